package com.obnorel.instatracker.ui.launcher

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.obnorel.instatracker.MainApplication
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * Test helpers for following the screens: the main looper runs while background work (DataStore,
 * Room) finishes on its own threads.
 */

/**
 * Runs the main looper, its clock moving on in small steps (animations, delays) that keep pace
 * with real time, as the background threads' delays do, until [done] holds or [timeoutMs] of real
 * time passes.
 */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    var stepStart = System.currentTimeMillis()
    while (System.currentTimeMillis() < deadline) {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(10, now - stepStart)))
        stepStart = now
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** The next activity the app starts, or null if it starts none within [timeoutMs]. */
fun awaitNextStartedActivity(app: Application, timeoutMs: Long = 5000): Intent? {
    var next: Intent? = null
    idleUntil(timeoutMs) { shadowOf(app).nextStartedActivity.also { next = it } != null }
    return next
}

/** Creates, starts and resumes the activity that [intent] resolves to, as the system would. */
@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity {
    val app = RuntimeEnvironment.getApplication()
    val name = intent.component?.className
        ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    val type = Class.forName(name) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Creates the content providers the manifest declares, as Android does before the application
 * starts (Robolectric leaves them out): the Facebook SDK, for one, is initialised by its provider.
 */
@Suppress("UNCHECKED_CAST")
fun installManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
    info.providers.orEmpty().forEach {
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}

/** The app's own preference storage: the singleton the DI graph hands to every use case. */
fun appPreferences(): PreferenceStorage {
    val component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent()
    val storage = component.javaClass.getDeclaredMethod("preferenceStorage").apply { isAccessible = true }
    return storage.invoke(component) as PreferenceStorage
}

/** Saves the three launch flags. */
fun saveLaunchFlags(onboarding: Boolean, lastStep: Boolean, login: Boolean) = runBlocking {
    val preferences = appPreferences()
    preferences.completeOnboarding(onboarding)
    preferences.completeLastStep(lastStep)
    preferences.completeLogin(login)
}

/**
 * Drops a subscription screen an earlier test left open: the SDK keeps one screen's data at a
 * time, so a new request would show the old one.
 */
fun forgetOpenSubscriptionScreen() = com.obriria.data.ScreenProvider.onCompletedScreen(false)

/**
 * Opens the subscription screen [intent] names (the app's configuration gives its spots the
 * "Common" screen) and closes it, as the user would.
 */
fun closeSubscriptionScreen(intent: Intent) {
    launch(intent).findViewById<View>(com.obriria.afbilling.R.id.activityCommonButtonClose).performClick()
}
