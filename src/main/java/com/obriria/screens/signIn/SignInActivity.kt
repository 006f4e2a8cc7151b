/*
 * Sign-in screen that picks its layout from the publisher and application reported by
 * AFDataManager, then wires a skip button, Google and Facebook sign-in buttons and clickable
 * policy links. onCreate sets up the views and registers listeners, and a remote config fetch
 * later fills in the link targets and skip visibility asynchronously. A sign-in tap stores the
 * provider in signInProvider and hands off to AFSignInManager. The manager's
 * FirebaseAuthIdReceiver callback then routes to onboarding or into navigateToTutorial, which logs
 * the user in and picks the next screen. The navigation helpers carry signInProvider forward, and
 * playVideo relies on mPlayer having been created by initVideoView earlier in onCreate.
 */
package com.obriria.screens.signIn

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.obriria.AFSignInManager
import com.obriria.afbilling.R
import com.obriria.analytics.AFEvents
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFApplication
import com.obriria.data.AFApplicationPublisher
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.exception.AFApplicationNotFoundException
import com.obriria.log.Logger
import com.obriria.navigation.AFNavigation
import com.obriria.network.manager.AFNetworkManager
import com.obriria.network.manager.NoInternetDialog
import com.obriria.screens.profile.ProfileActivity
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorActivity
import com.obriria.utils.whenAppIs
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.activity_sign_in.*

import java.io.IOException

class SignInActivity : SizeFactorActivity() {

