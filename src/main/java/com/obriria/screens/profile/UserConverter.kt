/*
 * Maps a stored AFUser to the DomainUser model and copies training-day strings between a Set and a
 * RealmList. Missing tutorial answers fall back to zero, to Gender.NONE or to a null unit.
 */
package com.obriria.screens.profile

import com.obriria.data.ScreenProvider
import com.obriria.db.entity.AFUser
import io.realm.RealmList

object UserConverter {

    /**
     * Age fills both the user and its answers from the same source. Unit and gender names go
     * through enum valueOf, so an unknown name throws IllegalArgumentException.
     */
    fun convertToDomainModel(user: AFUser): DomainUser {
        return DomainUser(
            id = user.id,
            name = user.name,
            age = user.tutorialAnswers?.age ?: 0,
            avatarPhotoPath = user.avatarPhotoPath,
            tutorialAnswers = DomainTutorialAnswers(
                id = "SingleUser",
                gender = user.tutorialAnswers?.gender?.let { ScreenProvider.Gender.valueOf(it) }
                    ?: ScreenProvider.Gender.NONE,
                age = user.tutorialAnswers?.age ?: 0,
                height = user.tutorialAnswers?.height ?: 0.0,
                heightUnit = user.tutorialAnswers?.heightUnit?.let { HeightUnit.valueOf(it) },
                weight = user.tutorialAnswers?.weight ?: 0.0,
                targetWeight = user.tutorialAnswers?.targetWeight ?: 0.0,
                weightUnit = user.tutorialAnswers?.weightUnit?.let { WeightUnit.valueOf(it) }
            )
        )
    }

    /**
     * Each string from the set is added in the set's own iteration order.
     */
    fun convertTrainingDaysToStorageModel(days: Set<String>): RealmList<String> {
        return RealmList<String>().apply {
            days.map { add(it) }
        }
    }

    /**
     * The result is a HashSet, so duplicate days collapse and order is lost.
     */
    fun convertTrainingDaysToDomainModel(days: RealmList<String>): Set<String> {
        return HashSet<String>().apply {
            days.map { add(it) }
        }
    }

}
