package com.obriria.screens.dating

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obriria.afbilling.R
import com.obriria.screens.dating.adapter.DatingFeaturesAdapter
import com.obriria.screens.subscription.PaywallTestSupport.configure
import com.obriria.screens.subscription.PaywallTestSupport.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatingScreenTest {

    private var completed: Boolean? = null

    @Test
    fun datingShowsFeaturesAndPricesThenBuysTheCenterPlanAndCloses() {
        configure(
            "Dating", """{"Title label": {"Text": "Get Premium"},
            "Item 1": {"Title": {"Text": "Super likes"}, "Description": {"Text": "Stand out"}},
            "Item 2": {"Title": {"Text": "Boost"}},
            "First button": {"Product ID": "week", "Title label": {"Text": "Week"}, "Price label": {"Text": "[price]"}},
            "Second button": {"Product ID": "year", "Title label": {"Text": "Year"}, "Price label": {"Text": "[price]"}},
            "Purchase button": {"Title": {"Text": "Continue"}}}"""
        )
        val activity = open(DatingActivity::class.java) { completed = it }.get()

        assertEquals("Get Premium", activity.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        val pages = activity.findViewById<ViewPager2>(R.id.vpPremiumFeatures)
        assertEquals(2, pages.adapter!!.itemCount)
        // An item without a description shows none.
        assertEquals("", (pages.adapter as DatingFeaturesAdapter).currentList[1].description)
        val page = (pages.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Super likes", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        val center = activity.findViewById<View>(R.id.btnCenter)
        assertEquals("Year", center.findViewById<TextView>(R.id.tvTitleLabel).text.toString())
        assertEquals("\$36.50", center.findViewById<TextView>(R.id.tvPriceLabel).text.toString())
        assertEquals("Continue", activity.findViewById<TextView>(R.id.btnPurchase).text.toString())
        // No disclaimer key: the disclaimer is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.disclaimerHtml).visibility)

        // The center plan starts selected.
        activity.findViewById<View>(R.id.btnPurchase).performClick()
        assertEquals("com.test.year", activity.productId)
        assertNull(completed)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }
}
