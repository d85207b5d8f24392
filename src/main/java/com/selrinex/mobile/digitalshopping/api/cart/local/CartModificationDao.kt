package com.selrinex.mobile.digitalshopping.api.cart.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The failed cart modifications kept on the device (table cart_modifications of [CartRoomDatabase]).
 */
@Dao
interface CartModificationDao {
    @Query("SELECT * FROM cart_modifications")
    fun getAll(): Single<List<CartModificationEntity>>

    @Query("SELECT * FROM cart_modifications WHERE code = :code")
    fun lookupItem(code: String): Single<List<CartModificationEntity>>

    @Insert
    fun insert(entity: CartModificationEntity): Completable

    @Query("DELETE FROM cart_modifications WHERE code = :code")
    fun deleteByCode(code: String): Completable
}
