/*
 * Converts only the last response in a list to a TipNotification, and an empty list yields null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

fun List<TipNotificationResponse>.toTipNotification(): TipNotification? {
    return lastOrNull()?.let { res ->
        TipNotification(
            tipData = res.tipData.toTipAndRate(),
            timeStamp = res.timeStamp
        )
    }
}
