/*
 * Immutable record of one item on a shopping trip, linked to the trip through itemTripId, holding
 * its barcode, prices, deposit, savings and an optional restriction and coupon. The state, action
 * and remoteId fields hold its sync status with the server. The exception field holds text for
 * that status and is null by default. Restriction, coupon and source also default to null, so
 * callers may leave them out.
 */
package com.selrinex.mobile.shopandscan.data.local.entity

import mobile.selrinex.com.meijergo.service.datamodels.Coupon

data class ShopAndScanItemEntity(
    val itemId: String,

    val timestamps: Timestamp,
    val barcode: Barcode,
    val price: Price?,
    val deposit: Deposit?,
    val savings: Savings?,
    val restriction: Restriction? = null,
    val coupon: Coupon? = null,
    val source: ItemSource? = null,
    val remoteId: String?,
    val title: String,
    val quantity: Int,
    val state: SyncState,
    val action: ItemAction,
    val imageUrl: String?,
    val exception: String? = null,
    val isAddedToCart: Boolean,
    val isQuantityUpdateAllowed: Boolean = false,
    val itemTripId: String
) {
    // An item has a remote id once the server knows about it
    val hasRemoteId: Boolean
        get() = remoteId != null

    enum class ItemAction {
        ADD, REMOVE, UPDATE, IDLE
    }

    enum class ItemSource {
        CENTRAL_SERVER,
        LIGHTNING_CART,
        GREENVILLE
    }

    enum class SyncState {
        SYNCING, SYNCED, ERROR
    }

    /**
     * Unit and total values are separate and each may be null, so nothing here computes the total
     * from quantity.
     */
    data class Savings(
        val unitSavings: Double?,
        val totalSavings: Double?
    )

    data class Deposit(
        val unitDeposit: Double?,
        val totalDeposit: Double?
    )

    data class Barcode(
        val data: String,
        val type: BarcodeType,
    ) {
        enum class BarcodeType {
            UPCA,
            UPCE,
            NSC2,
            EAN8,
            EAN13,
            CODE128,
            PLU,
            QR,
            UNKNOWN,
        }
    }

    /**
     * Every price figure may be null, so code that reads a price must handle any of them being
     * absent.
     */
    data class Price(
        val wasPrice: Double?,
        val nowPrice: Double?,
        val netPrice: Double?,
        val netPriceWithDeposit: Double?,
        val pricingText: String?,
    )

    data class Timestamp(
        val timeAdded: String,
        val timeUpdated: String,
    )

    data class Restriction(
        val restrictionTitle: String,
        val restrictionMessage: String,
        val isDismissed: Boolean
    )
}
