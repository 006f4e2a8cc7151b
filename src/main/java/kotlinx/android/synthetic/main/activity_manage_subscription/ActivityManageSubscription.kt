// Stand-in for the Kotlin Android Extensions accessors of layout activity_manage_subscription: each view found by id.
package kotlinx.android.synthetic.main.activity_manage_subscription

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R

val Activity.subscriptionStatusLabel: TextView get() = findViewById(R.id.subscriptionStatusLabel)
val Activity.manageSubscription: View get() = findViewById(R.id.manageSubscription)
val Activity.contactSupport: View get() = findViewById(R.id.contactSupport)
val Activity.backButton: View get() = findViewById(R.id.backButton)
