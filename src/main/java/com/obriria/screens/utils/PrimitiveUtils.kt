/*
 * Unit conversion, calendar and number/text formatting extensions. toDp and toSp use the given
 * Resources' metrics. getPx and getDp use the system metrics and truncate toward zero.
 */
package com.obriria.screens.utils

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar

fun Int.toDp(resources: Resources) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics).toInt()
fun Float.toDp(resources: Resources) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this,resources.displayMetrics)
fun Float.toSp(resources: Resources): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, resources.displayMetrics)
}
/**
 * Example: 10.getPx() at density 2.75 gives 27.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.getDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()


/**
 * Null gives false. Matching year and day of year already imply matching month and date.
 */
fun Calendar.equalsDate(first: Calendar?): Boolean {
    return if (first != null) first[Calendar.YEAR] == this[Calendar.YEAR] &&
            first[Calendar.MONTH] == this[Calendar.MONTH] &&
            first[Calendar.DAY_OF_YEAR] == this[Calendar.DAY_OF_YEAR] &&
            first[Calendar.DATE] == this[Calendar.DATE] else false
}

fun Calendar.isPastDay(today: Calendar = Calendar.getInstance()): Boolean {
    // True when today's year is later, or when the year is the same or later and today's day of
    // year is greater. For example, day 10 of a later year still counts as past through the second
    // clause.
    return (today[Calendar.YEAR] >= this[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] > this[Calendar.DAY_OF_YEAR]) ||
            today[Calendar.YEAR] > this[Calendar.YEAR]
}

/**
 * Uses the default locale and time zone; MMMM prints the full month name.
 */
fun Calendar.print() = SimpleDateFormat("HH:mm dd/MMMM/yyyy").format(this.timeInMillis)

// Groups digits by three, separated by spaces
fun Int.spanFormat(): String {
    val format = StringBuilder()
    val numString = this.toString()
    var count = 0
    // Walks digits from the right, inserting a space after every third: 1234567 gives "1 234 567".
    // The i != 0 check prevents a leading space, so 123456 gives "123 456".
    for (i in numString.lastIndex downTo 0) {
        format.append(numString[i])
        count++

        if (count == 3 && i != 0) {
            count = 0
            format.append(" ")
        }
    }

    return format.reverse().toString()
}

fun Int.roundFormat(unit: String, showUnitBeforeOneK: Boolean = true): String {
    return when {
        // Example: 5000 with unit "k" gives "5k". Values below 1000, including negatives, fall to
        // the last branch.
        this >= 1000 && this % 1000 == 0 -> "${(this * 0.001).toInt()}$unit"
        this >= 1000 && this % 1000 != 0 -> {
            // Rounds to one decimal place: 1234 gives "1.2k".
            val float = BigDecimal(this * 0.001).setScale(1, RoundingMode.HALF_EVEN)
            "$float$unit"
        }
        else -> if(showUnitBeforeOneK) "$this$unit" else "$this"
    }
}

// Trims the string and collapses runs of spaces into one
fun String.formattingSpaces(): String {
    var result = ""

    val text = this.trim()

    if(text.isNotEmpty()) {
        for (i in text.indices) {
            val endIndex = i + 1
            // A space is kept only when the next character is not a space, so each run keeps its
            // last space: "a   b" becomes "a b". Because trim leaves a non-space last character,
            // text[endIndex] is read only while it is in range.
            if (text[i] == ' ' && text[endIndex] == ' ') { } else {
                result += text[i]
            }

            if(endIndex >= text.length) break
        }
    }

    return result
}
