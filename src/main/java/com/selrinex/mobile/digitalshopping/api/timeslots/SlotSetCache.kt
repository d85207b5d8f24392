/*
 * Keeps one FulfillmentSlotSet per cart key in an in-memory map, with every read and write
 * synchronized on the cache instance. getOrCreateSlotSet hands back an empty placeholder that is
 * immediately stale. putSlots either replaces the entry with freshly stamped slots or drops it.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import org.threeten.bp.Instant

/**
 * Receptacle for the slot set for a given store & delivery mode combination.
 */
class SlotSetCache {

    companion object CacheKey {
        /**
         * Example: store 12 with no delivery mode gives "12:null", because the nullable code is
         * interpolated as is.
         */
        fun Cart2.buildKey(): String =
            "${storeId}:${deliveryMode?.code}"

        fun keyFor(cart: Cart2): String = cart.buildKey()
    }

    private val slotSetsByKey = mutableMapOf<String, FulfillmentSlotSet>()

    /**
     * Fetch the cached slot set or create it if it does not exist.
     */
    @Synchronized
    fun getOrCreateSlotSet(cart: Cart2) = slotSetsByKey.getOrPut(cart.buildKey()) {
        // Instant.MIN as the stamp makes isStale report true at once. A missing delivery mode is
        // stored as an empty string.
        FulfillmentSlotSet(
            storeId = cart.pointOfService.storeId,
            fulfillmentMode = cart.deliveryMode?.code.orEmpty(),
            updatedAt = Instant.MIN,
        )
    }

    @Synchronized
    fun putSlots(cart: Cart2, newSlots: List<ReservableTimeSlot>?) {
        // A null list removes the entry, so the next getOrCreateSlotSet yields a new stale
        // placeholder; a non-null list, even an empty one, is stored stamped with the current
        // time.
        newSlots?.let { slots ->
            slotSetsByKey[cart.buildKey()] = FulfillmentSlotSet(
                storeId = cart.pointOfService.storeId,
                fulfillmentMode = cart.deliveryMode?.code.orEmpty(),
                slots = slots,
            )
        } ?: slotSetsByKey.remove(key = cart.buildKey())
    }
}
