package com.obriria.screens.subscription

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.PaywallTestSupport.configure
import com.obriria.screens.subscription.PaywallTestSupport.open
import com.obriria.screens.subscription.longtimer.TimerOfferActivity
import com.obriria.screens.subscription.longtimer.adapter.OfferProductAdapter
import com.obriria.screens.subscription.onebutton.OneButtonActivity
import com.obriria.screens.subscription.onebuttonalt.OneButtonAltActivity
import com.obriria.screens.subscription.presets.CheckableButtonView
import com.obriria.screens.subscription.presets.FLTRActivity
import com.obriria.screens.subscription.web.WebSubscriptionActivity
import com.obriria.screens.widget_features.WidgetFeaturesActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionScreensTest {

    private var completed: Boolean? = null

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun oneButtonShowsPricedButtonAndReviewsThenBuysAndCloses() {
        configure(
            "One button", """{"Purchase Button": {"Product ID": "week", "Title": {"Text": "Start for [price]"},
            "Subtitle": {"Text": "then [divided price] a day"}, "Price divider": 7},
            "Reviews": [{"feedback": "Great app", "author": "Ann"}]}"""
        )
        val activity = open(OneButtonActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Start for \$7.00", root.text(R.id.tvButtonTitle))
        assertEquals("then \$1.00 a day", root.text(R.id.tvBottomTitle))
        val review = activity.findViewById<RecyclerView>(R.id.rvReviews).getChildAt(0)
        assertEquals("Great app", review.text(R.id.tvComment))

        activity.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("com.test.week", activity.productId)
        assertNull(completed)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneButtonAltShowsTitlesAndReviewsThenBuysAndCloses() {
        configure(
            "One button alt", """{"Title": {"Text": "Go premium"}, "Subtitle": {"Text": "Only [price] a year"},
            "Purchase Button": {"Product ID": "year", "Background color": "#1D6DF2", "Title": {"Text": "Try it"}},
            "Reviews": [{"feedback": {"Text": "Love it"}, "author": {"Text": "Bob"}}]}"""
        )
        val activity = open(OneButtonAltActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Go premium", root.text(R.id.tvTitle))
        assertEquals("Only \$36.50 a year", root.text(R.id.tvSubtitle))
        assertEquals("Try it", root.text(R.id.tvButtonTitle))
        val review = activity.findViewById<RecyclerView>(R.id.rvReviews).getChildAt(0)
        assertEquals("Love it", review.text(R.id.tvComment))

        activity.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("com.test.year", activity.productId)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fltrShowsBothPlansAndBuysTheCheckedOneThenCloses() {
        configure(
            "FLTR", """{"First button": {"Product ID": "week", "Title": {"Text": "Week [price]"},
            "Subtitle": {"Text": "[divided price] a day"}, "Price divider": 7},
            "Second button": {"Product ID": "year", "Title": {"Text": "Year [price]"}},
            "Continue button": {"Title": {"Text": "Go on"}}}"""
        )
        val activity = open(FLTRActivity::class.java) { completed = it }.get()
        val first = activity.findViewById<CheckableButtonView>(R.id.btnFirst)

        assertEquals("Week USD 7.00", first.text(R.id.tvTitle))
        assertEquals("USD 1.00 a day", first.text(R.id.tvBottomTitle))
        assertEquals("Year USD 36.50", activity.findViewById<View>(R.id.btnSecond).text(R.id.tvTitle))
        assertEquals("Go on", activity.findViewById<Button>(R.id.btnContinue).text.toString())
        assertTrue(first.getIsChecked())

        // Tapping the checked plan buys it.
        first.performClick()
        assertEquals("com.test.week", activity.productId)

        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun longTimerShowsTimerAndPlansThenBuysAndCloses() {
        val color = """{"Light mode": "#222222", "Dark mode": "#EEEEEE"}"""
        val title = { text: String -> """{"Text": "$text", "Text color": $color}""" }
        configure(
            "Long timer", """{"Timer": {"Minutes": 10, "Title": ${title("Offer ends in")}, "Dots": {"Tint color": "#FF0000"},
            "Background color": $color}, "Title": ${title("Unlock everything")}, "Background color": $color,
            "Plans": {"Title": ${title("Choose your plan")}, "Products": [
              {"Product ID": "week", "Title": ${title("1 week [price]")}, "Price divider": 7,
               "Title price": {"Text": "[divided price] a day"}},
              {"Product ID": "year", "Is enabled": false, "Title": ${title("1 year [price]")}, "Price divider": 365}]},
            "Purchase button": {"Title": {"Text": "Get it"}, "Text color": $color, "Background color": $color},
            "Close button": {"Title": ${title("No thanks")}}}"""
        )
        val activity = open(TimerOfferActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Offer ends in", root.text(R.id.timerTextTitle))
        assertEquals("09", root.text(R.id.minutesDigit))
        assertEquals("Unlock everything", root.text(R.id.timerOfferTitle))
        assertEquals("Choose your plan", root.text(R.id.choosePlanTitle))
        assertEquals("Get it", root.text(R.id.fragment_tutorial_bottom_tv_continue))
        assertEquals("No thanks", root.text(R.id.closeButton))
        // The disabled plan is left out.
        val offers = activity.findViewById<RecyclerView>(R.id.offersList)
        assertEquals(1, offers.adapter!!.itemCount)
        assertEquals("1 week USD 7.00", offers.getChildAt(0).text(R.id.titleView))
        assertEquals("USD 1.00 a day", offers.getChildAt(0).text(R.id.weekPrice))

        activity.findViewById<View>(R.id.nextButton).performClick()
        assertEquals("com.test.week", activity.productId)

        activity.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paywallsOpenWithoutTheirOptionalColoursAndReviews() {
        val color = """{"Light mode": "#222222", "Dark mode": "#EEEEEE"}"""
        configure(
            "Long timer", """{"Features": [{"Title": {"Text": "Ad-free"}}],
            "Reviews": {"Title": {"Text": "Reviews", "Text color": $color}, "Subtitle": {"Text": "Users say", "Text color": $color}}}"""
        )
        // Robolectric installs no content providers: Picasso's is set up as Android would.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val timer = open(TimerOfferActivity::class.java) { completed = it }.get()
        assertEquals("Ad-free", timer.findViewById<RecyclerView>(R.id.appFeaturesList).getChildAt(0).text(R.id.appFeatureTitle))
        assertEquals(0, timer.findViewById<RecyclerView>(R.id.ratingList).adapter!!.itemCount)

        configure("One button alt", """{"Purchase Button": {"Product ID": "year", "Title": {"Text": "Try it"}}}""")
        val alt = open(OneButtonAltActivity::class.java) { completed = it }.get()
        assertEquals("Try it", alt.window.decorView.text(R.id.tvButtonTitle))
    }

    @Test
    fun webSubscriptionShowsItsMessageAndKeepsBackFromLeaving() {
        configure("Web Subscription", "{}")
        val controller = open(WebSubscriptionActivity::class.java) { completed = it }
        val activity = controller.get()

        assertEquals(
            activity.getString(R.string.web_subscription_cant_subscribe),
            activity.window.decorView.text(R.id.tvCantSignUp)
        )
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vMask).visibility)

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertNull(completed)
    }

    @Test
    fun longTimerDoubleTapBuysAndHighlightsTheRowAmongEnabledPlans() {
        val color = """{"Light mode": "#222222", "Dark mode": "#EEEEEE"}"""
        val title = """{"Text": "[price]", "Text color": $color}"""
        configure(
            "Long timer", """{"Plans": {"Title": $title, "Products": [
              {"Product ID": "week", "Is enabled": false, "Title": $title, "Price divider": 7},
              {"Product ID": "year", "Title": $title, "Price divider": 12}]},
            "Purchase button": {"Title": {"Text": "Get it"}, "Text color": $color, "Background color": $color},
            "Background color": $color}"""
        )
        val activity = open(TimerOfferActivity::class.java) { completed = it }.get()
        val offers = activity.findViewById<RecyclerView>(R.id.offersList)

        offers.getChildAt(0).performClick()
        offers.getChildAt(0).performClick()

        assertEquals("com.test.year", activity.productId)
        // The shown list holds the enabled plan only, so its row is 0.
        assertEquals(0, (offers.adapter as OfferProductAdapter).lastSelectedProduct)
        assertNull(completed)
    }

    @Test
    fun closeStaysHiddenOnBlockingSpotsEvenWhenTheConfigShowsIt() {
        val close = """"Close button": {"Is enabled": true}"""
        configure("One button alt", """{$close, "Reviews": []}""", "Blocking")
        val alt = open(OneButtonAltActivity::class.java) { completed = it }.get()
        assertEquals(View.INVISIBLE, alt.findViewById<View>(R.id.btnClose).visibility)
        // No reviews: the endless list stays empty.
        assertEquals(0, alt.findViewById<RecyclerView>(R.id.rvReviews).adapter!!.itemCount)
        alt.finish()

        configure("Widget Features", "{$close}", "Blocking")
        val widget = open(WidgetFeaturesActivity::class.java) { completed = it }.get()
        assertEquals(View.INVISIBLE, widget.findViewById<View>(R.id.btnClose).visibility)
    }
}
