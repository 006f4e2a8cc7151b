/*
 * Lists the screen types Gson reads from configuration, matching each constant only by the exact
 * text in its SerializedName.
 */
package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

enum class AFScreenType {
    /**
     * Texts differ from constant names, for example BEFORE_AFTER is read from "Before/After Old",
     * so editing a text changes parsing while renaming a constant does not.
     */
    @SerializedName("Before/After Old")BEFORE_AFTER,
    @SerializedName("Sneakers")SNEAKERS,
    @SerializedName("Sneakers alt")SNEAKERS_BA,
    @SerializedName("Long timer")LONG_TIMER,
    @SerializedName("Before/After Three Buttons")BEFORE_AFTER_THREE_BUTTON,
    @SerializedName("Common")COMMON,
    @SerializedName("Before/After one button")BEFORE_AFTER_ONE_BUTTON,
    @SerializedName("Web Subscription")WEB_SUBSCRIPTION,
    @SerializedName("FLTR")FLTR,
    @SerializedName("One button")ONE_BUTTON,
    @SerializedName("One button alt")ONE_BUTTON_ALT,
    @SerializedName("Three buttons trial")THREE_BUTTONS_TRIAL,
    @SerializedName("Dating")DATING,
    @SerializedName("Widget Features")WIDGET_FEATURES
}
