// Stand-in for the Kotlin Android Extensions accessors of layout activity_subscription: each view found by id.
package kotlinx.android.synthetic.main.activity_subscription

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obriria.afbilling.R

val Activity.disclaimerHtml: WebView get() = findViewById(R.id.disclaimerHtml)
val Activity.resultsHtml: WebView get() = findViewById(R.id.resultsHtml)
val Activity.rootScroll: ScrollView get() = findViewById(R.id.rootScroll)
val Activity.imageTitle: ImageView get() = findViewById(R.id.imageTitle)
val Activity.continueButton: TextView get() = findViewById(R.id.continueButton)
val Activity.rateViewPager: ViewPager get() = findViewById(R.id.rateViewPager)
val Activity.buttonClose: View get() = findViewById(R.id.buttonClose)
val Activity.buttonInfo: View get() = findViewById(R.id.buttonInfo)
val Activity.imageClose: ImageView get() = findViewById(R.id.imageClose)
val Activity.imageInfo: ImageView get() = findViewById(R.id.imageInfo)
val Activity.disclaimerTitle: View get() = findViewById(R.id.disclaimerTitle)
val Activity.contentBeforeAfter: View get() = findViewById(R.id.contentBeforeAfter)
