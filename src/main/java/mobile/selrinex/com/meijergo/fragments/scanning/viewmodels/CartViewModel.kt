/*
 * Holds the shop-and-scan cart screen's data-binding state and its list of cart rows, and keeps
 * both in step with the shopping trip repository. Adds, removals, quantity changes and coupon
 * clips send requests on the io scheduler and pair each result with coupons. Back on the main
 * thread they rebuild cartItems as fresh CartItem objects, refresh totals and empty state, and
 * pass a copy of the list to the delegate. CartItem rows report their taps through the
 * CartItemListener methods. onViewResumed must run before these calls, because onViewDetached
 * disposes the shared CompositeDisposable and resume creates a new one along with the analytics
 * manager.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.i18n.FormattedString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.classes.Coupons
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import mobile.selrinex.com.meijergo.service.datamodels.Coupon
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
import mobile.selrinex.com.meijergo.service.errors.RemoveItemException
import mobile.selrinex.com.meijergo.service.repositories.BaseShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.utils.getSearchableBarcode
import timber.log.Timber

private const val NEGATIVE_QTY = -1

@StabilityInferred(parameters = 0)
class CartViewModel @AssistedInject constructor(
    shoppingTripRepositoryProvider: ShoppingTripRepositoryProvider,
    private val tripManager: TripManager,
    private val couponRepository: CouponRepository,
    @Assisted private val delegate: CartViewModelDelegate,
    @Assisted cartInitiallyCollapsed: Boolean
) : ViewModel(), CartItem.CartItemListener {

    private val shoppingTripRepository: BaseShoppingTripRepository =
        shoppingTripRepositoryProvider.getShoppingTripRepository()
    /**
     * Once onViewDetached disposes it, RxJava disposes anything later added to it at once, so
     * requests started before the next resume are dropped.
     */
    private var disposables = CompositeDisposable()
    /**
     * Null until onViewResumed, so checkout taps before then are not tracked.
     */
    private var analyticsManager: AnalyticsManager? = null

    /**
     * Per-item quantity that triggers the one-time prompt in checkQuantityLimitReached.
     */
    private val QUANTITY_REACHED_LIMIT = 12
    /**
     * Sum of all item quantities, recomputed by rebuildCartItems and passed with every
     * onItemsUpdated call.
     */
    private var quantityOfItemsInCart: Int = 0
    private var totalInDollars: Double = 0.0

    // Data Binding fields
    val estimatedTotal =
        ObservableField<FormattedString>(FormattedString.format(R.string.meijergolib_estimated_total, formatPrice(0.0)))
    val scanCartFlowUIVisibility = ObservableInt(View.VISIBLE)

    // Data Binding fields
    val total =
        ObservableField<FormattedString>(
            FormattedString.format(R.string.meijergolib_estimated_cart_total, formatPrice(totalInDollars))
        )
    /**
     * Uses the same string resource as total; updateTotals writes it only when savings are above
     * zero.
     */
    val savings =
        ObservableField<FormattedString>(
            FormattedString.format(R.string.meijergolib_estimated_cart_total, formatPrice(0.0))
        )
    /**
     * These three are always written together by updateCartEmptyState.
     */
    val cartEmptyViewVisibility = ObservableInt(View.GONE)
    val cartListVisibility = ObservableInt(View.VISIBLE)
    val checkoutButtonEnabled = ObservableBoolean(false)

    // Data Binding fields
    val cartHeaderDividerVisibility = ObservableInt(View.INVISIBLE)
    val cartEstimatedTotalVisibility = ObservableInt(View.VISIBLE)
    /**
     * Shown only while the totals report positive savings.
     */
    val cartEstimatedSavingsVisibility = ObservableInt(View.GONE)

    // Cart Items
    @VisibleForTesting
    val cartItems: MutableList<BaseCartItem> = mutableListOf()
    /**
     * The one pending timer that animates the preview row out; it is kept outside disposables and
     * disposed separately in onViewDetached and before each restart.
     */
    private var previewCartTimer: Disposable? = null
    /**
     * Delay before the preview timer fires, 5 seconds by default; writable from tests.
     */
    @VisibleForTesting
    internal var cartPeekDelayMilliseconds: Long = 5_000
    /**
     * Starts from the factory argument; only onCartCollapsed and expandCart change it.
     */
    internal var cartCollapsed: Boolean = cartInitiallyCollapsed
        private set

    companion object {
        private const val FIRST_ITEM_INDEX = 0
    }

    fun updateScanFlowUIVisibility(visibility: Int) {
        scanCartFlowUIVisibility.set(visibility)
    }

    /**
     * Writes the same total price into both total strings, and fills savings only when they are
     * positive, otherwise hiding the savings row.
     */
    private fun updateTotals(totals: ShopAndScanCartTotals) {
        total.set(FormattedString.format(R.string.meijergolib_estimated_cart_total, formatPrice(totals.totalPrice)))
        estimatedTotal.set(FormattedString.format(R.string.meijergolib_estimated_total, formatPrice(totals.totalPrice)))

        if (totals.totalSavings > 0.0) {
            cartEstimatedSavingsVisibility.set(View.VISIBLE)
            savings.set(
                FormattedString.format(
                    R.string.meijergolib_estimated_cart_total,
                    formatPrice(totals.totalSavings)
                )
            )
        } else {
            cartEstimatedSavingsVisibility.set(View.GONE)
        }
    }

    fun updateTotalVisibility(visibility: Int) {
        cartEstimatedTotalVisibility.set(visibility)
    }

    // View Lifecycle
    fun onViewDetached() {
        disposables.dispose()
        previewCartTimer?.dispose()
    }

    fun onViewResumed() {
        disposables = CompositeDisposable()
        analyticsManager = AnalyticsManager(tripManager.userID)
        delegate.onResetCartItemPreview()
        // Re-enables quantity editing on current rows, since a quantity request disposed on detach
        // never reaches the success or error path that would do it.
        setCartItemsQuantityEditable(true)
        loadCurrentTripInfo()
    }

    private fun setCartItemsQuantityEditable(enabled: Boolean) {
        // CART_ITEM is the only CartItemType, so every row passes the filter and the cast holds.
        cartItems.filter { it.itemType() == CartItemType.CART_ITEM }
            .forEach { (it as CartItem).quantityEditable.set(enabled) }
    }

    // Cart functions
    fun addItemToCart(barcode: ShopAndScanBarcode, quantity: Int) {
        delegate.onLookupProgressVisibility(View.VISIBLE)
        // Computed before the request; getSearchableBarcode is told whether the scanned data is
        // one of the trip's PLU codes.
        val searchableBarcode =
            getSearchableBarcode(barcode.data, tripManager.pluCodes.contains(barcode.data))
        val disposable = shoppingTripRepository.addItemToShoppingCart(
            barcode = barcode,
            quantity = quantity,
            storeNumber = tripManager.storeNumber,
            sessionEnvironment = tripManager.sessionEnv
        )
            .flatMap({ cartResponse: ShopAndScanCartResponse ->
                if (cartResponse is ShopAndScanCartResponse.ShopAndScanCartAddItemError) {
                    // An add error skips the coupon lookup; a placeholder Coupons with an empty
                    // list keeps the pair shape for the subscriber.
                    Observable.just(Coupons(0, 0, emptyList(), Coupons.ResponseCode.UNKNOWN, "", false))
                } else {
                    // The added row is found by matching barcode data; its id, or null if none
                    // matches, scopes the coupon request.
                    val addedItem =
                        (cartResponse as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess).shopAndScanCartItems.firstOrNull { item ->
                            item.barcode.data == barcode.data
                        }
                    couponRepository.getCoupons(
                        listOf(searchableBarcode),
                        addedItem?.id
                    )
                }
            }, { cartResponse: ShopAndScanCartResponse, coupons: Coupons ->
                Pair(cartResponse, coupons)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ (cartResponse, coupons) ->
                applyCartResponse(cartResponse, coupons.listOfCoupons)
            }, {
                // Any failure in the add or coupon chain hides the spinner and shows a fixed
                // network error dialog.
                delegate.onLookupProgressVisibility(View.GONE)
                delegate.onShowProductResponseDialog(
                    AddItemToCartMessage(
                        responseCode = ItemResponseCodes.NETWORK_CONNECTION_FAILURE,
                        addToCart = false,
                        message = "Item not added. Please try again. If issue persists, try changing your network connection in Settings",
                        title = "Network Error"
                    )
                )
            })

        disposables.add(disposable)
    }

    /**
     * Runs on the main thread with the add result: an error shows its product dialog, and a
     * success rebuilds rows, updates totals and drives the preview animation and timer.
     */
    private fun applyCartResponse(
        cartResponse: ShopAndScanCartResponse,
        listOfCoupons: List<Coupon>
    ) {
        if (cartResponse is ShopAndScanCartResponse.ShopAndScanCartAddItemError) {
            // An error response without attributes hides the spinner and returns here.
            val attributes = cartResponse.attributeItem.attributes
            if (attributes == null) {
                delegate.onLookupProgressVisibility(View.GONE)
                return
            }
            // showProductResponse also hides the spinner, marks a special item as shown and
            // disables the scanner.
            showProductResponse(
                AddItemToCartMessage(
                    responseCode = attributes.type,
                    addToCart = attributes.canBeAddedToCart,
                    message = attributes.message,
                    title = attributes.title
                )
            )
        } else {
            cartResponse as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess
            val attributes = cartResponse.attributeItem?.attributes
            // A success can still carry a non-SUCCESS attribute; its dialog is shown and the cart
            // is updated as well.
            if (attributes != null && attributes.type != ItemResponseCodes.SUCCESS) {
                showProductResponse(
                    AddItemToCartMessage(
                        responseCode = attributes.type,
                        addToCart = attributes.canBeAddedToCart,
                        message = attributes.message,
                        title = attributes.title
                    )
                )
            }

            val cartItemRefs = cartResponse.shopAndScanCartItems
            rebuildCartItems(cartResponse.shopAndScanCartItems, listOfCoupons)
            previewCartTimer?.let { timer ->
                if (!timer.isDisposed) timer.dispose()
            }

            // Show the added item in the Cart Preview bar,
            val lastAddedItem = cartItemRefs.firstOrNull()
            // The first returned item is treated as the one just added; an empty list shows the
            // empty state and returns before any preview animation or timer.
            if (lastAddedItem == null) {
                delegate.onLookupProgressVisibility(View.GONE)
                updateCartEmptyState(true)
                updateTotals(cartResponse.cartTotals)
                delegate.onItemsUpdated(
                    items = cartItems.toList(),
                    updateForEmptyCart = true,
                    quantity = quantityOfItemsInCart
                )
                return
            }

            delegate.onLookupProgressVisibility(View.GONE)
            updateCartEmptyState(false)
            updateTotals(cartResponse.cartTotals)

            // While collapsed, the first row shows its discount message, which expandCart hides
            // again; index 0 exists because the list was just rebuilt from a non-empty response.
            if (cartCollapsed) {
                (cartItems[FIRST_ITEM_INDEX] as CartItem).discountAppliedMessageVisibility.set(View.VISIBLE)
            }

            delegate.onItemsUpdated(
                items = cartItems.toList(),
                updateForEmptyCart = true,
                quantity = quantityOfItemsInCart
            )

            // Animates the new row in when there is no timer or the last one is disposed, then
            // restarts the timer so the row animates out after cartPeekDelayMilliseconds.
            if (previewCartTimer != null) {
                if (previewCartTimer!!.isDisposed) {
                    delegate.onAnimateLastAddedItem(true)
                }
            } else {
                delegate.onAnimateLastAddedItem(true)
            }

            startPreviewCartTimer()

            // Only the item just added is checked against the quantity limit.
            checkQuantityLimitReached(lastAddedItem)
        }
    }

    /**
     * Discards all rows and builds fresh CartItem objects, so per-row UI state such as an expanded
     * coupon resets; each item gets the first coupon whose shopAndScanCartItemID equals its id, or
     * none, and a null list leaves the cart empty.
     */
    private fun rebuildCartItems(
        items: List<ShopAndScanCartItem>?,
        listOfCoupons: List<Coupon>,
        removedItemQuantity: Int = -1
    ) {
        if (removedItemQuantity != -1) {
            quantityOfItemsInCart -= removedItemQuantity
        }

        // The count is summed from scratch, e.g. quantities 2 and 3 give 5, and a null or empty
        // list gives 0.
        quantityOfItemsInCart = 0

        cartItems.clear()
        items?.forEach { item ->
            val coupon = listOfCoupons.firstOrNull { it.shopAndScanCartItemID == item.id }
            quantityOfItemsInCart += item.quantity
            cartItems.add(CartItem(item, coupon, this, tripManager.userID))
        }
    }

    private fun checkQuantityLimitReached(lastAddedItem: ShopAndScanCartItem) {
        // Prompts once per trip: quantity 12 with the flag unset prompts, sets the flag and
        // disables the scanner, and a later 13 does nothing.
        if (lastAddedItem.quantity >= QUANTITY_REACHED_LIMIT && !tripManager.quantityReachedPrompt) {
            delegate.onPromptQuantityReached(R.string.meijergolib_quantity_notification_prompt_msg)
            tripManager.quantityReachedPrompt = true
            delegate.onDisableScanner()
        }
    }

    /**
     * Reloads the whole cart from the current trip plus locally stored coupons; on any failure it
     * logs and shows an empty cart with zero totals.
     */
    private fun loadCurrentTripInfo() {
        val disposable = shoppingTripRepository.getCurrentShoppingTripInfo(
            storeNumber = tripManager.storeNumber,
            sessionEnvironment = tripManager.sessionEnv
        )
            .flatMap {
                couponRepository.getLocalCoupons().map { coupons ->
                    Pair(it, coupons)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val tripInfo = it.first
                val coupons = it.second
                updateCartFromSuccess(tripInfo as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess, coupons)
            }, {
                Timber.wtf(it, "Unable to get current trip info: ${it.message}")
                updateCartFromSuccess(null, listOf())
            })

        disposables.add(disposable)
    }

    /**
     * A null response rebuilds an empty cart with zero totals; the delegate is asked to expand
     * only when the cart is not collapsed.
     */
    private fun updateCartFromSuccess(
        cartResponse: ShopAndScanCartResponse.ShopAndScanCartResponseSuccess?,
        listOfCoupons: List<Coupon>
    ) {
        rebuildCartItems(cartResponse?.shopAndScanCartItems, listOfCoupons)

        if (cartResponse != null) {
            updateTotals(cartResponse.cartTotals)
        } else {
            updateTotals(ShopAndScanCartTotals(totalPrice = 0.0, totalSavings = 0.0))
        }

        updateCartEmptyState(cartItems.isEmpty())
        delegate.onItemsUpdated(
            items = cartItems.toList(),
            updateForEmptyCart = false,
            quantity = quantityOfItemsInCart
        )

        if (!cartCollapsed) {
            delegate.onExpandCart()
        }
    }


    /**
     * Removal is optimistic: the row leaves the list and the delegate hears of it before the
     * server call. Membership is by id, so a stale row object still matches.
     */
    override fun onRemoveItem(cartItem: CartItem) {
        if (!cartItems.contains(cartItem)) {
            return
        }

        removeFromCartItems(cartItem)
        delegate.onItemsUpdated(
            items = cartItems.toList(),
            updateForEmptyCart = false,
            quantity = quantityOfItemsInCart
        )

        // Sends the row's current quantity; after the server answers, the item's coupon is cleared
        // and local coupons are reloaded before the rebuild.
        val disposable = shoppingTripRepository.removeItemFromShoppingCart(
            cartItem.id,
            cartItem.barcode,
            cartItem.quantity,
            tripManager.storeNumber,
            tripManager.sessionEnv
        )
            .flatMap { cartResponse ->
                couponRepository.clearCoupon(cartItem.id)
                couponRepository.getLocalCoupons().map { coupons -> Pair(cartResponse, coupons) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                val cartResponse = it.first
                val listOfCoupons = it.second
                // A non-success response leaves the optimistic list as it is.
                if (cartResponse is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess) {
                    rebuildCartItems(cartResponse.shopAndScanCartItems, listOfCoupons, cartItem.quantity)
                    delegate.onItemsUpdated(cartItems.toMutableList(), updateForEmptyCart = false, quantity = quantityOfItemsInCart)

                    updateTotals(cartResponse.cartTotals)
                    updateCartEmptyState(cartItems.isEmpty())
                }
            }, {
                handleRemoveItemError(it, cartItem)
            })

        disposables.add(disposable)
    }

    /**
     * Precondition: the item is present, as onRemoveItem checks first; otherwise indexOf gives -1
     * and removeAt(-1) throws.
     */
    private fun removeFromCartItems(cartItem: CartItem): Int {
        return cartItems.indexOf(cartItem).also {
            cartItems.removeAt(it)
        }
    }

    private fun handleRemoveItemError(throwable: Throwable, cartItem: CartItem) {
        val exception = throwable as? RemoveItemException
        // If the server reports the item already gone, the local removal stands and only totals
        // and empty state are refreshed.
        if (exception?.itemAlreadyRemoved() == true) {
            val disposable = shoppingTripRepository.getCartTotals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ totals ->
                    updateTotals(totals)
                    updateCartEmptyState(cartEmpty = cartItems.isEmpty())
                }, {
                    updateCartEmptyState(cartEmpty = cartItems.isEmpty())
                })
            disposables.add(disposable)
        } else {
            // Snapshot of the rows shown when the error arrived, used to decide which server items
            // to restore.
            val shownItems = cartItems.toList()
            val disposable = shoppingTripRepository.getShopAndScanCartItems()
                .toObservable()
                .flatMap { cartItemsRefs ->
                    couponRepository.getLocalCoupons().map { coupons ->
                        val cartItemMap = hashMapOf<String, BaseCartItem>()
                        shownItems.filter { it.itemType() == CartItemType.CART_ITEM }.forEach {
                            cartItemMap[(it as CartItem).id] = it
                        }

                        // Keep the item that failed to be removed and the items still shown in the cart
                        val originalCartItems = mutableListOf<ShopAndScanCartItem>()
                        // Keeps server items that are the failed item or still shown, so the
                        // failed row returns with server data while rows removed meanwhile stay
                        // out; e.g. server A, B, C with only A shown and B failing gives A and B.
                        cartItemsRefs.forEach { cartRef ->
                            if (cartRef.id == cartItem.id || cartItemMap[cartRef.id] != null) {
                                originalCartItems.add(cartRef)
                            }
                        }

                        originalCartItems to coupons
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val originalCartItems = response.first
                    val coupons = response.second

                    rebuildCartItems(originalCartItems, coupons)
                    delegate.onItemsUpdated(cartItems.toList(), updateForEmptyCart = false, quantity = quantityOfItemsInCart)
                }, { reloadError ->
                    Timber.w(reloadError, "Unable to restore cart items: ${reloadError.message}")
                    // If the reload fails, the original row object is appended to the end of the
                    // list.
                    cartItems.add(cartItem)
                    delegate.onItemsUpdated(cartItems.toList(), updateForEmptyCart = false, quantity = quantityOfItemsInCart)
                    updateCartEmptyState(cartItems.isEmpty())
                })
            disposables.add(disposable)

            // Runs as soon as the reload is started, not after it finishes.
            delegate.onErrorRemovingItemFromCart(R.string.meijergolib_error_removing_item)
            Timber.wtf(throwable, "Unable to remove item: ${exception?.msg ?: throwable.localizedMessage}")
        }
    }

    private fun showProductResponse(message: AddItemToCartMessage) {
        delegate.onLookupProgressVisibility(View.GONE)
        delegate.onSpecialItemShown(true)
        delegate.onDisableScanner()
        delegate.onShowProductResponseDialog(message)
    }

    /**
     * If the response has no item with this id, first throws inside onNext and RxJava passes that
     * to the error handler, restoreItemAfterQuantityError.
     */
    private fun onQuantityUpdateSuccess(
        itemID: String,
        itemQuantity: Int,
        cartResponse: ShopAndScanCartResponse.ShopAndScanCartResponseSuccess,
        listOfCoupons: List<Coupon>
    ) {
        setCartItemsQuantityEditable(true)
        rebuildCartItems(cartResponse.shopAndScanCartItems, listOfCoupons)
        delegate.onItemsUpdated(items = cartItems.toList(), updateForEmptyCart = false, quantity = quantityOfItemsInCart)
        updateTotals(cartResponse.cartTotals)

        val updatedQuantityResponse = cartResponse.shopAndScanCartItems.first {
            it.id == itemID
        }

        checkQuantityLimitReached(updatedQuantityResponse)
    }

    private fun restoreItemAfterQuantityError(throwable: Throwable, cartItem: CartItem) {
        Timber.wtf(throwable, "Unable to update item quantity: ${throwable.message}")
        setCartItemsQuantityEditable(true)

        delegate.onItemUpdateFailed(R.string.meijergolib_error_updating_item)
        // The row is replaced by a new CartItem built from its original server item and coupon,
        // which resets the shown quantity and hides the spinner; if the row is gone, nothing
        // changes.
        val cartItemIndex = cartItems.indexOfFirst { (it as CartItem).id == cartItem.id }
        if (cartItemIndex != -1) {
            cartItems[cartItemIndex] =
                CartItem(cartItem.shopAndScanCartItem, cartItem.coupon, this, tripManager.userID)
            delegate.onItemsUpdated(
                items = cartItems.toList(),
                updateForEmptyCart = false,
                quantity = quantityOfItemsInCart
            )
        }
    }

    /**
     * All rows are locked against quantity edits until the request succeeds or fails; the third
     * argument, CartItem's increment flag, goes through as the repository's last parameter.
     */
    override fun onUpdateItemQuantity(cartItem: CartItem, quantity: Int, confirmed: Boolean) {
        setCartItemsQuantityEditable(false)

        // While collapsed, the timer restarts so the preview stays for the full delay after this
        // change.
        if (cartCollapsed) {
            // Reset preview timer
            startPreviewCartTimer()
        }

        val disposable = shoppingTripRepository.updateItemQuantityInShoppingCart(
            cartItem.id,
            cartItem.barcode,
            quantity,
            tripManager.storeNumber,
            tripManager.sessionEnv,
            confirmed
        )
            .flatMap {
                couponRepository.getLocalCoupons().map { coupons ->
                    Pair(it, coupons)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (cartResponse, listOfCoupons) ->
                onQuantityUpdateSuccess(
                    itemID = cartItem.id,
                    itemQuantity = cartItem.quantity,
                    cartResponse = cartResponse as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess,
                    listOfCoupons = listOfCoupons
                )
            }, {
                restoreItemAfterQuantityError(it, cartItem)
            })

        disposables.add(disposable)
    }

    /**
     * Called by CartItem when increment is tapped at quantity 300.
     */
    override fun onItemQuantityLimitReached() {
        delegate.onItemUpdateFailed(R.string.meijergolib_max_quantity_reached)
    }

    override fun onCouponClip(cartItem: CartItem) {
        // Trip info reloads on success or failure of the clip, so server state replaces the
        // optimistic change CartItem made.
        val updateCouponSubscription =
            couponRepository.clipCoupon(selrinexOfferID = cartItem.couponOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, _ -> loadCurrentTripInfo() }

        disposables.add(updateCouponSubscription)
    }

    override fun onCouponUnclip(cartItem: CartItem) {
        // As with clipping, trip info reloads whatever the outcome.
        val updateCouponSubscription =
            couponRepository.unclipCoupon(selrinexOfferID = cartItem.couponOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, _ -> loadCurrentTripInfo() }

        disposables.add(updateCouponSubscription)
    }

    override fun onExpandCart() {
        expandCart()
    }

    // Click actions
    fun onCartHeaderTapped() {
        if (cartCollapsed) {
            expandCart()
        } else {
            delegate.onCollapseCart()
            onCartCollapsed()
        }
    }

    /**
     * The flag must stay in step with the view, since applyCartResponse and onUpdateItemQuantity
     * branch on it.
     */
    fun onCartCollapsed() {
        cartHeaderDividerVisibility.set(View.INVISIBLE)
        cartEstimatedTotalVisibility.set(View.VISIBLE)
        cartCollapsed = true
    }

    fun expandCart() {
        // Hides the discount messages that applyCartResponse showed while the cart was collapsed.
        cartItems.filter {
            it.itemType() == CartItemType.CART_ITEM && (it as CartItem).discountAppliedMessageVisibility.get() == View.VISIBLE
        }.forEach { (it as CartItem).discountAppliedMessageVisibility.set(View.GONE) }

        delegate.onExpandCart()
        cartHeaderDividerVisibility.set(View.VISIBLE)
        updateTotalVisibility(View.GONE)
        cartCollapsed = false
    }

    fun onCheckoutTapped() {
        // Checkout starts only after the unclipped-coupon check, while the analytics event is sent
        // immediately.
        checkForUnclippedCoupons()

        analyticsManager?.trackAction("event: shop and scan checkout cart")
    }

    // Cart Preview methods
    private fun startPreviewCartTimer() {
        // Disposing the previous timer keeps only one running; the new one fires once after
        // cartPeekDelayMilliseconds.
        previewCartTimer?.dispose()
        previewCartTimer = Observable.timer(cartPeekDelayMilliseconds, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                delegate.onAnimateLastAddedItem(false)
            }
    }

    // State functions
    private fun updateCartEmptyState(cartEmpty: Boolean) {
        cartEmptyViewVisibility.set(if (cartEmpty) View.VISIBLE else View.GONE)
        cartListVisibility.set(if (cartEmpty) View.GONE else View.VISIBLE)
        checkoutButtonEnabled.set(!cartEmpty)
    }

    private fun checkForUnclippedCoupons() {
        // No unclipped coupons starts checkout; otherwise the delegate prompts with the count as
        // plural quantity, e.g. 2. A failed lookup still starts checkout.
        val couponsChecked = couponRepository.getUnclippedCoupons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coupons ->
                if (coupons.isEmpty()) {
                    delegate.onStartCheckout()
                } else {
                    delegate.onPromptAvailableCoupons(
                        R.plurals.meijergolib_coupon_available_checkout,
                        coupons.size
                    )
                }
            }, {
                delegate.onStartCheckout()
            })

        disposables.add(couponsChecked)
    }

    private fun formatPrice(price: Double): String {
        // Two decimals with a dot whatever the device locale, e.g. 3.5 gives 3.50.
        return String.format(Locale.US, "%.2f", price)
    }

    /**
     * Callers supply the delegate and initial collapsed flag; the other constructor arguments are
     * injected.
     */
    @AssistedInject.Factory
    interface CartViewModelFactory {
        fun create(delegate: CartViewModelDelegate, cartInitiallyCollapsed: Boolean): CartViewModel
    }

    /**
     * View-side callbacks driven by this view model; onItemsUpdated always receives a copy of
     * cartItems.
     */
    interface CartViewModelDelegate : ScanCartViewModelBaseDelegate {
        fun isCartItemPreviewShowing(): Boolean
        fun onCollapseCart()
        fun onErrorRemovingItemFromCart(@StringRes messageRes: Int)
        fun onResetCartItemPreview()
        fun onAnimateLastAddedItem(animateOutItem: Boolean)
        fun onPromptCancelTrip(messageRes: Int)
        fun onPromptQuantityReached(@StringRes messageRes: Int)
        fun onPromptAvailableCoupons(@PluralsRes messageRes: Int, itemCount: Int)
        fun onItemUpdateFailed(@StringRes messageRes: Int)
        fun onExpandCart()
        fun onLookupProgressVisibility(visibility: Int)
        fun onItemsUpdated(
            items: List<BaseCartItem>,
            updateForEmptyCart: Boolean,
            quantity: Int
        )
        fun onSpecialItemShown(shown: Boolean)
        fun onShowProductResponseDialog(message: AddItemToCartMessage)
    }
}
