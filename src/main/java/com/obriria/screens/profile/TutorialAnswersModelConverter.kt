package com.obriria.screens.profile

import com.obriria.data.ScreenProvider

object TutorialAnswersModelConverter {

    fun convertToDomainModel(answers: TutorialAnswers): DomainTutorialAnswers =
        DomainTutorialAnswers(
            id = answers.id,
            gender = answers.gender?.let { ScreenProvider.Gender.valueOf(it) } ?: ScreenProvider.Gender.NONE,
            age = answers.age,
            height = answers.height,
            heightUnit = answers.heightUnit?.let { HeightUnit.valueOf(it) },
            weight = answers.weight,
            targetWeight = answers.targetWeight,
            weightUnit = answers.weightUnit?.let { WeightUnit.valueOf(it) }
        )

    internal fun convertGenderToStorageModel(gender: ScreenProvider.Gender): String = gender.name
}
