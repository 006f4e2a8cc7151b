/*
 * Applies a ViewConfig to any view, taking each property from config first and from defaultConfig
 * when config leaves it null. Text properties touch only TextViews, while visibility, opacity and
 * the background apply to any view. Corner radius, background and border are gathered into one
 * GradientDrawable that is always assigned as the background, even when none of them is set.
 */
package com.obriria.screens.configuration

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obriria.afbilling.R
import com.obriria.screens.utils.toDp

fun View.set(config: ViewConfig, defaultConfig: ViewConfig? = null, isSelected: Boolean = false) {
    // Non-phablet screens get smaller text and thinner borders
    val isPhablet = resources.getBoolean(R.bool.isPhablet)
    var alpha: Float? = config.alpha
    if (alpha != null) this.alpha = alpha
    if (alpha == null && defaultConfig?.alpha != null) defaultConfig.alpha?.run { this@set.alpha = this }

    var fontSize: Float? = config.textSize
    if (fontSize == null) fontSize = defaultConfig?.textSize
    // On a non-phablet a size of 20 becomes 20 * 0.85 = 17, assigned through textSize, which takes
    // scaled pixels.
    if (fontSize != null) when (this) {
        is TextView -> this.textSize = (if (isPhablet) fontSize else fontSize * 0.85).toFloat()
    }

    var fontWeight: String? = config.fontWeight
    if (fontWeight == null) fontWeight = defaultConfig?.fontWeight
    if (fontWeight != null) when (this) {
        is TextView -> this.setFontWeight(fontWeight)
    }

    var isEnabled: Boolean? = config.isEnabled
    if (isEnabled == null) isEnabled = defaultConfig?.isEnabled
    // false maps to GONE, so the view also gives up its layout space.
    if (isEnabled != null) this.visibility = if (isEnabled) View.VISIBLE else View.GONE

    var textColor: String? = config.textColor
    if (textColor == null) textColor = defaultConfig?.textColor
    if (textColor != null) {
        when (this) {
            is TextView -> {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                this.setTextColor(Color.parseColor(textColor))
            }
        }
    }

    var text: String? = config.text
    if (text == null) text = defaultConfig?.text
    if (text != null) {
        when (this) {
            is TextView -> {
                this.text = text
            }
        }
    }

    // An existing GradientDrawable background is changed in place; any other kind of background is
    // replaced by a new one.
    val drawable = if (background is GradientDrawable) background as GradientDrawable else GradientDrawable()

    var cornerRadius: Float? = config.cornerRadius
    if (cornerRadius == null) cornerRadius = defaultConfig?.cornerRadius
    if (cornerRadius != null) {
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = cornerRadius.toDp(context)
    }

    var backgroundColor: String? = config.backgroundColor
    if (backgroundColor == null) backgroundColor = defaultConfig?.backgroundColor
    if (backgroundColor != null) {
        // When selected, the colour falls back from config.selectedBackgroundColor to
        // defaultConfig.selectedBackgroundColor to the plain colour; for example, with only a
        // default selected colour set, that one is used. Selection changes nothing unless some
        // plain background colour is resolved.
        if (isSelected) backgroundColor = if (config.selectedBackgroundColor == null) if (defaultConfig == null) backgroundColor else {
            if (defaultConfig.selectedBackgroundColor != null) defaultConfig.selectedBackgroundColor!! else backgroundColor
        } else config.selectedBackgroundColor
        drawable.setColor(Color.parseColor(backgroundColor))
    }

    var borderColor: String? = config.borderColor
    if (borderColor == null) borderColor = defaultConfig?.borderColor
    val parseBorderColor = if (borderColor != null) {
        if (isSelected) borderColor = if (config.selectedBorderColor == null) if (defaultConfig == null) borderColor else {
            if (defaultConfig.selectedBorderColor != null) defaultConfig.selectedBorderColor!! else borderColor
        } else config.selectedBorderColor
        Color.parseColor(borderColor)
    } else null

    var borderSize: Float? = config.borderSize
    if (borderSize == null) borderSize = defaultConfig?.borderSize
    val borderSizeDp = if (borderSize != null) if (isPhablet) borderSize.toDp(context).toInt() else (borderSize.toDp(context) * 0.7).toInt() else null
    // A stroke needs both a colour and a width; with only one of them the drawable gets no stroke.
    if (parseBorderColor != null && borderSizeDp != null) drawable.setStroke(borderSizeDp, parseBorderColor)
    background = drawable
}

/**
 * Matching is case-sensitive; any unlisted name, such as "bold", gets the regular font.
 */
fun TextView.setFontWeight(fontWeight: String) {
    typeface = when (fontWeight) {
        "Medium" -> ResourcesCompat.getFont(context, R.font.avenir_next_cyr_medium)
        "Regular" -> ResourcesCompat.getFont(context, R.font.avenir_next_cyr_regular)
        "Bold" -> ResourcesCompat.getFont(context, R.font.avenir_next_cyr_bold)
        "Semibold" -> ResourcesCompat.getFont(context, R.font.avenir_next_cyr_demi)
        else -> ResourcesCompat.getFont(context, R.font.avenir_next_cyr_regular)
    }
}
