package com.obnorel.instatracker.ui.main

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obnorel.instatracker.MainApplication
import com.obnorel.instatracker.R
import com.obnorel.instatracker.di.NetworkModule
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import com.obnorel.instatracker.ui.audience.AudienceFragment
import com.obnorel.instatracker.ui.launcher.appPreferences
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedDialogFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.instagram.InstagramReplacementServer

/**
 * Test helpers for the main screen: the app's own stores are filled before MainActivity starts,
 * then the screens are driven through the running activity.
 */

/**
 * The local Instagram replacement (stubs/instagram) the app is pointed at, started once: no test
 * reaches the real service, whichever account it stores.
 */
val instagramReplacement: InstagramReplacementServer by lazy {
    InstagramReplacementServer(File("stubs/instagram/instagram-dataset.json")).start()
        .also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl) }
}

/** Stores what the Instagram login leaves: the cookies, the CSRF token, the user id and agent. */
fun storeLogin(userId: String) = runBlocking {
    val preferences = appPreferences()
    preferences.saveInstagramCookie("csrftoken=token; ds_user_id=$userId")
    preferences.saveCsrfToken("token")
    preferences.saveDsUserId(userId)
    preferences.saveUserAgent("Mozilla/5.0 (Linux; Android 15) test")
}

/** The app's own database repository: the singleton the DI graph hands to every use case. */
fun appDatabase(): DatabaseRepository {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val component = app.generatedComponent()
    val repository = component.javaClass.getDeclaredMethod("databaseRepository").apply { isAccessible = true }
    return repository.invoke(component) as DatabaseRepository
}

/**
 * Stores the logged-in account, its users, media and one finished statistics record. The record
 * is dated a minute ahead, so it stays the latest one while the sync MainActivity starts adds
 * its own.
 */
fun storeAccount(
    account: Account,
    users: List<User> = emptyList(),
    media: List<Media> = emptyList(),
    statistics: Statistics? = null,
) = runBlocking {
    storeLogin(account.userId)
    val database = appDatabase()
    database.upsertAccount(account)
    database.upsertUsers(users)
    database.upsertMediaList(media)
    statistics?.let { database.upsertStatistics(it) }
}

private val launched = mutableListOf<ActivityController<MainActivity>>()

fun launchMain(): MainActivity {
    instagramReplacement
    return Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().get()
}

/**
 * Ends what the test's launches started, so that none of it runs on into the next test of the
 * class: the activities are destroyed, which stops their view models, and the app-wide IO scope
 * that the sync runs in is cancelled.
 */
fun closeMain() {
    launched.onEach { it.pause().stop().destroy() }.clear()
    val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent()
    val ioScope = component.javaClass.getDeclaredMethod("ioScopeCoroutineScope").apply { isAccessible = true }
    (ioScope.invoke(component) as CoroutineScope).cancel()
}

/**
 * Launches MainActivity for a stored account and waits until the sync it starts has finished
 * (the account is unknown to the replacement, so nothing is added), closing the analysis popup
 * that the finish brings.
 */
fun launchMainAfterSync(): MainActivity {
    val activity = launchMain()
    idleUntil(20_000) { activity.shownFragment() is ProfileAnalysisCompletedDialogFragment }
    (activity.shownFragment() as? ProfileAnalysisCompletedDialogFragment)?.dismiss()
    activity.awaitFragment<AudienceFragment>()
    return activity
}

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

/** The fragment the nav host shows now (a dialog destination included). */
fun MainActivity.shownFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.lastOrNull()

/** Runs the main looper until the nav host shows a [T], and returns it. */
inline fun <reified T : Fragment> MainActivity.awaitFragment(): T {
    idleUntil(15_000) { shownFragment() is T && shownFragment()!!.view != null }
    return shownFragment() as T
}

inline fun <reified T : DialogFragment> MainActivity.awaitDialog(): T {
    idleUntil(15_000) { shownFragment() is T && (shownFragment() as T).dialog?.isShowing == true }
    return shownFragment() as T
}

fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)
