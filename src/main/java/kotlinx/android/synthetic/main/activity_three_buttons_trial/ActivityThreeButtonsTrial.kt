// Stand-in for the Kotlin Android Extensions accessors of layout activity_three_buttons_trial: each view found by id.
package kotlinx.android.synthetic.main.activity_three_buttons_trial

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.screens.three_buttons_trial.ProductButtonView

val Activity.btnLeft: ProductButtonView get() = findViewById(R.id.btnLeft)
val Activity.btnCenter: ProductButtonView get() = findViewById(R.id.btnCenter)
val Activity.btnRight: ProductButtonView get() = findViewById(R.id.btnRight)
val Activity.btnBack: View get() = findViewById(R.id.btnBack)
val Activity.btnClose: View get() = findViewById(R.id.btnClose)
val Activity.ivCloseImage: ImageView get() = findViewById(R.id.ivCloseImage)
val Activity.ivImage: ImageView get() = findViewById(R.id.ivImage)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.tvTerms: TextView get() = findViewById(R.id.tvTerms)
val Activity.tvPrivacy: TextView get() = findViewById(R.id.tvPrivacy)
val Activity.btnPurchase: TextView get() = findViewById(R.id.btnPurchase)
