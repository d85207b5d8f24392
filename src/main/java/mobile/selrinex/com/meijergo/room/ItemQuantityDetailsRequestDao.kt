/*
 * Room access to queued item-quantity requests. Inserts use REPLACE and return the row ID, reads
 * come back newest id first, and deletes return the number of rows removed.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest

@Dao
interface ItemQuantityDetailsRequestDao {
    /**
     * REPLACE deletes any conflicting row and writes the new one; the returned Long is the
     * inserted row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItemQuantityRequest(itemQuantityDetailsRequest: ItemQuantityDetailsRequest): Long

    /**
     * A blocking query with no Flowable, which Room rejects on the main thread unless the database
     * allows main-thread queries.
     */
    @Query("SELECT * FROM itemQuantity ORDER BY id DESC")
    fun getAllItemQuantityRequestsDesc(): List<ItemQuantityDetailsRequest>

    /**
     * Returns 0 when no row has this id and 1 when that row was removed.
     */
    @Query("DELETE FROM itemQuantity WHERE id=:id")
    fun deleteItemQuantityRequest(id: Long): Int

    @Query("DELETE FROM itemQuantity")
    fun deleteAll(): Int
}
