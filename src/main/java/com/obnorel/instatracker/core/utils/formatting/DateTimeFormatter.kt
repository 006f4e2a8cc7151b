/*
 * Turns an optional epoch-millisecond time into display text: null stays null, recent times become
 * a US-locale 12-hour clock string, and older ones a relative span.
 */
package com.obnorel.instatracker.core.utils.formatting

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeFormatter {
    private val simpleDateFormat by lazy {
        SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
    }

    fun convert(timeInMillis: Long?): String? {
        return timeInMillis?.let { time ->
            val date = Date(time)
            // Times after the border show the clock time, older ones a relative span
            val borderTime = System.currentTimeMillis() - 5_184_000
            // The comparison is strict, so a time exactly at the border gets the relative span.
            if (time > borderTime) {
                simpleDateFormat.format(date)
            } else
                DateUtils.getRelativeTimeSpanString(
                    date.time,
                    Calendar.getInstance().timeInMillis,
                    DateUtils.MINUTE_IN_MILLIS
                )
                    .toString()
        }
    }

    /**
     * Hour 01-12, minutes and an AM/PM marker.
     */
    private const val DATE_TIME_PATTERN = "hh:mm aa"
}
