package com.obriria.presentation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.appbar.AppBarLayout
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import com.obriria.presentation.activity.CollapsingBaseActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen built on CollapsingBaseActivity: its content, title and buttons, and the title shown
 * once the app bar collapses.
 */
@RunWith(RobolectricTestRunner::class)
class CollapsingBaseActivityTest {

    class ProgramActivity : CollapsingBaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setUpContent(R.layout.item_journal_come_back_tomorrow)
            setTitleText("Program")
            setAppBarBackground("#FF3D7BF7")
        }
    }

    @Test
    fun contentTitleAndCollapsingAppBar() {
        AFDataManager.getInstance().initialize(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults, false, "release")
        val activity = Robolectric.buildActivity(ProgramActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val content = activity.findViewById<android.view.ViewGroup>(R.id.activityBaseCollapsingContentContainer)
        assertEquals(1, content.childCount)
        val title = activity.findViewById<TextView>(R.id.activityBaseCollapsingToolbarTitle)
        assertEquals("Program", title.text.toString())
        assertEquals(View.GONE, title.visibility)

        activity.findViewById<AppBarLayout>(R.id.activityBaseCollapsingAppBar).setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, title.visibility)

        activity.findViewById<View>(R.id.activityBaseCollapsingImageCross).performClick()
        assertTrue(activity.isFinishing)
    }
}
