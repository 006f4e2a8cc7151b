/*
 * Holds four string names for weight tracking broadcasts; they are plain vals rather than const,
 * so Kotlin reads go through getters.
 */
package com.obriria.utils

object WeightTrackBroadcastHelper {

    val INTENT_ACTION_NAME = "com.obriria.screens.profile.WeightTrack"
    val ACTION_NEW_WEIGHT_NAME = "com.obriria.screens.profile.ActionNewWeight"
    val ACTION_WEIGHT_UNIT_NAME = "com.obriria.screens.profile.ActionWeightUnit"
    val ACTION_TARGET_WEIGHT_NAME = "com.obriria.screens.profile.ActionTargetWeight"
}
