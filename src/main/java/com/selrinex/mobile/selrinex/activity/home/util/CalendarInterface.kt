/*
 * Supplies the current date and time as a Calendar.
 */
package com.selrinex.mobile.selrinex.activity.home.util

import java.util.Calendar

interface CalendarInterface {
    val dateTime: Calendar
}
