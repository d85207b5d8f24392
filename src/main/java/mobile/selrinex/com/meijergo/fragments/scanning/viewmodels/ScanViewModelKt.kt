/*
 * Holds shared numeric constants for the scanning view model.
 */
@file:JvmName("ScanViewModelKt")

package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

internal const val DEFAULT_TOTAL_QTY = 0

/**
 * The cart total at or above which checkCartItemLimit shows its one-time dialog.
 */
internal const val CART_ITEM_LIMIT = 325
