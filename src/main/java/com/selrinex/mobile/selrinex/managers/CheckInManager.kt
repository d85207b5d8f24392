package com.selrinex.mobile.selrinex.managers

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Keeps the curbside check-in state of the shopper's order for the check-in screens: the order,
 * whether its check-in has just happened and whether a check-in step is under way.
 */
class CheckInManager {

    private val state = BehaviorRelay.createDefault(ManagerPayload())

    /** The current state first, then each change. */
    fun flyBuyState(): Observable<ManagerPayload> = state.hide()

    fun setCheckedIn(checkedIn: Boolean) = update { it.copy(checkedIn = checkedIn) }

    fun setLoading(loading: Boolean) = update { it.copy(loading = loading) }

    @Synchronized
    private fun update(change: (ManagerPayload) -> ManagerPayload) = state.accept(change(state.value!!))

    data class ManagerPayload(
        private val orderId: String? = null,
        private val checkedIn: Boolean = false,
        val loading: Boolean = false,
    ) {
        fun orderId(): String? = orderId

        fun isCheckedIn(): Boolean = checkedIn
    }
}
