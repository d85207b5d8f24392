/*
 * Holds one CalendarUtil for the whole process. load swaps it, and dateTime reads through
 * whichever is current.
 */
package com.selrinex.mobile.selrinex.activity.home.util

import java.util.Calendar

class CalendarHelper {
    companion object {
        private var util: CalendarUtil = CalendarUtil()

        fun load(newUtil: CalendarUtil) {
            util = newUtil
        }

        val dateTime: Calendar
            get() = util.dateTime
    }
}
