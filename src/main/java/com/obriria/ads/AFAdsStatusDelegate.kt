package com.obriria.ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.obriria.db.entity.AFAdsManagerConfiguration

/**
 * What a banner needs to know about the activity that shows it.
 */
interface AFAdsStatusDelegate {
    val activity: AppCompatActivity
    val configuration: AFAdsManagerConfiguration
    val request: AdRequest
    val isPremium: Boolean
}
