/*
 * Picks a subscription activity from the screen type in the caller's Data, builds an Intent for it
 * and starts it through startSubscriptionScreen. That launch stores the Data in the object's
 * single shared field, but only if the field is empty. getData reads the stored value back.
 * onCompletedScreen passes the result to the stored callback and clears the field, so each launch
 * should end with that call, or a later launch keeps the earlier Data. A missing subscription
 * state or an unmatched type falls back to SubscriptionActivity, and only the DATING branch adds
 * the enum input as an extra.
 */
package com.obriria.data

import android.content.Context
import android.content.Intent

import com.obriria.billing.configuration.AFScreenType
import com.obriria.billing.configuration.SubscriptionStateConfiguration
import com.obriria.screens.before.after.SubscriptionActivity
import com.obriria.screens.before.after.three.buttons.BeforeAfterThreeButtonsActivity
import com.obriria.screens.before_after_one_button.BeforeAfterOneButtonActivity
import com.obriria.screens.common.CommonActivity
import com.obriria.screens.dating.DatingActivity
import com.obriria.screens.sneakers.SneakersActivity
import com.obriria.screens.sneakersBA.SneakersBAActivity
import com.obriria.screens.subscription.longtimer.TimerOfferActivity
import com.obriria.screens.subscription.onebutton.OneButtonActivity
import com.obriria.screens.subscription.onebuttonalt.OneButtonAltActivity
import com.obriria.screens.subscription.presets.FLTRActivity
import com.obriria.screens.subscription.web.WebSubscriptionActivity
import com.obriria.screens.three_buttons_trial.ThreeButtonsTrialActivity
import com.obriria.screens.widget_features.WidgetFeaturesActivity

object ScreenProvider {

    /**
     * Holds the Data of the screen currently in progress; it is null before the first launch and
     * after onCompletedScreen.
     */
    private var data: Data? = null

    /**
     * Returns null when no screen has been launched, or after completion has cleared the stored
     * value.
     */
    internal fun getData() = data

    internal fun showSubscriptionScreen(
        context: Context,
        data: Data,
        newTask: Boolean? = null
    ) {
        // The safe call makes a null subscriptionState yield null, which falls through to the else
        // branch and opens SubscriptionActivity.
        val screen = when (data.subscriptionState?.screenType) {
            AFScreenType.BEFORE_AFTER -> Intent(context, SubscriptionActivity::class.java)
            AFScreenType.SNEAKERS -> Intent(context, SneakersActivity::class.java)
            AFScreenType.SNEAKERS_BA -> Intent(context, SneakersBAActivity::class.java)
            AFScreenType.LONG_TIMER -> Intent(context, TimerOfferActivity::class.java)
            AFScreenType.COMMON -> Intent(context, CommonActivity::class.java)
            AFScreenType.BEFORE_AFTER_ONE_BUTTON -> Intent(
                context,
                BeforeAfterOneButtonActivity::class.java
            )
            AFScreenType.BEFORE_AFTER_THREE_BUTTON -> Intent(
                context,
                BeforeAfterThreeButtonsActivity::class.java
            )
            AFScreenType.WEB_SUBSCRIPTION -> Intent(context, WebSubscriptionActivity::class.java)
            AFScreenType.FLTR -> Intent(context, FLTRActivity::class.java)
            AFScreenType.ONE_BUTTON -> Intent(context, OneButtonActivity::class.java)
            AFScreenType.ONE_BUTTON_ALT -> Intent(context, OneButtonAltActivity::class.java)
            AFScreenType.THREE_BUTTONS_TRIAL -> Intent(context, ThreeButtonsTrialActivity::class.java)
            AFScreenType.DATING -> Intent(context, DatingActivity::class.java)
            AFScreenType.WIDGET_FEATURES -> Intent(context, WidgetFeaturesActivity::class.java)
            else -> Intent(context, SubscriptionActivity::class.java)
        }
        screen.startSubscriptionScreen(context, data, newTask)
    }

