/*
 * Exposes the saved user agent as a stream, turning each value the preferences repository emits
 * into a successful result.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserAgentGetUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void, String?>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<Result<String?>> {
        // Null passes through as Result.Success(null); this mapping itself never produces an error
        // result.
        return repository.getUserAgent().map { Result.Success(it) }
    }
}
