package com.obriria.screens.weight

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obriria.afbilling.R
import com.obriria.data.startSdk
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.screens.profile.WeightUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The weight dialog as the journal opens it: a stepper in the user's unit and a save button.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateWeightDialogTest {

    private val users get() = AFRealmDatabase.getInstance().userRepository
    private var updated: Pair<Double, Double>? = null

    @Before
    fun setUp() {
        startSdk()
        users.setWeightValues(80.0, WeightUnit.KG)
        users.setTargetWeightValues(70.0, WeightUnit.KG)
    }

    @Test
    fun holdingPlusStepsTheCurrentWeightWhichIsSavedAndTracked() {
        val dialog = show(UpdateWeightDialogFragment.newInstance { old, new -> updated = old to new })
        val value = dialog.requireView().findViewById<TextView>(R.id.tvTrackWeightValue)
        assertEquals("80.0", value.text.toString())
        assertEquals("kg", dialog.requireView().findViewById<TextView>(R.id.tvTrackWeightUnit).text.toString())

        // One step on press, then one after the long-press timeout and one each 100 ms.
        val plus = dialog.requireView().findViewById<View>(R.id.btnWeightPlus)
        plus.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        idleFor(ViewConfiguration.getLongPressTimeout() + 250L)
        plus.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        idleFor(1000)
        assertEquals("80.4", value.text.toString())

        save(dialog)
        assertEquals(80.4, users.getUser().tutorialAnswers!!.weight, 0.0)
        assertEquals(80.0 to 80.4, updated)
        assertEquals(80.4, runBlocking { AFRealmDatabase.getInstance().weightRepository.getLastRecord() }!!.weight, 0.0)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun targetWeightIsSteppedInPoundsAndStoredInKilograms() {
        users.setWeightValues(80.0, WeightUnit.LB)
        val dialog = show(UpdateWeightDialogFragment.newInstance(type = GlobalLogWeightFragment.Type.TARGET_WEIGHT) { old, new -> updated = old to new })
        val value = dialog.requireView().findViewById<TextView>(R.id.tvTrackWeightValue)
        assertEquals("154.3", value.text.toString())
        assertEquals("lbs", dialog.requireView().findViewById<TextView>(R.id.tvTrackWeightUnit).text.toString())

        tap(dialog, R.id.btnWeightMinus)
        assertEquals("154.2", value.text.toString())
        save(dialog)
        val answers = users.getUser().tutorialAnswers!!
        assertEquals(69.9439, answers.targetWeight, 0.0)
        assertEquals(80.0, answers.weight, 0.0)
        assertEquals(WeightUnit.LB, answers.weightUnit)
        assertEquals(154.3236 to 154.2, updated)
    }

    @Test
    fun stepperStopsAtTheLowestWeightOfTheUnit() {
        users.setWeightValues(20.0, WeightUnit.KG)
        val dialog = show(UpdateWeightDialogFragment.newInstance { _, _ -> })
        val value = dialog.requireView().findViewById<TextView>(R.id.tvTrackWeightValue)
        tap(dialog, R.id.btnWeightMinus)
        assertEquals("20.0", value.text.toString())
        tap(dialog, R.id.btnWeightPlus)
        assertEquals("20.1", value.text.toString())
    }

    private fun show(dialog: UpdateWeightDialogFragment): UpdateWeightDialogFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, UpdateWeightDialogFragment.TAG)
        idleFor(0)
        return dialog
    }

    private fun tap(dialog: UpdateWeightDialogFragment, button: Int) {
        val view = dialog.requireView().findViewById<View>(button)
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        idleFor(0)
    }

    private fun save(dialog: UpdateWeightDialogFragment) {
        // The button's safe click listener drops clicks within a second of the clock's start.
        idleFor(2000)
        dialog.requireView().findViewById<View>(R.id.tutorialButton).performClick()
        idleFor(0)
    }

    private fun touch(action: Int) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
}
