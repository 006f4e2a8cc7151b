/*
 * Shows the user's current subscription state and offers two actions: a manage button whose target
 * depends on the stored subscription type, and a support button that opens a pre-filled email.
 * onCreate reads the status from the store manager and the type from shared preferences once, so
 * the label and the button's visibility show the state at the moment the screen opens. A web
 * subscription leads to a publisher-specific unsubscribe page with the user's email attached, and
 * an Android subscription leads to the Play Store subscriptions page for this package. The support
 * email body is built on each tap, so it carries the values current at that moment.
 */
package com.obriria.screens.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.billing.utils.decrypt
import com.obriria.billing.validation.body.ValidationResponse
import com.obriria.data.AFApplication
import com.obriria.data.AFApplicationPublisher
import com.obriria.data.AFDataManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorActivity
import kotlinx.android.synthetic.main.activity_manage_subscription.*

class ManageSubscriptionActivity : SizeFactorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_subscription)

        // The when is used as an expression, so it must cover every SubscriptionState; adding a
        // state to that enum needs a new label branch here.
        subscriptionStatusLabel.text = when (AFStoreManager.getSubscriptionStatus()) {
            SubscriptionState.NONE -> getString(R.string.none)
            SubscriptionState.ACTIVE -> getString(R.string.active)
            SubscriptionState.EXPIRED -> getString(R.string.expired)
            SubscriptionState.CUSTOM_TRIAL_ACTIVE -> getString(R.string.custom_trial_active)
            SubscriptionState.CUSTOM_TRIAL_EXPIRED -> getString(R.string.custom_trial_expired)
        }

        // Only WEB and ANDROID show the manage button and attach a click handler; any other stored
        // type hides it, so it can never be tapped.
        when (AFSharedPreferencesManager.getInstance().readSubscriptionType()) {
            ValidationResponse.SubscriptionType.WEB -> {
                manageSubscription.visibility = View.VISIBLE
                manageSubscription.setSafeOnClickListener {
                    openWebAccount()
                }
            }
            ValidationResponse.SubscriptionType.ANDROID -> {
                manageSubscription.visibility = View.VISIBLE
                manageSubscription.setSafeOnClickListener {
                    openPlaystoreAccount()
                }
            }
            else -> {
                manageSubscription.visibility = View.GONE
            }
        }

        contactSupport.setSafeOnClickListener {
            // The recipient is picked by the publisher of the running app, and two publishers
            // share one address; like the status label, this when must cover every publisher
            // value.
            val emailAddress: String = when (AFDataManager.getInstance().aFApplicationPublisher) {
                AFApplicationPublisher.APP_PRODUCTION_LLC -> "support@publisher-a.example"
                AFApplicationPublisher.GALAXY_LINE_LLC -> "support@publisher-b.example"
                AFApplicationPublisher.HURACAN_APPS_LLC -> "support@publisher-c.example"
                AFApplicationPublisher.WALKEN_PUBLISHER -> "support@publisher-e.example"
                AFApplicationPublisher.OBNOREL -> "support@publisher-d.example"
                AFApplicationPublisher.UNKNOWN -> ""
                AFApplicationPublisher.MAGNUS -> "support@publisher-b.example"
            }

            val intent = Intent(Intent.ACTION_SEND)
            val recipients = arrayOf(emailAddress)
            // This MIME type limits the chooser to apps that declare they handle email messages.
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            intent.putExtra(
                Intent.EXTRA_SUBJECT, "Support contact"
            )

            // The body starts with six blank lines so the user has room to type above the
            // diagnostic block, which support can read; for example, name X, version 2.1 and code
            // 45 give the last line "Version: X: 2.1 (45)".
            var msg: String = "\n\n\n\n\n\n"
            msg += "Current subscription status: ${AFStoreManager.getSubscriptionStatus().name}\n"
            msg += "Current subscription type: ${AFSharedPreferencesManager.getInstance()
                .readSubscriptionType().name}\n"
            msg += "Firebase AuthID: ${AFSharedPreferencesManager.getInstance()
                .firebaseAuthId}\n"
            msg += "AppsFlyerID: ${AFDataManager.getInstance().getAppsFlyerUniqueId()}\n"
            msg += "Version: ${AFDataManager.getInstance()
                .appSimpleName}: ${AFDataManager.getInstance()
                .applicationVersion} (${AFDataManager.getInstance()
                .versionCode})\n"
            intent.putExtra(Intent.EXTRA_TEXT, msg)

            // If no app can take the intent, startActivity throws ActivityNotFoundException, and a
            // short toast is shown instead of a crash.
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (ex: android.content.ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "There are no email clients installed.", Toast.LENGTH_SHORT
                ).show()
            }
        }

        backButton.setOnClickListener {
            finish()
        }
    }

    // Builds the publisher's unsubscribe URL, adds the stored email as a query parameter after
    // decrypting it, and opens the result with whatever app handles ACTION_VIEW.
    private fun openWebAccount() {
        try {
            val encryptedEmail = AFSharedPreferencesManager.getInstance().getUserEmail()
            val email = encryptedEmail.decrypt()

            // Only some publishers have an unsubscribe page, and OBNOREL has one only for
            // INSTA_TRACK. All other cases give an empty root.
            val rootURL = when (AFDataManager.getInstance().aFApplicationPublisher) {
                AFApplicationPublisher.APP_PRODUCTION_LLC -> {
                    "https://sub.publisher-a.example/unsubscribe"
                }
                AFApplicationPublisher.HURACAN_APPS_LLC -> {
                    "https://presets.publisher-c.example/unsubscribe"
                }
                AFApplicationPublisher.GALAXY_LINE_LLC -> {
                    "https://subs.publisher-b.example/unsubscribe"
                }
                AFApplicationPublisher.OBNOREL -> {
                    when (AFDataManager.getInstance().aFApplication) {
                        AFApplication.INSTA_TRACK -> {
                            "http://subs.publisher-c.example/tracker/unsubscribe"
                        }
                        else -> ""
                    }
                }
                else -> ""
            }

            // Uri.encode escapes the email so that it cannot break the query, for example '@'
            // becomes %40 and '+' becomes %2B.
            val finalUrl = "$rootURL?email=${Uri.encode(email)}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    // Opens the Play Store subscription management page, narrowed to this app through the package
    // query parameter.
    private fun openPlaystoreAccount() {
        try {
            val packageManager: PackageManager = applicationContext.packageManager
            // Flags 0 request no extra package details, since only packageName is read.
            val packageInfo = packageManager.getPackageInfo(applicationContext.packageName, 0)

            val rootURL = "https://play.google.com/store/account/subscriptions"
            val finalUrl = "$rootURL?package=${packageInfo.packageName}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }
}
