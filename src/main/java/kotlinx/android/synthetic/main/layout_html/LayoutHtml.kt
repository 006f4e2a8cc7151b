// Stand-in for the Kotlin Android Extensions accessors of layout layout_html: each view found by id.
package kotlinx.android.synthetic.main.layout_html

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.obriria.afbilling.R

val Activity.toolbar_black_img: ImageView get() = findViewById(R.id.toolbar_black_img)
val Activity.toolbar_black_title: TextView get() = findViewById(R.id.toolbar_black_title)
val Activity.html_wv: WebView get() = findViewById(R.id.html_wv)
