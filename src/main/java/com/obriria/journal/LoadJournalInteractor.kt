/*
 * Fetches the journal for a date over the network and keeps only the blocks whose type is in
 * implementedBlocksList. The call in flight is remembered so cancelRunningCall can abort it while
 * it runs.
 */
package com.obriria.journal

import com.obriria.journal.api.JournalClient
import com.obriria.journal.model.JournalItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.Call

internal class LoadJournalInteractor {
    private val job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    private var runningCall: Call<List<JournalItem>>? = null

    // Journal block types this client can display
    private val implementedBlocksList = listOf("weightUpdate", "rating", "quiz", "quote", "survey", "fact", "articleImage", "article")

    /**
     * The blocking execute runs on the IO dispatcher. An exception (a cancelled call included), a
     * null service, a null body or a failed response all give an empty list rather than null.
     */
    suspend fun loadJournal(date: String) = withContext(uiScope.coroutineContext + Dispatchers.IO) {
        try {
            val call = JournalClient.getJournalService()?.loadJournal(date)
            runningCall = call
            call?.execute()?.body()?.filter { implementedBlocksList.contains(it.type) }
        } catch (exception: Exception) {
            null
        } ?: emptyList<JournalItem>()
    }

    fun cancelRunningCall() {
        runningCall?.cancel()
    }
}
