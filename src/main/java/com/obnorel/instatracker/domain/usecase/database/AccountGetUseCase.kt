/*
 * Looks up one account by a string key and exposes the repository's account flow as a flow of
 * results, with the dispatcher passed to the base flow use case.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AccountGetUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, Account?>(dispatcher) {

    override suspend fun execute(parameters: String?): Flow<Result<Account?>> {
        // A null key never reaches the repository; it yields a one-item flow holding an Error with
        // a NullPointerException.
        return if (parameters == null) {
            flowOf(Result.Error(NullPointerException()))
        } else {
            repository.getAccount(parameters).map { Result.Success(it) }
        }
    }
}
