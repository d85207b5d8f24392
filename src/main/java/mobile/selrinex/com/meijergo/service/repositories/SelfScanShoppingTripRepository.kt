/*
 * Keeps a local cache of the self-scan cart in step with the remote shopping trip. Every cart
 * change goes first to SelfScanService, then updates the item and total tables through the two
 * DAOs. When remote config is present and tripManager.canUseLightningCart is set, the cart is
 * repriced through NextGenService.calculateBasket ("lightning cart"). A failed repricing clears
 * that flag for the trip, and the cart falls back to unit prices and the server subtotal. Trip
 * start, cancel, quantity changes and special item codes are written as audit entries that read
 * the trip id, store number and session environment from tripManager, so those fields need to be
 * set before items are changed.
 */
package mobile.selrinex.com.meijergo.service.repositories

import com.selrinex.mobile.featureflag.FeatureFlagRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.TripStateSynchronizer
import mobile.selrinex.com.meijergo.datamodels.BaseStoreItemResponse.StoreItem
import mobile.selrinex.com.meijergo.datamodels.BaseStoreItemResponse.StoreItemError
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanAttributeItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse.ShopAndScanCartAddItemError
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanItemAttribute
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanStartTripResponse
import mobile.selrinex.com.meijergo.extensions.isNotEmpty
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao
import mobile.selrinex.com.meijergo.service.AuditLoggingService
import mobile.selrinex.com.meijergo.service.AuditLoggingService.AuditCall
import mobile.selrinex.com.meijergo.service.NextGenService
import mobile.selrinex.com.meijergo.service.SelfScanService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CalculateCartRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CartItemRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CartItemResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.PriceCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.PriceCartResponse.ResultCode
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.AddMultipleItemsToCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.SendTripToPOSResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.ShoppingCartItem
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.StartTripResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.TripIdentifier
import mobile.selrinex.com.meijergo.service.errors.HasResponseCode
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes.NETWORK_CONNECTION_FAILURE
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil
import mobile.selrinex.com.meijergo.utils.TimeProvider
import mobile.selrinex.com.meijergo.utils.centsToDollars
import mobile.selrinex.com.meijergo.utils.dollarsToCents
import mobile.selrinex.com.meijergo.utils.toUUID
import timber.log.Timber

/**
 * Depends on tripManager for the trip id, store number, session environment and the lightning cart
 * flag, and passes it to BaseShoppingTripRepository. Platform is used only in the start-trip audit
 * request, and tripStateSynchronizer only records NEW, RETRIEVED, RESUMED or NONE as trips change.
 */
