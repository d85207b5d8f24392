package com.selrinex.mobile.selrinex.managers

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Keeps the curbside check-in state of the shopper's order for the check-in screens: the order,
 * whether its check-in has just happened, the parking spot told and whether a check-in step is under way.
 */
class CheckInManager {

    private val state = BehaviorRelay.createDefault(ManagerPayload())

    /** The current state first, then each change. */
    fun flyBuyState(): Observable<ManagerPayload> = state.hide()

    fun setCheckedIn(checkedIn: Boolean) = update { it.copy(checkedIn = checkedIn) }

    /** The order the shopper is to check in for, as the order screens hand it on. */
    fun setOrder(orderId: String) = update { it.copy(orderId = orderId) }

    /** The shopper has checked in for the order and waits at the parking spot. */
    fun checkedIn(orderId: String, parkingSpot: String) =
        update { it.copy(orderId = orderId, checkedIn = true, parkingSpot = parkingSpot) }

    fun setLoading(loading: Boolean) = update { it.copy(loading = loading) }

    @Synchronized
    private fun update(change: (ManagerPayload) -> ManagerPayload) = state.accept(change(state.value!!))

    data class ManagerPayload(
        private val orderId: String? = null,
        private val checkedIn: Boolean = false,
        val loading: Boolean = false,
        private val parkingSpot: String? = null,
    ) {
        fun orderId(): String? = orderId

        fun parkingSpot(): String? = parkingSpot

        fun isCheckedIn(): Boolean = checkedIn
    }
}
