/*
 * One calendar day with its reservable slots; hasAvailableSlots is true when any slot is
 * available.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel

import org.threeten.bp.LocalDate

data class FulfillmentDay(
    val date: LocalDate,
    val fulfillmentSlots: List<ReservableTimeSlot>
) {
    fun hasAvailableSlots() = fulfillmentSlots.filter { it.isAvailable }.isNotEmpty()
}
