package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the long timer screen. Any key absent from the JSON leaves its field null.
 */
class LongTimerConfig {
    @SerializedName("Timer")
    var timer: Timer? = null

    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Background color")
    var backgroundColor: ModeColor? = null

    @SerializedName("Circle color")
    var circleColor: ModeColor? = null

    @SerializedName("Tint color")
    var tintColor: ModeColor? = null

    @SerializedName("Features")
    var features: List<Feature>? = null

    @SerializedName("Plans")
    var plans: Plans? = null

    @SerializedName("Stories")
    var stories: Stories? = null

    @SerializedName("Users")
    var users: Users? = null

    @SerializedName("Reviews")
    var reviews: Reviews? = null

    @SerializedName("Purchase button")
    var purchaseButton: PurchaseButton? = null

    @SerializedName("Close button")
    var closeButton: Feature? = null

    class Timer {
        @SerializedName("Minutes")
        var minutes: Int? = null

        @SerializedName("Title")
        var title: Title? = null

        @SerializedName("Dots")
        var dots: Dots? = null

        @SerializedName("Background color")
        var background: ModeColor? = null
    }

    class Dots {
        @SerializedName("Tint color")
        var tintColor: String? = null
    }

    /**
     * A titled entry: one app feature, one kind of user, or the close button.
     */
    class Feature {
        @SerializedName("Title")
        var title: Title? = null
    }

    class Plans {
        @SerializedName("Title")
        var title: Title? = null

        @SerializedName("Products")
        var products: List<Product>? = null
    }

    class Users {
        @SerializedName("Title")
        var text: Title? = null

        @SerializedName("Items")
        var userList: List<Feature>? = null
    }

    class PurchaseButton {
        @SerializedName("Title")
        var title: PlainTitle? = null

        @SerializedName("Text color")
        var textColor: ModeColor? = null

        @SerializedName("Background color")
        var bgColor: ModeColor? = null
    }
}
