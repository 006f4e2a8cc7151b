/*
 * Builds the display list for one chosen list type out of stored statistics snapshots, users and
 * media, and publishes the header and empty-state resource ids for that type. Data flows from the
 * five combined sources into the private cache flows, then the collector reads those caches
 * together with listType to build listUsers. The collector filters users by the ID set of the
 * newest snapshot, tags each one with first-appearance data taken from all snapshots, counts its
 * likes or comments across media and sorts the result. Nothing is built until listType is assigned
 * a non-null value. Back navigation goes out through a separate one-shot channel.
 */
package com.obnorel.instatracker.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsAllRecordsGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersGetUseCase
import com.obnorel.instatracker.ui.list.adapter.UserItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Screen state for one user list; the four database streams feed one collector that rebuilds the
 * list whenever any of them emits or the list type is set.
 */
class UsersListViewModel @Inject constructor(
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getAllStatisticsRecords: StatisticsAllRecordsGetUseCase,
    private val getUsers: UsersGetUseCase,
    private val getMedia: MediaGetUseCase,
) : ViewModel() {

    /**
     * These five resource flows hold 0 until loadScreen runs for a non-null listType, and
     * assigning null later leaves the previous ids in place.
     */
    private val _titleRes = MutableStateFlow(0)
    val titleRes: StateFlow<Int> = _titleRes

    private val _descriptionRes = MutableStateFlow(0)
    val descriptionRes: StateFlow<Int> = _descriptionRes

    private val _iconEmptyStateRes = MutableStateFlow(0)
    val iconEmptyStateRes: StateFlow<Int> = _iconEmptyStateRes

    private val _titleEmptyStateRes = MutableStateFlow(0)
    val titleEmptyStateRes: StateFlow<Int> = _titleEmptyStateRes

    private val _descriptionEmptyStateRes = MutableStateFlow(0)
    val descriptionEmptyStateRes: StateFlow<Int> = _descriptionEmptyStateRes


    /**
     * Assigning this refreshes the header and empty-state resources, and selectedListType makes
     * the combined sources emit again, so listUsers is rebuilt for it even when they emitted first.
     */
    var listType: ListType? = null
        set(value) {
            // The backing field is written first because both loadScreen and the collector read
            // this property rather than selectedListType's value. Assigning null re-triggers the
            // collector, which then stops at its null check and keeps the old list. Re-assigning
            // the same type reruns loadScreen, but the StateFlow skips equal values, so the list
            // is not rebuilt.
            field = value
            loadScreen()
            selectedListType.value = value
        }

    /**
     * This flow only makes combine fire again. Its value is discarded as the fifth lambda
     * parameter.
     */
    private val selectedListType = MutableStateFlow<ListType?>(null)

    /**
     * These caches are written by the combine transform and read by the collector and by
     * getFirstTimeAppearedData, which compares against lastStatistics.
     */
    private val lastStatistics = MutableStateFlow<Statistics?>(null)
    private val allStatisticsRecords = MutableStateFlow<List<Statistics>>(emptyList())
    private val allUsers = MutableStateFlow<List<User>?>(null)
    private val userMedia = MutableStateFlow<List<Media>?>(null)

    /**
     * A null value means no list has been built yet. An empty list means a build ran and no user
     * matched the selected ID set.
     */
    private val _listUsers = MutableStateFlow<List<UserItem>?>(null)
    val listUsers: StateFlow<List<UserItem>?> = _listUsers

    /**
     * With a CONFLATED channel, send never suspends and only the newest unreceived action is kept.
     * Through receiveAsFlow, each action reaches a single collector once.
     */
    private val _navigationActions = Channel<UsersListNavigationAction>(Channel.CONFLATED)
    val navigationActions = _navigationActions.receiveAsFlow()

    init {
        viewModelScope.launch {
            // combine emits nothing until every one of the five sources has emitted at least once.
            combine(
                getAllStatisticsRecords(null),
                getLastStatistics(null),
                getUsers(null),
                getMedia(),
                selectedListType,
            ) { allStatisticsRecords, lastStatistics, allUsers, userMedia, _ ->
                this@UsersListViewModel.allStatisticsRecords.value = allStatisticsRecords
                // lastStatistics may be null here, and that blocks every rebuild until a snapshot
                // exists.
                this@UsersListViewModel.lastStatistics.value = lastStatistics
                this@UsersListViewModel.allUsers.value = allUsers.filterNotNull()
                // If data yields null, userMedia becomes null and the LIKES and COMMENTS counts
                // fall back to 0.
                this@UsersListViewModel.userMedia.value = userMedia.data?.filterNotNull()
            }.collect {
                // The collected value is Unit, so all inputs come from the caches. If listType,
                // the last snapshot or the user list is null, the build is skipped and the
                // previous list stays.
                listType?.let { listType ->
                    lastStatistics.value?.let { statistics ->
                        allUsers.value?.let { users ->
                            val filteredUserIds = when (listType) {
                                // Membership is decided only by the newest snapshot. Older
                                // snapshots are consulted below just for first-appearance data.
                                ListType.SECRET_FANS -> statistics.secretFansIds
                                ListType.LOST_FOLLOWERS -> statistics.lostFollowersIds
                                ListType.NEW_FOLLOWERS -> statistics.newFollowersIds
                                ListType.NOT_FOLLOWING_BACK -> statistics.notFollowingBackIds
                                ListType.FRIENDS -> statistics.friendsIds
                                ListType.FANS -> statistics.fansIds
                                ListType.LIKES -> statistics.likersIds
                                ListType.COMMENTS -> statistics.commentatorsIds
                            }
                            // Users keep their stored order through filter and map. Because
                            // sortedWith is stable and the comparator sorts counts descending, the
                            // six non-media types, where every count is 0, come out in that
                            // original order.
                            _listUsers.value = users
                                .filter { it.userId in filteredUserIds }
                                .map { user ->
                                    val firstTimeAppearedData = allStatisticsRecords.value.getFirstTimeAppearedData(
                                        userId = user.userId,
                                        type = listType
                                    )
                                    // firstTimeAppearedData is always null for LIKES and COMMENTS,
                                    // so those rows get isNew false and no date.
                                    UserItem.fromUser(
                                        user = user,
                                        listType = listType,
                                        statisticsCount = when (listType) {
                                            // Only the media list types carry a count, and the
                                            // other types use 0.
                                            ListType.SECRET_FANS,
                                            ListType.NOT_FOLLOWING_BACK,
                                            ListType.LOST_FOLLOWERS,
                                            ListType.NEW_FOLLOWERS,
                                            ListType.FRIENDS,
                                            ListType.FANS -> 0

                                            // The count is the number of media items that include
                                            // the user among their likers. For example, a user
                                            // found in the likers of 3 of 5 posts gets 3.
                                            ListType.LIKES -> userMedia.value?.count { it.likersIds.contains(user.userId) } ?: 0
                                            ListType.COMMENTS -> userMedia.value?.count { it.commentatorsIds.contains(user.userId) } ?: 0
                                        },
                                        isNew = firstTimeAppearedData?.first ?: false,
                                        date = firstTimeAppearedData?.second,
                                        counterDrawable = when (listType) {
                                            // 0 is used as the drawable for types that show no
                                            // counter.
                                            ListType.SECRET_FANS,
                                            ListType.NOT_FOLLOWING_BACK,
                                            ListType.LOST_FOLLOWERS,
                                            ListType.NEW_FOLLOWERS,
                                            ListType.FRIENDS,
                                            ListType.FANS -> 0

                                            ListType.LIKES -> R.drawable.ic_like_16dp
                                            ListType.COMMENTS -> R.drawable.ic_comment_16dp
                                        }
                                    )
                                }
                                .sortedWith(StatisticsCountComparator())
                        }
                    }
                }
            }
        }
    }


    /**
     * send on the conflated channel does not suspend, so the coroutine finishes at once, even when
     * nothing is collecting.
     */
    fun navigateBack() {
        viewModelScope.launch {
            _navigationActions.send(
                element = UsersListNavigationAction.Back
            )
        }
    }


    /**
     * Returns null when no snapshot lists the user under the type's ID set, which is always the
     * case for LIKES and COMMENTS. Otherwise the first value says whether the user appears for the
     * first time in the newest snapshot, and the second value gives the date of the earliest
     * snapshot containing the user.
     */
    private fun List<Statistics>.getFirstTimeAppearedData(
        userId: String,
        type: ListType,
    ): Pair<Boolean, Long?>? {
        // This keeps every snapshot whose ID set for the given type contains userId.
        val userStatisticsRecords = filterNotNull().filter {
            when (type) {
                ListType.SECRET_FANS -> userId in it.secretFansIds
                ListType.LOST_FOLLOWERS -> userId in it.lostFollowersIds
                ListType.NEW_FOLLOWERS -> userId in it.newFollowersIds
                ListType.NOT_FOLLOWING_BACK -> userId in it.notFollowingBackIds
                ListType.FRIENDS -> userId in it.friendsIds
                ListType.FANS -> userId in it.fansIds
                ListType.LIKES, ListType.COMMENTS -> false
            }
        }
        // minByOrNull picks the earliest snapshot, and on equal dates the first one in list order
        // wins. For snapshots A (date 1) and B (date 2, the latest), a user only in B gives true,
        // and a user in both A and B gives false. Size counts all records, so with a single
        // snapshot the result is always false.
        return userStatisticsRecords.minByOrNull { it.date }?.let { statistics ->
            Pair(
                // isFirstTimeAppeared
                statistics.id == lastStatistics.value?.id && size > 1,
                // statisticsDate
                when (type) {
                    // Only these three types report a date. The others return null even when a
                    // snapshot matched.
                    ListType.SECRET_FANS,
                    ListType.LOST_FOLLOWERS,
                    ListType.NEW_FOLLOWERS -> statistics.date
                    else -> null
                }
            )
        }
    }

    /**
     * A null listType leaves all five resource flows at their previous values.
     */
    private fun loadScreen() {
        val listType = this@UsersListViewModel.listType ?: return
        _titleRes.value = when (listType) {
            ListType.SECRET_FANS -> R.string.secret_fans
            ListType.LOST_FOLLOWERS -> R.string.lost_followers
            ListType.NEW_FOLLOWERS -> R.string.new_followers
            ListType.NOT_FOLLOWING_BACK -> R.string.not_following_back
            ListType.FRIENDS -> R.string.your_friends
            ListType.FANS -> R.string.your_fans
            ListType.LIKES -> R.string.likes
            ListType.COMMENTS -> R.string.comments
        }
        _descriptionRes.value = when (listType) {
            ListType.SECRET_FANS -> R.string.secret_fans_description
            ListType.LOST_FOLLOWERS -> R.string.lost_followers_description
            ListType.NEW_FOLLOWERS -> R.string.new_followers_description
            ListType.NOT_FOLLOWING_BACK -> R.string.not_following_back_description
            ListType.FRIENDS -> R.string.your_friends_description
            ListType.FANS -> R.string.your_fans_description
            ListType.LIKES -> R.string.likes_description
            ListType.COMMENTS -> R.string.comments_description
        }
        // The six user-based types share one empty-state icon, while the two media types each have
        // their own.
        _iconEmptyStateRes.value = when (listType) {
            ListType.SECRET_FANS,
            ListType.LOST_FOLLOWERS,
            ListType.NEW_FOLLOWERS,
            ListType.NOT_FOLLOWING_BACK,
            ListType.FRIENDS,
            ListType.FANS -> R.drawable.ic_users_empty
            ListType.LIKES -> R.drawable.ic_likes_empty
            ListType.COMMENTS -> R.drawable.ic_comments_empty
        }
        _titleEmptyStateRes.value = when (listType) {
            ListType.SECRET_FANS -> R.string.secret_fans_empty_state_title
            ListType.LOST_FOLLOWERS -> R.string.lost_followers_empty_state_title
            ListType.NEW_FOLLOWERS -> R.string.new_followers_empty_state_title
            ListType.NOT_FOLLOWING_BACK -> R.string.not_following_back_empty_state_title
            ListType.FRIENDS -> R.string.your_friends_empty_state_title
            ListType.FANS -> R.string.your_fans_empty_state_title
            ListType.LIKES -> R.string.likes_empty_state_title
            ListType.COMMENTS -> R.string.comments_empty_state_title
        }
        _descriptionEmptyStateRes.value = when (listType) {
            ListType.SECRET_FANS -> R.string.secret_fans_empty_state_description
            ListType.LOST_FOLLOWERS -> R.string.lost_followers_empty_state_description
            ListType.NEW_FOLLOWERS -> R.string.new_followers_empty_state_description
            ListType.NOT_FOLLOWING_BACK -> R.string.not_following_back_empty_state_description
            ListType.FRIENDS -> R.string.your_friends_empty_state_description
            ListType.FANS -> R.string.your_fans_empty_state_description
            ListType.LIKES -> R.string.likes_empty_state_description
            ListType.COMMENTS -> R.string.comments_empty_state_description
        }
    }
}
