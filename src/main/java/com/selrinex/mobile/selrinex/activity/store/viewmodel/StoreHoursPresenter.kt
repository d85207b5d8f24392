/*
 * Holds a 24-hour flag and daily schedules, both empty by default.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

data class StoreHoursPresenter(
        val is24Hours: Boolean = false,
        val hours: List<DailySchedule> = emptyList()
)
