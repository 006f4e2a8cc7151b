/*
 * Info screen of subscription and legal rows, each starting a different screen. About
 * subscription, and the fallbacks, open MenuHtmlActivityProfile and tell it which page to show
 * through the EXTRA_MENU_ITEM_NAME string extra. Privacy policy and terms of use first try to open
 * their ProfileInfoConfig URLs in an external viewer. Manage subscription opens its own activity,
 * and the back button closes this one.
 */
package com.obriria.screens.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorActivity

class InfoActivity : SizeFactorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        val config = ProfileInfoConfig()


        findViewById<ConstraintLayout>(R.id.aboutSubscription).setOnClickListener {
            startActivity(
                Intent(this, MenuHtmlActivityProfile::class.java).apply {
                    putExtra(
                        "EXTRA_MENU_ITEM_NAME",
                        "About subscription"
                    )
                }
            )
        }

        findViewById<ConstraintLayout>(R.id.privacyPolicy).setOnClickListener {
            // If starting the viewer throws, for example when no installed app handles the URL,
            // the same page is shown in-app instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.privacyUrl)))
            } catch (e: Exception) {
                startActivity(
                    Intent(this, MenuHtmlActivityProfile::class.java).apply {
                        putExtra(
                            "EXTRA_MENU_ITEM_NAME",
                            "Privacy policy"
                        )
                    }
                )
            }
        }

        findViewById<ConstraintLayout>(R.id.termsOfUse).setOnClickListener {
            // Same external-first, in-app-fallback handling as the privacy policy row.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.termsUrl)))
            } catch (e: Exception) {
                startActivity(
                    Intent(this, MenuHtmlActivityProfile::class.java).apply {
                        putExtra(
                            "EXTRA_MENU_ITEM_NAME",
                            "Terms of use"
                        )
                    }
                )
            }
        }

        // Unlike the other rows this uses setSafeOnClickListener, and it passes the same item-name
        // extra to ManageSubscriptionActivity.
        findViewById<ConstraintLayout>(R.id.manageSubscription).setSafeOnClickListener {
            Intent(this, ManageSubscriptionActivity::class.java).apply {
                putExtra("EXTRA_MENU_ITEM_NAME", "Manage subscription")
                startActivity(this)
            }
        }

        findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener { finish() }
    }
}
