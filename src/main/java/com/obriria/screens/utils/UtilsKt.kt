/*
 * Extension helpers for Android screens: they wrap click and bottom-navigation callbacks in
 * SafeClickListener and SafeItemSelectedListener, limit typed weight values, resize a view to the
 * visible window frame around the soft keyboard, fill CSS placeholders in HTML, and convert and
 * format measurement values. resizeViewForKeyboard keeps per-view state in lastRect, which is
 * keyed weakly, so entries go away with their views.
 */
package com.obriria.screens.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import com.obriria.afbilling.R
import com.obriria.domain.model.MeasurementSystem
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.WeakHashMap
import kotlin.math.roundToInt

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun BottomNavigationView.setSafeItemSelectedListener(onSafeClick: (MenuItem) -> Boolean) {
    val safeItemSelectedListener = SafeItemSelectedListener {
        onSafeClick(it)
    }
    setOnNavigationItemSelectedListener(safeItemSelectedListener)
}

private val cssStylePlaceholder = "/*--styles--*/"
private val cssFontsPlaceholder = "/*--fonts--*/"
/**
 * One cached frame per view that calls resizeViewForKeyboard.
 */
private val lastRect = WeakHashMap<View, Rect>()

/**
 * Returns a filter that sends every edit through filterWeight.
 */
fun EditText.weightFilter(): InputFilter = InputFilter(::filterWeight)

