/*
 * Takes the slot list from a fulfillment slot set, and gives an empty list when the set or its
 * slots are null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot

internal object SlotListExtractor : (FulfillmentSlotSet?) -> List<ReservableTimeSlot> {
    override fun invoke(input: FulfillmentSlotSet?): List<ReservableTimeSlot> = input?.slots.orEmpty()
}
