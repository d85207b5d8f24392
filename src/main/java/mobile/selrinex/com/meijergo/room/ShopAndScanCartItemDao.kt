/*
 * Room access to the cartItems table: single-row reads by id or barcode, a newest-first Flowable
 * of all items, targeted updates and deletes. updateItemPricing changes only the six pricing
 * columns, while updateItem also sets quantity and addedTimeInMillis. Changing addedTimeInMillis
 * moves the item within the order getCartItems returns. Each UPDATE changes only an existing row
 * with the matching id and does nothing when none exists; insertCartItem, in contrast, writes the
 * whole row.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem

@Dao
interface ShopAndScanCartItemDao {

    /**
     * REPLACE overwrites the whole existing row when the inserted item conflicts with it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCartItem(shopAndScanCartItem: ShopAndScanCartItem)

    @Query("SELECT * FROM cartItems WHERE id = :id")
    fun getCartItemById(id: String): ShopAndScanCartItem

    /**
     * Returns null when no item has this barcode; if several items share it, only the first row
     * the query returns is used.
     */
    @Query("SELECT * FROM cartItems WHERE barcode = :barcode")
    fun getCartItemByBarcode(barcode: String): ShopAndScanCartItem?

    @Query(
        """
            UPDATE cartItems 
            SET isTotalUnitPrice = :isTotalUnitPrice, 
            totalPriceInDollars = :totalPriceInDollars, 
            totalDepositInDollars = :totalDepositInDollars, 
            totalSavingsInDollars = :totalSavingsInDollars, 
            unitPriceInDollars = :unitPriceInDollars, 
            unitDepositInDollars = :unitDepositInDollars
            WHERE id = :id
        """
    )
    /**
     * Leaves quantity and addedTimeInMillis unchanged, so the item keeps its place in the
     * newest-first list.
     */
    fun updateItemPricing(
        id: String,
        isTotalUnitPrice: Boolean,
        totalPriceInDollars: Double,
        totalDepositInDollars: Double,
        totalSavingsInDollars: Double,
        unitPriceInDollars: Double,
        unitDepositInDollars: Double
    )

    @Query(
        """
            UPDATE cartItems 
            SET isTotalUnitPrice = :isTotalUnitPrice, 
            totalPriceInDollars = :totalPriceInDollars, 
            totalDepositInDollars = :totalDepositInDollars, 
            totalSavingsInDollars = :totalSavingsInDollars, 
            unitPriceInDollars = :unitPriceInDollars, 
            unitDepositInDollars = :unitDepositInDollars,
            quantity = :quantity,
            addedTimeInMillis = :addedTimeInMillis
            WHERE id = :id
        """
    )
    /**
     * Writing a new addedTimeInMillis re-sorts the item in getCartItems; for example, a timestamp
     * larger than every other item's puts it first.
     */
    fun updateItem(
        id: String,
        isTotalUnitPrice: Boolean,
        totalPriceInDollars: Double,
        totalDepositInDollars: Double,
        totalSavingsInDollars: Double,
        unitPriceInDollars: Double,
        unitDepositInDollars: Double,
        quantity: Int,
        addedTimeInMillis: Long
    )

    /**
     * Emits the full list again whenever cartItems changes, with the most recently added item
     * first.
     */
    @Query("SELECT * FROM cartItems ORDER BY addedTimeInMillis DESC")
    fun getCartItems(): Flowable<List<ShopAndScanCartItem>>

    /**
     * Changes only quantity; the pricing and total columns keep their old values until
     * updateItemPricing or updateItem rewrites them.
     */
    @Query("UPDATE cartItems SET quantity = :newQuantity WHERE id = :id")
    fun updateQuantityById(id: String, newQuantity: Int)

    /**
     * Sets only the flag; the stored totals and unit prices are not recalculated.
     */
    @Query("UPDATE cartItems SET isTotalUnitPrice = :isTotalUnitPrice WHERE id = :id")
    fun updateTotalUnitPricingFlag(id: String, isTotalUnitPrice: Boolean)

    @Query("DELETE FROM cartItems WHERE id = :id")
    fun deleteCartItem(id: String)

    /**
     * Empties the cart table, which also makes getCartItems emit an empty list.
     */
    @Query("DELETE FROM cartItems")
    fun deleteAll()
}
