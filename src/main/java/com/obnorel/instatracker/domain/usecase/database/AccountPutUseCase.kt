/*
 * Writes an account through the repository's upsert, passing it on unchanged even when null, and
 * returns Unit once that call finishes.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AccountPutUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Account?, Unit?>(dispatcher) {

    override suspend fun execute(parameters: Account?): Unit? {
        repository.upsertAccount(parameters)
        return Unit
    }
}
