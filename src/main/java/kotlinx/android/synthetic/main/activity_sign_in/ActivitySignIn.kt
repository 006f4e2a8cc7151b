// Stand-in for the Kotlin Android Extensions accessors of layout activity_sign_in: each view found by id.
package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.obriria.afbilling.R

val Activity.activitySignInPlayerView: PlayerView get() = findViewById(R.id.activitySignInPlayerView)
val Activity.activitySignInImage: ImageView get() = findViewById(R.id.activitySignInImage)
val Activity.ivActivitySignBackground: ImageView get() = findViewById(R.id.ivActivitySignBackground)
val Activity.tvSignInText: TextView get() = findViewById(R.id.tvSignInText)
val Activity.tvLinks: TextView get() = findViewById(R.id.tvLinks)
val Activity.activitySignInSkip: TextView get() = findViewById(R.id.activitySignInSkip)
val Activity.videoTonner: View get() = findViewById(R.id.videoTonner)
val Activity.ivDatingLogo: View get() = findViewById(R.id.ivDatingLogo)
val Activity.activitySignInImageLightRoom: View get() = findViewById(R.id.activitySignInImageLightRoom)
val Activity.sign_in_button: View get() = findViewById(R.id.sign_in_button)
val Activity.facebook_sign_in_button: View get() = findViewById(R.id.facebook_sign_in_button)
