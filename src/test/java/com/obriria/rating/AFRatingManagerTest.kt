package com.obriria.rating

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import com.obriria.db.entity.AFRatingSpotConfiguration
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.rating.ui.FeedbackFragment
import com.obriria.rating.ui.RatingFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rating dialog and the feedback form as a caller reaches them through AFRatingManager, with
 * the rating configuration its Remote Config defaults name.
 */
@RunWith(RobolectricTestRunner::class)
class AFRatingManagerTest {

    private lateinit var activity: AppCompatActivity
    private val manager get() = AFRatingManager.getInstance()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AFDataManager.getInstance().initialize(app, R.xml.remote_config_defaults, false, "release")
        AFRealmDatabase.getInstance().realm.executeTransaction {
            it.where(AFRatingSpotConfiguration::class.java).findAll().deleteAllFromRealm()
        }
        configure(sessionCount = 0)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun configure(sessionCount: Int) {
        FirebaseRemoteConfig.getInstance().setDefaults(
            mapOf(
                "android_def_links_configuration" to """{"Defaults": {"Rating configuration key": "rating_configuration"}}""",
                "rating_configuration" to """{"title": {"text": "Enjoying the app?"}, "button_yes": {"text": "Sure"},
                    "button_no": {"text": "Not really"}, "spots": [{"ID": 1, "is_enabled": 1, "action_title": "Workout",
                    "action_url": "https://rate.example/app", "session_count": $sessionCount, "action_count": 2}]}"""
            )
        )
        AFDataManager.getInstance().updateConfiguration()
        manager.updateConfiguration()
    }

    private fun showDialog(): View {
        // The spot asks at its second action.
        assertFalse(manager.onAction(activity, "Workout"))
        assertTrue(manager.onAction(activity, "Workout"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(RatingFragment::class.java.simpleName) as DialogFragment
        return dialog.requireView()
    }

    @Test
    fun yesOpensTheSpotsActionUrlAndNoSpotAsksAgain() {
        val dialog = showDialog()
        assertEquals("Enjoying the app?", dialog.findViewById<android.widget.TextView>(R.id.dialogTitle).text.toString())

        dialog.findViewById<View>(R.id.dialogYes).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://rate.example/app", opened.dataString)
        assertFalse(manager.onAction(activity, "Workout"))
        assertFalse(manager.onAction(activity, "Workout"))
    }

    @Test
    fun noAsksForFeedbackWhichIsSentToFirestore() {
        val dialog = showDialog()
        dialog.findViewById<View>(R.id.dialogNo).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val feedback = activity.supportFragmentManager.findFragmentByTag(FeedbackFragment::class.java.simpleName)!!.requireView()
        val send = feedback.findViewById<View>(R.id.sendButton)
        assertFalse(send.isEnabled)
        feedback.findViewById<EditText>(R.id.feedbackEditText).setText("  More workouts, please  ")
        assertTrue(send.isEnabled)
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = FirebaseFirestore.getInstance().collection("feedbacks_android").documents.last().data
        assertEquals("More workouts, please", sent["message"])
        assertNotNull(sent["date"])
    }

    @Test
    fun theAppsOwnConfigurationAsksAtTheThirdWorkout() {
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults)
        AFDataManager.getInstance().updateConfiguration()
        manager.updateConfiguration()

        repeat(2) { assertFalse(manager.onAction(activity, "Workout")) }
        assertTrue(manager.onAction(activity, "Workout"))
    }

    @Test
    fun noDialogBeforeTheSpotsSessionCount() {
        configure(sessionCount = AFDataManager.getInstance().sessionCount + 1)
        repeat(3) { assertFalse(manager.onAction(activity, "Workout")) }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(RatingFragment::class.java.simpleName))
    }
}
