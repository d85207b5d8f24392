/*
 * Holds seven immutable boolean flags; a default instance has every flag false except
 * incrementEnabled, which starts true.
 */
package com.selrinex.mobile.core.design.widget.stepperview

/**
 * Being a data class, copy() can change single flags, and two states are equal when all seven
 * flags match.
 */
data class ViewVisibilityState(
    val updateLoadingVisible: Boolean = false,
    val addButtonVisible: Boolean = false,
    val updateEntryViewVisible: Boolean = false,
    val deleteEntryBtnVisible: Boolean = false,
    val decreaseQuantityBtnVisible: Boolean = false,
    val entryCountBtnVisible: Boolean = false,
    val incrementEnabled: Boolean = true
)
