/*
 * Holds mapped tip-and-rate data paired with the notification's timestamp value.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

data class TipNotification(
    val tipData: TipAndRate,
    val timeStamp: Long
)
