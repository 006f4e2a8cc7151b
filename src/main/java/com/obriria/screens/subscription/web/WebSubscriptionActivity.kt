/*
 * Shows the web subscription screen, choosing its background image from the application value held
 * by AFDataManager, and for LGHTROOM also showing a mask view and replacing two texts. When the
 * screen is destroyed it signs out through AFSignInManager before the base teardown.
 */
package com.obriria.screens.subscription.web

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obriria.AFSignInManager
import com.obriria.afbilling.R
import com.obriria.data.AFApplication
import com.obriria.data.AFDataManager
import com.obriria.screens.BaseActivity

class WebSubscriptionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_subscription)
        // This must follow setContentView, because it looks up views in the inflated layout and
        // calls methods on them straight away.
        setScreenBackground()
    }

    override fun onDestroy() {
        // Sign-out runs before super.onDestroy, while the activity is still valid.
        AFSignInManager.getInstance().signOut()
        super.onDestroy()
    }

    private fun setScreenBackground() {
        findViewById<ImageView>(R.id.ivBackground).setImageResource(
            when (AFDataManager.getInstance().aFApplication) {
                AFApplication.WALKING -> R.drawable.web_subscriptions_screen_walking_background
                AFApplication.DIET -> R.drawable.web_subscriptions_screen_diet_background
                AFApplication.GETFIT, AFApplication.GETFIT_HUAWEI -> R.drawable.web_subscriptions_screen_fit_background
                // This resource comes from com.obriria.afbilling.R, written out in full; any
                // application not listed falls back to the fit background, the same as GETFIT.
                AFApplication.LGHTROOM -> com.obriria.afbilling.R.drawable.fltr_background
                else -> R.drawable.web_subscriptions_screen_fit_background
            }
        )
        // Only LGHTROOM changes the mask and the two texts; for other applications they keep the
        // values set in the layout.
        if (AFDataManager.getInstance().aFApplication == AFApplication.LGHTROOM) {
            findViewById<View>(R.id.vMask).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCantSignUp).text = getString(R.string.unfortunately_cant_sign_in_lghtroom)
            findViewById<TextView>(R.id.tvSendEmail).text = getString(R.string.please_send_email_lghtroom)
        }
    }
}
