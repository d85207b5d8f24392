/*
 * Lets subclasses add, remove, decrement or cancel keyed-in cart items through the shopping trip
 * repository, with each call using the store number and session environment from the shared
 * TripManager. Every subscription goes into one CompositeDisposable, which subclasses empty
 * through clearDisposables. Results reach callers through completion callbacks. Adding also
 * requests coupons for the matching cart line and records the barcode in the trip's PLU codes, and
 * cancelling clears the trip info.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import mobile.selrinex.com.meijergo.datamodels.ShopAndScanAttributeItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanItemAttribute
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
import mobile.selrinex.com.meijergo.service.repositories.BaseShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.utils.parseToPluCode

abstract class KeyInItemBaseViewModel constructor(
    private val shoppingTripRepository: BaseShoppingTripRepository,
    private val couponRepository: CouponRepository,
    private val tripManager: TripManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun addToShoppingCart(
        barcode: String,
        quantity: Int = DEFAULT_QUANTITY,
        completionCallback: (shoppingCartResponse: ShopAndScanCartResponse) -> Unit
    ) {
        // The barcode is always sent as UPC-A. The map step runs on the io scheduler set by
        // subscribeOn, so the coupon request is made off the main thread, and the original
        // response is then passed on unchanged.
        disposables.add(shoppingTripRepository.addItemToShoppingCart(
            ShopAndScanBarcode(barcode, ShopAndScanBarcode.Symbology.UPCA),
            quantity,
            tripManager.storeNumber,
            tripManager.sessionEnv)
            .map { shopAndScanCartResponse ->
                // Request coupons for the cart item that matches the keyed-in barcode
                if (shopAndScanCartResponse is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess) {
                    // Only the first cart item whose barcode data equals the keyed-in string gets
                    // a coupon request. If no item matches, nothing is requested.
                    shopAndScanCartResponse.shopAndScanCartItems
                        .firstOrNull { it.barcode.data == barcode }
                        ?.let { item ->
                            couponRepository.getCoupons(listOf(parseToPluCode(barcode)), item.id)
                        }
                }
                shopAndScanCartResponse
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                    if (response is ShopAndScanCartResponse.ShopAndScanCartAddItemError) {
                        completionCallback(response)
                    } else if (response is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess) {
                        // The barcode is appended only on success. Add-item errors reach the
                        // callback without touching pluCodes, and any other response type reaches
                        // neither.
                        tripManager.pluCodes = tripManager.pluCodes.apply { add(barcode) }
                        completionCallback(response)
                    }
                },
                {
                    // Any stream error is reported as an ITEM_NOT_FOUND add-item error with an
                    // empty item, so the UI shows the same message as a lookup miss.
                    val attribute = ShopAndScanItemAttribute(
                        false,
                        "Item not added. Please set item aside and scan at self-checkout.",
                        "Item Not Found",
                        ItemResponseCodes.ITEM_NOT_FOUND
                    )
                    completionCallback(
                        ShopAndScanCartResponse.ShopAndScanCartAddItemError(
                            ShopAndScanAttributeItem("", 0, 0.0, "", attribute)
                        )
                    )
                }))
    }

    protected fun removeFromCart(
        item: ShopAndScanCartItem?,
        completionCallback: () -> Unit
    ) {
        // A null item skips the request and completes at once. Otherwise the callback runs in
        // doFinally after success or error, on the io thread because there is no observeOn, and
        // errors are swallowed.
        item?.let {
            disposables.add(shoppingTripRepository.removeItemFromShoppingCart(
                it.id,
                it.barcode,
                it.quantity,
                tripManager.storeNumber,
                tripManager.sessionEnv)
                .subscribeOn(Schedulers.io())
                .doFinally { completionCallback() }
                .subscribe({ }, { }))
        } ?: completionCallback()
    }

    protected fun decrementQuantity(
        item: ShopAndScanCartItem?,
        completionCallback: () -> Unit
    ) {
        item?.let {
            // Sends the quantity minus one, so an item with quantity 3 becomes 2. A quantity of 1
            // is sent as 0 with no check here.
            disposables.add(shoppingTripRepository.updateItemQuantityInShoppingCart(
                it.id,
                it.barcode,
                it.quantity - 1,
                tripManager.storeNumber,
                tripManager.sessionEnv,
                false)
                .subscribeOn(Schedulers.io())
                .doFinally { completionCallback() }
                .subscribe({ },
                    { })
            )
        } ?: completionCallback()
    }

    protected fun cancelShoppingTrip(completionCallback: () -> Unit) {
        // Trip info is cleared and the callback runs whether cancellation succeeded or failed,
        // because the BiConsumer ignores both the value and the error.
        disposables.add(shoppingTripRepository.cancelShoppingTrip()
            .subscribeOn(Schedulers.io())
            .subscribe { _, _ ->
                tripManager.clearTripInfo()
                completionCallback()
            })
    }

    protected fun clearDisposables() {
        // clear disposes the current subscriptions but keeps the container usable, so later helper
        // calls still work.
        disposables.clear()
    }

    /**
     * Exposes the constructor dependencies to subclasses without making the fields themselves
     * protected.
     */
    protected fun getShoppingTripRepository(): BaseShoppingTripRepository {
        return shoppingTripRepository
    }

    protected fun getTripManager(): TripManager {
        return tripManager
    }
}
