/*
 * Exposes the login-completed flag from preference storage as a flow of results, paired with the
 * put use case that writes it through the repository.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map

open class LoginCompletedGetUseCase @Inject constructor(
    private val repository: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Nothing?, Boolean>(dispatcher) {

    /**
     * Callers pass null, the only value of Nothing?. Each Boolean the flow emits becomes a
     * Result.Success, mapped lazily as the flow is collected.
     */
    override suspend fun execute(parameters: Nothing?) =
        repository.loginCompleted.map { Result.Success(it) }
}
