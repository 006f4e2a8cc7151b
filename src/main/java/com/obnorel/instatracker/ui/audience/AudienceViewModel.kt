/*
 * Turns account, statistics, user and sync-status flows into read-only state for the audience
 * screen, and queues one-shot navigation requests for it. At construction, init starts three
 * collectors in viewModelScope, which run until the view model is cleared. The statistics and user
 * flows are joined, and each joint emission rebuilds all ten avatar lists by matching each
 * category's ids against the cached users. The navigation methods only push actions into a
 * conflated channel that the screen drains through navigationActions.
 */
package com.obnorel.instatracker.ui.audience

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.invoker.AccountGetInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.SyncStatus
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersGetUseCase
import com.obnorel.instatracker.ui.list.ListType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AudienceViewModel @Inject constructor(
    private val getAccount: AccountGetInvoker,
    private val getUsers: UsersGetUseCase,
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getStatisticsSyncStatus: StatisticsSyncStatusGetInvoker
) : ViewModel() {

    /**
     * Null until the account flow first emits; after that it holds the data of the latest result,
     * which may itself be null.
     */
    private val _account = MutableStateFlow<Account?>(null)
    val account: StateFlow<Account?> = _account

    private val _statistics = MutableStateFlow<Statistics?>(null)
    val statistics: StateFlow<Statistics?> = _statistics

    private val _syncStatus = MutableStateFlow<SyncStatus?>(null)
    val syncStatus: StateFlow<SyncStatus?> = _syncStatus

    // Profile pictures only
    private val _followersAvatars = MutableStateFlow<List<String>>(emptyList())
    val followersAvatars: StateFlow<List<String>> = _followersAvatars

    private val _followingAvatars = MutableStateFlow<List<String>>(emptyList())
    val followingAvatars: StateFlow<List<String>> = _followingAvatars

    private val _secretFansAvatars = MutableStateFlow<List<String>>(emptyList())
    val secretFansAvatars: StateFlow<List<String>> = _secretFansAvatars

    private val _lostFollowersAvatars = MutableStateFlow<List<String>>(emptyList())
    val lostFollowersAvatars: StateFlow<List<String>> = _lostFollowersAvatars

    private val _newFollowersAvatars = MutableStateFlow<List<String>>(emptyList())
    val newFollowersAvatars: StateFlow<List<String>> = _newFollowersAvatars

    private val _notFollowingBackAvatars = MutableStateFlow<List<String>>(emptyList())
    val notFollowingBackAvatars: StateFlow<List<String>> = _notFollowingBackAvatars

    private val _friendsAvatars = MutableStateFlow<List<String>>(emptyList())
    val friendsAvatars: StateFlow<List<String>> = _friendsAvatars

    private val _fansAvatars = MutableStateFlow<List<String>>(emptyList())
    val fansAvatars: StateFlow<List<String>> = _fansAvatars

    private val _likersAvatars = MutableStateFlow<List<String>>(emptyList())
    val likersAvatars: StateFlow<List<String>> = _likersAvatars

    private val _commentatorsAvatars = MutableStateFlow<List<String>>(emptyList())
    val commentatorsAvatars: StateFlow<List<String>> = _commentatorsAvatars

    // Navigation actions
    private val _navigationActions = Channel<AudienceNavigationAction>(Channel.CONFLATED)
    /**
     * Because the channel is conflated, send never suspends and an action not yet received is
     * replaced by a newer one, so two taps before the screen collects lead to only the later
     * navigation; receiveAsFlow hands each action to one collector once.
     */
    val navigationActions: Flow<AudienceNavigationAction> = _navigationActions.receiveAsFlow()

    /**
     * Cache of the latest user list with null entries removed; it stays null until the combined
     * flow first emits, so the avatar lists stay empty until then.
     */
    private val allUsers = MutableStateFlow<List<User>?>(null)

    init {
        // Observe account
        viewModelScope.launch {
            getAccount().collect { result ->
                _account.value = result.data
            }
        }

        // Observe statistics and users together
        viewModelScope.launch {
            // combine waits until both sources have emitted once, then fires on every later
            // emission of either one; its transform only stores the latest pair and yields Unit,
            // so the collect block below reads the stored values back.
            combine(
                getLastStatistics(null),
                getUsers(null)
            ) { stats, users ->
                _statistics.value = stats
                allUsers.value = users.filterNotNull()
            }.collect {
                // If the latest statistics are null, the avatar lists keep their previous contents
                // instead of being cleared.
                allUsers.value?.let { users ->
                    _statistics.value?.let { stats ->
                        _followersAvatars.mapValuesFrom(users, stats.followersIds)
                        // All ten lists are rebuilt from the same snapshot of users and
                        // statistics, so they reflect the same emission.
                        _followingAvatars.mapValuesFrom(users, stats.followingIds)
                        _secretFansAvatars.mapValuesFrom(users, stats.secretFansIds)
                        _lostFollowersAvatars.mapValuesFrom(users, stats.lostFollowersIds)
                        _newFollowersAvatars.mapValuesFrom(users, stats.newFollowersIds)
                        _notFollowingBackAvatars.mapValuesFrom(users, stats.notFollowingBackIds)
                        _friendsAvatars.mapValuesFrom(users, stats.friendsIds)
                        _fansAvatars.mapValuesFrom(users, stats.fansIds)
                        _likersAvatars.mapValuesFrom(users, stats.likersIds)
                        _commentatorsAvatars.mapValuesFrom(users, stats.commentatorsIds)
                    }
                }
            }
        }

        // Observe sync status
        viewModelScope.launch {
            // Same pattern as the account collector: the sync status mirrors the data of each
            // result.
            getStatisticsSyncStatus().collect { result ->
                _syncStatus.value = result.data
            }
        }
    }

    /**
     * Sets the receiver's value, with output order following users, not ids. Example: users A (pic
     * a), B (no pic), C (pic c) with ids [C, B] give [c], because A is not listed and B has no
     * picture. A repeated id adds nothing, but a user repeated in users appears twice.
     */
    private fun MutableStateFlow<List<String>>.mapValuesFrom(
        users: List<User>,
        ids: List<String>
    ) {
        // Membership is checked against the id list for every user, so the cost grows with the
        // number of users times the number of ids.
        value = users
            .filter { it.userId in ids }
            .mapNotNull { it.profilePicUrl }
    }

    fun navigateToUsersList(listType: ListType) {
        viewModelScope.launch {
            // The coroutine is needed only because send is a suspend function; on a conflated
            // channel it returns at once.
            _navigationActions.send(AudienceNavigationAction.NavigateToUsersList(listType))
        }
    }

    fun navigateToSettings() {
        viewModelScope.launch {
            _navigationActions.send(AudienceNavigationAction.NavigateToSettings)
        }
    }
}
