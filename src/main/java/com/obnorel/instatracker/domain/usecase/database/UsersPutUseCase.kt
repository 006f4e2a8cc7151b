/*
 * Stores a batch of users through the repository's upsert after removing null entries from the
 * list.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UsersPutUseCase @Inject constructor(
        private val repository: DatabaseRepository,
        dispatcher: CoroutineDispatcher
) : ResultUseCase<List<User?>, Unit>(dispatcher) {

    override suspend fun execute(parameters: List<User?>) {
        // filterNotNull means the repository only sees non-null User values. An empty or all-null
        // list still reaches upsertUsers, as an empty list.
        repository.upsertUsers(parameters.filterNotNull())
    }

}
