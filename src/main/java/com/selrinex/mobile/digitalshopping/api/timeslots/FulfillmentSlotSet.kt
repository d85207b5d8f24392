/*
 * Wraps the time slots for one store and fulfillment mode together with the instant they were
 * stored, and acts as a list of those slots by delegating to them; isStale judges freshness from
 * that stored instant.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import org.threeten.bp.Duration
import org.threeten.bp.Instant

data class FulfillmentSlotSet(
    val storeId: Int,
    val fulfillmentMode: String?,
    val slots: List<ReservableTimeSlot> = emptyList(),
    val updatedAt: Instant = Instant.now(),
) : List<ReservableTimeSlot> by slots {

    /**
     * True once at least [expiredDuration] has passed between [updatedAt] and [now].
     */
    fun isStale(
        expiredDuration: Duration = Duration.ofMinutes(STALE_DURATION_MINUTES),
        now: Instant = Instant.now(),
    ): Boolean = !Duration.between(updatedAt, now).minus(expiredDuration).isNegative

    companion object {
        /**
         * With the default two-minute window, updatedAt 10:00 and now 10:02 give a difference of
         * exactly zero, which is not negative, so the set already counts as stale.
         */
        private const val STALE_DURATION_MINUTES = 2L
    }
}
