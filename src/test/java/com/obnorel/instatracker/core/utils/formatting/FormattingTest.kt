package com.obnorel.instatracker.core.utils.formatting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormattingTest {

    @Test
    fun numbersAreGroupedByThousandsWithSpaces() {
        assertEquals("1 234 567", NumbersFormatter.format(1_234_567))
        assertEquals("999", NumbersFormatter.format(999))
    }

    @Test
    fun recentTimesShowTheClockAndOlderOnesASpan() {
        assertNull(DateTimeFormatter.convert(null))
        assertTrue(DateTimeFormatter.convert(System.currentTimeMillis())!!.matches(Regex("\\d\\d:\\d\\d [AP]M")))
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3_600_000L
        assertEquals("2 days ago", DateTimeFormatter.convert(twoDaysAgo))
    }
}
