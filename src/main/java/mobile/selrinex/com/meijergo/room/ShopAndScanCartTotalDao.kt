/*
 * Room access to the cartTotals table: a REPLACE insert, a Flowable read of the totals row and a
 * delete of every row.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals

@Dao
interface ShopAndScanCartTotalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCartTotal(shopAndScanCartTotals: ShopAndScanCartTotals)

    /**
     * Has no WHERE or LIMIT, and it emits again on each table change; while the table is empty,
     * Room's Flowable emits nothing.
     */
    @Query("SELECT * FROM cartTotals")
    fun getCartTotal(): Flowable<ShopAndScanCartTotals>

    @Query("DELETE FROM cartTotals")
    fun deleteAll()
}
