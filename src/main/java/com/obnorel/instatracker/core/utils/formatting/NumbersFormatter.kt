/*
 * Formats integers through one shared DecimalFormat, built once at load, with a space as the
 * thousands separator.
 */
package com.obnorel.instatracker.core.utils.formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumbersFormatter {
    private const val NUMBERS_FORMAT = "###,###"
    private val formatter: DecimalFormat

    init {
        val symbols = DecimalFormatSymbols()
        // For example, 1234567 becomes 1 234 567.
        symbols.groupingSeparator = ' '
        formatter = DecimalFormat(NUMBERS_FORMAT, symbols)
    }

    fun format(value: Int): String {
        return formatter.format(value)
    }
}
