package com.obnorel.instatracker.ui.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnorel.instatracker.R
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.ui.audience.AudienceFragment
import com.obnorel.instatracker.ui.audience.AudienceFragmentDirections
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.ui.main.awaitFragment
import com.obnorel.instatracker.ui.main.closeMain
import com.obnorel.instatracker.ui.main.launchMainAfterSync
import com.obnorel.instatracker.ui.main.navController
import com.obnorel.instatracker.ui.main.storeAccount
import com.obnorel.instatracker.ui.main.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsersListFragmentTest {

    @After
    fun tearDown() = closeMain()

    private val account = Account("42", "jane", "Jane Doe", false, null, 2, 3, 3)
    private val users = (1..3).map { User("u$it", "user$it", if (it == 3) "" else "User $it", false, null) }
    private val now = System.currentTimeMillis()

    private fun MainActivity.openList(listType: ListType): UsersListFragment {
        navController.navigate(AudienceFragmentDirections.actionAudienceScreenToUsersListFragment(listType))
        return awaitFragment()
    }

    private fun UsersListFragment.rows(): List<View> {
        val list = view<RecyclerView>(R.id.rvUsers)
        idleUntil(15_000) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun likesListShowsItsUsersMostLikesFirstWithTheirCount() {
        storeAccount(
            account, users,
            media = listOf(Media("m1", likersIds = listOf("u1", "u2")), Media("m2", likersIds = listOf("u2"))),
            statistics = Statistics(date = now + 60_000, likersIds = listOf("u1", "u2"), isCompleted = true),
        )
        val list = launchMainAfterSync().openList(ListType.LIKES)
        idleUntil { list.view<TextView>(R.id.tvTitle).text.isNotEmpty() }

        assertEquals("Likes", list.view<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, list.view<View>(R.id.ivEmptyState).visibility)
        val rows = list.rows()
        assertEquals(listOf("user2", "user1"), rows.map { it.text(R.id.tvUsername).text.toString() })
        assertEquals(listOf("2", "1"), rows.map { it.text(R.id.tvCounter).text.toString() })
        assertEquals(View.VISIBLE, rows[0].text(R.id.tvCounter).visibility)
    }

    @Test
    fun eachListTypeShowsTheUsersOfItsOwnStatistics() {
        val users = (1..8).map { User("u$it", "user$it", "User $it", false, null) }
        storeAccount(
            account, users,
            statistics = Statistics(
                date = now + 60_000,
                secretFansIds = listOf("u1"), lostFollowersIds = listOf("u2"), newFollowersIds = listOf("u3"),
                notFollowingBackIds = listOf("u4"), friendsIds = listOf("u5"), fansIds = listOf("u6"),
                likersIds = listOf("u7"), commentatorsIds = listOf("u8"), isCompleted = true,
            ),
        )
        val activity = launchMainAfterSync()
        ListType.values().forEachIndexed { index, listType ->
            val rows = activity.openList(listType).rows()
            assertEquals(listType.name, listOf("user${index + 1}"), rows.map { it.text(R.id.tvUsername).text.toString() })
            activity.onBackPressed()
            activity.awaitFragment<AudienceFragment>()
        }
    }

    @Test
    fun newFollowerIsMarkedNewOnlyInTheRecordWhereItFirstAppears() {
        storeAccount(
            account, users,
            statistics = Statistics(date = now - 60_000, newFollowersIds = listOf("u1"), isCompleted = true),
        )
        storeAccount(
            account, users,
            statistics = Statistics(date = now + 60_000, newFollowersIds = listOf("u1", "u3"), isCompleted = true),
        )
        val rows = launchMainAfterSync().openList(ListType.NEW_FOLLOWERS).rows()

        assertEquals(listOf("user1", "user3"), rows.map { it.text(R.id.tvUsername).text.toString() })
        assertEquals(View.GONE, rows[0].text(R.id.tvLabelNew).visibility)
        assertEquals(View.VISIBLE, rows[1].text(R.id.tvLabelNew).visibility)
        assertEquals(View.GONE, rows[1].text(R.id.tvFullName).visibility)
        assertEquals(View.GONE, rows[1].text(R.id.tvCounter).visibility)
    }

    @Test
    fun listWithoutUsersShowsItsEmptyState() {
        storeAccount(account, users, statistics = Statistics(date = now + 60_000, fansIds = emptyList(), isCompleted = true))
        val activity = launchMainAfterSync()
        val list = activity.openList(ListType.FANS)
        idleUntil { list.view<View>(R.id.ivEmptyState).visibility == View.VISIBLE }

        assertEquals("No fans yet", list.view<TextView>(R.id.tvTitleEmptyState).text.toString())
        assertEquals(View.VISIBLE, list.view<View>(R.id.tvDescriptionEmptyState).visibility)
        assertEquals(View.GONE, list.view<View>(R.id.rvUsers).visibility)

        list.view<View>(R.id.btnBack).performClick()
        activity.awaitFragment<AudienceFragment>()
    }
}
