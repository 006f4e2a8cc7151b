// Stand-in for the Kotlin Android Extensions accessors of layout activity_dating: each view found by id.
package kotlinx.android.synthetic.main.activity_dating

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.obriria.afbilling.R
import com.obriria.screens.dating.DatingProductButtonView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

val Activity.btnInfo: View get() = findViewById(R.id.btnInfo)
val Activity.ivInfoImage: ImageView get() = findViewById(R.id.ivInfoImage)
val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
val Activity.btnClose: View get() = findViewById(R.id.btnClose)
val Activity.ivCloseImage: ImageView get() = findViewById(R.id.ivCloseImage)
val Activity.vpPremiumFeatures: ViewPager2 get() = findViewById(R.id.vpPremiumFeatures)
val Activity.diPremiumFeatures: DotsIndicator get() = findViewById(R.id.diPremiumFeatures)
internal val Activity.btnLeft: DatingProductButtonView get() = findViewById(R.id.btnLeft)
internal val Activity.btnCenter: DatingProductButtonView get() = findViewById(R.id.btnCenter)
internal val Activity.btnRight: DatingProductButtonView get() = findViewById(R.id.btnRight)
val Activity.disclaimerHtml: WebView get() = findViewById(R.id.disclaimerHtml)
val Activity.btnPurchase: TextView get() = findViewById(R.id.btnPurchase)
