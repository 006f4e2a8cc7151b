package com.obriria.billing.validation.magnus

import com.obriria.billing.magnus.TransactionBody
import com.obriria.billing.validation.ValidKeys
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionService {
    @POST("transaction")
    fun transaction(@Body body: TransactionBody): Call<ResponseBody>
}

/**
 * Reports purchases to the publisher's transaction server, which lives beside the validation
 * server; without a validation server there is no service.
 */
object TransactionClient {
    val transactionService: TransactionService?
        get() = ValidKeys.baseUrl.takeIf { it.isNotEmpty() }?.let {
            Retrofit.Builder()
                .baseUrl(if (it.endsWith("/")) it else "$it/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TransactionService::class.java)
        }
}
