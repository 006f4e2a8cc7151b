package com.obriria.screens.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.PaywallTestSupport.configure
import com.obriria.screens.subscription.PaywallTestSupport.open
import com.obriria.screens.widget_features.WidgetFeaturesActivity
import com.obriria.screens.widget_features.WidgetFeaturesCheckableButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetFeaturesScreenTest {

    private var completed: Boolean? = null

    @Test
    fun widgetFeaturesShowsFeaturesAndPlansThenBuysTheSelectedPlanAndCloses() {
        configure(
            "Widget Features", """{"Title": {"Text": "Widgets for you"},
            "Features": [{"Title": {"Text": "Home screen widget"}}, {"Title": {"Text": "Dark theme"}}],
            "First button": {"Product ID": "week", "Title": {"Text": "Week [price]"}, "Corner radius": 12},
            "Second button": {"Product ID": "year", "Title": {"Text": "Year [price]"}, "Corner radius": 12},
            "Purchase button": {"Title": {"Text": "Subscribe"}}}"""
        )
        val activity = open(WidgetFeaturesActivity::class.java) { completed = it }.get()

        assertEquals("Widgets for you", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val features = activity.findViewById<RecyclerView>(R.id.rvFeatures)
        assertEquals("Dark theme", features.getChildAt(1).findViewById<TextView>(R.id.tvFeatureText).text.toString())
        val first = activity.findViewById<WidgetFeaturesCheckableButtonView>(R.id.btnFirst)
        val second = activity.findViewById<WidgetFeaturesCheckableButtonView>(R.id.btnSecond)
        assertEquals("Week \$7.00", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Year \$36.50", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(first.isProductSelected)

        // Choosing the second plan moves the selection; the purchase button buys it.
        second.performClick()
        assertTrue(second.isProductSelected)
        assertFalse(first.isProductSelected)
        activity.findViewById<View>(R.id.btnPurchase).performClick()
        assertEquals("com.test.year", activity.productId)
        assertNull(completed)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }
}
