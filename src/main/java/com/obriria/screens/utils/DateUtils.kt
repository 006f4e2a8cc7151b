/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone. Double timestamps
 * are epoch seconds scaled to milliseconds, while Long and Date inputs are already milliseconds.
 * getDateWithTimeReset gives the local midnight that getToday, isTodayOrFurther and the week
 * ranges build on. Each call uses fresh Calendar or formatter objects.
 */
package com.obriria.screens.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    const val CURRENT_DAY_FORMAT_DD_MM_YYYY = "dd-MM-yyyy"
    const val CURRENT_DAY_FORMAT_DD_MM_YYYY_HH_MM = "dd-MM-yyyy HH:mm"

    /**
     * Seconds become a Double of milliseconds, which format takes as a Number; a rejected value
     * returns NaN rather than throwing.
     */
    fun formatDateToMonthDay(date: Double): String {
        val formatter = SimpleDateFormat("MMM dd", Locale.US)
        return try {
            formatter.format(date * 1000)
        } catch (e: IllegalArgumentException) {
            "NaN"
        }
    }

    /**
     * Picks the first bound, in seconds, that the elapsed time falls under: 3000 s passes 45
     * minutes but not 90, giving an hour ago. Times at or after now return an empty string.
     */
    fun formatDate(formatTime: Double): String {
        val time = (formatTime * 1000).toLong()
        val nowMillis = System.currentTimeMillis()
        if (nowMillis > time) {
            val now = nowMillis
            val diffDateSec = (now - time) / 1000
            val diffDateMin = diffDateSec / 60
            val diffDateHours = diffDateMin / 60
            val diffDateDays = diffDateHours / 24
            // Months count 31-day blocks and years 365-day blocks, while the thresholds below use
            // 30-day months and a 360-day year.
            val diffDateMonths = diffDateDays / 31

            val diffDateYears = diffDateDays / 365
            return when {
                diffDateSec < 0 -> "not yet"
                diffDateSec == 0L -> "just now"
                diffDateSec < 60 -> if (diffDateSec == 1L) "one second ago" else "$diffDateSec seconds ago"
                diffDateSec < 60 * 2 -> "a minute ago"
                diffDateSec < 60 * 45 -> "$diffDateMin minutes ago"
                diffDateSec < 60 * 90 -> "an hour ago" // 90 mins ^
                diffDateSec < 60 * 60 * 24 -> "$diffDateHours hours ago" // 24 hrs ^
                diffDateSec < 60 * 60 * 24 * 2 -> "yesterday"
                diffDateSec < 60 * 60 * 24 * 30 -> "$diffDateDays days ago" // month ^
                // For example, 40 days is under 360 days and 40 / 31 = 1, so it reads one month
                // ago; 30 days also lands here, with 0 months.
                diffDateSec < 60 * 60 * 24 * 30 * 12 -> if (diffDateMonths <= 1) "one month ago" else "$diffDateMonths months ago" // 12 months ^
                else ->  if (diffDateYears <= 1) "one year ago" else "$diffDateYears years ago"
            }
        }
        return ""
    }

    fun formatDate(date: Date, format: SimpleDateFormat): String {
        return format.format(date)
    }

    fun convertCurrentDayToReadable(time: Long): String {
        val dateFormat = SimpleDateFormat(CURRENT_DAY_FORMAT_DD_MM_YYYY, Locale.US)
        return dateFormat.format(Date(time))
    }

    fun getStartOfDay(date: Date = getToday()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        // Zeroing the time first clears milliseconds, which set does not touch, so the result is
        // exact to the second.
        calendar.timeInMillis = 0
        calendar.set(year, month, day, 0, 0, 0)
        return calendar.time
    }

    fun getEndOfDay(date: Date = getToday()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        calendar.timeInMillis = 0
        calendar.set(year, month, day, 23, 59, 59)
        return calendar.time
    }

    fun getToday(): Date = getDateWithTimeReset(Date())

    fun getDateWithTimeReset(date: Date?): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Hour 0 is set while minute, second and millisecond are cleared, which leaves the date at
        // local midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.clear(Calendar.MINUTE)
        cal.clear(Calendar.SECOND)
        cal.clear(Calendar.MILLISECOND)
        return cal.time
    }

    fun getDaysDelta(daysDelta: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, daysDelta)
        return calendar.time
    }

    /**
     * True when date is today's midnight or later, so any time today counts.
     */
    fun isTodayOrFurther(date: Date): Boolean = !getToday().after(date)

    fun getRestWeek(chosenDate: Date) : Array<Date> {
        val dates = arrayListOf<Date>()
        val calendar = Calendar.getInstance()
        calendar.time = getDateWithTimeReset(chosenDate)

        val startOfDay = calendar.time
        // Moves to the locale's first weekday, then a week on: with Sunday first, a Wednesday ends
        // at next Sunday midnight.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endOfDay = calendar.time

        dates.add(startOfDay)
        dates.add(endOfDay)

        return dates.toTypedArray()
    }

    fun getThisWeek(chosenDate: Date) : Array<Date> {
        val dates = arrayListOf<Date>()
        val calendar = Calendar.getInstance()
        calendar.time = getDateWithTimeReset(chosenDate)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

        val startOfDay = calendar.time
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endOfDay = calendar.time

        dates.add(startOfDay)
        dates.add(endOfDay)

        return dates.toTypedArray()
    }

    fun getDayOfMonthSuffix(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val n = calendar.get(Calendar.DATE)
        if (n < 1 || n > 31) {
            throw IllegalArgumentException("day should be between 1 and 31");
        }
        // 11, 12 and 13 take th before the last-digit rule, so 12 gives th while 22 gives nd.
        if (n in 11..13) {
            return "th"
        }
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}
