package com.obriria.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.db.entity.AFRatingConfiguration
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.firestore.FirestoreRepository
import com.obriria.log.Logger
import com.obriria.rating.ui.FeedbackFragment
import com.obriria.rating.ui.RatingFragment
import com.google.gson.GsonBuilder

/**
 * Asks the user to rate the app at the actions the rating configuration names. The configuration
 * comes from Remote Config: the deferred-link block names the key of the segment's rating
 * configuration, whose spots say after how many actions and sessions the dialog shows. A yes
 * opens the spot's action URL (the store page by default); a no asks for feedback, which is sent
 * to Firestore.
 */
class AFRatingManager private constructor() {

    private val ratingRepository by lazy { AFRealmDatabase.getInstance().ratingRepository }

    /**
     * Dialog styling of the loaded configuration; its spots live in the rating repository.
     */
    private var ratingConfiguration: AFRatingConfiguration? = null

    /**
     * The address a yes answer opens, per action title.
     */
    private val actionUrls = HashMap<String, String?>()

    /**
     * Reads the rating configuration of the current segment and stores its spots, keeping the
     * progress of spots already stored.
     */
    fun updateConfiguration() {
        try {
            val dataManager = AFDataManager.getInstance()
            val key = dataManager.defLinksConfiguration?.getRatingConfig(dataManager.segmentName)
            val remoteConfig = dataManager.remoteConfig
            if (key.isNullOrEmpty()) return
            val configuration = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                .fromJson(remoteConfig.getString(key), AFRatingConfiguration::class.java) ?: return
            ratingConfiguration = configuration
            ratingRepository.saveRating(configuration.spots)
        } catch (exception: Exception) {
            Logger.exception(exception)
        }
    }

    /**
     * Counts one more action of this title and shows the rating dialog when an enabled spot for it
     * reaches its action count in a session past its threshold. Returns whether it was shown.
     */
    fun onAction(activity: AppCompatActivity, actionTitle: String): Boolean {
        val spot = ratingRepository.getRatingConfigurations(actionTitle).firstOrNull() ?: return false
        val matched = ratingRepository.getActionEqualRatingConfigs(
            actionTitle,
            AFDataManager.getInstance().sessionCount,
            spot.currentActionCount + 1,
            isEnabled = true,
            isCompleted = false
        )
        if (matched == null) {
            ratingRepository.incrementRatingActionCount(spot)
            return false
        }
        actionUrls[actionTitle] = matched.actionUrl
        showRatingDialog(activity, actionTitle)
        return true
    }

    /**
     * Takes the action URL of the enabled spot for this action title; with checkActionCount the
     * spot must also have reached its action and session counts. The spot is then done.
     */
    fun setActionUrl(actionTitle: String, checkActionCount: Boolean) {
        val spot = ratingRepository.getRatingConfigurations(actionTitle).firstOrNull()
        actionUrls[actionTitle] = ratingRepository.getActionEqualRatingConfigs(
            actionTitle,
            AFDataManager.getInstance().sessionCount,
            (spot?.currentActionCount ?: 0) + 1,
            isEnabled = true,
            isCompleted = false,
            checkActionCount = checkActionCount
        )?.actionUrl
    }

    /**
     * The user likes the app: no spot asks again, and the action URL or the store page opens.
     */
    fun onYesClickAction(activity: AppCompatActivity, actionTitle: String) {
        openActionUrl(activity, actionTitle)
    }

    /**
     * The user does not like the app: this action's spots are done and a feedback form opens
     * over the activity.
     */
    fun onNoClickAction(activity: AppCompatActivity, actionTitle: String) {
        ratingRepository.selectedFalseForAction(actionTitle)
        showFeedback(activity)
    }

    private fun showRatingDialog(activity: AppCompatActivity, actionTitle: String) {
        val dialog = RatingFragment()
        dialog.listener = object : RatingFragment.Listener {
            override fun onYesClick(context: Context) {
                openActionUrl(context, actionTitle)
            }

            override fun onNoClick(context: Context, activity: AppCompatActivity) {
                onNoClickAction(activity, actionTitle)
            }
        }
        dialog.show(activity.supportFragmentManager, RatingFragment::class.java.simpleName)
        activity.supportFragmentManager.executePendingTransactions()
        dialog.ratingConfiguration = ratingConfiguration ?: AFRatingConfiguration()
    }

    private fun openActionUrl(context: Context, actionTitle: String) {
        ratingRepository.selectedTrueForAction()
        val url = actionUrls[actionTitle]
            .takeUnless { it.isNullOrEmpty() } ?: "market://details?id=${context.packageName}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun showFeedback(activity: AppCompatActivity) {
        val fragment = FeedbackFragment()
        val close = {
            fragment.hideBackground {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
        fragment.listener = object : FeedbackFragment.Listener {
            override fun onSendClick(text: String) {
                AFStoreManager.productManager.getDeviceData(activity) { deviceData ->
                    FirestoreRepository().sendMessage(deviceData.idfa, text)
                }
                close()
            }

            override fun onSkipClick() {
                close()
            }
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, FeedbackFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    companion object {
        private val manager: AFRatingManager by lazy { AFRatingManager().apply { updateConfiguration() } }

        @JvmStatic
        fun getInstance(): AFRatingManager = manager
    }
}
