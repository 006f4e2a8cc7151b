package com.obriria.db.repository;

import android.content.Context;

import com.obriria.data.ScreenProvider;
import com.obriria.db.WeightRepository;
import com.obriria.domain.WaterRepository;

import io.realm.Realm;

/**
 * The SDK's Realm database and its repositories, created on first use.
 */
public class AFRealmDatabase {

    public static final AFRealmDatabase instance = new AFRealmDatabase();

    public static AFRealmDatabase getInstance() {
        return instance;
    }

    public static void init(Context context) {
        Realm.init(context);
    }

    private Realm realm;
    private JournalRepository journalRepository;
    private RatingRepository ratingRepository;
    private UserRepositoryImpl userRepository;
    private WeightRepository weightRepository;
    private WaterRepository waterRepository;

    private AFRealmDatabase() {
    }

    public synchronized Realm getRealm() {
        if (realm == null) realm = Realm.getDefaultInstance();
        return realm;
    }

    public synchronized JournalRepository getJournalRepository() {
        if (journalRepository == null) journalRepository = new JournalRepository(getRealm());
        return journalRepository;
    }

    public synchronized RatingRepository getRatingRepository() {
        if (ratingRepository == null) ratingRepository = new RatingRepository(getRealm());
        return ratingRepository;
    }

    /**
     * Creates the single user row and its tutorial answers the first time it is asked for.
     */
    public synchronized UserRepositoryImpl getUserRepository() {
        if (userRepository == null) {
            userRepository = new UserRepositoryImpl(getRealm());
            if (!userRepository.isExistUser()) {
                userRepository.initUser();
                // The profile saves age, height and weight into the tutorial answers, so they must exist.
                userRepository.setGender(ScreenProvider.Gender.NONE);
            }
        }
        return userRepository;
    }

    public synchronized WeightRepository getWeightRepository() {
        if (weightRepository == null) weightRepository = new WeightRepositoryImpl(getRealm());
        return weightRepository;
    }

    public synchronized WaterRepository getWaterRepository() {
        if (waterRepository == null) waterRepository = new WaterRepositoryImpl(getRealm());
        return waterRepository;
    }
}