private fun filterWeight(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence {
    // Replacing a selection is accepted unchanged, so only insertions at a cursor are checked, and
    // only single-character ones.
    if (dstart != dend) return source
    if (source.isNotEmpty()) {
        if (source.length == 1) {
            // A '0' typed at the start is dropped; the empty result rejects the keystroke.
            if (source[0] == '0' && dstart == 0) return source.removeRange(0, 1)
            else if (source.isNotEmpty()) {
                // Builds the text as it would look after the insert, e.g. dest "12.5" with "3"
                // typed at the end gives "12.53".
                val result = dest.toString()
                    .let { StringBuilder(it).insert(dstart, source.toString()) }
                    .let { num ->
                        val default by lazy { source.removeRange(0, 1) }
                        // Text that does not parse as a double is accepted unchanged.
                        num.toString().toDoubleOrNull()?.let { value ->
                            val roundingValue = value.roundToInt().toString()
                            var result: CharSequence = source
                            val length = roundingValue.length
                            // Rejects values whose rounded integer part has more than 3 digits,
                            // e.g. "9999", or "999.6", which rounds to 1000.
                            if (length > 3)
                                result = default
                            num.toString()
                                .forEachIndexed { index, chr ->
                                    if (chr == '.' || chr == ',' || chr == '\u066B') {
                                        // Rejects more than one digit after a separator: in
                                        // "12.53" the dot is at index 2, and 5 - 3 = 2 is greater
                                        // than 1.
                                        val digitsAfterDot = num.toString().length - (index + 1)
                                        if (digitsAfterDot > 1) {
                                            result = default
                                            return@forEachIndexed
                                        }
                                    }
                                }
                            result
                        } ?: source
                    }
                return result
            }
        }
    }
    return source
}

//View Extensions
fun View.resizeViewForKeyboard(
    marginDpForVisibleKeyboard: Int,
    marginDpForHideKeyboard: Int,
    sizeFactor: Float
): Boolean? {
    val r = Rect()
    this.getWindowVisibleDisplayFrame(r)
    // If the frame equals the one cached for this view, the method returns null, meaning nothing
    // was changed.
    if (r == lastRect[this]) {
        return null
    }
    lastRect[this] = r
    // The parent must be a View, or the cast throws.
    val parentView = this.parent as View
    val screenHeight = parentView.height
    val keypadHeight = screenHeight - r.bottom
    // The keyboard counts as visible when the space below the frame is more than 15% of the parent
    // height, e.g. parent 2000 with bottom 1200 gives 800 > 300.
    val keyboardVisible = keypadHeight > screenHeight * 0.15
    val layoutParams = this.layoutParams
    val marginDp = if (keyboardVisible) {
        marginDpForVisibleKeyboard
    } else {
        marginDpForHideKeyboard
    }
    // The new height is the frame height minus the converted margin times sizeFactor, e.g. 1200 -
    // 100 * 1.5 = 1050.
    layoutParams.height = marginDp.toDp(context.resources)
        .let {
            r.height() - it * sizeFactor
        }.roundToInt()
    this.layoutParams = layoutParams
    return keyboardVisible
}

/**
 * Scales by the system density and truncates, e.g. 10 at density 2.75 gives 27; toDp divides
 * instead.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun insertHtmlStyleWithFontFaces(
    context: Context,
    original: String,
    lightThemeStyle: String
): String = StringBuilder(original)
    .let {
        // Only the first placeholder is replaced; the end index is used only when the placeholder
        // is found.
        val startStyle = it.indexOf(cssStylePlaceholder)
        val endStyle = it.indexOf(cssStylePlaceholder) + cssStylePlaceholder.length
        if (startStyle != -1) {
            it.delete(startStyle, endStyle)
            it.insert(startStyle, lightThemeStyle)
        }
        it
    }.let {
        val startFonts = it.indexOf(cssFontsPlaceholder)
        val endFonts = it.indexOf(cssFontsPlaceholder) + cssFontsPlaceholder.length
        if (startFonts != -1) {
            it.delete(startFonts, endFonts)
            // The fonts placeholder is replaced by the font-face text built from the string
            // resource.
            val fontFaceString = createFontFaceFromPlaceHolder(context)
            it.insert(startFonts, fontFaceString)
        }
        it
    }.toString()

fun createFontFaceFromPlaceHolder(context: Context): String =
    StringBuilder().apply {
        val AvenirNextRegular = "Avenir Next Regular"
        val AvenirNextCyrRegular = "avenir_next_cyr_regular.ttf"
        val AvenirNextDemiBold = "Avenir Next Demi Bold"
        val AvenirNextCyrDemi = "avenir_next_cyr_demi.ttf"
        val AvenirNextBold = "Avenir Next Bold"
        val AvenirNextCyrBold = "avenir_next_cyr_bold.ttf"
        val AvenirNextMedium = "Avenir Next Medium"
        val AvenirNextCyrMedium = "avenir_next_cyr_medium.ttf"
        // The arguments alternate a family name and a font file name, in the order the format
        // string consumes them.
        insert(
            0,
            context.getString(
                R.string.font_face_placeholder,
                AvenirNextRegular,
                AvenirNextCyrRegular,
                AvenirNextDemiBold,
                AvenirNextCyrDemi,
                AvenirNextBold,
                AvenirNextCyrBold,
                AvenirNextMedium,
                AvenirNextCyrMedium
            )
        )
    }.toString()

// Grams to ounces for the imperial system
fun Double.convertValue(measurementSystem: MeasurementSystem): Double {
    // Divides by the grams in one ounce, so 100.0 becomes about 3.527; other systems return the
    // value unchanged.
    return if (measurementSystem == MeasurementSystem.IMPERIAL) this / 28.349523125
    else this
}

fun Double.formatDouble() = "%.2f".format(this).replaceUnicodeDigits()
    .syncDot().toDouble()
    .let {
        val num = it.toInt()
        if (it > num) it.toString()
        else num.toString()
    }.syncDot()

fun String.replaceUnicodeDigits(): String = PhoneNumberUtils.replaceUnicodeDigits(this)

/**
 * Turns both the comma and the Arabic decimal separator into a dot.
 */
fun String.syncDot() = replace(',', '.').replace('\u066B', '.')

/**
 * For any system other than METRIC, "g" and "ml" become the localized oz and fl oz names; other
 * units are returned as given.
 */
fun MeasurementSystem.getMeasureName(context: Context, baseUnit: String): String = when(baseUnit) {
    "g" -> {
        if (this == MeasurementSystem.METRIC) baseUnit
        else context.getString(R.string.oz)
    }
    "ml" -> {
        if (this == MeasurementSystem.METRIC) baseUnit
        else context.getString(R.string.fl_oz)
    }
    else -> baseUnit
}
