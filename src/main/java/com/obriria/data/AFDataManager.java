package com.obriria.data;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obriria.billing.AFDefLinkDeserializer;
import com.obriria.billing.configuration.AFDefLinksConfiguration;
import com.obriria.billing.configuration.AFStoreConfiguration;
import com.obriria.billing.utils.JsonUtils;
import com.obriria.db.repository.AFRealmDatabase;
import com.obriria.db.shared.preferences.AFSharedPreferencesManager;
import com.obriria.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote configuration and what the SDK knows of the running application. The configuration
 * comes from Remote Config: "android_def_links_configuration" names, per deferred-link segment,
 * the key whose JSON is the store configuration (spots, products, trial).
 */
public class AFDataManager {

    public static final String DEF_LINKS_KEY = "android_def_links_configuration";
    public static final String DEFAULT_SEGMENT = "Defaults";

    public static final AFDataManager instance = new AFDataManager();

    public static AFDataManager getInstance() {
        return instance;
    }

    private Application application;
    private FirebaseRemoteConfig remoteConfig;
    private AFStoreConfiguration configuration = new AFStoreConfiguration();
    private AFDefLinksConfiguration defLinksConfiguration = new AFDefLinksConfiguration();
    private final Map<String, Bitmap> subscriptionBg = new HashMap<>();
    private String activeDefferedLink = "";
    private boolean isDebug;
    private String appBuildVariant = "";
    private int sessionCount;

    public AFApplication aFApplication;
    public AFApplicationPublisher aFApplicationPublisher = AFApplicationPublisher.UNKNOWN;

    private AFDataManager() {
    }

    public void initialize(Application application, int remoteConfigDefault, boolean isDebug, String appBuildVariant) {
        this.application = application;
        this.isDebug = isDebug;
        this.appBuildVariant = appBuildVariant;
        AFSharedPreferencesManager.init(application);
        AFRealmDatabase.init(application);
        sessionCount = AFSharedPreferencesManager.getInstance().increaseSessionCount();

        String packageName = application.getPackageName();
        if (packageName.startsWith("com.obnorel.instatracker")) {
            aFApplication = AFApplication.INSTA_TRACK;
            aFApplicationPublisher = AFApplicationPublisher.OBNOREL;
        }

        FirebaseApp.initializeApp(application);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(remoteConfigDefault);
        updateConfiguration();
        remoteConfig.fetch().addOnCompleteListener(task -> {
            if (task.isSuccessful() && remoteConfig.activateFetched()) updateConfiguration();
        });
    }

    /**
     * Reads the store configuration of the current segment again from Remote Config. A key that is
     * missing or does not parse leaves an empty configuration.
     */
    public void updateConfiguration() {
        Gson gson = new GsonBuilder().registerTypeAdapter(AFDefLinksConfiguration.class, new AFDefLinkDeserializer()).create();
        AFDefLinksConfiguration links = null;
        try {
            links = gson.fromJson(JsonUtils.INSTANCE.parseToJsonObject(remoteConfig.getString(DEF_LINKS_KEY)), AFDefLinksConfiguration.class);
        } catch (Exception e) {
            Logger.INSTANCE.exception(e);
        }
        defLinksConfiguration = links != null ? links : new AFDefLinksConfiguration();
        String key = defLinksConfiguration.getMonetizationConfig(getSegmentName());
        AFStoreConfiguration parsed = null;
        if (key != null) {
            try {
                parsed = new Gson().fromJson(JsonUtils.INSTANCE.parseToJsonObject(remoteConfig.getString(key)), AFStoreConfiguration.class);
            } catch (Exception e) {
                Logger.INSTANCE.exception(e);
            }
        }
        configuration = parsed != null ? parsed : new AFStoreConfiguration();
        Logger.INSTANCE.logDataManager("configuration " + key + ": " + configuration.getSpots().keySet());
    }

    public AFStoreConfiguration getConfiguration() {
        return configuration;
    }

    public AFDefLinksConfiguration getDefLinksConfiguration() {
        return defLinksConfiguration;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public AFApplication getAFApplication() {
        return aFApplication;
    }

    public AFApplicationPublisher getAFApplicationPublisher() {
        return aFApplicationPublisher;
    }

    public String getActiveDefferedLink() {
        return activeDefferedLink;
    }

    public void setActiveDefferedLink(String activeDefferedLink) {
        this.activeDefferedLink = activeDefferedLink == null ? "" : activeDefferedLink;
    }

    /**
     * The segment a deferred link puts the user in: the link's host (or the link itself when it
     * has none); "Defaults" without a link.
     */
    public String getSegmentName() {
        if (activeDefferedLink.isEmpty()) return DEFAULT_SEGMENT;
        String host = Uri.parse(activeDefferedLink).getHost();
        return host != null && !host.isEmpty() ? host : activeDefferedLink;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    /**
     * Paywall background images already loaded, by their URL.
     */
    public Map<String, Bitmap> getSubscriptionBg() {
        return subscriptionBg;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getAppBuildVariant() {
        return appBuildVariant;
    }

    public Context getApplicationContext() {
        return application;
    }

    public String getAppSimpleName() {
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public String getApplicationVersion() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public long getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.getLongVersionCode() : 0L;
    }

    /**
     * AppsFlyer is not part of this build, so there is no AppsFlyer id.
     */
    public String getAppsFlyerUniqueId() {
        return null;
    }

    private PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
