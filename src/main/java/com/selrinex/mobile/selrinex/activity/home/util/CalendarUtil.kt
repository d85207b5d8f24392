/*
 * Returns a new Calendar for the current moment on every read.
 */
package com.selrinex.mobile.selrinex.activity.home.util

import java.util.Calendar

class CalendarUtil : CalendarInterface {
    override val dateTime: Calendar
        get() = Calendar.getInstance()
}
