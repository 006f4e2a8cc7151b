package com.obriria.screens

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.data.AFGoal
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.screens.before.after.SubscriptionActivity
import com.obriria.screens.before.after.three.buttons.BeforeAfterThreeButtonsActivity
import com.obriria.screens.before_after_one_button.BeforeAfterOneButtonActivity
import com.obriria.screens.common.CommonActivity
import com.obriria.screens.profile.HeightUnit
import com.obriria.screens.profile.WeightUnit
import com.obriria.screens.sneakers.SneakersActivity
import com.obriria.screens.sneakersBA.SneakersBAActivity
import com.obriria.screens.subscription.PaywallTestSupport.configure
import com.obriria.screens.subscription.PaywallTestSupport.open
import com.obriria.screens.three_buttons_trial.ThreeButtonsTrialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Each paywall opens from its spot, shows its configuration's texts and prices, buys the chosen
 * product (the store stays unpaid, so the screen stays) and ends through close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallScreensTest {

    private var completed: Boolean? = null

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.card(id: Int) = (findViewById<ViewGroup>(id)).getChildAt(0)

    @Test
    fun beforeAfterOldShowsCardsAndScoresThenBuysAndCloses() {
        configure(
            "Before/After Old", """{"First button": {"Product ID": "week", "Title": {"Text": "[price] a week"}},
            "Second button": {"Product ID": "year", "Title": {"Text": "[price] a year"}},
            "Continue button": {"Text": "Get results"}, "Disclaimer key": "disclaimer", "Results HTML key": "results",
            "Scores": {"Data": [{"Value label": {"Text": "-4 kg"}, "Bold description label": {"Text": "in 30 days"}}]}}"""
        )
        val activity = open(SubscriptionActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Get results", root.text(R.id.continueButton))
        assertEquals("\$7.00 a week", root.card(R.id.leftCard).text(R.id.titleFirst))
        assertEquals("\$36.50 a year", root.card(R.id.rightCard).text(R.id.titleFirst))
        assertEquals("-4 kg", root.text(R.id.squareTitle))

        root.findViewById<View>(R.id.continueButton).performClick()
        assertEquals("com.test.week", activity.productId)
        assertNull(completed)

        root.findViewById<View>(R.id.buttonClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screensRebuiltAfterARotationKeepOneWorkingSetOfButtons() {
        configure(
            "Before/After Old", """{"First button": {"Product ID": "week", "Title": {"Text": "[price] a week"}},
            "Second button": {"Product ID": "year", "Title": {"Text": "[price] a year"}},
            "Disclaimer key": "disclaimer", "Results HTML key": "results",
            "Scores": {"Data": [{"Value label": {"Text": "-4 kg"}}]}}"""
        )
        val scores = open(SubscriptionActivity::class.java) { completed = it }.recreate().get()
        assertEquals("-4 kg", scores.window.decorView.text(R.id.squareTitle))

        configure(
            "Common", """{"First button": {"Product ID": "week", "Title 1": {"Text": "Weekly"}},
            "Second button": {"Product ID": "year", "Title 1": {"Text": "Yearly"}}, "Disclaimer key": "disclaimer"}"""
        )
        val common = open(CommonActivity::class.java) { completed = it }.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val second = common.findViewById<ViewGroup>(R.id.activityCommonSecondButton)
        assertEquals(1, second.childCount)
        second.getChildAt(0).performClick()
        assertEquals("com.test.year", common.productId)
    }

    @Test
    fun beforeAfterThreeButtonsShowsRatingAndCardsThenBuysTheCentreCard() {
        configure(
            "Before/After Three Buttons", """{"Title block": {"Text": "Pick a plan"},
            "Rating block": {"Is enabled": true, "Comment": {"Text": "Lost 5 kg"}, "Sender": {"Text": "Kate"}},
            "First button": {"Product ID": "week", "Title": {"Text": "Week"}},
            "Second button": {"Product ID": "year", "Title": {"Text": "Year"}, "Subtitle": {"Text": "[price] a year"}},
            "Third button": {"Product ID": "week", "Title": {"Text": "Trial"}}}"""
        )
        val activity = open(BeforeAfterThreeButtonsActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Pick a plan", root.text(R.id.beforeAfterPageTitle))
        assertEquals("Lost 5 kg", root.text(R.id.beforeAfterComment))
        assertEquals("Kate", root.text(R.id.beforeAfterCommentSender))
        val centre = root.card(R.id.beforeAfterCenterCardContainer)
        assertEquals("Year", centre.text(R.id.beforeAfterTitleFirst))
        assertEquals("\$36.50 a year", centre.text(R.id.beforeAfterSubtitleFirst))
        assertEquals("Trial", root.card(R.id.beforeAfterRightCardContainer).text(R.id.beforeAfterTitleFirst))

        root.findViewById<View>(R.id.beforeAfterContinueButton).performClick()
        assertEquals("com.test.year", activity.productId)

        root.findViewById<View>(R.id.beforeAfterButtonClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun beforeAfterOneButtonShowsBlocksAndPriceThenBuys() {
        configure(
            "Before/After one button", """{"Title": {"Text": "Your plan is ready"},
            "Text Block 2": {"Value": "30", "Text": "Workouts"}, "Discount": {"Text": "Only [price] a year"},
            "First button": {"Product ID": "year", "Title": {"Text": "Start"}}}"""
        )
        AFRealmDatabase.getInstance().userRepository.run {
            setAge(30)
            setHeightValues(1.75, HeightUnit.CM)
            setWeightValues(70.0, WeightUnit.KG)
        }
        AFSharedPreferencesManager.getInstance().userGoal = AFGoal.LOSE
        val activity = open(BeforeAfterOneButtonActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView
        val block = { id: Int -> activity.supportFragmentManager.findFragmentById(id)!!.requireView() }

        assertEquals("Your plan is ready", root.text(R.id.activityBeforeAfterOneButtonTitle))
        assertEquals("Only \$36.50 a year", root.text(R.id.activityBeforeAfterOneButtonPrice))
        assertEquals("Start", root.text(R.id.activityBeforeAfterOneButtonLottieButtonTitle))
        // 10 * 70 kg + 6.25 * 175 cm (given in metres) - 5 * 30 years, less a fifth to lose weight.
        assertEquals("1315", block(R.id.fragmentBeforeAfterOneButton1).text(R.id.activityBeforeAfterOneButtonValue))
        assertEquals("30", block(R.id.fragmentBeforeAfterOneButton2).text(R.id.activityBeforeAfterOneButtonValue))
        assertEquals("Workout Duration", block(R.id.fragmentBeforeAfterOneButton3).text(R.id.activityBeforeAfterOneButtonTitle))

        root.findViewById<View>(R.id.activityBeforeAfterOneButtonLottieButton).performClick()
        assertEquals("com.test.year", activity.productId)
        assertNull(completed)
    }

    @Test
    fun commonShowsTitlesAndButtonsThenBuysAndCloses() {
        configure(
            "Common", """{"Title": {"Text": "Unlock everything"}, "Subtitle": {"Text": "Cancel anytime"},
            "First button": {"Product ID": "week", "Title 1": {"Text": "Weekly"}, "Title 2": {"Text": "[price] a week"}},
            "Second button": {"Product ID": "year", "Title 1": {"Text": "Yearly"}}, "Disclaimer key": "disclaimer"}"""
        )
        val activity = open(CommonActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Unlock everything", root.text(R.id.activityCommonTextTitle))
        assertEquals("Cancel anytime", root.text(R.id.activityCommonTextSubtitle))
        val first = root.card(R.id.activityCommonFirstButton)
        assertEquals("Weekly", first.text(R.id.titleButton))
        assertEquals("\$7.00 a week", first.text(R.id.titleButton2))
        assertEquals("Yearly", root.card(R.id.activityCommonSecondButton).text(R.id.titleButton))

        root.card(R.id.activityCommonSecondButton).performClick()
        assertEquals("com.test.year", activity.productId)

        root.findViewById<View>(R.id.activityCommonButtonClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sneakersShowsTitlesAndAdvantagesThenBuysAndCloses() {
        configure(
            "Sneakers", """{"First title": {"Text": "Run further"}, "Second title": {"Text": "Train smarter"},
            "Subtitle": {"Text": "From [price] a week"}, "Advantages": {"Items": [{"Text": "Custom plans"}, {"Text": "No ads"}]},
            "Gradient": [{"Color": "#000000", "Alpha": 0.5}, {"Color": "#000000"}],
            "First button": {"Product ID": "week", "Title": {"Text": "Weekly"}},
            "Second button": {"Product ID": "year", "Title": {"Text": "Yearly"}}, "Disclaimer key": "disclaimer"}"""
        )
        val activity = open(SneakersActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Run further", root.text(R.id.title1))
        assertEquals("Train smarter", root.text(R.id.title2))
        assertEquals("From \$7.00 a week", root.text(R.id.subtitle))
        val advantages = root.findViewById<RecyclerView>(R.id.recyclerSneakers)
        assertEquals(2, advantages.adapter!!.itemCount)
        assertEquals("No ads", advantages.getChildAt(1).text(R.id.textValue))
        assertEquals("Yearly", root.card(R.id.secondButton).text(R.id.titleButton))

        root.card(R.id.secondButton).performClick()
        assertEquals("com.test.year", activity.productId)

        root.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sneakersAltShowsDiscountThenBuysAndCloses() {
        configure(
            "Sneakers alt", """{"Title": {"Text": "Step up"}, "Subtitle": {"Text": "[price] a year"},
            "Discount": {"Value label": {"Text": "-50%"}},
            "First button": {"Product ID": "week", "Title": {"Text": "Weekly"}},
            "Second button": {"Product ID": "year", "Title": {"Text": "Yearly"}}, "Disclaimer key": "disclaimer"}"""
        )
        val activity = open(SneakersBAActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        assertEquals("Step up", root.text(R.id.title1))
        assertEquals("-50%", root.text(R.id.discountTextViewBA))
        assertEquals("Weekly", root.card(R.id.firstButton).text(R.id.titleButton))

        root.card(R.id.firstButton).performClick()
        assertEquals("com.test.week", activity.productId)

        root.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun threeButtonsTrialShowsTitleAndProductsThenBuysOnSecondTapAndCloses() {
        configure(
            "Three buttons trial", """{"Title": {"Text": "Try it free", "Text color": {"Light mode": "#112233", "Dark mode": "#FFFFFF"}},
            "First button": {"Product ID": "week", "Top title": {"Unselected state": {"Text": "Week"}}},
            "Second button": {"Product ID": "year", "Top title": {"Selected state": {"Text": "[price] a year"}}},
            "Third button": {"Product ID": "week", "Top title": {"Unselected state": {"Text": "Trial"}}},
            "Purchase button": {"Title": {"Text": "Start trial"}}, "Terms": {"Text": "Terms"}, "Privacy": {"Text": "Privacy"}}"""
        )
        val activity = open(ThreeButtonsTrialActivity::class.java) { completed = it }.get()
        val root = activity.window.decorView

        val title = root.findViewById<TextView>(R.id.tvTitle)
        assertEquals("Try it free", title.text.toString())
        assertEquals(Color.parseColor("#112233"), title.currentTextColor)
        assertEquals("Start trial", root.text(R.id.btnPurchase))
        assertEquals("Terms", root.text(R.id.tvTerms))
        assertEquals("Week", root.findViewById<View>(R.id.btnLeft).text(R.id.tvTopTitle))
        assertEquals("\$36.50 a year", root.findViewById<View>(R.id.btnCenter).text(R.id.tvTopTitle))

        // The centre product starts selected, so tapping it again buys it.
        root.findViewById<View>(R.id.btnCenter).performClick()
        assertEquals("com.test.year", activity.productId)

        root.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(true, completed)
        assertTrue(activity.isFinishing)
    }
}
