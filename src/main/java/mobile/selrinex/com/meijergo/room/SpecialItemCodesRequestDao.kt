/*
 * Gives Room access to the specialItemCodes table of queued special-item audit requests: read all
 * with the highest id first, delete one by id or delete all, and insert with replace on conflict.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest

@Dao
interface SpecialItemCodesRequestDao {
    @Query("SELECT * FROM specialItemCodes ORDER BY id DESC")
    fun getAllSpecialItemCodesRequestsDesc(): List<SpecialItemHandlingCodesRequest>

    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    @Query("DELETE FROM specialItemCodes WHERE id=:id")
    fun deleteSpecialItemCodesRequest(id: Long): Int

    @Query("DELETE FROM specialItemCodes")
    fun deleteAll(): Int

    /**
     * A row with the same key is replaced; the return value is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpecialItemHandlingCodesRequests(specialItemCodesRequests: SpecialItemHandlingCodesRequest): Long
}
