package com.selrinex.mobile.shoppinglist.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the shopping list as the list service sends and takes it.
 */
@JsonClass(generateAdapter = true)
data class ShoppingListItemWireModel(
    @Json(name = "listItemId") val listItemId: Long = 0L,
    @Json(name = "itemDescription") val itemDescription: String? = null,
    @Json(name = "quantity") val quantity: Int = 1,
    @Json(name = "itemPartNumber") val itemPartNumber: String? = null,
    @Json(name = "listItemTypeId") val listItemTypeId: Int = 0,
    @Json(name = "itemDisplayOrder") val itemDisplayOrder: Int = 0,
    @Json(name = "storeId") val storeId: Int? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "isComplete") val isComplete: Boolean = false,
    @Json(name = "isFavorite") val isFavorite: Boolean = false,
    @Json(name = "listingId") val listingId: String? = null,
    @Json(name = "promotionStart") val promotionStart: String? = null,
    @Json(name = "promotionEnd") val promotionEnd: String? = null,
    @Json(name = "couponId") val couponId: Long? = null
) {
    private val isCoupon get() = (couponId ?: 0L) != 0L
    private val isWeeklyAd get() = !isCoupon && !listingId.isNullOrEmpty()
    private val isProduct get() = !isCoupon && !isWeeklyAd && !itemPartNumber.isNullOrEmpty()

    /**
     * Stored rows match by their id; a new row (no id yet) matches by its key: coupon id, listing
     * id, part number, or else its text ignoring case.
     */
    fun isSameItem(other: ShoppingListItemWireModel): Boolean = when {
        listItemId != 0L && other.listItemId != 0L -> listItemId == other.listItemId
        isCoupon || other.isCoupon -> (couponId ?: 0L) == (other.couponId ?: 0L)
        isWeeklyAd || other.isWeeklyAd -> listingId == other.listingId
        isProduct || other.isProduct -> itemPartNumber == other.itemPartNumber
        else -> itemDescription != null && itemDescription.equals(other.itemDescription, ignoreCase = true)
    }
}
