// Stand-in for the Kotlin Android Extensions accessors of layout activity_before_after_three_buttons: each view found by id.
package kotlinx.android.synthetic.main.activity_before_after_three_buttons

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.obriria.afbilling.R

val Activity.beforeAfterRatingContainer: View get() = findViewById(R.id.beforeAfterRatingContainer)
val Activity.beforeAfterViewRound: View get() = findViewById(R.id.beforeAfterViewRound)
val Activity.beforeAfterImageTitle: ImageView get() = findViewById(R.id.beforeAfterImageTitle)
val Activity.beforeAfterComment: TextView get() = findViewById(R.id.beforeAfterComment)
val Activity.beforeAfterCommentSender: TextView get() = findViewById(R.id.beforeAfterCommentSender)
val Activity.beforeAfterPageTitle: TextView get() = findViewById(R.id.beforeAfterPageTitle)
val Activity.disclaimerHtml: WebView get() = findViewById(R.id.disclaimerHtml)
val Activity.resultsHtml: WebView get() = findViewById(R.id.resultsHtml)
val Activity.rootScroll: ScrollView get() = findViewById(R.id.rootScroll)
val Activity.beforeAfterContinueButton: TextView get() = findViewById(R.id.beforeAfterContinueButton)
val Activity.beforeAfterButtonClose: View get() = findViewById(R.id.beforeAfterButtonClose)
val Activity.beforeAfterButtonCloseImage: ImageView get() = findViewById(R.id.beforeAfterButtonCloseImage)
val Activity.buttonInfo: View get() = findViewById(R.id.buttonInfo)
val Activity.imageInfo: ImageView get() = findViewById(R.id.imageInfo)
val Activity.beforeAfterDisclaimerTitle: View get() = findViewById(R.id.beforeAfterDisclaimerTitle)
val Activity.contentBeforeAfter: View get() = findViewById(R.id.contentBeforeAfter)
