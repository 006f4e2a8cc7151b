// Stand-in for the Kotlin Android Extensions accessors of layout activity_widget_features: each view found by id.
package kotlinx.android.synthetic.main.activity_widget_features

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.widget_features.WidgetFeaturesCheckableButtonView

val Activity.btnFirst: WidgetFeaturesCheckableButtonView get() = findViewById(R.id.btnFirst)
val Activity.btnSecond: WidgetFeaturesCheckableButtonView get() = findViewById(R.id.btnSecond)
val Activity.ivHeader: ImageView get() = findViewById(R.id.ivHeader)
val Activity.clContent: View get() = findViewById(R.id.clContent)
val Activity.btnClose: ImageView get() = findViewById(R.id.btnClose)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.rvFeatures: RecyclerView get() = findViewById(R.id.rvFeatures)
val Activity.btnPurchase: TextView get() = findViewById(R.id.btnPurchase)
