/*
 * Holds the cart's total price and total savings as a Room entity stored in the cartTotals table.
 */
package mobile.selrinex.com.meijergo.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity( tableName = "cartTotals")
data class ShopAndScanCartTotals (
    val totalPrice : Double,
    val totalSavings : Double,
) {
    /**
     * Every instance gets id 1, so the table can hold at most one totals row.
     */
    @PrimaryKey
    var id = 1L // fixed id of 1
}
