package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A finished order whose shopper may be rated and tipped; status is the notification's modal state.
 */
@Parcelize
data class TipAndRate(
    val orderId: String,
    val externalShopperId: String,
    val status: String,
    val tipAmount: String,
    val finalOrderAmount: String,
    val finalOrderDate: String,
    val shopperName: String,
    val shopperImageURL: String?,
) : Parcelable {

    object Details {
        enum class Status { OPEN, CLOSED }
    }
}

fun TipNotificationResponse.TipDataResponse.toTipAndRate() = TipAndRate(
    orderId = orderId,
    externalShopperId = externalShopperId,
    status = modalState,
    tipAmount = tipAmount,
    finalOrderAmount = finalOrderAmount,
    finalOrderDate = finalOrderDate,
    shopperName = shopperName,
    shopperImageURL = shopperImageURL,
)
