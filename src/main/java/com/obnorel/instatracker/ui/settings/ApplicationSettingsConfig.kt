/*
 * Data class that Gson fills from a remote JSON document, grouping sign-in settings, screen
 * settings and image names to cache.
 */
package com.obnorel.instatracker.ui.settings

import com.google.gson.annotations.SerializedName

data class ApplicationSettingsConfig(
    @SerializedName("Sign in") val signInConfig: SignInConfig,
    @SerializedName("Settings") val settingsConfig: SettingsConfig,
    @SerializedName("Images to cache") val imagesToCache: List<String>,
)
