/*
 * Implements the shopping-trip repository against a remote point-of-sale service and mirrors the
 * server cart into local Room tables for items and totals. Each cart-changing call sends a request
 * through nextGenService and writes the returned per-item pricing into the item DAO. It then
 * re-reads the stored items and wraps them with the server totals via createCartResponse, which
 * also stores those totals. Trip identity comes from tripManager, where checkout-stage calls fall
 * back from tripID to prevTripID, while cachedTripId only records whether a session was opened
 * here. Lifecycle changes are published through tripStateSynchronizer as NEW, RESUMED, NONE,
 * SUCCESS or RETRIEVED.
 */
package mobile.selrinex.com.meijergo.service.repositories

import com.selrinex.mobile.featureflag.FeatureFlagRepository
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.UUID
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.TripStateSynchronizer
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanAttributeItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanItemAttribute
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanStartTripResponse
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao
import mobile.selrinex.com.meijergo.service.NextGenService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Audit
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.BarcodeType
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CartItemResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.GetCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.PriceCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Status
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.TransactionStatusResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.AddMultipleItemsToCartResponse
import mobile.selrinex.com.meijergo.utils.TimeProvider
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Repository implementation for handling shopping trip operations
 * using NextGen APIs.
 *
 * This repository orchestrates the flow of data between the remote
 * `NextGenService`, local persistence (Room DAOs), and the current
 * `TripManager` state.
 *
 * @property nextGenService Service for API calls.
 * @property featureManager Feature flags manager.
 * @property shopAndScanCartTotalDao DAO for cart totals.
 * @property shopAndScanCartItemDao DAO for cart items.
 * @property timeProvider Provider for time-related operations.
 * @property platform Platform information (e.g., Android) for API calls.
 * @property tripManager Manages current trip state and session data.
 * @property tripStateSynchronizer Synchronizes [TripState] across the app.
 */
