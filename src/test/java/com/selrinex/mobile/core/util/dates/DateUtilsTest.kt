package com.selrinex.mobile.core.util.dates

import com.selrinex.mobile.utils.VersionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import com.selrinex.mobile.utils.DateUtils as ServerDates

class DateUtilsTest {

    private val utc = TimeZone.getTimeZone("UTC")

    @Test
    fun parsingTriesEachFormatAndFallsBackToNull() {
        val iso = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val us = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        assertNull(DateUtils.parseDate(iso, "not a date"))
        val date = DateUtils.parseDateWithFormats("03/07/2024", arrayOf(iso, us), utc)
        assertEquals("2024-03-07", DateUtils.formatDateInZone(date, iso, utc))
        // A set mask bit takes the default (Eastern) zone instead of the one passed.
        assertEquals(
            DateUtils.parseDateInZone(iso, "2024-03-07", TimeUnits.EASTERN_TIME_ZONE),
            DateUtils.parseDateInZoneWithDefaults(iso, "2024-03-07", utc, 4, null),
        )
        assertEquals("-", DateUtils.formatDateWithPattern(null, iso, "-"))
        assertEquals(1500000000000L, DateUtils.parseCalendar("/Date(1500000000000)/", utc).timeInMillis)
        assertNull(DateUtils.parseCalendar("/Date(-5)/", utc))
    }

    @Test
    fun updatePromptWaitsMoreThanThirtyDays() {
        val thirtyDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -30) }
        val thirtyOneDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -31) }
        assertFalse(VersionUtils.isOlderThanThreshold(thirtyDaysAgo))
        assertTrue(VersionUtils.isOlderThanThreshold(thirtyOneDaysAgo))
    }

    @Test
    fun aPastServerDateResolvesToTheStartOfToday() {
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        assertEquals(startOfToday, ServerDates.resolveDate("2001-01-01T10:00:00"))
        assertEquals(2099, DateUtils.toCalendar(ServerDates.resolveDate("2099-01-01T10:00:00")).get(Calendar.YEAR))
    }
}
