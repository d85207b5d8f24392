package com.selrinex.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalTime

class TimeFormatterTest {

    @Test
    fun timesOnTheHourLeaveOutTheMinutes() {
        assertEquals("3pm", formatTime(LocalTime.of(15, 0)))
        assertEquals("9:05am", formatTime(LocalTime.of(9, 5)))
        assertEquals("", formatTime(null))
    }
}
