/*
 * Persists a single-user profile in Realm, converting between the stored AFUser/TutorialAnswers
 * objects and the domain models used by the profile screens. Every method looks up the user with
 * findFirst, so only the first AFUser row is ever read or written. initUser must run before
 * getUser. setGender must run before the age, height and weight setters, because it alone creates
 * the TutorialAnswers object those setters write into; until then they do nothing.
 */
package com.obriria.db.repository

import com.obriria.data.ScreenProvider
import com.obriria.db.entity.AFUser
import com.obriria.screens.profile.DomainTutorialAnswers
import com.obriria.screens.profile.DomainUser
import com.obriria.screens.profile.HeightUnit
import com.obriria.screens.profile.TutorialAnswers
import com.obriria.screens.profile.TutorialAnswersModelConverter
import com.obriria.screens.profile.UserConverter
import com.obriria.screens.profile.UserRepository
import com.obriria.screens.profile.ValuesConverter
import com.obriria.screens.profile.WeightUnit

import io.realm.Realm

class UserRepositoryImpl(
    private val mRealm: Realm
) : UserRepository {

    /**
     * Inserts an AFUser with default field values; getUser and every setter depend on this row
     * existing.
     */
    override fun initUser() {
        mRealm.executeTransaction {
            it.insertOrUpdate(AFUser())
        }
    }

    override fun isExistUser(): Boolean =
        mRealm.where(AFUser::class.java).findFirst() != null

    /**
     * Throws through !! when no user row exists, so callers check isExistUser or call initUser
     * first.
     */
    override fun getUser(): DomainUser = UserConverter.convertToDomainModel(
        mRealm.where(AFUser::class.java).findFirst()!!
    )

    override fun getTutorialAnswersForUser(): DomainTutorialAnswers? {
        var domainTutorialAnswers: DomainTutorialAnswers? = null
        // Returns null both when there is no user and when the user has no tutorial answers yet.
        mRealm.where(AFUser::class.java).findFirst()?.let { afUser ->
            afUser.tutorialAnswers?.let { tutorialAnswersModel ->
                domainTutorialAnswers = TutorialAnswersModelConverter.convertToDomainModel(tutorialAnswersModel)
            }
        }
        return domainTutorialAnswers

    }

    override fun setName(name: String) {
        mRealm.executeTransaction {
            it.where(AFUser::class.java).findFirst()?.name = name
        }
    }

    override fun setGender(gender: ScreenProvider.Gender) {
        // Does nothing when no user exists.
        mRealm.where(AFUser::class.java).findFirst()?.let {
            if (it.tutorialAnswers == null) {
                mRealm.executeTransaction {
                    // Creates the answers with the fixed primary key "SingleUser"; this branch
                    // runs only while the user has no answers linked.
                    val tutorialAnswersModel = it.createObject(TutorialAnswers::class.java, "SingleUser")
                    tutorialAnswersModel.gender = TutorialAnswersModelConverter.convertGenderToStorageModel(gender)
                    it.insertOrUpdate(tutorialAnswersModel)
                    it.where(AFUser::class.java).findFirst()?.let { afUser ->
                        afUser.tutorialAnswers = tutorialAnswersModel
                        it.insertOrUpdate(afUser)
                    }
                }
            } else {
                // The linked answers object is managed, so changing its gender inside the
                // transaction persists it without insertOrUpdate.
                mRealm.executeTransaction { _ ->
                    it.tutorialAnswers?.gender = TutorialAnswersModelConverter.convertGenderToStorageModel(gender)
                }
            }
        }
    }

    override fun setAge(age: Int) {
        mRealm.executeTransaction {
            // Like the height and weight setters, this is a no-op when the user or its tutorial
            // answers are missing.
            it.where(AFUser::class.java).findFirst()?.let { afUser ->
                afUser.tutorialAnswers?.let { tutorialAnswersModel ->
                    tutorialAnswersModel.age = age
                }
            }
        }
    }

    override fun setHeightValues(height: Double, unit: HeightUnit) {
        mRealm.executeTransaction {
            it.where(AFUser::class.java).findFirst()?.let { afUser ->
                afUser.tutorialAnswers?.let { tutorialAnswersModel ->
                    tutorialAnswersModel.height = height
                    tutorialAnswersModel.heightUnit = unit.name
                }
            }
        }
    }

    override fun setWeightValues(weight: Double, unit: WeightUnit) {
        mRealm.executeTransaction {
            it.where(AFUser::class.java).findFirst()?.let { afUser ->
                afUser.tutorialAnswers?.let { tutorialAnswersModel ->
                    tutorialAnswersModel.weight = weight
                    tutorialAnswersModel.weightUnit = unit.name
                }
            }
        }
    }

    override fun setTargetWeightValues(weight: Double, unit: WeightUnit) {
        mRealm.executeTransaction {
            it.where(AFUser::class.java).findFirst()?.let { afUser ->
                afUser.tutorialAnswers?.let { tutorialAnswersModel ->
                    tutorialAnswersModel.targetWeight = weight
                    // Writes the same weightUnit field as setWeightValues, so whichever setter
                    // runs last decides the unit for both weight and target weight.
                    tutorialAnswersModel.weightUnit = unit.name
                }
            }
        }
    }

    /**
     * Converts a nonzero height and stores it under the opposite unit: a height held in IN goes
     * through ValuesConverter.convertHeight and is saved with CM, and CM becomes IN. A zero height
     * or null unit leaves the stored values unchanged.
     */
    private fun convertHeightForWeight(tutorialAnswers: DomainTutorialAnswers) {
        if (tutorialAnswers.heightUnit != null && tutorialAnswers.height != 0.0) {
            val convertedHeight = ValuesConverter.convertHeight(
                tutorialAnswers.height,
                tutorialAnswers.heightUnit!!
            )
            when (tutorialAnswers.heightUnit) {
                HeightUnit.IN -> setHeightValues(convertedHeight, HeightUnit.CM)
                HeightUnit.CM -> setHeightValues(convertedHeight, HeightUnit.IN)
                else -> Unit
            }
        }
    }

    /**
     * A null path is stored as given.
     */
    override fun setAvatarPhotoPath(path: String?) {
        mRealm.executeTransaction {
            it.where(AFUser::class.java).findFirst()?.let { afUser ->
                afUser.avatarPhotoPath = path
            }
        }
    }
}