    /**
     * The function is reified so T's class name can be read at runtime and used as the extra key.
     */
    internal inline fun <reified T : Enum<T>> showSubscriptionScreenWithInput(
        context: Context,
        data: Data,
        newTask: Boolean? = null,
        input: T?
    ) {
        val screen = when (data.subscriptionState?.screenType) {
            AFScreenType.BEFORE_AFTER -> Intent(context, SubscriptionActivity::class.java)
            AFScreenType.SNEAKERS -> Intent(context, SneakersActivity::class.java)
            AFScreenType.SNEAKERS_BA -> Intent(context, SneakersBAActivity::class.java)
            AFScreenType.LONG_TIMER -> Intent(context, TimerOfferActivity::class.java)
            AFScreenType.COMMON -> Intent(context, CommonActivity::class.java)
            AFScreenType.BEFORE_AFTER_ONE_BUTTON -> Intent(context, BeforeAfterOneButtonActivity::class.java)
            AFScreenType.BEFORE_AFTER_THREE_BUTTON -> Intent(context, BeforeAfterThreeButtonsActivity::class.java)
            AFScreenType.WEB_SUBSCRIPTION -> Intent(context, WebSubscriptionActivity::class.java)
            AFScreenType.FLTR -> Intent(context, FLTRActivity::class.java)
            AFScreenType.ONE_BUTTON -> Intent(context, OneButtonActivity::class.java)
            AFScreenType.ONE_BUTTON_ALT -> Intent(context, OneButtonAltActivity::class.java)
            AFScreenType.THREE_BUTTONS_TRIAL -> Intent(context, ThreeButtonsTrialActivity::class.java)
            AFScreenType.DATING -> Intent(context, DatingActivity::class.java).apply {
                // The input enum is passed as its ordinal, keyed by the enum class name
                input?.let {
                    // For input Gender.FEMALE the key is the enum's binary class name,
                    // com.obriria.data.ScreenProvider$Gender, and the value is 1, so reordering
                    // the enum's constants changes what a stored number means.
                    putExtra(T::class.java.name, it.ordinal)
                }
            }
            AFScreenType.WIDGET_FEATURES -> Intent(context, WidgetFeaturesActivity::class.java)
            else -> Intent(context, SubscriptionActivity::class.java)
        }
        screen.startSubscriptionScreen(context, data, newTask)
    }

    /**
     * Data is first-write-wins: if screen A's Data is still stored when screen B launches, B's
     * Data is ignored until onCompletedScreen clears the field.
     */
    internal fun Intent.startSubscriptionScreen(context: Context, data: Data, newTask: Boolean? = null) {
        if (ScreenProvider.data == null) {
            ScreenProvider.data = data
        }

        if (newTask == true) {
            // This assignment replaces any flags already on the Intent rather than adding to them.
            // Android needs this flag when context is not an Activity; a null or false newTask
            // leaves the flags unchanged.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(this)
    }

    /**
     * Uses the same mapping as the show functions but returns the Intent without starting it or
     * storing Data. Even when input is left as null, a type argument still has to be given.
     */
    private inline fun <reified T : Enum<T>> getSubscriptionScreenIntent(context: Context, data: Data, input: T? = null): Intent = when (data.subscriptionState?.screenType) {
        AFScreenType.BEFORE_AFTER -> Intent(context, SubscriptionActivity::class.java)
        AFScreenType.SNEAKERS -> Intent(context, SneakersActivity::class.java)
        AFScreenType.SNEAKERS_BA -> Intent(context, SneakersBAActivity::class.java)
        AFScreenType.LONG_TIMER -> Intent(context, TimerOfferActivity::class.java)
        AFScreenType.COMMON -> Intent(context, CommonActivity::class.java)
        AFScreenType.BEFORE_AFTER_ONE_BUTTON -> Intent(context, BeforeAfterOneButtonActivity::class.java)
        AFScreenType.BEFORE_AFTER_THREE_BUTTON -> Intent(context, BeforeAfterThreeButtonsActivity::class.java)
        AFScreenType.WEB_SUBSCRIPTION -> Intent(context, WebSubscriptionActivity::class.java)
        AFScreenType.FLTR -> Intent(context, FLTRActivity::class.java)
        AFScreenType.ONE_BUTTON -> Intent(context, OneButtonActivity::class.java)
        AFScreenType.ONE_BUTTON_ALT -> Intent(context, OneButtonAltActivity::class.java)
        AFScreenType.THREE_BUTTONS_TRIAL -> Intent(context, ThreeButtonsTrialActivity::class.java)
        AFScreenType.DATING -> Intent(context, DatingActivity::class.java).apply {
            input?.also {
                putExtra(T::class.java.name, it.ordinal)
            }
        }
        AFScreenType.WIDGET_FEATURES -> Intent(context, WidgetFeaturesActivity::class.java)
        else -> Intent(context, SubscriptionActivity::class.java)
    }

    /**
     * Always targets DatingActivity whatever the screen type is, using the same class-name and
     * ordinal extra.
     */
    private inline fun <reified T : Enum<T>> getDatingIntent(context: Context, input: T?) = Intent(context, DatingActivity::class.java).apply {
        input?.also {
            putExtra(T::class.java.name, it.ordinal)
        }
    }

    /**
     * The callback runs before the field is cleared, so code inside it can still read getData.
     * With no stored Data the call does nothing except set the field to null.
     */
    internal fun onCompletedScreen(isCompleted: Boolean) {
        data?.completedBlock?.invoke(isCompleted)
        data = null
    }

    /**
     * Carries a launch's settings together with completedBlock, which onCompletedScreen invokes
     * once with the result.
     */
    internal class Data(
        val screenConfig: String,
        val subscriptionState: SubscriptionStateConfiguration?,
        val customFreeTrialDuration: Int,
        val gender: Gender,
        val spotTitle: String,
        val recreateClassName: Class<*>,
        val completedBlock: (Boolean) -> Unit
    )

    /**
     * Has no constants, so null is its only possible value; it can fill the reified T argument
     * when there is no input.
     */
    internal enum class Empty
    enum class Gender {
        MALE, FEMALE, NONE
    }

}
