// Stand-in for the Kotlin Android Extensions accessors of layout activity_common: each view found by id.
package kotlinx.android.synthetic.main.activity_common

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obriria.afbilling.R

val Activity.activityCommonImage: ImageView get() = findViewById(R.id.activityCommonImage)
val Activity.activityCommonTextTitle: TextView get() = findViewById(R.id.activityCommonTextTitle)
val Activity.activityCommonTextSubtitle: TextView get() = findViewById(R.id.activityCommonTextSubtitle)
val Activity.activityCommonButtonClose: View get() = findViewById(R.id.activityCommonButtonClose)
val Activity.activityCommonButtonInfo: View get() = findViewById(R.id.activityCommonButtonInfo)
