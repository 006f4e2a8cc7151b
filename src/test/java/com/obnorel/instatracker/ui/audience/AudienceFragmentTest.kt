package com.obnorel.instatracker.ui.audience

import android.view.View
import android.widget.TextView
import com.obnorel.instatracker.R
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.list.ListType
import com.obnorel.instatracker.ui.list.UsersListFragment
import com.obnorel.instatracker.ui.list.UsersListFragmentArgs
import com.obnorel.instatracker.ui.main.awaitFragment
import com.obnorel.instatracker.ui.main.launchMainAfterSync
import com.obnorel.instatracker.ui.main.storeAccount
import com.obnorel.instatracker.ui.main.view
import com.obnorel.instatracker.ui.settings.SettingsFragment
import com.obnorel.instatracker.widget.SocialCounterView
import com.obnorel.instatracker.widget.StatisticsPaneView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudienceFragmentTest {

    private val users = (1..4).map { User("u$it", "user$it", "User $it", false, null) }

    private fun StatisticsPaneView.count() = findViewById<TextView>(R.id.tvCounter).text.toString()

    private fun SocialCounterView.count() = findViewById<TextView>(R.id.tvCounterValue).text.toString()

    @Test
    fun showsAccountCountersAndPanesFromStoredStatisticsAndOpensAList() {
        storeAccount(
            Account("42", "jane", "Jane Doe", true, null, 3, 1234, 2),
            users,
            statistics = Statistics(
                date = System.currentTimeMillis() + 60_000,
                followersIds = listOf("u1", "u2", "u3"), isFollowersFetched = true,
                followingIds = listOf("u1", "u4"), isFollowingFetched = true,
                secretFansIds = listOf("u3"),
                lostFollowersIds = listOf("u4"),
                newFollowersIds = listOf("u2", "u3"),
                notFollowingBackIds = listOf("u4"),
                friendsIds = listOf("u1"),
                fansIds = listOf("u2", "u3"),
                likesIds = listOf("l1", "l2", "l3", "l4"), likersIds = listOf("u1", "u2"),
                commentsIds = listOf("c1"), commentatorsIds = listOf("u3"),
                isCompleted = true,
            )
        )
        val activity = launchMainAfterSync()
        val audience = activity.awaitFragment<AudienceFragment>()
        idleUntil { audience.view<TextView>(R.id.tvUsername).text.toString() == "@jane" }

        assertEquals("Jane\nDoe", audience.view<TextView>(R.id.tvFullName).text.toString())
        assertEquals(View.VISIBLE, audience.view<TextView>(R.id.tvPrivateAccount).visibility)
        assertEquals("1 234", audience.view<SocialCounterView>(R.id.counterFollowers).count())
        assertEquals("2", audience.view<SocialCounterView>(R.id.counterFollowing).count())
        mapOf(
            R.id.statisticsSecretFans to "1", R.id.statisticsLostFollowers to "1",
            R.id.statisticsNewFollowers to "2", R.id.statisticsNotFollowingBack to "1",
            R.id.statisticsYourFriends to "1", R.id.statisticsYourFans to "2",
            R.id.statisticsLikes to "4", R.id.statisticsComments to "1",
        ).forEach { (pane, count) -> assertEquals(count, audience.view<StatisticsPaneView>(pane).count()) }

        // Each pane opens the users list of its own type.
        mapOf(
            R.id.statisticsSecretFans to ListType.SECRET_FANS, R.id.statisticsLostFollowers to ListType.LOST_FOLLOWERS,
            R.id.statisticsNewFollowers to ListType.NEW_FOLLOWERS, R.id.statisticsNotFollowingBack to ListType.NOT_FOLLOWING_BACK,
            R.id.statisticsYourFriends to ListType.FRIENDS, R.id.statisticsYourFans to ListType.FANS,
            R.id.statisticsLikes to ListType.LIKES, R.id.statisticsComments to ListType.COMMENTS,
        ).forEach { (pane, listType) ->
            activity.awaitFragment<AudienceFragment>().view<View>(pane).performClick()
            val list = activity.awaitFragment<UsersListFragment>()
            assertEquals(listType, UsersListFragmentArgs.fromBundle(list.requireArguments()).listType)
            activity.onBackPressed()
        }

        activity.awaitFragment<AudienceFragment>().view<View>(R.id.btnSettings).performClick()
        activity.awaitFragment<SettingsFragment>()
    }
}
