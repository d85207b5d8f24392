/*
 * Declares the operations a shopping trip backend must supply: starting, resuming, checking and
 * cancelling a trip, changing cart items, and reading cart contents and totals. Subclasses get the
 * TripManager at construction and reach it only through getTripManager. Cart edits and trip info
 * come back as Observable, one-off trip actions as Single, and cart items and totals as Flowable,
 * so callers subscribe instead of blocking. Only hasActiveSession answers synchronously.
 */
package mobile.selrinex.com.meijergo.service.repositories

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanStartTripResponse
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.AddMultipleItemsToCartResponse
import java.util.UUID

abstract class BaseShoppingTripRepository(private val tripManager: TripManager) {

    /**
     * The constructor property is private, so this accessor is the only way subclasses reach the
     * TripManager.
     */
    protected fun getTripManager(): TripManager {
        return tripManager
    }

    abstract fun addItemToShoppingCart(
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment
    ): Observable<ShopAndScanCartResponse>

    abstract fun addItemsToShoppingTrip(
        shopAndScanCartItems: List<ShopAndScanCartItem>
    ): Single<AddMultipleItemsToCartResponse>

    abstract fun cancelShoppingTrip(): Single<Boolean>

    abstract fun getCartTotals(): Flowable<ShopAndScanCartTotals>

    abstract fun getCurrentShoppingTripInfo(
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment
    ): Observable<ShopAndScanCartResponse>

    abstract fun getShopAndScanCartItems(): Flowable<List<ShopAndScanCartItem>>

    abstract fun hasActiveSession(): Boolean

    /**
     * Parameter order differs between hasExistingTrip, resumeShoppingTrip and startShoppingTrip,
     * so callers passing arguments by position must check each signature; named arguments keep the
     * barcode, trip id and store id from being swapped.
     */
    abstract fun hasExistingTrip(
        mPerksBarcode: String,
        sessionEnvironment: SessionEnvironment,
        tripId: UUID,
        storeId: Int
    ): Single<Boolean>

    abstract fun removeItemFromShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment
    ): Observable<ShopAndScanCartResponse>

    abstract fun resumeShoppingTrip(
        tripId: UUID,
        sessionEnvironment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String
    ): Single<Boolean>

    abstract fun startShoppingTrip(
        sessionEnvironment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String
    ): Single<ShopAndScanStartTripResponse>

    /**
     * Takes the same inputs as removeItemFromShoppingCart, plus the isIncrement flag.
     */
    abstract fun updateItemQuantityInShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
        isIncrement: Boolean
    ): Observable<ShopAndScanCartResponse>
}
