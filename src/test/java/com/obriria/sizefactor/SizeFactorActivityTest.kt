package com.obriria.sizefactor

import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen built on SizeFactorActivity is scaled to this app's reference screen (a Pixel 4:
 * 1080 px wide at density 2.75) from the device's width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SizeFactorActivityTest {

    class ScaledActivity : SizeFactorActivity() {
        lateinit var label: TextView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            label = TextView(this).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f) }
            setContentView(FrameLayout(this).apply {
                addView(label, FrameLayout.LayoutParams(200, 100).apply { topMargin = 20 })
            })
        }
    }

    @Test
    fun sizesMarginsAndTextAreScaledOnce() {
        AFDataManager.getInstance().initialize(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults, false, "release")
        val activity = Robolectric.buildActivity(ScaledActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // 720 px wide at density 2: factor 720 / 1080, and each px is 2.75 / 2 reference px.
        val params = activity.label.layoutParams as FrameLayout.LayoutParams
        assertEquals(183, params.width)
        assertEquals(92, params.height)
        assertEquals(18, params.topMargin)
        assertEquals(36.67f, activity.label.textSize, 0.01f)

        // A second pass leaves scaled views alone.
        SizeFactorCompat(activity).runSizeFactor(activity.label)
        assertEquals(183, (activity.label.layoutParams as FrameLayout.LayoutParams).width)
    }
}
