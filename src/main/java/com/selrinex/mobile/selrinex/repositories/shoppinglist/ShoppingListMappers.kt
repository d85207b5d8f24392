/*
 * Converts shopping list and favorite items between the app models and the wire models used by the
 * shopping list service. The two `toWireModel` functions copy fields straight across.
 * `toShoppingListItem` fills a fresh `ShoppingListItem` field by field and turns the wire model's
 * nullable store and coupon ids into numbers that default to zero.
 */
package com.selrinex.mobile.selrinex.repositories.shoppinglist

import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import java.util.concurrent.TimeUnit

private val tenMinutesInSeconds = TimeUnit.MINUTES.toSeconds(10)

fun ShoppingListItem.toWireModel() = with(this) {
    ShoppingListItemWireModel(
        listItemId = listItemId,
        itemDescription = itemDescription,
        quantity = quantity,
        itemPartNumber = itemPartNumber,
        listItemTypeId = listItemTypeId,
        itemDisplayOrder = itemDisplayOrder,
        storeId = storeId,
        notes = notes,
        isComplete = isComplete,
        isFavorite = isFavorite,
        listingId = listingId,
        promotionStart = promotionStart,
        promotionEnd = promotionEnd,
        couponId = couponId
    )
}

fun ShoppingListItemWireModel.toShoppingListItem() = ShoppingListItem().also { self ->
    self.listItemId = listItemId
    self.itemDescription = itemDescription
    self.quantity = quantity
    self.itemPartNumber = itemPartNumber
    self.listItemTypeId = listItemTypeId
    self.itemDisplayOrder = itemDisplayOrder
    // A null `storeId` becomes 0. Any other value is converted with `toInt()`.
    self.storeId = storeId?.toInt() ?: 0
    self.notes = notes
    self.isComplete = isComplete
    self.isFavorite = isFavorite
    self.listingId = listingId
    self.promotionStart = promotionStart
    self.promotionEnd = promotionEnd
    // A null `couponId` becomes 0L, so 0L also stands for "no coupon" on the app model.
    self.couponId = couponId?.toLong() ?: 0L
}

/**
 * The wire `favorite` flag is taken from `isItemInActiveList`.
 */
fun FavoriteListItem.toWireModel() = FavoriteListItemWireModel(
    listItemId = listItemId,
    listItemTypeId = listItemTypeId,
    itemDisplayOrder = itemDisplayOrder,
    itemPartNumber = itemPartNumber,
    itemDescription = itemDescription,
    favorite = isItemInActiveList
)
