package com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * One pickup or delivery time slot of a store's schedule that a cart can reserve: its id, the day
 * and hours it covers, whether it can still be reserved, and the store, schedule type and time zone
 * of the schedule it came from.
 */
data class ReservableTimeSlot(
    val id: String,
    val date: LocalDate,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isAvailable: Boolean,
    val storeId: String? = null,
    val scheduleType: Int = 0,
    val zone: ZoneId? = null,
    /** The slot the shopper picked on the slots screen. */
    val isSelected: Boolean = false,
)
