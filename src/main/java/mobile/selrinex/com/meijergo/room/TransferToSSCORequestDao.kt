/*
 * Gives Room access to the transferToSSCO table of queued transfer audit requests: read all with
 * the highest id first, delete one by id or delete all, and insert with replace on conflict.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest

@Dao
interface TransferToSSCORequestDao {
    @Query("SELECT * FROM transferToSSCO ORDER BY id DESC")
    fun getAllTransferToSSCORequestsDesc(): List<TransferToSSCORequest>

    /**
     * Returns the number of deleted rows, which is 0 for an unknown id.
     */
    @Query("DELETE FROM transferToSSCO WHERE id=:id")
    fun deleteTransferToSSCORequest(id: Long): Int

    @Query("DELETE FROM transferToSSCO")
    fun deleteAll(): Int

    /**
     * Replaces any row with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTransferToSSCORequests(transferToSSCORequests: TransferToSSCORequest): Long
}
