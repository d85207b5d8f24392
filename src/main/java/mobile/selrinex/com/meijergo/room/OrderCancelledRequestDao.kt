/*
 * Room access to queued manual order-cancellation requests. Inserts use REPLACE and return the row
 * ID, reads come back newest id first, and deletes report how many rows were removed.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest

@Dao
interface OrderCancelledRequestDao {
    /**
     * REPLACE deletes any conflicting row before writing; the returned Long is the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderCancelledRequests(orderCancelledRequest: OrderCancelledManuallyRequest): Long

    /**
     * Blocking list query, so Room rejects it on the main thread unless main-thread queries are
     * enabled.
     */
    @Query("SELECT * FROM orderCancelled ORDER BY id DESC")
    fun getAllOrderCancelledRequestsDesc(): List<OrderCancelledManuallyRequest>

    @Query("DELETE FROM orderCancelled WHERE id=:id")
    fun deleteOrderCancelledRequest(id: Long): Int

    /**
     * The returned count is the number of rows that were removed.
     */
    @Query("DELETE FROM orderCancelled")
    fun deleteAll(): Int
}