    /**
     * Empty until a sign-in button sets "google" or "facebook", and the skip button resets it to
     * empty; the gender, onboarding and main navigation helpers pass it on as the SIGN_IN_PROVIDER
     * extra, but navigateToProfileActivity does not.
     */
    private var signInProvider: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)

        // Runs before any button listener or receiver below can call into the same AFSignInManager
        // singleton, and the manager is given this activity.
        AFSignInManager.getInstance().init(this)

        // Three publisher cases hide the video views and show the static background. Any other
        // publisher takes the fallback branch, which shows the video views and creates the player.
        when (AFDataManager.getInstance().getAFApplicationPublisher()) {
            AFApplicationPublisher.OBNOREL -> {
                activitySignInPlayerView.isGone = true
                activitySignInImage.isGone = true
                ivActivitySignBackground.isVisible = true
                tvSignInText.isVisible = true
                videoTonner.isGone = true
                ivDatingLogo.isGone = true

                // Within this publisher only one application changes more: it hides the Facebook
                // button and sets its own text, background image and background tint.
                when (AFDataManager.getInstance().getAFApplication()) {
                    AFApplication.INSTA_TRACK -> {
                        facebook_sign_in_button.isGone = true
                        tvSignInText.text = getString(R.string.insta_track_sign_in_text)
                        ivActivitySignBackground.setImageResource(R.drawable.sign_in_background_insta_track)
                        ivActivitySignBackground.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.cinder))
                    }
                    else -> {}
                }
            }
            AFApplicationPublisher.HURACAN_APPS_LLC -> {
                activitySignInPlayerView.isGone = true
                activitySignInImage.isGone = true
                ivActivitySignBackground.isVisible = true
                tvSignInText.isGone = true
                videoTonner.isGone = true

                // Each of the two listed applications gets its own background, with the logo
                // hidden for one and shown for the other; other applications leave ivDatingLogo as
                // the layout defines it.
                when (AFDataManager.getInstance().getAFApplication()) {
                    AFApplication.LGHTROOM -> {
                        ivDatingLogo.isGone = true
                        activitySignInImageLightRoom.isVisible = true
                        ivActivitySignBackground.setImageResource(R.drawable.sign_in_background_lghtroom)
                    }
                    AFApplication.DATING -> {
                        ivDatingLogo.isVisible = true
                        ivActivitySignBackground.setImageResource(R.drawable.bg_sign_in_dating)
                    }
                    else -> {}
                }
            }
            AFApplicationPublisher.GALAXY_LINE_LLC -> {
                activitySignInPlayerView.isGone = true
                activitySignInImage.isGone = true
                videoTonner.isGone = true
                tvSignInText.isVisible = true
                ivActivitySignBackground.isVisible = true
                ivDatingLogo.isGone = true

                // Both are declared without values, so Kotlin's definite-assignment check forces
                // every branch of the when below, else included, to assign both before use.
                @StringRes val signInScreenTextRes: Int
                @DrawableRes val signInScreenBackgroundRes: Int

                when (AFDataManager.getInstance().getAFApplication()) {
                    AFApplication.GETFIT, AFApplication.GETFIT_HUAWEI -> {
                        signInScreenBackgroundRes = R.drawable.sign_in_background_fitness_recolored
                        signInScreenTextRes = R.string.sign_in_screen_galaxy_line_fitness_text
                    }
                    AFApplication.DIET -> {
                        signInScreenBackgroundRes = R.drawable.sign_in_background_diet_recolored
                        signInScreenTextRes = R.string.sign_in_screen_galaxy_line_diet_text
                    }
                    AFApplication.WALKING -> {
                        signInScreenBackgroundRes = R.drawable.sign_in_background_walking_recolored
                        signInScreenTextRes = R.string.sign_in_screen_galaxy_line_walking_text
                    }
                    else -> {
                        signInScreenBackgroundRes = R.drawable.sign_in_background_fitness_recolored
                        signInScreenTextRes = R.string.sign_in_screen_galaxy_line_fitness_text
                    }
                }

                ivActivitySignBackground.setImageResource(signInScreenBackgroundRes)
                tvSignInText.text = getString(signInScreenTextRes)
            }
            else -> {
                // This is the only branch that calls initVideoView, so it is the only place
                // mPlayer gets initialised.
                ivDatingLogo.isGone = true
                activitySignInPlayerView.isVisible = true
                activitySignInImage.isVisible = true
                videoTonner.isVisible = true
                ivActivitySignBackground.isGone = true
                tvSignInText.isGone = true

                initVideoView()
            }
        }

        // Null when the launching intent has no such extra. Only the two known source names change
        // the skip button's text; any other value keeps the layout's text.
        val signInSource: String? = intent.getStringExtra("af_signin_source")

        signInSource?.let {
            if (it == LoginSource.MAIN.getSourceName()) {
                activitySignInSkip.text = getString(R.string.skip)
            } else if (it == LoginSource.PROFILE.getSourceName()) {
                activitySignInSkip.text = getString(R.string.close)
            }
        }

        // whenAppIs picks the value for the current application and uses elseCase when none of the
        // named ones match. The result is applied to activitySignInImage further down.
        val images = whenAppIs(
            getFit = R.drawable.fitness_text_container,
            walking = R.drawable.walking_text_container,
            dating = R.drawable.lghtroom_text_container,
            lghtroom = R.drawable.lghtroom_text_container,
            instaTrack = R.drawable.lghtroom_text_container,
            walken = R.drawable.lghtroom_text_container, afManager = R.drawable.lghtroom_text_container,
            diet = R.drawable.diet_text_container,
            getFitHuawei = R.drawable.walking_text_container,
            elseCase = 0
        )

        // Runs after the publisher branch, so it overrides the visibility set there. For example,
        // a fitness application under a publisher branch that set videoTonner gone ends up VISIBLE
        // here.
        videoTonner.visibility = whenAppIs(
            getFit = View.VISIBLE,
            walking = View.VISIBLE,
            dating = View.INVISIBLE,
            lghtroom = View.INVISIBLE,
            instaTrack = View.INVISIBLE,
            walken = View.INVISIBLE, afManager = View.INVISIBLE,
            diet = View.INVISIBLE,
            getFitHuawei = View.VISIBLE,
            elseCase = View.VISIBLE
        )

        // With an empty segment name nothing is fetched, so tvLinks stays plain text and the skip
        // button keeps its layout visibility.
        val segmentName = AFDataManager.getInstance().getSegmentName()
        if (segmentName.isNotEmpty()) {
            AFDataManager.getInstance().getRemoteConfig().fetch()
                .addOnCompleteListener {
                    AFDataManager.getInstance().getRemoteConfig().activateFetched()
                    val linksBlock = AFDataManager.getInstance().getRemoteConfig()
                        .getString("android_def_links_configuration")

                    if (linksBlock.isNullOrEmpty().not()) {
                        val obj = Gson().fromJson(linksBlock, JsonObject::class.java)
                        if (obj != null) {
                            // Uses the segment's own object when present, else the "Defaults"
                            // object. For example, segment "A" with no "A" key reads every setting
                            // from "Defaults".
                            val config = obj.getAsJsonObject(segmentName)
                                ?: obj.getAsJsonObject("Defaults")

                            // Lookup order is the segment's flag, then the "Defaults" flag, and if
                            // neither exists the skip button's visibility is left unchanged.
                            val skipVisible = config.get("skip_sign_in_is_visible")

                            if (skipVisible != null) {
                                activitySignInSkip.isVisible = skipVisible.asBoolean
                            } else {
                                obj.getAsJsonObject("Defaults").get("skip_sign_in_is_visible")
                                    ?.let {
                                        activitySignInSkip.isVisible = it.asBoolean
                                    }
                            }

                            // Same fallback order as the skip flag. If neither the segment nor
                            // "Defaults" has a "Sign in" block, both URLs become empty strings,
                            // which makes the click handlers below do nothing.
                            val signInConfig = config.getAsJsonObject("Sign in")
                            // Declared without values and assigned exactly once on every path, so
                            // the span objects can capture them as read-only values.
                            val privacyPolicy: String
                            val termsAndConditions: String
                            if (signInConfig != null) {
                                privacyPolicy = signInConfig.get("Privacy policy").asString
                                termsAndConditions =
                                    signInConfig.get("Terms and Conditions").asString
                            } else {
                                val defSignInConfig =
                                    obj.getAsJsonObject("Defaults")
                                        .getAsJsonObject("Sign in")
                                if (defSignInConfig != null) {
                                    privacyPolicy =
                                        defSignInConfig.get("Privacy policy").asString
                                    termsAndConditions =
                                        defSignInConfig.get("Terms and Conditions").asString
                                } else {
                                    privacyPolicy = ""
                                    termsAndConditions = ""
                                }
                            }

                            // Spans are found by literal English phrases, so the text in tvLinks
                            // must contain "Privacy Policy" and "Terms and Conditions" exactly.
                            // Only the first occurrence of each phrase becomes clickable.
                            val ss = SpannableString(tvLinks.text)
                            // Opens the URL with ACTION_VIEW, so the system picks the handling
                            // app; an empty URL ignores the tap.
                            val spannableClickablePP = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    if (privacyPolicy.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(privacyPolicy)
                                            )
                                        )
                                    }
                                }

                                // Draws the link white and underlined, whatever the theme's link
                                // colour is.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.WHITE
                                    ds.isUnderlineText = true
                                }
                            }
                            val ppStr = "Privacy Policy"
                            // The span covers the phrase from its first index up to index plus its
                            // length; if the phrase is missing, indexOf returns -1 and setSpan
                            // rejects the negative start.
                            ss.setSpan(
                                spannableClickablePP,
                                ss.indexOf(ppStr),
                                ss.indexOf(ppStr) + ppStr.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            val spannableClickableTNC = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    if (termsAndConditions.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(termsAndConditions)
                                            )
                                        )
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.WHITE
                                    ds.isUnderlineText = true
                                }
                            }
                            val tnsStr = "Terms and Conditions"
                            ss.setSpan(
                                spannableClickableTNC,
                                ss.indexOf(tnsStr),
                                ss.indexOf(tnsStr) + tnsStr.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // LinkMovementMethod is what delivers taps to the ClickableSpans, and
                            // the transparent highlight hides the pressed-state background.
                            tvLinks.text = ss
                            tvLinks.movementMethod = LinkMovementMethod.getInstance()
                            tvLinks.highlightColor = Color.TRANSPARENT
                        }
                    }
                }
        }

        activitySignInImage.setImageResource(images)

        // Records the skip in preferences, clears the provider and logs the event before routing,
        // so later screens see an empty SIGN_IN_PROVIDER.
        activitySignInSkip.onClick {
            AFSharedPreferencesManager.getInstance().putUserSkipperSignIn(true)
            signInProvider = ""
            AFEvents.logEventUniversal(this, "Login Skip")

            if (AFSharedPreferencesManager.getInstance().isTutorialCompleted()) {
                // A null source or the MAIN source opens the "Session start" subscription screen,
                // which by default then goes to main, and PROFILE opens the profile; any other
                // source value does nothing.
                when {
                    signInSource == null -> {
                        requestSubScreen("Session start")
                    }

                    signInSource == LoginSource.MAIN.getSourceName() -> {
                        requestSubScreen("Session start")
                    }

                    signInSource == LoginSource.PROFILE.getSourceName() -> {
                        navigateToProfileActivity()
                    }
                }

            } else {
                // With the tutorial not completed, the first publisher case and one application of
                // another go to onboarding, and everything else goes to the gender screen.
                when (AFDataManager.getInstance().getAFApplicationPublisher()) {
                    AFApplicationPublisher.HURACAN_APPS_LLC -> {
                        navigateToOnboardingScreen()
                    }

                    AFApplicationPublisher.OBNOREL -> {
                        when (AFDataManager.getInstance().getAFApplication()) {
                            AFApplication.INSTA_TRACK -> {
                                navigateToOnboardingScreen()
                            }
                            else -> {
                                navigateToGenderScreen()
                            }
                        }
                    }
                    else -> {
                        navigateToGenderScreen()
                    }
                }
            }
        }

        // Offline taps only show the no-internet dialog and leave signInProvider unchanged; online
        // taps set the provider before the sign-in flow starts, so the later navigation extras
        // carry it.
        sign_in_button.onClick {
            if (AFNetworkManager.isOnline()) {
                signInProvider = "google"
                AFEvents.logEventUniversal(this, "Google sign in")
                AFSignInManager.getInstance().signInWithGoogle(this)
            } else {
                showNoInternetFragment()
            }
        }

        facebook_sign_in_button.onClick {
            if (AFNetworkManager.isOnline()) {
                signInProvider = "facebook"
                AFEvents.logEventUniversal(this, "Facebook sign in")
                AFSignInManager.getInstance().signInWithFacebook(this)
            } else {
                showNoInternetFragment()
            }
        }

        // AFSignInManager calls this once it has obtained an auth id. The publisher and
        // application split matches the skip path, but the non-onboarding route goes through
        // navigateToTutorial, which also logs the user in.
        AFSignInManager.getInstance().setFirebaseAuthIdReceiver(object :
            AFSignInManager.FirebaseAuthIdReceiver {
            override fun onFirebaseAuthIdReceived() {
                when (AFDataManager.getInstance().getAFApplicationPublisher()) {
                    AFApplicationPublisher.HURACAN_APPS_LLC -> {
                        navigateToOnboardingScreen()
                    }

                    AFApplicationPublisher.OBNOREL -> {

                        when (AFDataManager.getInstance().getAFApplication()) {
                            AFApplication.INSTA_TRACK -> {
                                navigateToOnboardingScreen()
                            }
                            else -> {
                                navigateToTutorial()
                            }
                        }
                    }
                    else -> {
                        navigateToTutorial()
                    }
                }

            }
        })

        AFEvents.logEventUniversal(this, "Login Screen Shown")

    }

    /**
     * Opens the store's subscription screen for the given spot title, with this activity class
     * passed along. Without completedBlock, completion goes to the main screen; a caller's block
     * replaces that navigation.
     */
    private fun requestSubScreen(spotTitle: String, completedBlock: ((Boolean) -> Unit)? = null) {
        val gender: ScreenProvider.Gender = ScreenProvider.Gender.FEMALE

        // The Boolean passed to the default block is ignored, so main opens whatever the outcome.
        val onComplete: (Boolean) -> Unit = completedBlock ?: { _ ->
            navigateToMainActivity()
        }

        if (gender == ScreenProvider.Gender.FEMALE) {
            AFStoreManager.requestSubscriptionScreen(
                this,
                spotTitle,
                ScreenProvider.Gender.FEMALE,
                SignInActivity::class.java,
                onComplete
            )
        } else {
            AFStoreManager.requestSubscriptionScreen(
                this,
                spotTitle,
                ScreenProvider.Gender.MALE,
                SignInActivity::class.java,
                onComplete
            )
        }
    }

    /**
     * A single dialog instance is created with the activity and shown again on each offline tap.
     */
    private val noInternetFragment = NoInternetDialog()
    private fun showNoInternetFragment() {
        noInternetFragment.show(supportFragmentManager, null)
    }

    /**
     * AFNavigation maps the "GENDER" key to an intent action. CLEAR_TASK together with NEW_TASK
     * empties the task, so back does not return to sign-in, and a missing handler shows a toast
     * instead of crashing.
     */
    fun navigateToGenderScreen() {
        val activitiesPath = AFNavigation.getActivityFor("GENDER")
        val startIntent = Intent(activitiesPath)
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startIntent.putExtra("SIGN_IN_PROVIDER", signInProvider)
        try {
            startActivity(startIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "ActivityNotFound", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same launch pattern as navigateToGenderScreen, but with the "ONBOARDING" key.
     */
    private fun navigateToOnboardingScreen() {
        val activitiesPath = AFNavigation.getActivityFor("ONBOARDING")
        val startIntent = Intent(activitiesPath)
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startIntent.putExtra("SIGN_IN_PROVIDER", signInProvider)
        try {
            startActivity(startIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "ActivityNotFound", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only an explicit false takes the first branch, which marks the terms accepted before
     * loginUser runs. Each loginUser call passes two callbacks, and the second one receives a
     * message.
     */
    private fun navigateToTutorial() {
        if (AFSharedPreferencesManager.getInstance().getAcceptedTermsAndConditions() == false) {
            AFSharedPreferencesManager.getInstance().putAcceptedTermsAndConditions(true)

            if (AFSharedPreferencesManager.getInstance().isTutorialCompleted()) {
                // With the tutorial already completed, the first callback opens the profile. The
                // second opens the "After SignIn" subscription screen, whose default completion
                // goes to main.
                AFSignInManager.getInstance().loginUser({
                    navigateToProfileActivity()
                }, { message ->
                    requestSubScreen("After SignIn")
                })
            } else {
                AFSignInManager.getInstance().loginUser({
                    navigateToGenderScreen()
                }, { message ->
                    val spot = AFDataManager.getInstance().getConfiguration().spots["After SignIn"]
                    val isSpotEnabled = spot?.isEnabled

                    if (isSpotEnabled != null) {
                        if (!isSpotEnabled) {
                            navigateToGenderScreen()
                        } else {
                            requestSubScreen("After SignIn") { success ->
                                navigateToGenderScreen()
                            }
                        }
                    } else {
                        navigateToGenderScreen()
                    }
                })
            }

        } else {
            // Terms were already accepted but the tutorial is not completed, so both callbacks
            // lead to gender.
            if (!AFSharedPreferencesManager.getInstance().isTutorialCompleted()) {
                AFSignInManager.getInstance().loginUser({
                    navigateToGenderScreen()
                }, { message ->
                    navigateToGenderScreen()
                })
                return
            }

            // Read again from the intent because the value from onCreate is local to that method.
            // A null or MAIN source leads to main, PROFILE leads to the profile, and any other
            // value skips loginUser entirely.
            val signInSource: String? = intent.getStringExtra("af_signin_source")

            if (signInSource == null) {
                AFSignInManager.getInstance().loginUser({
                    navigateToMainActivity()
                }, { message ->
                    navigateToMainActivity()
                })
                return
            }

            if (signInSource == LoginSource.MAIN.getSourceName()) {
                AFSignInManager.getInstance().loginUser({
                    navigateToMainActivity()
                }, { message ->
                    navigateToMainActivity()
                })
                return
            }

            if (signInSource == LoginSource.PROFILE.getSourceName()) {
                AFSignInManager.getInstance().loginUser({
                    navigateToProfileActivity()
                }, { message ->
                    navigateToProfileActivity()
                })
            }
        }
    }

    /**
     * Same launch pattern as navigateToGenderScreen, but with the "MAIN" key.
     */
    private fun navigateToMainActivity() {
        val startIntent = Intent(AFNavigation.getActivityFor("MAIN"))
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startIntent.putExtra("SIGN_IN_PROVIDER", signInProvider)
        try {
            startActivity(startIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "ActivityNotFound", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Starts the screen by explicit class, adds no SIGN_IN_PROVIDER extra and has no
     * ActivityNotFoundException handling.
     */
    private fun navigateToProfileActivity() {
        val startIntent = Intent(this, ProfileActivity::class.java)
        startIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startIntent)
    }

    /**
     * The player loops a single item and starts playing as soon as it is prepared; no media is
     * attached here, because playVideo supplies it on resume.
     */
    private fun initVideoView() {
        mPlayer = SimpleExoPlayer.Builder(this).build()
        mPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mPlayer.playWhenReady = true
    }

    /**
     * Only one publisher value plays the video, and it prepares the media again on every resume;
     * playVideo needs mPlayer to be set already.
     */
    override fun onResume() {
        super.onResume()
        when (AFDataManager.getInstance().getAFApplicationPublisher()) {
            AFApplicationPublisher.APP_PRODUCTION_LLC -> {
                playVideo()
            }
            else -> {}
        }
    }

    /**
     * Prepares the looping player with this application's raw video, logs an IOException if one
     * occurs, and always attaches mPlayer to the player view in finally, even when preparation
     * failed.
     */
    private fun playVideo() {
        // apps without a sign-in video resolve to -1, unknown apps throw the given exception
        val screenVideoRes = whenAppIs<Int>(
            getFit = R.raw.sign_in_video_getfit,
            walking = R.raw.sign_in_video_walking,
            dating = -1,
            lghtroom = -1,
            instaTrack = -1,
            walken = -1, afManager = -1,
            diet = R.raw.sign_in_video_diet,
            getFitHuawei = R.raw.sign_in_video_walking,
            elseCase = -1,
            exception = AFApplicationNotFoundException(
                AFDataManager.getInstance().getApplicationContext().packageName
            )
        )

        // Turns the raw resource id into a URI that RawResourceDataSource can open.
        val videoUri: Uri = RawResourceDataSource.buildRawResourceUri(screenVideoRes)
        try {
            val mediaSource = buildMediaSource(videoUri)
            mPlayer.prepare(mediaSource)

        } catch (e: IOException) {
            Logger.exception(e)
        } finally {
            activitySignInPlayerView.player = mPlayer
        }
    }

    /**
     * Opens the raw resource right away, which is where a missing resource raises an IOException
     * for playVideo to catch. The factory lambda hands back that same opened instance, and the
     * result is one extractor source wrapped in a ConcatenatingMediaSource.
     */
    private fun buildMediaSource(rawVideoUri: Uri): MediaSource {
        val rawResourceDataSource = RawResourceDataSource(this)
        rawResourceDataSource.open(DataSpec(rawVideoUri))
        val audioSource: MediaSource = ExtractorMediaSource(
            rawVideoUri,
            { rawResourceDataSource },
            Mp4Extractor.FACTORY, null, null
        )
        return ConcatenatingMediaSource(audioSource)
    }

    companion object {
        const val TAG = "SignInActivity"
    }

    /**
     * Every result is handed to AFSignInManager before the superclass sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AFSignInManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Set only by initVideoView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlayer: SimpleExoPlayer

}
