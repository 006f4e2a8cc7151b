package com.obriria.db.entity;

import android.app.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ad unit ids of an application, for phones and for tablets.
 */
public class AFAdsManagerConfiguration {

    @Expose @SerializedName("application_id") private String applicationId;
    @Expose @SerializedName("application_id_tablet") private String applicationIdTablet;
    @Expose @SerializedName("banner_id") private String bannerId;
    @Expose @SerializedName("banner_id_tablet") private String bannerIdTablet;
    @Expose @SerializedName("interstitial_id") private String interstitialId;
    @Expose @SerializedName("interstitial_id_tablet") private String interstitialIdTablet;
    @Expose @SerializedName("rewarded_video_id") private String rewardedVideoId;
    @Expose @SerializedName("rewarded_video_id_tablet") private String rewardedVideoIdTablet;

    public String getApplicationId() { return applicationId; }
    public void setApplicationId(String applicationId) { this.applicationId = applicationId; }
    public String getApplicationIdTablet() { return applicationIdTablet; }
    public void setApplicationIdTablet(String applicationIdTablet) { this.applicationIdTablet = applicationIdTablet; }
    public String getBannerId() { return bannerId; }
    public void setBannerId(String bannerId) { this.bannerId = bannerId; }
    public String getBannerIdTablet() { return bannerIdTablet; }
    public void setBannerIdTablet(String bannerIdTablet) { this.bannerIdTablet = bannerIdTablet; }
    public String getInterstitialId() { return interstitialId; }
    public void setInterstitialId(String interstitialId) { this.interstitialId = interstitialId; }
    public String getInterstitialIdTablet() { return interstitialIdTablet; }
    public void setInterstitialIdTablet(String interstitialIdTablet) { this.interstitialIdTablet = interstitialIdTablet; }
    public String getRewardedVideoId() { return rewardedVideoId; }
    public void setRewardedVideoId(String rewardedVideoId) { this.rewardedVideoId = rewardedVideoId; }
    public String getRewardedVideoIdTablet() { return rewardedVideoIdTablet; }
    public void setRewardedVideoIdTablet(String rewardedVideoIdTablet) { this.rewardedVideoIdTablet = rewardedVideoIdTablet; }

    /**
     * The banner id for this device: the tablet one on screens at least 600 dp wide.
     */
    public String getDeviceBannerId(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? bannerIdTablet : bannerId;
    }
}
