/*
 * Returns the first available slot in list order, or null if none is available.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel

fun List<ReservableTimeSlot>.findFirstAvailableSlot(): ReservableTimeSlot? = firstOrNull { it.isAvailable }
