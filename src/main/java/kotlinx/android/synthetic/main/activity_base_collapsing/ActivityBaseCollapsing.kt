// Stand-in for the Kotlin Android Extensions accessors of layout activity_base_collapsing: each view found by id.
package kotlinx.android.synthetic.main.activity_base_collapsing

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obriria.afbilling.R

val Activity.activityBaseCollapsingAppBar: AppBarLayout get() = findViewById(R.id.activityBaseCollapsingAppBar)
val Activity.activityBaseCollapsingCollapsingToolbar: CollapsingToolbarLayout get() = findViewById(R.id.activityBaseCollapsingCollapsingToolbar)
val Activity.activityBaseCollapsingToolbarTitle: TextView get() = findViewById(R.id.activityBaseCollapsingToolbarTitle)
val Activity.activityBaseCollapsingToolbarBackground: ImageView get() = findViewById(R.id.activityBaseCollapsingToolbarBackground)
val Activity.activityBaseCollapsingImageBack: ImageView get() = findViewById(R.id.activityBaseCollapsingImageBack)
val Activity.activityBaseCollapsingImageCross: ImageView get() = findViewById(R.id.activityBaseCollapsingImageCross)
val Activity.activityBaseCollapsingTopContainer: ViewGroup get() = findViewById(R.id.activityBaseCollapsingTopContainer)
val Activity.activityBaseCollapsingContentContainer: ViewGroup get() = findViewById(R.id.activityBaseCollapsingContentContainer)
val Activity.activityBaseBottomContentContainer: ViewGroup get() = findViewById(R.id.activityBaseBottomContentContainer)
