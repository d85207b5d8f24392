/*
 * One block of the printed weekly ad: an item of the ad placed on its printed page (its place in
 * the page's own coordinates). A block showing only pictures carries their ids; a product block
 * carries none and opens the item's details.
 */
package com.selrinex.mobile.weeklyad.printeractive.model

data class PrinterActiveBlockData(
    val itemId: Int,
    val name: String?,
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float,
    val imageIds: String? = null,
    val isPrinterActive: Boolean = true,
)
