/*
 * Abstract Room database that hands out the item and cart DAOs, with its schema version kept as 8
 * in the companion.
 */
package com.selrinex.mobile.shopandscan.data.local

import androidx.room.RoomDatabase
import dao.ItemDao
import dao.CartDao

abstract class ShopAndScanDatabase : RoomDatabase() {

    abstract fun itemDao(): ItemDao

    abstract fun cartDao(): CartDao

    companion object {
        const val version = 8
    }
}
