/*
 * Lazily builds one Retrofit instance on an OkHttp client that logs full bodies, with a 15 s
 * connect timeout and 30 s read and write timeouts. It caches the JournalService made from that
 * instance. Callers use getJournalService, which builds on first use and then returns the cached
 * service.
 */
package com.obriria.journal.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object JournalClient {

    private var retrofit: Retrofit? = null
    private var journalService: JournalService? = null

    private const val BASE_URL = "https://content-host.example/api/"

    /**
     * System property that points the client at another content server, such as the local
     * replacement in stubs/; without it the real URL is used.
     */
    const val BASE_URL_PROPERTY = "obriria.journal.url"

    private fun getClient() {
        if (retrofit == null) {
            val loggingInterceptor = HttpLoggingInterceptor()
                .apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }

            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            if (journalService == null) {
                // The service is created only here, right after retrofit, so both are set
                // together.
                journalService = retrofit!!.create(JournalService::class.java)
            }
        }
    }

    fun getJournalService(): JournalService? {
        if (journalService == null) {
            getClient()
        }
        return journalService
    }
}
