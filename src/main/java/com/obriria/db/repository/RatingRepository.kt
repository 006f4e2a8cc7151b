/*
 * Reads and writes AFRatingSpotConfiguration rows in Realm, keyed by actionTitle and id.
 * saveRating replaces the whole stored set. The other writes change isCompleted or
 * currentActionCount on stored rows in one transaction each. canShowRating and
 * getActionEqualRatingConfigs compare a caller's session and action counts with the stored
 * thresholds. A match from getActionEqualRatingConfigs is marked completed and has its count
 * reset.
 */
package com.obriria.db.repository

import android.util.Log

import com.obriria.db.entity.AFRatingSpotConfiguration

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.kotlin.where

import kotlin.sequences.Sequence

class RatingRepository(private val realm: Realm) {

    /**
     * Sets isCompleted to true on every stored configuration, whatever its action title.
     */
    fun selectedTrueForAction() {
        realm.executeTransaction { bgRealm ->
                val configs = bgRealm.where(AFRatingSpotConfiguration::class.java)
                    .findAll()
                configs.forEach { config ->
                    config.isCompleted = true
                }
                bgRealm.insertOrUpdate(configs)
        }
    }


    /**
     * Sets isCompleted to true on every configuration whose actionTitle equals actionName.
     */
    fun selectedFalseForAction(actionName: String) {
        realm.executeTransaction { bgRealm ->
            val configs = bgRealm.where(AFRatingSpotConfiguration::class.java)
                .equalTo("actionTitle", actionName)
                .findAll()

            configs.forEach { config ->
                config.isCompleted = true
            }
            bgRealm.insertOrUpdate(configs)
        }
    }

    fun saveRating(ratingConfigurations: RealmList<AFRatingSpotConfiguration>?) {
        if (ratingConfigurations == null) return

        // Each incoming configuration is passed the stored row with the same id, or null when
        // there is none, before the old rows are deleted. The lookups must run first, or they
        // would find nothing.
        realm.executeTransaction { bgRealm ->
            // Attach the stored configuration with the same id as custom params
            ratingConfigurations.forEach { ratingConfig ->
                ratingConfig.setCustomParams(bgRealm.where<AFRatingSpotConfiguration>()
                    .equalTo("id", ratingConfig.id)
                    .findFirst())

                Log.d("JournalFragment","Session count: ${ratingConfig.sessionCount}")
            }
            bgRealm.where(AFRatingSpotConfiguration::class.java).findAll().deleteAllFromRealm()
            bgRealm.insertOrUpdate(ratingConfigurations)

        }
    }

    /**
     * Runs outside a transaction and returns live results of the not-yet-completed configurations
     * for one action title.
     */
    fun getRatingConfigurations(actionTitle: String): RealmResults<AFRatingSpotConfiguration> {
        return realm.where(AFRatingSpotConfiguration::class.java)
            .equalTo("actionTitle", actionTitle)
            .equalTo("isCompleted", false)
            .findAll()
    }

    /**
     * Sets currentActionCount to 0 on every stored configuration. The changes are saved when the
     * transaction commits.
     */
    fun resetActionCountOnRatingConfigs() {
        realm.executeTransaction { bgRealm ->
            val ratingTask = bgRealm.where<AFRatingSpotConfiguration>().findAll()
            ratingTask?.forEach {
               it?.currentActionCount = 0
            }
        }
    }

    /**
     * The count is raised inside the transaction so that a configuration already stored in Realm
     * may be changed, and it is then written back. A count of 2 is stored and returned as 3.
     */
    fun incrementRatingActionCount(configuration: AFRatingSpotConfiguration): Int {
        realm.executeTransaction { bgRealm ->
            configuration.currentActionCount += 1
            bgRealm.copyToRealmOrUpdate(configuration)
        }
        return configuration.currentActionCount
    }

    fun canShowRating(actionTitle: String, sessionCount: Int): Boolean {
        var ratingConfig: AFRatingSpotConfiguration? = null
        realm.executeTransaction { bgrealm ->
            ratingConfig = bgrealm.where<AFRatingSpotConfiguration>()
                .equalTo("actionTitle", actionTitle)
                .findFirst()
        }
        // When no configuration has this title, the threshold is 0, so any non-negative session
        // count passes. A stored threshold of 5 with sessionCount 3 gives false.
        return sessionCount >= (ratingConfig?.sessionCount ?: 0)
    }

    /**
     * When checkActionCount is false, only the title and isEnabled filters apply. The first match
     * is marked completed, its count is reset to 0, and it is saved.
     */
    fun getActionEqualRatingConfigs(
        actionTitle: String,
        sessionCount: Int,
        actionCount: Int,
        isEnabled: Boolean,
        isCompleted: Boolean,
        checkActionCount: Boolean = true
    ): AFRatingSpotConfiguration? {
        var config: AFRatingSpotConfiguration? = null
        realm.executeTransaction { bgRealm ->
            val ratings = bgRealm.where<AFRatingSpotConfiguration>().findAll()
            // isEnabled is stored as an int, so the flag is turned into 1 or 0 for the comparison.
            val isEnabledInt = if (isEnabled) 1 else 0

            config = ratings.asSequence()
                .filter { it.actionTitle == actionTitle }
                .filterIf(checkActionCount) {
                    sessionCount >= (it.sessionCount ?: 0)
                }
                .filterIf(checkActionCount) {
                    it.actionCount == actionCount
                }
                .filter {
                    it.isEnabled == isEnabledInt
                }
                .filterIf(checkActionCount) {
                    // The last check requires currentActionCount below actionCount. With
                    // actionCount 3, counts 0 to 2 pass. A null actionCount becomes -1, which
                    // rejects every count of 0 or more.
                    isCompleted == it.isCompleted
                }
                .filterIf(checkActionCount) {
                    (it.currentActionCount <= ((it.actionCount ?: 0)- 1))
                }
                .firstOrNull()?.also {
                    it.isCompleted = true
                    it.currentActionCount = 0
                    bgRealm.copyToRealmOrUpdate(it)
                }
        }
        return config
    }

    /**
     * Adds the filter only when the condition is true; otherwise the sequence is returned as it
     * was.
     */
    private fun <T> Sequence<T>.filterIf(condition: Boolean, predicate: (T) -> Boolean): Sequence<T> {
        return if (condition) this.filter(predicate) else this
    }
}
