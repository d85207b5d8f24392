/*
 * Gives Room access to the startTrip table of queued start-trip audit requests: read all with the
 * highest id first, delete one by id or delete all, and insert with replace on conflict.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest

@Dao
interface StartTripRequestDao {
    @Query("SELECT * FROM startTrip ORDER BY id DESC")
    fun getAllStartTripRequestsDesc(): List<StartTripAuditLoggingRequest>

    /**
     * Returns the count of deleted rows, which is 0 if the id is absent.
     */
    @Query("DELETE FROM startTrip WHERE id=:id")
    fun deleteStartTripRequest(id: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStartTripRequests(startTripRequests: StartTripAuditLoggingRequest): Long

    // Delete All
    @Query("DELETE FROM startTrip")
    fun deleteAll(): Int
}
