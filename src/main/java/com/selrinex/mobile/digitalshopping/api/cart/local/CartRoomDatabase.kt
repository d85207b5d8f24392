/*
 * Room database at schema version 5, with one table of CartModificationEntity rows reached through
 * cartDao.
 */
package com.selrinex.mobile.digitalshopping.api.cart.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CartModificationEntity::class],
    version = 5,
)
abstract class CartRoomDatabase : RoomDatabase() {

    abstract fun cartDao(): CartModificationDao

    companion object {}
}
