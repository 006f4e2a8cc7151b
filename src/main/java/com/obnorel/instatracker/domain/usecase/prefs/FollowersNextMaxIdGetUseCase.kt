/*
 * Reads the saved followers next max id as a stream, wrapping each value the preferences
 * repository emits in a successful result.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FollowersNextMaxIdGetUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher) : FlowUseCase<Void, String?>(dispatcher) {
    /**
     * The Void parameter is ignored, and since Void has no instances it can only be null.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<String?>> {
        // A missing id arrives as Success(null), not as an error.
        return repository.getFollowersNextMaxId().map {
            Result.Success(it)
        }
    }
}
