/*
 * Supplies a fixed window from offset -7 to offset +21 days, as returned by
 * DateUtils.getDaysDelta, either as a Calendar pair or as a Date pair; every call builds new
 * instances.
 */
package com.obriria.utils

import com.obriria.screens.utils.DateUtils
import java.util.Calendar
import java.util.Date

object CalendarGraphHelper {

    private const val INIT_COUNT_DAYS_BEFORE = -7
    private const val INIT_COUNT_DAYS_AFTER = 21

    fun getStartEndCalendarBounds() = StartEndPair(
            Calendar.getInstance().apply { time = DateUtils.getDaysDelta(INIT_COUNT_DAYS_BEFORE) },
            Calendar.getInstance().apply { time = DateUtils.getDaysDelta(INIT_COUNT_DAYS_AFTER) }
    )

    fun getStartEndDateBounds() = StartEndPair(
            DateUtils.getDaysDelta(INIT_COUNT_DAYS_BEFORE),
            DateUtils.getDaysDelta(INIT_COUNT_DAYS_AFTER)
    )
}
