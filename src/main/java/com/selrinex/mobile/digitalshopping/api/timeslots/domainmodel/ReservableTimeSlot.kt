package com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * One pickup or delivery time slot of a store's schedule that a cart can reserve: its id, the day
 * and hours it covers, and whether it can still be reserved.
 */
data class ReservableTimeSlot(
    val id: String,
    val date: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isAvailable: Boolean,
)