class NextGenShoppingTripRepository(
    private val nextGenService: NextGenService,
    private val featureManager: FeatureFlagRepository,
    private val shopAndScanCartTotalDao: ShopAndScanCartTotalDao,
    private val shopAndScanCartItemDao: ShopAndScanCartItemDao,
    private val timeProvider: TimeProvider,
    private val platform: Platform,
    private val tripManager: TripManager,
    private val tripStateSynchronizer: TripStateSynchronizer,
) : BaseShoppingTripRepository(tripManager) {

    /**
     * Set to the server transaction id when a trip starts or resumes, and cleared only after a
     * successful cancel. hasActiveSession reads only whether it is null.
     */
    private var cachedTripId: UUID? = null

    override fun hasActiveSession() = cachedTripId != null

    /**
     * Extracts a numeric price from a pricing text string
     * (typically containing a $ symbol).
     */
    private fun parseDollarPrice(stringToParser: String): Double =
        stringToParser.split(" ").firstOrNull { it.contains("$") }?.replace("$", "")?.toDoubleOrNull() ?: 0.0

    /**
     * Persists a newly scanned item into the local cart database.
     */
    private fun insertNewCartItem(
        cartItemResponse: CartItemResponse,
        barcode: ShopAndScanBarcode.Symbology,
    ) {
        // A new row takes line totals and unit pricing built from the server item and a fixed true
        // flag. Its added time is stamped now, and a later quantity change through
        // updateItemQuantityInShoppingCart keeps that time.
        val cartItem = ShopAndScanCartItem(
            cartItemResponse.itemDesc,
            ShopAndScanBarcode(cartItemResponse.upc, barcode),
            cartItemResponse.id,
            cartItemResponse.quantity,
            cartItemResponse.isCombinable,
            true,
            createTotalUnitPricing(cartItemResponse),
            createUnitPricing(cartItemResponse),
            timeProvider.getCurrentTimeInMillis,
        )
        // This runs synchronously inside the Rx lambda, on whatever thread delivers the server
        // response.
        shopAndScanCartItemDao.insertCartItem(cartItem)
    }

    /**
     * The unit price comes from the first space-separated token of pluPricingText that contains $,
     * with the $ removed. For example, "2 for $5.00" gives "$5.00" and then 5.0. Text with no such
     * token, or a token that does not parse, gives 0.0. The second value is fixed at 0.0, and the
     * third adds the two tmd allocations, so 0.25 + 0.10 gives 0.35.
     */
    private fun createUnitPricing(cartItemResponse: CartItemResponse): ShopAndScanCartItem.UnitPricing =
        ShopAndScanCartItem.UnitPricing(
            parseDollarPrice(cartItemResponse.pluPricingText),
            0.0,
            cartItemResponse.tmdGmAllocation + cartItemResponse.tmdObAllocation,
            cartItemResponse.wasPrice,
            cartItemResponse.nowPrice,
        )

    /**
     * Requires priceCartResponse.cart to be non-null. The !! throws otherwise, and inside the map
     * that becomes an error on the returned stream.
     */
    private fun createCartResponse(
        cartItems: List<ShopAndScanCartItem>,
        priceCartResponse: PriceCartResponse,
        shopAndScanAttributeItem: ShopAndScanAttributeItem? = null,
    ): ShopAndScanCartResponse {
        val cartTotals = ShopAndScanCartTotals(
            priceCartResponse.cart!!.nowTotal,
            priceCartResponse.cart!!.totalSavings,
        )
        // Each emission of the item list re-inserts the totals from the same server response, so
        // getCartTotals observers see them after every cart change.
        shopAndScanCartTotalDao.insertCartTotal(cartTotals)
        return ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(cartTotals, cartItems, shopAndScanAttributeItem)
    }

    /**
     * Line totals are copied straight from the server item: netPrice, deposit, savings and the GM
     * allocation. Callers read them back through totalPriceInDollars, totalDepositInDollars and
     * totalSavingsInDollars.
     */
    private fun createTotalUnitPricing(cartItemResponse: CartItemResponse): ShopAndScanCartItem.TotalUnitPricing =
        ShopAndScanCartItem.TotalUnitPricing(
            cartItemResponse.netPrice,
            cartItemResponse.deposit,
            cartItemResponse.savings,
            cartItemResponse.tmdGmAllocation,
        )

    /**
     * Opens a server session with the user id and platform as audit. It returns true only when the
     * reported status is OPEN; NEW or any other status gives false. It changes no local tables, no
     * trip state and not cachedTripId.
     */
    override fun hasExistingTrip(
        mPerksBarcode: String,
        sessionEnvironment: SessionEnvironment,
        tripId: UUID,
        storeId: Int,
    ): Single<Boolean> = nextGenService.startSession(
        sessionEnvironment,
        storeId,
        mPerksBarcode,
        Audit(tripManager.userID, platform),
    )
        .flatMap { Single.just(it.status == Status.OPEN) }

    override fun startShoppingTrip(
        sessionEnvironment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
    ): Single<ShopAndScanStartTripResponse> {
        return nextGenService.startSession(
            sessionEnvironment,
            storeId,
            mPerksBarcode,
            Audit(tripManager.userID, platform),
        ).flatMap {
            // Only a NEW session clears the local cart and totals, after the state has been set to
            // NEW. Other statuses, such as OPEN, keep the stored rows so an ongoing trip shows its
            // items. In every case the transaction id is cached and returned.
            if (it.status == Status.NEW) {
                tripStateSynchronizer.setTripState(TripState.NEW)
                shopAndScanCartItemDao.deleteAll()
                shopAndScanCartTotalDao.deleteAll()
            }
            cachedTripId = it.transactionId
            Single.just(ShopAndScanStartTripResponse(it.transactionId))
        }
    }

    /**
     * Runs the full start flow first. A NEW server session therefore still wipes the local cart
     * and publishes NEW, and RESUMED then replaces it right away.
     */
    override fun resumeShoppingTrip(
        tripId: UUID,
        sessionEnvironment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
    ): Single<Boolean> =
        startShoppingTrip(sessionEnvironment, storeId, mPerksBarcode).flatMap {
            tripStateSynchronizer.setTripState(TripState.RESUMED)
            cachedTripId = it.transactionId
            Single.just(true)
        }

    override fun getCurrentShoppingTripInfo(
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> {
        // tripID must be set. The !! is evaluated when this method is called, before any
        // Observable exists, so a null id throws straight to the caller instead of arriving as
        // onError. The request is built from tripManager's store number, barcode and session
        // environment.
        val getCartRequest =
            GetCartRequest(tripManager.storeNumber, tripManager.mPerksBarcode, tripManager.tripID!!)
        return nextGenService.getCart(tripManager.sessionEnv, getCartRequest).toObservable().flatMap {
            // Only updateItemPricing is called for each server item, matched by id, and nothing is
            // inserted. The unit deposit is written as 0.0. A null cart or item list skips the
            // loop.
            it.priceCartResponse.cart?.cartItems?.forEach { cartItemResponse ->
                val totalUnitPricing = createTotalUnitPricing(cartItemResponse)
                shopAndScanCartItemDao.updateItemPricing(
                    cartItemResponse.id,
                    true,
                    totalUnitPricing.totalPriceInDollars,
                    totalUnitPricing.totalDepositInDollars,
                    totalUnitPricing.totalSavingsInDollars,
                    parseDollarPrice(cartItemResponse.pluPricingText),
                    0.0,
                )
            }
            // Every emission of the stored items is paired with the totals from this single server
            // response.
            return@flatMap shopAndScanCartItemDao.getCartItems().toObservable().map { cartItems ->
                createCartResponse(
                    cartItems,
                    it.priceCartResponse,
                )
            }
        }
    }

    /**
     * Sends the scanned barcode, its mapped type and the quantity, then reconciles every item in
     * the returned server cart with the local table. The shared attribute item is built at most
     * once and is attached to the final response.
     */
    override fun addItemToShoppingCart(
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> =
        nextGenService.addItem(
            tripManager.sessionEnv,
            storeNumber,
            tripManager.mPerksBarcode,
            barcode.data,
            barcode.toBarcodeType(),
            tripManager.tripID!!,
            quantity,
        ).toObservable().flatMap { processItemResponse ->
            var shopAndScanAttributeItem: ShopAndScanAttributeItem? = null
            // Each pass handles one server item, not only the scanned one. The attribute check
            // below runs on every pass, so a blocking attribute ends the chain at that pass. Rows
            // written on earlier passes stay in place.
            processItemResponse.priceCartResponse.cart?.cartItems?.forEach { cartItemResponse ->
                processItemResponse.attributeLookup.itemAttributeLookupResult.itemAttributes.getOrNull(
                    0,
                )?.let { itemAttribute ->
                    if (shopAndScanAttributeItem == null &&
                        processItemResponse.lastItem.upc == cartItemResponse.upc
                    ) {
                        // Built only when the attribute lookup has at least one entry, of which
                        // only the first is used, and only on the first server item whose upc
                        // matches lastItem. For example, with server items A and B and lastItem B,
                        // A's pass leaves it null and B's pass sets it. A is therefore reconciled
                        // under the branches for a null attribute item.
                        shopAndScanAttributeItem = ShopAndScanAttributeItem(
                            cartItemResponse.upc,
                            cartItemResponse.quantity,
                            cartItemResponse.netPrice,
                            cartItemResponse.itemDesc,
                            ShopAndScanItemAttribute(
                                itemAttribute.addToCart,
                                itemAttribute.message,
                                itemAttribute.title,
                                itemAttribute.itemResponseCode,
                            ),
                        )
                    }
                }
                // An attribute with canBeAddedToCart false emits ShopAndScanCartAddItemError
                // instead of a cart. In that case no totals are stored and later server items are
                // not reconciled.
                if (shopAndScanAttributeItem?.attributes != null && shopAndScanAttributeItem?.attributes?.canBeAddedToCart == false) {
                    return@flatMap Observable.just(
                        ShopAndScanCartResponse.ShopAndScanCartAddItemError(
                            shopAndScanAttributeItem!!,
                        ),
                    )
                }
                // The lookup uses the server id, and its result decides between updating an
                // existing row and inserting a new one.
                val existingCartItem = shopAndScanCartItemDao.getCartItemById(cartItemResponse.id)
                val totalUnitPricing = createTotalUnitPricing(cartItemResponse)
                // For non-combinable items, an existing row gets fresh totals, the parsed PLU
                // price and the server deposit as its unit deposit. Without a row, the item is
                // inserted.
                if (!cartItemResponse.isCombinable) {
                    if (existingCartItem != null) {
                        shopAndScanCartItemDao.updateItemPricing(
                            cartItemResponse.id,
                            true,
                            totalUnitPricing.totalPriceInDollars,
                            totalUnitPricing.totalDepositInDollars,
                            totalUnitPricing.totalSavingsInDollars,
                            parseDollarPrice(cartItemResponse.pluPricingText),
                            cartItemResponse.deposit,
                        )
                    } else {
                        insertNewCartItem(cartItemResponse, barcode.symbology)
                    }
                } else {
                    // Combinable items go this way when lastItem's upc differs from the stored
                    // row's barcode, and a missing row always does. An attribute item that allows
                    // adding inserts a new row. Otherwise an existing row is repriced but keeps
                    // its stored unit deposit, and with neither an attribute item nor a row the
                    // item is inserted.
                    if (processItemResponse.lastItem.upc != existingCartItem?.barcode?.data) {
                        if (shopAndScanAttributeItem != null || (existingCartItem != null)) {
                            if (shopAndScanAttributeItem?.attributes?.canBeAddedToCart == true) {
                                insertNewCartItem(cartItemResponse, barcode.symbology)
                            } else {
                                if (existingCartItem != null) {
                                    shopAndScanCartItemDao.updateItemPricing(
                                        existingCartItem.id,
                                        existingCartItem.isTotalUnitPrice,
                                        totalUnitPricing.totalPriceInDollars,
                                        totalUnitPricing.totalDepositInDollars,
                                        totalUnitPricing.totalSavingsInDollars,
                                        parseDollarPrice(cartItemResponse.pluPricingText),
                                        existingCartItem.unitPricing.unitDepositInDollars,
                                    )
                                }
                            }
                        } else {
                            insertNewCartItem(cartItemResponse, barcode.symbology)
                        }
                    } else {
                        // The upc matches the scanned item. The row keeps its stored unit price
                        // and deposit, takes the server quantity and line totals, and its added
                        // time is reset to now.
                        shopAndScanCartItemDao.updateItem(
                            existingCartItem.id,
                            existingCartItem.isTotalUnitPrice,
                            totalUnitPricing.totalPriceInDollars,
                            totalUnitPricing.totalDepositInDollars,
                            totalUnitPricing.totalSavingsInDollars,
                            existingCartItem.unitPricing.unitPriceInDollars,
                            existingCartItem.unitPricing.unitDepositInDollars,
                            cartItemResponse.quantity,
                            timeProvider.getCurrentTimeInMillis,
                        )
                    }
                }
            } // Close forEach

            // Reached only when no pass emitted the add error. The attribute item, if one was
            // built, travels with the success response.
            return@flatMap shopAndScanCartItemDao.getCartItems().toObservable().map { cartItems ->
                createCartResponse(
                    cartItems,
                    processItemResponse.priceCartResponse,
                    shopAndScanAttributeItem,
                )
            }
        }

    /**
     * Passes the DAO stream through unchanged, so every emission reflects the current local table.
     */
    override fun getShopAndScanCartItems(): Flowable<List<ShopAndScanCartItem>> =
        shopAndScanCartItemDao.getCartItems()

    override fun getCartTotals(): Flowable<ShopAndScanCartTotals> = shopAndScanCartTotalDao.getCartTotal()

    /**
     * Sends the negated quantity for the item, so a quantity of 2 goes out as -2. itemId must
     * parse as an Int, or toInt throws before the request is made. Once the server call succeeds,
     * the local row is deleted by id.
     */
    override fun removeItemFromShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> = nextGenService.updateItem(
        tripManager.sessionEnv,
        storeNumber,
        tripManager.mPerksBarcode,
        barcode.data,
        barcode.toBarcodeType(),
        tripManager.tripID!!,
        -quantity,
        itemId.toInt(),
    ).toObservable().flatMap { processItemResponse ->
        shopAndScanCartItemDao.deleteCartItem(itemId)
        return@flatMap shopAndScanCartItemDao.getCartItems().toObservable().map { cartItems ->
            createCartResponse(
                cartItems,
                processItemResponse.priceCartResponse,
            )
        }
    }

    override fun updateItemQuantityInShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
        isIncrement: Boolean,
    ): Observable<ShopAndScanCartResponse> {
        // Each call asks the server for a change of exactly +1 or -1, chosen by isIncrement.
        val updateQuantity = if (isIncrement) 1 else -1
        return nextGenService.updateItem(
            tripManager.sessionEnv,
            storeNumber,
            tripManager.mPerksBarcode,
            barcode.data,
            barcode.toBarcodeType(),
            tripManager.tripID!!,
            updateQuantity,
            itemId.toInt(),
        ).toObservable().flatMap { processItemResponse ->
            processItemResponse.priceCartResponse.cart?.cartItems?.find {
                // Server ids are compared with the string itemId. If the server cart lacks that
                // id, no local row changes, but the cart response is still built and emitted.
                it.id == itemId
            }?.let { cartItemResponse ->
                val cartItem = shopAndScanCartItemDao.getCartItemByBarcode(barcode.data)
                // The local row is looked up by barcode data. The update keeps its unit price,
                // unit deposit and original added time, and takes the quantity and line totals
                // from the server.
                cartItem?.let {
                    val totalUnitPricing = createTotalUnitPricing(cartItemResponse)
                    shopAndScanCartItemDao.updateItem(
                        cartItemResponse.id,
                        true,
                        totalUnitPricing.totalPriceInDollars,
                        totalUnitPricing.totalDepositInDollars,
                        totalUnitPricing.totalSavingsInDollars,
                        it.unitPricing.unitPriceInDollars,
                        it.unitPricing.unitDepositInDollars,
                        cartItemResponse.quantity,
                        cartItem.addedTimeInMillis,
                    )
                }
            }
            return@flatMap shopAndScanCartItemDao.getCartItems().toObservable().map { cartItems ->
                createCartResponse(
                    cartItems,
                    processItemResponse.priceCartResponse,
                )
            }
        }
    }

    /**
     * Adding several items at once is not done here. The result always says that no item was added.
     */
    override fun addItemsToShoppingTrip(shopAndScanCartItems: List<ShopAndScanCartItem>): Single<AddMultipleItemsToCartResponse> =
        Single.just(AddMultipleItemsToCartResponse(false, null))

    /**
     * The trip id is required up front, and !! throws at call time when it is null.
     */
    override fun cancelShoppingTrip(): Single<Boolean> = nextGenService.cancelTrip(
        tripManager.sessionEnv,
        tripManager.storeNumber,
        tripManager.tripID!!,
    ).doOnSuccess {
        // Local clearing happens only in doOnSuccess. A failed cancel therefore leaves
        // cachedTripId, the trip state and both tables as they were.
        cachedTripId = null
        tripStateSynchronizer.setTripState(TripState.NONE)
        shopAndScanCartItemDao.deleteAll()
        shopAndScanCartTotalDao.deleteAll()
    }

    /**
     * This when is an expression over the symbology enum, so it must be exhaustive. A new
     * symbology will not compile until it is mapped here. Each entry maps to the BarcodeType of
     * the same name.
     */
    private fun ShopAndScanBarcode.toBarcodeType(): BarcodeType {
        return when (symbology) {
            ShopAndScanBarcode.Symbology.EAN13 -> BarcodeType.EAN13
            ShopAndScanBarcode.Symbology.EAN8 -> BarcodeType.EAN8
            ShopAndScanBarcode.Symbology.UPCA -> BarcodeType.UPCA
            ShopAndScanBarcode.Symbology.UPCE -> BarcodeType.UPCE
            ShopAndScanBarcode.Symbology.QR -> BarcodeType.QR
            ShopAndScanBarcode.Symbology.CODE128 -> BarcodeType.CODE128
            ShopAndScanBarcode.Symbology.UNKNOWN -> BarcodeType.UNKNOWN
        }
    }

    /**
     * The server is consulted only when a local feature-flag config exists. Otherwise the method
     * returns an unsuccessful Response carrying REROUTE_TO_CENTRAL_SERVER, so callers branch on
     * the response code either way.
     */
    fun checkStoreForNextGenUse(storeNumber: Int): Single<Response<Void?>> = if (featureManager.hasLocalConfig()) {
        nextGenService.checkIfNextGenStore(storeNumber, tripManager.sessionEnv)
    } else {
        Single.just(Response.error(REROUTE_TO_CENTRAL_SERVER, "".toResponseBody(null)))
    }

    /**
     * Falls back to prevTripID when the current trip id has been cleared. If both are null, !!
     * throws before a Single is returned. The result is passed through removeZeroTaxItems.
     */
    fun getCheckoutDetails(): Single<CheckoutResponse> = nextGenService.checkout(
        tripManager.sessionEnv,
        tripManager.storeNumber,
        tripManager.mPerksBarcode,
        tripManager.tripID ?: tripManager.prevTripID!!,
    ).map { removeZeroTaxItems(checkOutResponse = it) }

    /**
     * Drops tax lines whose amount is exactly 0.0 and copies every other checkout field unchanged.
     * For example, lines of 1.25, 0.0 and 0.40 leave 1.25 and 0.40.
     */
    private fun removeZeroTaxItems(checkOutResponse: CheckoutResponse): CheckoutResponse =
        checkOutResponse.copy(tax = checkOutResponse.tax.copy(taxItems = checkOutResponse.tax.taxItems.filterNot { it.taxAmount == 0.0 }))

    /**
     * Uses the same id fallback as checkout.
     */
    fun getShoppingTripTransactionStatus(): Single<TransactionStatusResponse> = nextGenService.getTransactionStatus(
        tripManager.sessionEnv,
        tripManager.tripID ?: tripManager.prevTripID!!,
    ).doOnSuccess { response ->
        if (response.isTransferComplete) {
            // SUCCESS is published only when the transfer is reported complete. An incomplete
            // transfer emits the response without changing the trip state.
            tripStateSynchronizer.setTripState(TripState.SUCCESS)
        }
    }

    /**
     * Reopens the trip on the server under the current or previous trip id. The Boolean from the
     * service is emitted unchanged.
     */
    fun updateTransactionStatusToOpen(): Single<Boolean> = nextGenService.reOpenTrip(
        tripManager.sessionEnv,
        tripManager.storeNumber,
        tripManager.tripID ?: tripManager.prevTripID!!,
    ).doOnSuccess {
        // Published only after the reopen call succeeds, so a failed reopen leaves the trip state
        // untouched.
        tripStateSynchronizer.setTripState(TripState.RETRIEVED)
    }

    companion object {
        /**
         * Used as the HTTP status of the error Response built in checkStoreForNextGenUse.
         * Retrofit's Response.error requires a code of at least 400.
         */
        const val REROUTE_TO_CENTRAL_SERVER: Int = 404
    }
}
