/*
 * Works out the custom free-trial state from the trial start time in milliseconds and the day
 * count, both stored in preferences. A trial has started when its start is non-zero, lies in the
 * past and the trial has not finished. It has finished when start plus customTrialDays lies in the
 * past. Example: a start 10 days ago with 7 days means finished, so not started.
 */
package com.obriria.billing.utils

import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import java.util.Calendar

object ConfigurationUtils {

    fun isStartedCustomFreeTrial(): Boolean {
        val sp: AFSharedPreferencesManager = AFSharedPreferencesManager.getInstance()
        val dateNow = Calendar.getInstance()
        val startCustomTrial = Calendar.getInstance()
        startCustomTrial.timeInMillis = sp.startCustomTrial
        // A zero start means no trial was set; epoch zero would otherwise always count as before
        // now.
        val startedCustomFreeTrial =
            startCustomTrial.before(dateNow) && sp.startCustomTrial != 0L
        val finishedCustomFreeTrial = isFinishedCustomFreeTrial()

        return startedCustomFreeTrial && !finishedCustomFreeTrial
    }

    fun isFinishedCustomFreeTrial(): Boolean {
        val sp: AFSharedPreferencesManager = AFSharedPreferencesManager.getInstance()
        val dateNow = Calendar.getInstance()
        val dateFinishCustomTrial = Calendar.getInstance()
        dateFinishCustomTrial.timeInMillis = sp.startCustomTrial

        // If the day count or the start is not positive, the trial never finishes. So a positive
        // start with zero days stays started indefinitely.
        if (sp.customTrialDays > 0L && sp.startCustomTrial > 0L) {
            dateFinishCustomTrial.add(Calendar.DAY_OF_YEAR, sp.customTrialDays.toInt())
            return dateFinishCustomTrial.before(dateNow) && sp.customTrialDays != 0L
        }

        return false
    }
}
