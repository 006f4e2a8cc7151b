package com.obnorel.instatracker.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.obnorel.instatracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrendViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_InstaTracker)

    private fun TrendView.counter() = findViewById<TextView>(R.id.tvTrendCounter)

    private fun color(res: Int) = ContextCompat.getColor(context, res)

    @Test
    fun growthShowsItsValueInEmeraldAndLossItsMagnitudeInRed() {
        val trend = TrendView(context)

        trend.trendCounterValue = 5
        trend.trendCounterVisible = true
        assertEquals("5", trend.counter().text.toString())
        assertEquals(color(R.color.emerald), trend.counter().currentTextColor)
        assertEquals(color(R.color.emerald_15), trend.getChildAt(0).backgroundTintList!!.defaultColor)
        assertEquals(View.VISIBLE, trend.visibility)

        trend.trendCounterValue = -7
        assertEquals("7", trend.counter().text.toString())
        assertEquals(color(R.color.radical_red), trend.counter().currentTextColor)
        assertEquals(color(R.color.radical_red_15), trend.getChildAt(0).backgroundTintList!!.defaultColor)
    }

    @Test
    fun noChangeOrHiddenTrendIsGone() {
        val trend = TrendView(context)

        trend.trendCounterValue = 0
        trend.trendCounterVisible = true
        assertEquals(View.GONE, trend.visibility)

        trend.trendCounterValue = 3
        trend.trendCounterVisible = false
        assertEquals(View.GONE, trend.visibility)
    }

    @Test
    fun aTrendThatArrivesAfterTheFlagIsShown() {
        val trend = TrendView(context)

        trend.trendCounterVisible = true
        trend.trendCounterValue = 2
        assertEquals(View.VISIBLE, trend.visibility)
    }
}
