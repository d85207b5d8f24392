/*
 * Room access to the coupon table: inserts, clip-status updates, reads of unclipped and grouped
 * coupons, and deletes. Each read is a Flowable that emits again whenever the table changes.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import mobile.selrinex.com.meijergo.service.datamodels.Coupon

@Dao
interface CouponDao {
    /**
     * IGNORE keeps the existing row when a new coupon conflicts with it, so inserting the same
     * coupon again does not overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCoupon(coupon: Coupon)

    @Query("UPDATE coupon SET isClipped = :clipped WHERE selrinexOfferId = :selrinexOfferId")
    fun updateCouponStatus(selrinexOfferId: Int, clipped: Boolean)

    @Query("SELECT * FROM coupon WHERE isClipped = 0")
    fun getUnclippedCoupons(): Flowable<List<Coupon>>

    /**
     * Grouping by selrinexOfferId gives one row per offer; with MIN, SQLite takes the other
     * columns from that offer's row with the smallest addedTimeInMillis.
     */
    @Query("SELECT MIN(addedTimeInMillis), * FROM coupon GROUP BY selrinexOfferId")
    fun getAllCoupons(): Flowable<List<Coupon>>
    
    /**
     * Removes every coupon linked to the given cart item ID, which may be several rows.
     */
    @Query("DELETE FROM coupon WHERE shopAndScanCartItemID = :id")
    fun deleteCoupon(id: String)
    
    @Query("DELETE FROM coupon")
    fun deleteAll()
}
