package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.Invoker
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.core.utils.result.getData
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.usecase.database.AccountGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

/**
 * Fetches the account information of the currently logged-in user.
 *
 * This invoker first retrieves the user ID from preferences. If a user ID is found,
 * it then fetches the corresponding account details from the database.
 *
 * @param getDsUserId The use case for retrieving the logged-in user's ID.
 * @param getAccount The use case for fetching an account from the database.
 * @param dispatcher The coroutine dispatcher for this operation.
 */
class AccountGetInvoker @Inject constructor(
    private val getDsUserId: DsUserIdGetUseCase,
    private val getAccount: AccountGetUseCase,
    dispatcher: CoroutineDispatcher
) : Invoker<Account?>(dispatcher) {

    /**
     * The missing-user branch gives back a Flow holding a single Error instead of throwing, while
     * the other branch returns whatever getAccount produces.
     */
    override suspend fun execute(): Flow<Result<Account?>> {
        // first() takes only the currently stored ID; it throws if the flow completes without
        // emitting.
        val userId = getDsUserId().first().getData()

        if (userId == null) {
            Timber.d("No currently logged in users")
            return flowOf(Result.Error(NullPointerException()))
        }
        return getAccount(userId)
    }
}
