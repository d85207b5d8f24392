/*
 * Holds one receipt's identifier, store name and three counts, exposes each count as text, and
 * clear() resets every field to an empty string or zero.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.manager

class ReceiptState {
    var transactionId = ""
    var storeName = ""


    var itemCount = 0
    var quantity = 0
    var totalCount = 0

    val totalCountText: String
        get() = totalCount.toString()

    val quantityText: String
        get() = quantity.toString()

    val itemCountText: String
        get() = itemCount.toString()


    fun clear() {
        transactionId = ""
        storeName = ""
        itemCount = 0
        quantity = 0
        totalCount = 0
    }

}
