/*
 * Reads the stored CSRF token from the preferences repository as a flow, wrapping every emitted
 * value in Result.Success and passing the dispatcher to the FlowUseCase base class.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CSRFTokenGetUseCase @Inject constructor(
        private val repository: PreferencesRepository,
        dispatcher: CoroutineDispatcher
) : FlowUseCase<Void, String?>(dispatcher) {

    /**
     * A null value is wrapped in Success too, not filtered out, and the parameters argument is
     * ignored, so callers can pass null.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<String?>> {
        return repository.getCsrfToken().map { Result.Success(it) }
    }

}
