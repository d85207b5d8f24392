/*
 * Sealed set of search events: an IsFromCLP flag, a requested-quantity update and a reset.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

sealed class SearchEvent {
    data class IsFromCLP(val isFromCLP: Boolean): SearchEvent()
    data class UpdateEntry(val quantityRequested: Double) : SearchEvent()
    object Reset : SearchEvent()
}
