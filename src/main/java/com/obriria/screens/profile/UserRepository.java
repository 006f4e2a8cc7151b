package com.obriria.screens.profile;

import com.obriria.data.ScreenProvider;

/**
 * The single local user and the answers given in the tutorial.
 */
public interface UserRepository {

    void initUser();

    boolean isExistUser();

    DomainUser getUser();

    DomainTutorialAnswers getTutorialAnswersForUser();

    void setName(String name);

    void setGender(ScreenProvider.Gender gender);

    void setAge(int age);

    void setHeightValues(double height, HeightUnit unit);

    void setWeightValues(double weight, WeightUnit unit);

    void setTargetWeightValues(double weight, WeightUnit unit);

    void setAvatarPhotoPath(String path);
}
