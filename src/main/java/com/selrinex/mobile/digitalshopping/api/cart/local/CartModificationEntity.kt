package com.selrinex.mobile.digitalshopping.api.cart.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local DB entity holding the modified product quantities of a cart modification.
 * */
@Entity(tableName = "cart_modifications")
data class CartModificationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val quantityAdded: Long,
    val code: String?,
    val quantity: Long,
    val statusCode: String,
)
