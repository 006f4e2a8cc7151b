package com.obriria.db.shared.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.obriria.billing.utils.StringEncryptorKt;
import com.obriria.billing.validation.body.ValidationResponse;
import com.obriria.data.AFGoal;

/**
 * The SDK's own settings, kept in one SharedPreferences file.
 */
public class AFSharedPreferencesManager {

    private static final String NAME = "af_sdk_preferences";

    private static final String START_CUSTOM_TRIAL = "startCustomTrial";
    private static final String CUSTOM_TRIAL_DAYS = "customTrialDays";
    private static final String FINISH_CUSTOM_TRIAL = "finishCustomTrial";
    private static final String LAST_KNOWN_SUBS_STATE = "lastKnownSubsState";
    private static final String PURCHASED = "purchased";
    private static final String FIREBASE_AUTH_ID = "firebaseAuthId";
    private static final String USER_EMAIL = "userEmail";
    private static final String SUBSCRIPTION_TYPE = "subscriptionType";
    private static final String EXPIRATION_DATE = "expirationDate";
    private static final String RENEWAL_DATE = "renewalDate";
    private static final String CANCELLED_DATE = "cancelledDate";
    private static final String TUTORIAL_COMPLETED = "tutorialCompleted";
    private static final String ACCEPTED_TERMS = "acceptedTermsAndConditions";
    private static final String USER_SKIPPED_SIGN_IN = "userSkipperSignIn";
    private static final String SHOW_RATING_ON_JOURNAL = "showRatingOnJournal";
    private static final String USER_GOAL = "userGoal";
    private static final String SESSION_COUNT = "sessionCount";

    private static AFSharedPreferencesManager instance;

    private final SharedPreferences preferences;

    private AFSharedPreferencesManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private Context context;

    public static synchronized void init(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new AFSharedPreferencesManager(context);
    }

    /**
     * Throws IllegalStateException until the SDK is initialised.
     */
    public static AFSharedPreferencesManager getInstance() {
        if (instance == null) throw new IllegalStateException("AFSharedPreferencesManager is not initialised: build AFInitializer first");
        return instance;
    }

    public long getStartCustomTrial() {
        return preferences.getLong(START_CUSTOM_TRIAL, 0L);
    }

    public void setStartCustomTrial(long value) {
        preferences.edit().putLong(START_CUSTOM_TRIAL, value).apply();
    }

    public long getCustomTrialDays() {
        return preferences.getLong(CUSTOM_TRIAL_DAYS, 0L);
    }

    public void setCustomTrialDays(long value) {
        preferences.edit().putLong(CUSTOM_TRIAL_DAYS, value).apply();
    }

    public long getFinishCustomTrial() {
        return preferences.getLong(FINISH_CUSTOM_TRIAL, 0L);
    }

    public void setFinishCustomTrial(long value) {
        preferences.edit().putLong(FINISH_CUSTOM_TRIAL, value).apply();
    }

    public boolean getLastKnownSubsState() {
        return preferences.getBoolean(LAST_KNOWN_SUBS_STATE, false);
    }

    public void setLastKnownSubsState(boolean value) {
        preferences.edit().putBoolean(LAST_KNOWN_SUBS_STATE, value).apply();
    }

    /**
     * Remembers that the user has bought a subscription at least once.
     */
    public void purchase() {
        preferences.edit().putBoolean(PURCHASED, true).apply();
    }

    public boolean isPurchased() {
        return preferences.getBoolean(PURCHASED, false);
    }

    public String getFirebaseAuthId() {
        return preferences.getString(FIREBASE_AUTH_ID, null);
    }

    public void setFirebaseAuthId(String value) {
        preferences.edit().putString(FIREBASE_AUTH_ID, value).apply();
    }

    /**
     * The signed-in user's email, encrypted; "" when there is none.
     */
    public String getUserEmail() {
        return preferences.getString(USER_EMAIL, "");
    }

    public void putUserEmail(String email) {
        String encrypted = "";
        if (email != null) {
            try {
                encrypted = StringEncryptorKt.encrypt(email);
            } catch (IllegalArgumentException e) {
                // no validation key yet: the email is not kept
            }
        }
        preferences.edit().putString(USER_EMAIL, encrypted).apply();
    }

    /**
     * Stores what the validation server said about the subscription.
     */
    public void saveSubscription(ValidationResponse response) {
        ValidationResponse.SubscriptionType type = response.getSubscriptionType();
        preferences.edit()
                .putString(SUBSCRIPTION_TYPE, type == null ? null : type.name())
                .putString(EXPIRATION_DATE, response.getExpirationDate())
                .putString(RENEWAL_DATE, response.getRenewalDate())
                .putString(CANCELLED_DATE, response.getCancelledDate())
                .apply();
    }

    public ValidationResponse.SubscriptionType readSubscriptionType() {
        String type = preferences.getString(SUBSCRIPTION_TYPE, null);
        try {
            return type == null ? ValidationResponse.SubscriptionType.NONE : ValidationResponse.SubscriptionType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return ValidationResponse.SubscriptionType.NONE;
        }
    }

    public String getExpirationDate() {
        return preferences.getString(EXPIRATION_DATE, null);
    }

    public String getRenewalDate() {
        return preferences.getString(RENEWAL_DATE, null);
    }

    public String getCancelledDate() {
        return preferences.getString(CANCELLED_DATE, null);
    }

    public boolean isTutorialCompleted() {
        return preferences.getBoolean(TUTORIAL_COMPLETED, false);
    }

    public void putTutorialCompleted(boolean value) {
        preferences.edit().putBoolean(TUTORIAL_COMPLETED, value).apply();
    }

    public boolean getAcceptedTermsAndConditions() {
        return preferences.getBoolean(ACCEPTED_TERMS, false);
    }

    public void putAcceptedTermsAndConditions(boolean value) {
        preferences.edit().putBoolean(ACCEPTED_TERMS, value).apply();
    }

    public boolean getUserSkipperSignIn() {
        return preferences.getBoolean(USER_SKIPPED_SIGN_IN, false);
    }

    public void putUserSkipperSignIn(boolean value) {
        preferences.edit().putBoolean(USER_SKIPPED_SIGN_IN, value).apply();
    }

    /**
     * Null until the user answers the journal's rating block.
     */
    public Boolean getShowRatingOnJournal() {
        return preferences.contains(SHOW_RATING_ON_JOURNAL) ? preferences.getBoolean(SHOW_RATING_ON_JOURNAL, true) : null;
    }

    public void putShowRatingOnJournal(boolean value) {
        preferences.edit().putBoolean(SHOW_RATING_ON_JOURNAL, value).apply();
    }

    /**
     * Counts one more session and returns the new count.
     */
    public int increaseSessionCount() {
        int count = preferences.getInt(SESSION_COUNT, 0) + 1;
        preferences.edit().putInt(SESSION_COUNT, count).apply();
        return count;
    }

    /**
     * LOSE until a goal is set.
     */
    public AFGoal getUserGoal() {
        return AFGoal.valueOf(preferences.getString(USER_GOAL, AFGoal.LOSE.name()));
    }

    public void setUserGoal(AFGoal goal) {
        preferences.edit().putString(USER_GOAL, goal == null ? null : goal.name()).apply();
    }
}
