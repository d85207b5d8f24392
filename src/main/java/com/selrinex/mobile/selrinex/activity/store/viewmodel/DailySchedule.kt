/*
 * Holds a pair of formatted strings: one for the days and one for the times.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString

data class DailySchedule(
    val weekdays: FormattedString,
    val times: FormattedString
)
