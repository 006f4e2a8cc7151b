/*
 * Hands the repository's stream of stored users straight to the caller, with no filtering or
 * mapping.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UsersGetUseCase @Inject constructor(
        private val repository: DatabaseRepository,
        dispatcher: CoroutineDispatcher
) : UseCase<Nothing?, Flow<List<User>>>(dispatcher) {
    /**
     * Takes no parameters, so callers pass null. The Flow itself is returned rather than a
     * collected list.
     */
    override suspend fun execute(parameters: Nothing?) = repository.getUsers()
}