class SelfScanShoppingTripRepository(
    private val selfScanService: SelfScanService,
    private val nextGenService: NextGenService,
    private val sessionRepository: SessionRepository,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    private val featureManager: FeatureFlagRepository,
    private val shopAndScanCartTotalDao: ShopAndScanCartTotalDao,
    private val shopAndScanCartItemDao: ShopAndScanCartItemDao,
    private val timeProvider: TimeProvider,
    private val tripManager: TripManager,
    private val auditLoggingService: AuditLoggingService,
    private val platform: Platform,
    private val tripStateSynchronizer: TripStateSynchronizer
) : BaseShoppingTripRepository(tripManager) {

    /**
     * Adds the scanned barcode to the remote trip, merges the returned line into the local item
     * table, reprices the cart and writes an audit entry. Any error anywhere in the chain is
     * turned into a ShopAndScanCartAddItemError emission, so subscribers never receive onError
     * from this method.
     */
    override fun addItemToShoppingCart(
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> {
        // The service returns a Single. Converting it to an Observable lets it chain into
        // loadCartAndCalculate, which is Observable based.
        return selfScanService.addItemToShoppingTrip(barcode.data, quantity)
            .toObservable()
            .flatMap { addItemToCartResponse ->
                val scannedItem = addItemToCartResponse.scannedItem
                // The server subtotal is kept as the cart total for the cases where lightning
                // pricing is off or fails. In those cases it is stored with zero savings.
                val cartTotalInDollars = centsToDollars(addItemToCartResponse.cartTotal.subtotalInCents)
                val unitPrice = centsToDollars(scannedItem.unitPriceInCents)
                val unitDeposit = centsToDollars(scannedItem.unitDepositInCents)

                // The existing row is looked up by the barcode the server returned, which can
                // differ from the scanned barcode.data.
                val previousItem = shopAndScanCartItemDao.getCartItemByBarcode(addItemToCartResponse.scannedItem.barcode)
                // An existing row is reused only if it is not flagged isNSC2. Its quantity is
                // replaced with the quantity in the response, not added to it. For example, a
                // stored 2 and a response quantity of 3 leave 3. Otherwise a fresh row is built
                // with UNKNOWN symbology and unit pricing only.
                val cartItem = previousItem?.takeIf { !it.isNSC2 }?.run {
                    copy(
                        quantity = addItemToCartResponse.scannedItem.quantity,
                        addedTimeInMillis = timeProvider.getCurrentTimeInMillis
                    )
                } ?: ShopAndScanCartItem(
                    title = addItemToCartResponse.scannedItem.description,
                    barcode = ShopAndScanBarcode(
                        addItemToCartResponse.scannedItem.barcode,
                        ShopAndScanBarcode.Symbology.UNKNOWN
                    ),
                    id = addItemToCartResponse.scannedItem.id,
                    quantity = addItemToCartResponse.scannedItem.quantity,
                    canMultiply = addItemToCartResponse.scannedItem.canMultiply,
                    isTotalUnitPrice = false,
                    totalUnitPricing = ShopAndScanCartItem.TotalUnitPricing(),
                    unitPricing = ShopAndScanCartItem.UnitPricing(
                        unitPrice,
                        unitDeposit,
                        addItemToCartResponse.scannedItem.tmd,
                        addItemToCartResponse.scannedItem.wasPrice,
                        addItemToCartResponse.scannedItem.nowPrice
                    ),
                    addedTimeInMillis = timeProvider.getCurrentTimeInMillis
                )
                // The row is written before repricing so that loadCartAndCalculate, which reads
                // the whole item table, includes it.
                shopAndScanCartItemDao.insertCartItem(cartItem)

                // A positive response code triggers a lookup of the matching cart message for this
                // environment. If that lookup failed, the message comes back with code UNKNOWN and
                // is passed on as null, so no attribute item is attached.
                if (addItemToCartResponse.responseCode > 0) {
                    getAddItemToCartMessage(
                        sessionEnvironment, addItemToCartResponse.responseCode
                    ).flatMap {
                        loadCartAndCalculate(
                            storeNumber,
                            sessionEnvironment,
                            cartTotalInDollars,
                            if (it.responseCode == ItemResponseCodes.UNKNOWN) null else it
                        )
                    } } else
                    loadCartAndCalculate(
                        storeNumber, sessionEnvironment, cartTotalInDollars, null
                    )
            }
            .map { shopAndScanCartResponse ->
                            if (shopAndScanCartResponse is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess) {
                                // The audit entry takes its title and price from the first item in
                                // the returned list. The requested quantity is the change, and the
                                // code is the attribute type or SUCCESS. An exception here, such
                                // as an empty list, reaches the onErrorReturn below.
                                val cartItem = shopAndScanCartResponse.shopAndScanCartItems[0]
                                logItemQuantityDetails(
                                    barcode.data,
                                    cartItem.title,
                                    quantity,
                                    shopAndScanCartResponse.attributeItem?.attributes?.type?.code
                                        ?: ItemResponseCodes.SUCCESS.code,
                                    getItemPrice(cartItem)
                                )
                            }
                            // Non-success responses pass through unchanged and without an audit
                            // entry.
                            shopAndScanCartResponse
                        }

            .onErrorReturn {
                // blockingGet runs the item lookup and message lookup synchronously on the thread
                // that delivered the error. A special-item audit entry is written only when the
                // lookup produced attributes.
                buildAddItemError(barcode, quantity, sessionEnvironment)
                    .doOnSuccess { error ->
                        error.attributeItem.attributes?.let {
                            logSpecialItemCodes(
                                error.attributeItem.upc,
                                it.type.code,
                                error.attributeItem.totalPriceInDollars.toFloat(),
                                error.attributeItem.desc
                            )
                        }
                    }
                    .blockingGet()
            }
    }

    /**
     * Uses the lightning total price once isTotalUnitPrice is set, otherwise the plain unit price.
     * For example, an item repriced to a 4.50 total with a 5.00 unit price reports 4.50.
     */
    private fun getItemPrice(cartItem: ShopAndScanCartItem) = if (cartItem.isTotalUnitPrice)
        cartItem.totalUnitPricing.totalPriceInDollars else cartItem.unitPricing.unitPriceInDollars

    /**
     * Sends all given items to the remote trip in one call. Prices are converted from dollars to
     * cents, and the other numeric fields and the empty string are sent as constants. The trip
     * info is then fetched again so the server-assigned item ids can be copied into the local
     * rows.
     */
    override fun addItemsToShoppingTrip(
        shopAndScanCartItems: List<ShopAndScanCartItem>
    ): Single<AddMultipleItemsToCartResponse> {
        return selfScanService.addItemsToShoppingTrip(
            shopAndScanCartItems.map {
                ShoppingCartItem(
                    dollarsToCents(it.unitPricing.unitPriceInDollars), 0,
                    dollarsToCents(it.unitPricing.unitDepositInDollars), 0,
                    0, it.quantity, it.title,
                    it.barcode.data, "", it.canMultiply, it.id
                )
            }
        ).flatMap { response ->
                selfScanService.getCurrentShoppingTripInfo().map {
                    // Rows are matched by barcode, so every local item that shares a barcode with
                    // a server line gets an insert with that server id. Items without a matching
                    // server line are not written locally here.
                    it.itemsInCart.forEach { cartItem ->
                        shopAndScanCartItems.filter { item -> item.barcode.data == cartItem.barcode }
                            .forEach { item ->
                                shopAndScanCartItemDao.insertCartItem(item.copy(id = cartItem.id))
                            }
                    }
                    // The response from the add call is returned. The trip info fetched here is
                    // used only for the ids.
                    response
                }
            }
    }

    /**
     * Only after the server confirms the cancel is the trip state reset, the cancel audited and
     * both tables emptied. On error nothing local changes. The audit entry reads tripManager, not
     * the tables, so its place before the deletes does not affect it.
     */
    override fun cancelShoppingTrip(): Single<Boolean> {
        return selfScanService.cancelShoppingTrip().doOnSuccess {
            tripStateSynchronizer.setTripState(TripState.NONE)
            logOrderCancelled()
            shopAndScanCartItemDao.deleteAll()
            shopAndScanCartTotalDao.deleteAll()
        }
    }

    /**
     * Emits the cached totals again whenever the DAO's stream does, without contacting the server.
     */
    override fun getCartTotals(): Flowable<ShopAndScanCartTotals> {
        return shopAndScanCartTotalDao.getCartTotal()
    }

    /**
     * Rebuilds local pricing from the server's view of the trip. Every server line is reset to
     * unit pricing with zero totals, the server subtotal is stored with zero savings, and then the
     * cached items may be repriced through lightning cart.
     */
    override fun getCurrentShoppingTripInfo(
        storeNumber: Int, sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> {
        // A TotalUnitPricing with default arguments supplies the total price, deposit and savings
        // written for every line during the reset.
        val zeroTotalPricing = ShopAndScanCartItem.TotalUnitPricing()

        return selfScanService.getCurrentShoppingTripInfo()
            .toObservable()
            .flatMap {
                // Savings stay zero unless lightning pricing succeeds below. The server trip info
                // supplies no savings figure.
                var totalCartSavingsInDollars = ZERO_SAVINGS
                it.itemsInCart.forEach { cartItem ->
                    val unitPricing = ShopAndScanCartItem.UnitPricing(
                        centsToDollars(cartItem.unitPriceInCents),
                        centsToDollars(cartItem.unitDepositInCents),
                        cartItem.tmd,
                        cartItem.nowPrice,
                        cartItem.wasPrice
                    )
                    // The item is updated by server id with the flag false and the zeroed totals,
                    // so a failed repricing later still leaves consistent unit pricing.
                    shopAndScanCartItemDao.updateItemPricing(
                        cartItem.id,
                        false,
                        zeroTotalPricing.totalPriceInDollars,
                        zeroTotalPricing.totalDepositInDollars,
                        zeroTotalPricing.totalSavingsInDollars,
                        unitPricing.unitPriceInDollars,
                        unitPricing.unitDepositInDollars
                    )
                }
                // These are vars because a successful lightning repricing replaces the server
                // subtotal and savings with the priced cart's nowTotal and totalSavings.
                var totalCartPriceInDollars = centsToDollars(it.cartTotalsInfo.subtotalInCents)
                var totals = ShopAndScanCartTotals(
                    totalCartPriceInDollars,
                    totalCartSavingsInDollars
                )
                shopAndScanCartTotalDao.insertCartTotal(totals)
                // The whole item table is read after the updates above. Unlike
                // loadCartAndCalculate, an empty cart skips repricing here.
                shopAndScanCartItemDao.getCartItems()
                    .toObservable().flatMap { cartItems ->
                        if (featureManager.hasRemoteConfig() &&
                            cartItems.isNotEmpty() &&
                            tripManager.canUseLightningCart

                        ) {
                            calculateCart(
                                CalculateCartRequest(
                                    storeNumber,
                                    cartItems.map { cartItem ->
                                        CartItemRequest(cartItem.barcode.data, cartItem.quantity)
                                    }
                                ),
                                sessionEnvironment
                            ).map { priceCartResponse ->
                                if(disableLightningCartOnFailure(priceCartResponse)) {
                                  // A failed price response has already cleared the lightning
                                  // flag. The server-based totals and the items as read are
                                  // returned, and the items' pricing flags were already reset
                                  // above.
                                  return@map ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(totals, cartItems)
                                }
                                val rewardCartData = priceCartResponse.cart
                                // The non-null assertion holds for responses that pass
                                // disableLightningCartOnFailure, because mapPromotion returns a
                                // SUCCESS response only with a non-null cart.
                                totalCartPriceInDollars = rewardCartData!!.nowTotal
                                totalCartSavingsInDollars = rewardCartData.totalSavings
                                totals = ShopAndScanCartTotals(
                                    totalCartPriceInDollars,
                                    totalCartSavingsInDollars
                                )
                                shopAndScanCartTotalDao.insertCartTotal(totals)

                                // A mutable copy lets each repriced item replace its original at
                                // the same index, so order matches the table read.
                                val updatedCartItems = cartItems.toMutableList()
                                updatedCartItems.forEachIndexed { index, cartItem ->
                                    val mappedItemData =
                                        rewardCartData.mappedCartItems[cartItem.barcode.data]
                                    // The assertion throws if the priced cart has no entry for a
                                    // cached barcode. The upstream onErrorReturn in calculateCart
                                    // does not catch this, so the error reaches the subscriber.
                                    val newPricing =
                                        ShopAndScanCartItem.TotalUnitPricing(
                                            mappedItemData!!.netPrice, mappedItemData.deposit,
                                            mappedItemData.savings
                                        )
                                    val updatedItem = cartItem.copy(
                                        isTotalUnitPrice = true,
                                        totalUnitPricing = newPricing
                                    )
                                    shopAndScanCartItemDao.updateItemPricing(
                                        updatedItem.id,
                                        updatedItem.isTotalUnitPrice,
                                        updatedItem.totalUnitPricing.totalPriceInDollars,
                                        updatedItem.totalUnitPricing.totalDepositInDollars,
                                        updatedItem.totalUnitPricing.totalSavingsInDollars,
                                        updatedItem.unitPricing.unitPriceInDollars,
                                        updatedItem.unitPricing.unitDepositInDollars
                                    )
                                    updatedCartItems[index] = updatedItem
                                }
                                ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(
                                    totals,
                                    updatedCartItems
                                )
                            }
                        } else {
                            // Without remote config, without the flag or with an empty cart, the
                            // server subtotal and the unmodified cached items are returned.
                            Observable.just(
                                ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(
                                    totals,
                                    cartItems
                                )
                            )
                        }
                    }
            }
    }

    /**
     * Streams the cached items directly from the DAO.
     */
    override fun getShopAndScanCartItems(): Flowable<List<ShopAndScanCartItem>> {
        return shopAndScanCartItemDao.getCartItems()
    }

    /**
     * Both sides must agree. The service needs an active trip id, and tripManager's trip id must
     * pass the isNotEmpty extension.
     */
    override fun hasActiveSession(): Boolean {
        return selfScanService.getActiveSessionTripID() != null && tripManager.tripID.isNotEmpty()
    }

    /**
     * Any failure of the session lookup is treated as an empty identifier, so errors produce false
     * rather than onError.
     */
    override fun hasExistingTrip(
        mPerksBarcode: String, sessionEnvironment: SessionEnvironment, tripId: UUID, storeId: Int
    ): Single<Boolean> {
        return selfScanService
            .getSessionForUser(mPerksBarcode, sessionEnvironment, tripId.toString())
            .onErrorReturnItem(TripIdentifier(""))
            .map { it.tripIdentifier.isNotEmpty() }
    }

    /**
     * Starts a new remote trip and replays the given items into it. The tables are cleared before
     * addItemsToShoppingTrip inserts the replayed rows with their new server ids. Unlike
     * startShoppingTrip, this stores the trip id and start time in tripManager and writes no
     * start-trip audit entry.
     */
    fun recreateCart(
        sessionEnvironment: SessionEnvironment, storeId: Int, mPerksBarcode: String,
        shopAndScanCartItems: List<ShopAndScanCartItem>
    ): Single<AddMultipleItemsToCartResponse> {
        return selfScanService.startShoppingTrip(
            sessionEnvironment, storeId.toString(), mPerksBarcode
        ).flatMap {
            tripStateSynchronizer.setTripState(TripState.RETRIEVED)
            clearCartTables()
            tripManager.apply {
                // toTripUuid throws if the identifier does not parse as a UUID. That error fails
                // the returned Single before any items are added.
                tripID = it.toTripUuid()
                setTripStartTime(Date())
            }
            addItemsToShoppingTrip(shopAndScanCartItems)
        }
    }

    /**
     * Removes the line remotely, then audits and deletes it locally, then reprices with the
     * subtotal from the remove response.
     */
    override fun removeItemFromShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
    ): Observable<ShopAndScanCartResponse> {
        return selfScanService.removeItemFromShoppingTrip(itemId, quantity)
            .toObservable()
            .map {
                // The row is found by barcode but deleted by itemId. The audit entry therefore
                // needs the barcode lookup to succeed, and a missing row just skips the entry.
                val cartItem = shopAndScanCartItemDao.getCartItemByBarcode(barcode.data)
                if (cartItem != null) {
                    // The negated stored quantity is logged whatever quantity was requested. For
                    // example, a stored quantity of 3 records -3, with response code 0.
                    logItemQuantityDetails(
                        barcode.data,
                        cartItem.title,
                        -cartItem.quantity,
                        0,
                        cartItem.unitPricing.unitPriceInDollars
                    )
                }
                shopAndScanCartItemDao.deleteCartItem(itemId)
                it
            }
            .flatMap {
                loadCartAndCalculate(
                    storeNumber,
                    sessionEnvironment,
                    centsToDollars(it.totals.subtotalInCents),
                    null
                )
            }
    }

    /**
     * Only the trip id is sent to the service. The trip state becomes RESUMED once the service
     * succeeds.
     */
    override fun resumeShoppingTrip(
        tripId: UUID,
        sessionEnvironment: SessionEnvironment,
        storeId: Int,
        mPerksBarcode: String,
    ): Single<Boolean> {
        return selfScanService.resumeShoppingTrip(tripId.toString())
            .doOnSuccess {
                tripStateSynchronizer.setTripState(TripState.RESUMED)
            }
    }

    /**
     * Passes the lane number straight to the service without touching local state.
     */
    fun sendTripToPOS(posNumber: String): Single<SendTripToPOSResponse> {
        return selfScanService.sendTripToPOS(posNumber)
    }

    /**
     * Starts a remote trip, marks it NEW, empties both tables and audits the start under the new
     * id. The id is returned to the caller rather than stored in tripManager here.
     */
    override fun startShoppingTrip(
        sessionEnvironment: SessionEnvironment, storeId: Int, mPerksBarcode: String
    ): Single<ShopAndScanStartTripResponse> {
        return selfScanService.startShoppingTrip(
            sessionEnvironment, storeId.toString(), mPerksBarcode
        ).flatMap {
            tripStateSynchronizer.setTripState(TripState.NEW)
            clearCartTables()
            val tripUUID = it.toTripUuid()
            logStartTrip(tripUUID, storeId)
            Single.just(ShopAndScanStartTripResponse(tripUUID))
        }
    }

    /**
     * Sets the line's quantity remotely, stores the server's resulting quantity, reprices, then
     * audits the change in quantity.
     */
    override fun updateItemQuantityInShoppingCart(
        itemId: String,
        barcode: ShopAndScanBarcode,
        quantity: Int,
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
        isIncrement: Boolean,
    ): Observable<ShopAndScanCartResponse> {
        // Captured before the local update so the audit can compute the change. It stays 0 if no
        // row matches the barcode.
        var previousQuantity = 0
        return selfScanService.updateItemQuantity(itemId, quantity)
            .toObservable()
            .flatMap {
                // For example, a stored quantity of 2 and a server newQuantity of 5 give a logged
                // change of 3.
                val cartItem = shopAndScanCartItemDao.getCartItemByBarcode(barcode.data)
                if(cartItem != null) {
                    previousQuantity = cartItem.quantity
                }
                val cartTotalInDollars = centsToDollars(it.totalsInfo.subtotalInCents)
                // The server's newQuantity is stored, not the requested quantity.
                shopAndScanCartItemDao.updateQuantityById(itemId, it.newQuantity)
                loadCartAndCalculate(storeNumber, sessionEnvironment, cartTotalInDollars, null)
            }
            .map { shopAndScanCartResponse ->
                if (shopAndScanCartResponse is ShopAndScanCartResponse.ShopAndScanCartResponseSuccess) {
                    // first throws if the repriced list lacks itemId. Nothing in this method
                    // catches that.
                    val cartItem = shopAndScanCartResponse.shopAndScanCartItems.first { it.id == itemId }
                    val quantityDiff = cartItem.quantity - previousQuantity
                    logItemQuantityDetails(
                        cartItem.barcode.data,
                        cartItem.title,
                        quantityDiff,
                        ItemResponseCodes.SUCCESS.code,
                        getItemPrice(cartItem)
                    )
                }
                shopAndScanCartResponse
            }
    }

    /**
     * Prices the cart remotely and never emits an error. Transport failures are logged to
     * analytics and replaced by an ERROR response, and bad results are normalised by
     * validateCartResponse.
     */
    private fun calculateCart(
        calculateCartRequest: CalculateCartRequest,
        sessionEnvironment: SessionEnvironment
    ): Observable<PriceCartResponse> {
        return nextGenService.calculateBasket(sessionEnvironment, calculateCartRequest)
            .toObservable()
            .flatMap { response ->
                validateCartResponse(response)
            }
            .onErrorReturn {
                firebaseAnalyticsUtil.logCalculateBasketError()
                errorPriceCartResponse("A network error occurred")
            }
    }

    /**
     * Reads the whole item table and produces one of three results. It prices through lightning
     * cart and stores the priced totals, or it reverts to unit pricing after a failed price, or it
     * stores the given subtotal with zero savings when lightning cart is off. An empty cart is
     * still sent for pricing here.
     */
    private fun loadCartAndCalculate(
        storeNumber: Int,
        sessionEnvironment: SessionEnvironment,
        cartTotalInDollars: Double,
        addItemToCartMessage: AddItemToCartMessage?
    ): Observable<ShopAndScanCartResponse> {
        return shopAndScanCartItemDao.getCartItems()
            .toObservable().flatMap { cartItems ->
                if (featureManager.hasRemoteConfig() && tripManager.canUseLightningCart) {
                    calculateCart(
                        CalculateCartRequest(
                            storeNumber,
                            cartItems.map { cartItem ->
                                CartItemRequest(cartItem.barcode.data, cartItem.quantity)
                            }
                        ),
                        sessionEnvironment
                    ).flatMap {
                        if(disableLightningCartOnFailure(it)) {
                            // A failed price both clears the flag and reverts the cached pricing
                            // in the same call, so later calls go straight to the plain branch.
                            return@flatMap revertItemPricing(cartTotalInDollars, addItemToCartMessage, cartItems)
                        }
                        applyPriceCartResponse(it, addItemToCartMessage, cartItems)
                    }
                } else {
                    val cartTotals = ShopAndScanCartTotals(cartTotalInDollars, ZERO_SAVINGS)
                    shopAndScanCartTotalDao.insertCartTotal(cartTotals)
                    Observable.just(
                        ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(
                            cartTotals,
                            cartItems,
                            buildAttributeItem(addItemToCartMessage, cartItems)
                        )
                    )
                }
            }
    }

    // Turns lightning cart off for the trip when pricing failed; true means the response is unusable.
    private fun disableLightningCartOnFailure(it: PriceCartResponse): Boolean =
        if (it.resultCode != PriceCartResponse.ResultCode.SUCCESS) {
            tripManager.canUseLightningCart = false
            true
        } else false

    /**
     * Clears isTotalUnitPrice for every cached item, both in the table and in the returned copies.
     * The server subtotal with zero savings becomes the stored totals.
     */
    private fun revertItemPricing(
        cartTotalInDollars: Double,
        addItemToCartMessage: AddItemToCartMessage?,
        cartItems: List<ShopAndScanCartItem>
    ): Observable<ShopAndScanCartResponse> = cartItems.mapIndexed { index, item ->
        Timber.Forest.d("Reverting Pricing for ${item.title}")
        val revertedItem = item.copy(isTotalUnitPrice = false)
        shopAndScanCartItemDao.updateTotalUnitPricingFlag(
            revertedItem.id,
            revertedItem.isTotalUnitPrice
        )
        index to revertedItem
    }.let {
        // The index pairs restore each reverted copy to its original position, so the returned
        // list has the same order as cartItems.
        val mappedCartItems = cartItems.toMutableList()
        it.forEach { (index, item) ->
            mappedCartItems[index] = item
        }
        val cartTotals = ShopAndScanCartTotals(cartTotalInDollars, ZERO_SAVINGS)
        shopAndScanCartTotalDao.insertCartTotal(cartTotals)
        Observable.just(
            ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(
                cartTotals,
                mappedCartItems,
                buildAttributeItem(addItemToCartMessage, cartItems)
            )
        )
    }

    /**
     * Copies each item's net price, deposit and savings from the priced cart into the table and
     * the returned list, and stores the cart's nowTotal and totalSavings as the totals.
     */
    private fun applyPriceCartResponse(
        priceCartResponse: PriceCartResponse,
        addItemToCartMessage: AddItemToCartMessage?,
        cartItems: List<ShopAndScanCartItem>
    ): Observable<ShopAndScanCartResponse> = cartItems.mapIndexed { index, item ->
        val priceCartSubItem = priceCartResponse.cart!!.mappedCartItems[item.barcode.data]!!
        val newTotalUnitPricing = ShopAndScanCartItem.TotalUnitPricing(
            priceCartSubItem.netPrice, priceCartSubItem.deposit, priceCartSubItem.savings
        )
        Timber.Forest.d("Updating ${item.title}")
        val updatedItem = item.copy(isTotalUnitPrice = true, totalUnitPricing = newTotalUnitPricing)
        shopAndScanCartItemDao.updateItemPricing(
            updatedItem.id,
            updatedItem.isTotalUnitPrice,
            updatedItem.totalUnitPricing.totalPriceInDollars,
            updatedItem.totalUnitPricing.totalDepositInDollars,
            updatedItem.totalUnitPricing.totalSavingsInDollars,
            updatedItem.unitPricing.unitPriceInDollars,
            updatedItem.unitPricing.unitDepositInDollars
        )
        index to updatedItem
    }.let {
        val mappedCartItems = cartItems.toMutableList()
        it.forEach { (index, item) ->
            mappedCartItems[index] = item
        }
        val cartTotals = ShopAndScanCartTotals(
            priceCartResponse.cart!!.nowTotal,
            priceCartResponse.cart!!.totalSavings
        )
        shopAndScanCartTotalDao.insertCartTotal(cartTotals)
        Observable.just(
            ShopAndScanCartResponse.ShopAndScanCartResponseSuccess(
                cartTotals,
                mappedCartItems,
                buildAttributeItem(addItemToCartMessage, cartItems)
            )
        )
    }

    /**
     * Returns an attribute item only when there is both a message and at least one cached item. It
     * describes the first cached item with the message. The first argument of
     * ShopAndScanItemAttribute is true here and false in buildAddItemError.
     */
    private fun buildAttributeItem(
        addItemToCartMessage: AddItemToCartMessage?,
        cartItems: List<ShopAndScanCartItem>
    ): ShopAndScanAttributeItem? {
        val cartItem = cartItems.firstOrNull()
        val attributes = if (addItemToCartMessage != null) {
            ShopAndScanItemAttribute(
                true,
                addItemToCartMessage.message,
                addItemToCartMessage.title,
                addItemToCartMessage.responseCode
            )
        } else {
            null
        }
        return if (addItemToCartMessage != null && cartItem != null) {
            cartItem.run {
                ShopAndScanAttributeItem(
                    barcode.data,
                    quantity,
                    unitPricing.unitPriceInDollars,
                    title,
                    attributes
                )
            }
        } else {
            null
        }
    }

    /**
     * The cart is always null in these responses, which is why callers check the result code
     * before dereferencing the cart.
     */
    private fun errorPriceCartResponse(message: String) =
        PriceCartResponse(ResultCode.ERROR, message, null)

    private fun validateCartResponse(
        priceCartResponse: PriceCartResponse
    ): Observable<PriceCartResponse> = mapPromotion(priceCartResponse)

    /**
     * Passes the response through only when it is SUCCESS, has a cart and has at least one item,
     * all with item status SUCCESS. Otherwise it returns an ERROR response. For example, one item
     * with a non-success status gives a message naming that status. It always emits exactly one
     * value and never fails.
     */
    private fun mapPromotion(priceCartResponse: PriceCartResponse): Observable<PriceCartResponse> = priceCartResponse
        .cart
        .let { cart ->
            if (priceCartResponse.resultCode == ResultCode.SUCCESS &&
                cart != null &&
                cart.cartItems.isNotEmpty()
            ) {
                val failedCartItem = cart.cartItems.firstOrNull { item ->
                    item.itemStatus != CartItemResponse.ItemStatus.SUCCESS
                }
                failedCartItem?.let {
                    errorPriceCartResponse("One or more cart item statuses are ${it.itemStatus.name}")
                } ?: priceCartResponse
            } else {
                errorPriceCartResponse("An error occurred in the flatMap process")
            }
        }
        .let { Observable.just(it) }

    /**
     * Both tables are emptied before a new trip begins, so rows from a previous trip cannot mix
     * into its totals.
     */
    private fun clearCartTables() {
        shopAndScanCartItemDao.deleteAll()
        shopAndScanCartTotalDao.deleteAll()
    }

    // Looks the item up again to describe why adding it to the trip failed.
    private fun buildAddItemError(
        barcode: ShopAndScanBarcode, quantity: Int, environment: SessionEnvironment
    ): Single<ShopAndScanCartAddItemError> {
        // Lookup failures become a StoreItemError value, so the map below always runs and the
        // result never fails from the lookup itself.
        return selfScanService.getItemInformation(barcode.data)
            .onErrorReturn { StoreItemError(it) }
            .map {
                // These are the defaults when the lookup failed: the scanned barcode, a price of
                // 0.0 and an empty description.
                val responseCode: Int
                var shopAndScanBarcode = barcode.data
                var totalPriceInDollars = 0.0
                var shopAndScanDesc = ""
                when(it) {
                    is StoreItemError -> {
                        // A response code is recovered only from throwables that implement
                        // HasResponseCode. Others give 0. Network-failure codes are also reported
                        // to analytics with the store number.
                        val error = it.throwable as? HasResponseCode
                        val isNetworkError = error?.responseCode == NETWORK_CONNECTION_FAILURE.code
                        responseCode = error?.responseCode ?: 0
                        error?.run { if(isNetworkError) firebaseAnalyticsUtil.logNetworkError(tripManager.storeNumber)}
                    }
                    else -> {
                        // Any non-error result is cast to StoreItem. A different subtype would
                        // throw ClassCastException inside this map and fail the Single.
                        val storeItem = it as StoreItem
                        responseCode = storeItem.responseCode
                        shopAndScanBarcode = storeItem.barcode
                        totalPriceInDollars = centsToDollars(storeItem.unitPriceInCents)
                        shopAndScanDesc = storeItem.description
                    }
                }
                // blockingFirst waits on the current thread for the first message emission. Lookup
                // failures have already become an UNKNOWN message, and UNKNOWN yields no
                // attributes.
                getAddItemToCartMessage(environment, responseCode)
                    .map { msg ->
                        val shopAndScanAttributes = if (msg.responseCode != ItemResponseCodes.UNKNOWN)
                            ShopAndScanItemAttribute(false, msg.message, msg.title, msg.responseCode) else null
                        ShopAndScanCartAddItemError(
                            ShopAndScanAttributeItem(shopAndScanBarcode,
                                quantity,
                                totalPriceInDollars,
                                shopAndScanDesc,
                                shopAndScanAttributes
                            )
                        )
                    }
                    .blockingFirst()
            }
    }

    /**
     * toUUID returns null for an unparseable identifier, and the assertion turns that into an
     * exception in the calling chain.
     */
    private fun StartTripResponse.toTripUuid() = tripIdentifier.toUUID()!!

    private fun getAddItemToCartMessage(
        environment: SessionEnvironment,
        responseCode: Int
    ): Observable<AddItemToCartMessage> {
        // The first message whose code matches is used. If none matches, a default
        // AddItemToCartMessage is emitted. If the message source fails, an UNKNOWN message with
        // empty text replaces the error.
        return sessionRepository.getAddItemToCartMessages(environment).flatMap { list ->
            list.firstOrNull { it.responseCode.code == responseCode }?.let { Observable.just(it) }
                ?: Observable.just(AddItemToCartMessage())
        } .onErrorReturnItem(AddItemToCartMessage(ItemResponseCodes.UNKNOWN, false, "", ""))
    }

    private fun logStartTrip(tripUUID: UUID, storeId: Int) {
        // The id comes from the argument, not tripManager, because startShoppingTrip does not
        // store it there.
        val request = StartTripAuditLoggingRequest(tripUUID.toString(), tripManager.userID, storeId, platform, tripManager.mPerksBarcode, "", "")
        auditLoggingService.addThenFlush(AuditCall(tripManager.sessionEnv, request))
    }

    private fun logItemQuantityDetails(barcode: String, title: String, quantityChange: Int, itemResponseCode: Int, unitPrice: Double) {
        // The trip id and store number are read from tripManager at call time. An entry written
        // before tripManager holds the current trip's id carries whatever it held then.
        val request = ItemQuantityDetailsRequest(tripManager.tripID.toString(), tripManager.storeNumber, barcode, title, quantityChange, itemResponseCode, unitPrice)
        auditLoggingService.addThenFlush(AuditCall(tripManager.sessionEnv, request))
    }

    private fun logOrderCancelled() {
        // Reads tripManager before cancelShoppingTrip clears the tables. The tables are not
        // involved, and tripManager is not reset here.
        val request = OrderCancelledManuallyRequest(tripManager.tripID.toString(), tripManager.storeNumber)
        auditLoggingService.addThenFlush(AuditCall(tripManager.sessionEnv, request))
    }

    private fun logSpecialItemCodes(barcode: String, code: Int, price: Float, description: String) {
        // The price arrives as a Float converted from the error's dollar total, which is 0.0 when
        // the item lookup failed.
        val request = SpecialItemHandlingCodesRequest(tripManager.tripID.toString(), tripManager.storeNumber, barcode, code, price, description)
        auditLoggingService.addThenFlush(AuditCall(tripManager.sessionEnv, request))
    }

    companion object {
        /**
         * Used as the savings whenever totals come from a server subtotal rather than a successful
         * lightning price.
         */
        private const val ZERO_SAVINGS = 0.0
    }

}
