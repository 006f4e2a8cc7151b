/*
 * Reads the stored feed next max id from the preferences repository as a flow of Result values,
 * with the dispatcher passed to the FlowUseCase base class.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeedNextMaxIdGetUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void, String?>(dispatcher) {

  /**
   * Every emission, null included, becomes Result.Success, so this mapping never produces an error
   * result itself; parameters is unused.
   */
  override suspend fun execute(parameters: Void?): Flow<Result<String?>> =
      repository.getFeedNextMaxId().map { Result.Success(it) }
}
