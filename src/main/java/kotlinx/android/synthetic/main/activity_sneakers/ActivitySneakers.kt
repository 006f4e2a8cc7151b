// Stand-in for the Kotlin Android Extensions accessors of layout activity_sneakers: each view found by id.
package kotlinx.android.synthetic.main.activity_sneakers

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R

val Activity.disclaimerHtml: WebView get() = findViewById(R.id.disclaimerHtml)
val Activity.bgImage: ImageView get() = findViewById(R.id.bgImage)
val Activity.bg: View get() = findViewById(R.id.bg)
val Activity.recyclerSneakers: RecyclerView get() = findViewById(R.id.recyclerSneakers)
val Activity.title1: TextView get() = findViewById(R.id.title1)
val Activity.title2: TextView get() = findViewById(R.id.title2)
val Activity.subtitle: TextView get() = findViewById(R.id.subtitle)
val Activity.closeButton: View get() = findViewById(R.id.closeButton)
val Activity.closeImage: ImageView get() = findViewById(R.id.closeImage)
val Activity.buttonInfo: View get() = findViewById(R.id.buttonInfo)
val Activity.imageInfo: ImageView get() = findViewById(R.id.imageInfo)
val Activity.contentSneakers: View get() = findViewById(R.id.contentSneakers)
val Activity.root: View get() = findViewById(R.id.root)
