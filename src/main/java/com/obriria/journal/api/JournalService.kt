package com.obriria.journal.api

import com.obriria.journal.model.JournalItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface JournalService {

    /**
     * The journal blocks for a user who installed the app on the given "yyyy-MM-dd" date.
     */
    @GET("journal")
    fun loadJournal(@Query("date") date: String): Call<List<JournalItem>>
}
