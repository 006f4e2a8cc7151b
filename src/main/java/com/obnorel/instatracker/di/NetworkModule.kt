/*
 * Builds the HTTP stack for the Instagram API. One OkHttpClient with an InstagramInterceptor and
 * timeouts feeds one Gson-backed Retrofit instance, which generates InstagramService.
 * InstagramApiHelperImpl is exposed as the InstagramApiHelper interface. The base URL comes from a
 * system property, with a fixed fallback.
 */
package com.obnorel.instatracker.di

import com.obnorel.instatracker.data.network.api.InstagramApiHelper
import com.obnorel.instatracker.data.network.api.InstagramApiHelperImpl
import com.obnorel.instatracker.data.network.api.InstagramService
import com.obnorel.instatracker.data.network.interceptor.InstagramInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Private qualifier that keeps the base URL String apart from any other String binding.
     */
    private const val BASE_URL_NAMED_KEY = "INSTAGRAM_API_BASE_URL"

    /**
     * Setting (a system property) that points the app at another Instagram API base URL, such as
     * the local replacement in stubs/instagram; unset, the real API is used.
     */
    const val BASE_URL_PROPERTY = "instatracker.instagram.api.base.url"

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // callTimeout bounds the whole call end to end, while connect and read bound single
        // phases; all three are 20 seconds here.
        return OkHttpClient.Builder()
                .addInterceptor(InstagramInterceptor())
                .readTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
            okHttpClient: OkHttpClient,
            @Named(BASE_URL_NAMED_KEY) instagramApiBaseUrl: String,
    ): Retrofit {
        // Retrofit rejects a base URL without a trailing slash, so an override set through
        // BASE_URL_PROPERTY must end in one, as the default does.
        return Retrofit
                .Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(instagramApiBaseUrl)
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    fun provideInstagramService(
            retrofit: Retrofit,
    ): InstagramService = retrofit.create(InstagramService::class.java)

    @Provides
    @Singleton
    fun provideInstagramApiHelper(
            apiHelper: InstagramApiHelperImpl
    ): InstagramApiHelper = apiHelper


    /**
     * Unscoped, so the property is read on each injection, but Retrofit is a singleton, so only
     * the value read when it is first built affects requests.
     */
    @Provides
    @Named(BASE_URL_NAMED_KEY)
    fun provideInstagramApiBaseUrl(): String {
        return System.getProperty(BASE_URL_PROPERTY) ?: "https://i.instagram.com/api/v1/"
    }
}
