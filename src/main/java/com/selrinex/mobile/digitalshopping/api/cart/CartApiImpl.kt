/*
 * Implements CartService by pairing an auth token with the first successful cart from
 * cartProvider, calling the remote cart, partner-store and special-buy endpoints with that cart's
 * id and store, and wrapping each reply in a Resource. Most write operations follow one path: zip
 * token and cart, send the request, turn the body into a Resource through bodyOrThrow, then either
 * push the response cart into cartProvider or re-read the cart so the shared streams catch up. The
 * stream properties and their alias functions hand back cartProvider's Observables unchanged. A
 * change of fulfillment goes through accept: the server's modifications are fetched, the caller's
 * challenge is re-run on them, and the switch is only made when the result matches what the caller
 * already accepted. Sponsored-product purchase tracking after an order runs in background
 * subscriptions collected in compositeDisposable.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import android.annotation.SuppressLint
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.core.models.products.createQuantityItem
import com.selrinex.mobile.core.models.products.createQuantityItemFromInt
import com.selrinex.mobile.core.models.store.StoreService
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.mapData
import com.selrinex.mobile.core.util.content.mapError
import com.selrinex.mobile.core.util.content.toFailure
import com.selrinex.mobile.core.util.primitives.toCsv
import com.selrinex.mobile.core.util.retrofit.requireBody
import com.selrinex.mobile.core.util.rxjava.addTo
import com.selrinex.mobile.digitalshopping.api.cart.local.CartModificationEntity
import com.selrinex.mobile.digitalshopping.api.cart.model.AvailablePartnerStoreLocations
import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.DeliveryModeState
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.cart.model.HighValuePromoRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.PaymentDetailsCreateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.SpecialBuyResult
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutionNotesRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.toBatchUpdateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.mapCartModifications
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainCart
import com.selrinex.mobile.digitalshopping.api.cart.model.AlcoholResult
import com.selrinex.mobile.digitalshopping.api.cart.model.toCartItem
import com.selrinex.mobile.digitalshopping.api.cart.specialbuy.SpecialBuyApi
import com.selrinex.mobile.digitalshopping.api.checkout.model.SubmitOrderRequest
import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException
import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError
import com.selrinex.mobile.digitalshopping.api.common.model.errors.toException
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderDetailResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.toDomainOrder
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.PromoCodeResult
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.ShopperSession
import com.selrinex.mobile.products.ProductsApi
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

/**
 * Its only state of its own is compositeDisposable. Every cart value is re-read from cartProvider
 * on each call, so results follow whatever that repository last emitted.
 */
class CartApiImpl(
    private val tokenProvider: TokenProvider,
    private val storeProvider: StoreService,
    private val cartProvider: CartRepositoryImpl,
    private val cartApi: CartApi,
    private val deliveryPartnersApi: PartnerStoreApi,
    private val moshi: Moshi,
    private val cartModificationManager: CartModificationManager,
    private val cartEntriesRepository: CartStore,
    private val featureManager: FeatureFlagRepository,
    private val specialBuyApi: SpecialBuyApi,
    private val userProvider: ShopperSession,
    private val sponsoredProductsApi: ProductsApi,
    private val analyticsEngine: AnalyticsTracker
) : CartService {

    /**
     * Collects the background analytics subscriptions that submitOrder and trackSponsoredPurchase
     * start through addTo.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fetches an authentication token and the current cart, emitting both once each has completed.
     */
    private fun fetchTokenAndCart(): Single<Pair<BearerToken, Resource<Cart>>> {
        // zipWith emits a single pair, and only after both sources have produced a value. If
        // either source errors, the pair errors. The cart half filters out non-success resources,
        // so it waits until cartProvider emits a Resource.Success.
        return fetchToken().zipWith(fetchCurrentCart())
    }

    /**
     * Fetches an authentication token from the token provider and wraps it in a BearerToken.
     */
    private fun fetchToken(): Single<BearerToken> = tokenProvider.fetchToken()
        .firstOrError()
        .map { BearerToken(it) }

    /**
     * Retrieves the cart stream from the cart provider, sets the loading state, and returns the first
     * successfully fetched cart resource.
     */
    private fun fetchCurrentCart(): Single<Resource<Cart>> =
        cartProvider.cartStream
            .filter { it is Resource.Success }
            .firstOrError()

    /**
     * The fallback paths below read preferredStoreId through this accessor whenever the cart has
     * no point of service.
     */
    fun getStoreProvider(): StoreService {
        return storeProvider
    }

    /**
     * Resetting is left to cartProvider, since this class holds no cart data to clear.
     */
    override fun reset() {
        cartProvider.reset()
    }

    override fun loadCart(
        startDisposable: Boolean,
        liveQuantities: Boolean
    ): Disposable {
        // The Disposable comes from cartProvider, so cancelling the load is up to the caller.
        return cartProvider.loadCart(startDisposable, liveQuantities)
    }

    /**
     * Each stream property forwards cartProvider's Observable as it is, so subscribers receive the
     * repository's emissions directly.
     */
    override val cartIdStream: Observable<String>
        get() = cartProvider.cartIdStream

    override val shoppingCartStream: Observable<Resource<Cart2?>>
        get() = cartProvider.shoppingCartStream

    override val cartCountStream: Observable<Int>
        get() = cartProvider.cartCountStream

    override val pointOfServiceStream: Observable<Resource<PointOfService?>>
        get() = cartProvider.pointOfServiceStream

    /**
     * The stream and watch functions are aliases of the properties above and return the same
     * Observables.
     */
    fun streamCartId(): Observable<String> {
        return cartIdStream
    }

    fun streamCartState(): Observable<Resource<Cart2?>> {
        return shoppingCartStream
    }

    fun streamCartCount(): Observable<Int> {
        return cartCountStream
    }

    fun watchPointOfService(): Observable<Resource<PointOfService?>> {
        return pointOfServiceStream
    }

    fun observeCartModificationEntities(): Single<List<CartModificationEntity>> {
        // This answers once with the stored modifications as a Single. It does not keep emitting
        // later changes.
        return cartModificationManager.cartModifications()
    }

    fun observeModificationsPending(): Single<Boolean> {
        return cartModificationManager.hasCartModifications()
    }

    /**
     * Unlike the private fetchCurrentCart, this calls cartProvider directly and does not filter
     * out non-success resources.
     */
    fun fetchCurrentCartResource(): Single<Resource<Cart>> {
        return cartProvider.fetchCurrentCart()
    }

    fun validateCart(): Single<Resource<Cart2?>> {
        // The server validates the cart against its own point-of-service store. The cart read
        // afterwards only sequences the chain after cartProvider, and its value is discarded in
        // favour of the validation result mapped to the domain cart.
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val cart = cartRes.data!!
                // cartRes is always a Success here, but its data may still be null, and then the
                // !! above throws and the Single errors. The cart that was sent is passed to
                // bodyOrThrow both as the value and as the transformer result, so the response
                // body itself is not used.
                cartApi.validateCart(token, cart.cartId, cart.pointOfService.storeId)
                    .map { response ->
                        response.bodyOrThrow(cartRes.data) { cartRes.data }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
            .flatMap { cartRes ->
                cartProvider.fetchCurrentCart().map { cartRes.mapData { it?.toDomainCart() } }
            }
    }

    /**
     * Reports the special buy entries of the current cart, and whether any special buy entry is not reserved.
     */
    fun fetchSpecialBuyCart(): Single<Resource<SpecialBuyResult>> {
        // The inventory call runs first, so its reservation state and cart push happen before the
        // current cart is read. When that cart's data is null, the result is a Failure carrying a
        // NullPointerException. reservedEntries holds reservable special-buy entries whose
        // reservedQuantity is 0, and only when the inventory response had no
        // specialBuyReservation. If a reservation exists, the list is empty.
        return getSpecialBuyReservedInventory()
            .flatMap { shoppingCart ->
                cartProvider.fetchCurrentCart().map { cart ->
                    cart.data?.let { currentCart ->
                        val reservedEntries = currentCart.entries
                            .filter { entry ->
                                isReservableSpecialBuy(entry) &&
                                    entry.product.specialBuyInfo.reservedQuantity == 0 &&
                                    shoppingCart.data?.specialBuyReservation == null
                            }
                            .map { toCartItem(it) }
                        // Example: entries A (special, reservable, reserved 0), B (special,
                        // reservable, reserved 2) and C (not special), with no reservation.
                        // reservedEntries is [A] and the id difference is {B, C}. Only B is added,
                        // because C fails isReservableSpecialBuy.
                        val unreservedEntries = ArrayList<EntryJson>()
                        val allProductIds = currentCart.entries.map { it.product.productId }
                        val reservedProductIds = reservedEntries.map { it.product.productId }
                        // subtract yields a set, so a product id that appears on several entries
                        // is visited once, and only its first reservable special-buy entry is
                        // added.
                        for (productId in allProductIds subtract reservedProductIds) {
                            val entry = currentCart.entries.firstOrNull {
                                it.product.productId == productId && isReservableSpecialBuy(it)
                            }
                            if (entry != null) {
                                unreservedEntries.add(entry)
                            }
                        }
                        // The flag is true when at least one reservable special-buy product was
                        // left out of reservedEntries.
                        Resource.Success(SpecialBuyResult(unreservedEntries.isNotEmpty(), reservedEntries))
                    } ?: Resource.Failure<SpecialBuyResult>(null, NullPointerException("Null cart returned"))
                }
            }
    }

    /**
     * Both flags must be true. Special-buy products that cannot be reserved are ignored by the
     * logic above.
     */
    private fun isReservableSpecialBuy(entry: EntryJson): Boolean =
        entry.product.specialBuy && entry.product.isReservable

    fun getSpecialBuyReservedInventory(): Single<Resource<Cart2?>> {
        // This is written in the response map and read in the later map of the same chain, so it
        // is set before it is used. Re-subscribing the returned Single reuses this one variable.
        var serverTimeStamp: String? = null
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val storeId = cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId
                // The store comes from the cart's point of service, or from the preferred store
                // when the cart has none.
                specialBuyApi.getReservedInventory(token, storeId)
                    .map { response ->
                        serverTimeStamp = response.headers()["Date"].toString()
                        response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException }
                    }
                    .doOnSuccess {
                        if (it is Resource.Success) {
                            // A successful inventory reply is pushed into cartProvider before
                            // mapping. Subscribers of the cart streams therefore see the server
                            // cart, and failures leave the published cart untouched.
                            cartProvider.emitResource(it)
                        }
                    }
                    .map { resource ->
                        resource.mapData { cart -> cart?.toDomainCart()?.copy(serverTimeStamp = serverTimeStamp) }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
    }

    fun validateProducts(products: List<ProductIdentity>): Single<CartChanges> {
        // Every given product is requested at quantity 0. emptyCart uses this to zero each line of
        // the cart.
        val productQuantities = products.map { it.createQuantityItemFromInt(0) }
        return validateProductQuantities(productQuantities)
    }

    fun validateProductQuantities(productQuantities: List<ProductQuantity>): Single<CartChanges> {
        // The whole list goes to cartEntriesRepository, which produces the reported CartChanges.
        return cartEntriesRepository.updateCartEntries(productQuantities)
    }

    fun setDeliveryAddress(
        address: DeliveryAddress,
        selectedDay: Int,
        isConfirmed: Boolean
    ): Single<Resource<Cart>> {
        // The address is sent without its id. The cart id falls back to "-1" when the cart has no
        // data.
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                cartApi.setDelivery(
                    token,
                    cartRes.data?.cartId ?: "-1",
                    address.copy(id = null),
                    selectedDay,
                    isConfirmed
                )
                    .map { response ->
                        response.bodyOrThrow(cartRes.data) { cartRes.data }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
            .flatMap { cartRes ->
                if (cartRes is Resource.Failure) {
                    // A failure is rebuilt with the same data and error and passed on without
                    // touching the cart. On success the cart is re-read with ignoreCache = true,
                    // so the caller receives the cart as read after the change.
                    Single.just<Resource<Cart>>(Resource.Failure(cartRes.data, cartRes.error))
                } else {
                    cartProvider.fetchCurrentCart(ignoreCache = true)
                }
            }
    }

    fun updateStoreFulfillment(storeId: Int?): Single<Resource<Cart>> {
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val cartId = cartRes.data?.cartId ?: "-1"
                // The store is taken in this order: the given storeId, then the cart's
                // point-of-service store, then the preferred store. Example: storeId null with the
                // cart at store 12 gives 12, and storeId 30 gives 30 whatever the cart holds.
                val pickupStoreId = storeId
                    ?: (cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId)
                cartApi.setPickup(token, cartId, pickupStoreId)
                    .map { response ->
                        response.bodyOrThrow(cartRes.data) { cartRes.data }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
            .flatMap { cartRes ->
                if (cartRes is Resource.Failure) {
                    Single.just<Resource<Cart>>(Resource.Failure(cartRes.data, cartRes.error))
                } else {
                    cartProvider.fetchCurrentCart(ignoreCache = true)
                }
            }
    }

    fun applyPromoCode(promoCode: String): Single<Resource<PromoCodeResult>> {
        // refresh() must finish before the token and cart are read, so the promo call always comes
        // after it. The request sends preferredStoreId as text, not the cart's point-of-service
        // store.
        return cartEntriesRepository.refresh()
            .flatMap { fetchTokenAndCart() }
            .flatMap { (token, cartRes) ->
                val cart = cartRes.data!!
                cartApi.applyPromoCode(token, cart.cartId, promoCode, getStoreProvider().preferredStoreId.toString())
                    .map { it.requireBody() }
                    .map { response ->
                        val isSuccess = response.promo.promoCodeResponseMessage.equals("success", true)
                        // A coupon with code "0" and a success message means the promo code was applied
                        val appliedCoupon = response.promo.coupons.firstOrNull { coupon ->
                            coupon.clipCode == "0" && coupon.clipResult?.equals("success", true) == true
                        }
                        val noCoupons = response.promo.coupons.isEmpty()
                        // A success message with the matching coupon gives Success. A success
                        // message with no coupons gives the invalid-or-expired failure. Every
                        // other case, including a non-success message, gives the already-applied
                        // failure. Its error text is the first coupon's clipResult, or else the
                        // response message.
                        val result: Resource<PromoCodeResult> = when {
                            isSuccess && appliedCoupon != null -> Resource.attempt { PromoCodeResult() }
                            isSuccess && noCoupons -> Resource.Failure(
                                PromoCodeResult("Promo code is invalid or expired."),
                                Throwable("Promo code is invalid or expired.")
                            )
                            else -> Resource.Failure(
                                PromoCodeResult("This promo code has already been applied."),
                                Throwable(response.promo.coupons.firstOrNull()?.clipResult ?: response.promo.promoCodeResponseMessage)
                            )
                        }
                        // The response cart travels in the pair so that doOnSuccess can publish
                        // it. The map that follows drops it again.
                        result to response.cart
                    }
                    .doOnSuccess { (resource, updatedCart) ->
                        if (resource is Resource.Success) {
                            // Only an applied promo pushes the response cart into cartProvider.
                            // Rejected codes leave the published cart as it was.
                            cartProvider.emitResource(Resource.attempt { updatedCart })
                        }
                    }
                    .map { it.first }
                    .onErrorReturn {
                        // Errors in this inner chain, for example from requireBody, become the
                        // invalid-or-expired failure. Errors from refresh, from the token, or from
                        // a null cart at the !! above still error the returned Single.
                        Resource.Failure(
                            PromoCodeResult("Promo code is invalid or expired."),
                            Throwable("Promo code is invalid or expired.")
                        )
                    }
            }
    }

    fun updateHighValuePromos(
        appliedList: List<String>,
        notAppliedList: List<String>
    ): Single<Resource<Cart2?>> {
        // After refresh, both lists go to the server in one request. The cart id falls back to
        // "-1". A successful response cart is pushed to cartProvider before it is mapped to the
        // domain cart.
        return cartEntriesRepository.refresh()
            .flatMap { fetchTokenAndCart() }
            .flatMap { (token, cartRes) ->
                cartApi.updateHighValuePromos(
                    token,
                    cartRes.data?.cartId ?: "-1",
                    HighValuePromoRequest(appliedList, notAppliedList)
                )
                    .map { response -> response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException } }
                    .doOnSuccess {
                        if (it is Resource.Success) {
                            cartProvider.emitResource(it)
                        }
                    }
                    .map { resource ->
                        resource.mapData { it?.toDomainCart() }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
    }

    fun submitPaymentDetails(
        paymentDetails: PaymentDetailsCreateRequest
    ): Single<Resource<PaymentDetailsCreateRequest>> {
        // The literal cart id "current" is used when the cart has no data. The transformer returns
        // paymentDetails rather than anything read from the body, so a Success carries the request
        // exactly as it was sent.
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                cartApi.submitPayment(token, cartRes.data?.cartId ?: "current", paymentDetails)
                    .map { response ->
                        response.bodyOrThrow(paymentDetails) { paymentDetails }
                            .mapError { error -> error as? JsonDataException }
                    }
            }
    }

    @SuppressLint("CheckResult")
    fun submitOrder(
        cartId: String,
        orderDetails: SubmitOrderRequest
    ): Single<Resource<Order2?>> {
        // This starts as an empty token and is overwritten in the token step's doOnSuccess. The
        // purchase tracking it feeds runs only after the order response, by which time it holds
        // the fetched token.
        var authToken = BearerToken(String())
        return cartEntriesRepository.refresh()
            .flatMap { fetchToken().doOnSuccess { authToken = it } }
            .flatMap { token -> cartApi.submitOrder(token, cartId, orderDetails) }
            .map { response ->
                if (response.isSuccessful && featureManager.isEnabled(Feature.SponsoredProducts)) {
                    // The subscribe callback fills this in. doFinally runs after success and after
                    // error alike, so the purchase is still tracked, with an empty id, if the
                    // lookup fails.
                    var adobeId = ""
                    // The purchase is reported once the analytics id lookup has finished
                    analyticsEngine.fetchEcid()
                        .subscribeOn(Schedulers.io())
                        .doFinally { trackSponsoredPurchase(response, authToken, adobeId) }
                        .subscribe({ ecid -> adobeId = ecid }, { Timber.e(it) })
                        .addTo(compositeDisposable)
                }
                // The order result does not wait for tracking, which runs in its own subscription.
                // Errors thrown by requireBody are converted through
                // DigitalShoppingApiException.fromThrowable with moshi.
                Resource.attempt(errorMapper = { throwable ->
                    DigitalShoppingApiException.fromThrowable(throwable, moshi)
                }) {
                    response.requireBody()
                }.mapError { error -> error as? JsonDataException }
            }
            .map { resource -> resource.mapData { it?.toDomainOrder() } }
    }

    private fun trackSponsoredPurchase(
        response: Response<OrderDetailResponse>,
        authToken: BearerToken,
        adobeId: String
    ) {
        // Nothing is tracked when the order body or its entries are null.
        val entries = response.body()?.entries ?: return
        val storeId = response.body()?.pointOfService?.storeId.toString()
        val digitalId = userProvider.digitalId.toString()
        // Product ids, prices and quantities all come from the same entries list in the same
        // order, so the n-th value in each CSV belongs to the same entry.
        val productIds = entries.map { it.product.productId }.toCsv()
        // An order without a code is reported with an empty code.
        val orderCode = response.body()?.code ?: ""
        // Whole quantities report the unit price, weighed quantities the entry's base price
        val prices = entries.map { entry ->
            if (entry.quantity % 1 == 0L) entry.product.price.value else entry.basePrice.value
        }.toCsv()
        val quantities = entries.map { entry ->
            if (entry.quantity % 1 == 0L) entry.quantity else "1"
        }
        // The request runs on the io scheduler. Failures are only logged, and the subscription is
        // kept in compositeDisposable.
        sponsoredProductsApi.trackPurchase(
            authToken,
            storeId,
            quantities.toCsv(),
            prices,
            productIds,
            adobeId,
            digitalId,
            orderCode
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun accept(
        challenge: ContentAction<CartModel, CartChanges>
    ): Single<Resource<CartChanges?>> {
        // A Cancel returns a success with null changes at once, without touching the repository or
        // the server.
        if (challenge is ContentAction.Cancel) return Single.just<Resource<CartChanges?>>(Resource.Success(null as CartChanges?))

        // Any error in refresh or in either branch is turned into a data-less Failure by
        // onErrorReturn below, so the returned Single does not error.
        return cartEntriesRepository.refresh()
            .flatMap {
                // inputData is the requested mode. acceptContext is the CartChanges the caller
                // already accepted, and it is compared below with the newly computed ones.
                val mode = challenge.inputData
                val initialChanges = challenge.acceptContext

                // There is no else branch, so this when expression compiles only because Pickup
                // and Delivery cover every CartModel.
                when (mode) {
                    is CartModel.Pickup -> acceptPickupChallenge(mode, challenge, initialChanges)
                    is CartModel.Delivery -> acceptDeliveryChallenge(mode, challenge, initialChanges)
                }
            }
            .onErrorReturn { Resource.Failure(error = it) }
    }

    private fun acceptDeliveryChallenge(
        fulfillmentMode: CartModel.Delivery,
        challenge: ContentAction<CartModel, CartChanges>,
        initialChanges: CartChanges?
    ): Single<Resource<CartChanges?>> {
        // If the partner lookup returns a missing or empty list, the flow ends with a failure
        // carrying empty CartChanges and the no-nearby-stores error, and no store change is
        // requested.
        return getNearbyPartnerDelivery(fulfillmentMode.address)
            .flatMap { partnerStoreLocations ->
                if (partnerStoreLocations.data?.storeLocations.isNullOrEmpty()) {
                    Single.just<Resource<CartChanges?>>(
                        Resource.Failure(
                            CartChanges(),
                            DigitalShoppingApiError(
                                "There are no nearby stores available for delivery",
                                "SelrinexNoDeliveryStoresNearbyFulfillmentError"
                            ).toException()
                        )
                    )
                } else {
                    val locations = partnerStoreLocations.data!!
                    // The first location whose storeId parses as an Int is chosen, and non-numeric
                    // ids are skipped. Example: ids ["abc", "412", "9"] give 412.
                    val partnerStoreId = locations.storeLocations.asSequence().mapNotNull { it.storeId.toIntOrNull() }.firstOrNull()
                    // When no numeric partner id exists, the preferred store is used and
                    // isPartnerStore is false.
                    val storeId = partnerStoreId ?: getStoreProvider().preferredStoreId
                    val isPartnerStore = partnerStoreId != null
                    getChangeStoreModifications(storeId, isPartnerStore)
                                    .flatMap { modsRes ->
                            val proposed = challenge.accept(modsRes.data ?: CartChanges())
                            // The change is applied only if re-accepting the new modifications
                            // gives the same context the caller accepted. Otherwise the caller
                            // receives a Failure holding a new ChangeFulfillmentModeChallenge for
                            // the changed modifications.
                            if (proposed.acceptContext == initialChanges) {
                                // storeId and isPartnerStore fill the selectedDay and isConfirmed
                                // parameters. On success the cart in the result is replaced by the
                                // modifications, so the caller sees what changed.
                                setDeliveryAddress(fulfillmentMode.address, storeId, isPartnerStore)
                                    .map { cartRes -> cartRes.mapData { modsRes.data } }
                            } else {
                                Single.just(modsRes.toFailure(ChangeFulfillmentModeChallenge(proposed)))
                            }
                        }
                }
            }
    }

    private fun acceptPickupChallenge(
        mode: CartModel.Pickup,
        challenge: ContentAction<CartModel, CartChanges>,
        initialChanges: CartChanges?
    ): Single<Resource<CartChanges?>> {
        // Pickup needs no partner lookup. The modifications for the requested store are fetched
        // directly.
        return getChangeFulfillmentModeModifications(mode)
            .flatMap { modsRes ->
                val proposed = challenge.accept(modsRes.data ?: CartChanges())
                if (proposed.acceptContext == initialChanges) {
                    // A null mode.storeId lets updateStoreFulfillment fall back to the cart's
                    // store or the preferred store.
                    updateStoreFulfillment(mode.storeId)
                        .map { cartRes -> cartRes.mapData { modsRes.data } }
                } else {
                    Single.just(modsRes.toFailure(ChangeFulfillmentModeChallenge(proposed)))
                }
            }
    }

    fun changeFulfillmentMode(mode: CartModel): Single<Resource<CartChanges?>> {
        // The accepted context is CartChanges built from mode.storeId. If the server's
        // modifications re-accept to a different context, accept returns a challenge failure
        // instead of switching.
        return accept(ContentAction.Accept(mode, CartChanges(mode.storeId)))
    }

    fun getChangeFulfillmentModeModifications(mode: CartModel.Pickup): Single<Resource<CartChanges?>> {
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val currentStoreId = cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId
                // The request targets mode.storeId, or the current store when that is null.
                cartApi.getPickupModifications(
                    token,
                    cartRes.data?.cartId ?: "current",
                    mode.storeId ?: currentStoreId
                )
                    .map { response -> response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException } }
                    .map { modRes ->
                        modRes.mapData { modifications ->
                            val storeId = mode.storeId
                            // Example with current store 12: mode 12 passes null, mode 30 passes
                            // 30, and a null mode.storeId also passes null, because the comparison
                            // null == 12 is false and storeId itself is null.
                            modifications.mapCartModifications(if (storeId == currentStoreId) null else storeId)
                        }
                    }
            }
    }

    fun getChangeStoreModifications(storeId: Int, isPartnerStore: Boolean): Single<Resource<CartChanges?>> {
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val currentStoreId = cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId
                // isPartnerStore goes to the server unchanged. storeId is never null here, so the
                // mapping receives it whenever it differs from the current store.
                cartApi.getStoreChangeModifications(
                    token,
                    cartRes.data?.cartId ?: "current",
                    storeId,
                    isPartnerStore
                )
                    .map { response -> response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException } }
                    .map { modsRes ->
                        modsRes.mapData { modifications ->
                            modifications.mapCartModifications(if (storeId == currentStoreId) null else storeId)
                        }
                    }
            }
    }

    fun addEntries(entries: List<ProductQuantity>): Single<Resource<CartChanges?>> {
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val storeId = cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId
                // All quantities travel in one batch request to the cart's store. The
                // modifications are mapped with a null store. The cart is then re-read so
                // cartProvider reflects the batch, while the returned value remains the
                // modifications.
                cartApi.submitBatch(
                    token,
                    cartRes.data?.cartId ?: "-1",
                    storeId,
                    entries.toBatchUpdateRequest()
                )
                    .map { response -> response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException } }
                    .map { cartModificationsResource -> cartModificationsResource.mapData { it.mapCartModifications(null) } }
                    .flatMap { resource -> cartProvider.fetchCurrentCart().map { resource } }
            }
    }

    /**
     * Adds, updates or removes the product so that the cart holds the given quantity.
     */
    fun addProductToCart(
        productQuantity: ProductQuantity,
        isOneSkuPerCart: Boolean = false
    ): Single<Resource<CartEntry?>> {
        // With batch modifications enabled, the product is queued in cartEntriesRepository. An
        // immediate Success echoing the requested quantity is returned, and no server response is
        // awaited.
        if (featureManager.isEnabled(Feature.BatchCartModifications)) {
            cartEntriesRepository.addProduct(productQuantity)
            return Single.just(Resource.attempt { CartEntry(productQuantity = productQuantity) })
        }

        return fetchTokenAndCart()
            .flatMap { (_, cartRes) ->
                val entryNumber = cartRes.data?.entries
                    ?.firstOrNull { it.product.productId == productQuantity.product.productId }
                    ?.entryNumber
                // The order of the cases matters. Quantity 0 removes the product even when it is
                // absent, a product already in the cart updates its entry, and anything else is
                // added. Example: a product held as entry 3, asked at 2.0, calls
                // updateEntryQuantity(3, 2.0, isOneSkuPerCart), with isOneSkuPerCart going into
                // the forceRefresh parameter.
                when {
                    productQuantity.quantity == 0.0 -> removeProduct(productQuantity.product)
                    entryNumber != null -> updateEntryQuantity(entryNumber, productQuantity.quantity, isOneSkuPerCart)
                    else -> addNewProduct(productQuantity)
                }
            }
    }

    fun substituteProduct(
        productToSubstitute: ProductQuantity,
        substituteProduct: ProductQuantity,
        isOneSkuPerCart: Boolean
    ): Single<Resource<CartEntry?>> {
        return fetchTokenAndCart()
            .flatMap { (_, cartRes) ->
                val existingEntry = cartRes.data?.entries
                    ?.firstOrNull { it.product.productId == substituteProduct.product.productId }
                // The existing entry is matched on the substitute's product id, not on the product
                // being replaced.
                if (existingEntry != null) {
                    if (!isOneSkuPerCart) {
                        // Throwing inside flatMap errors the returned Single with this exception.
                        throw ItemAlreadyInCartException("Item already in cart")
                    }
                    substituteProduct.product.createQuantityItem(substituteProduct.quantity + existingEntry.quantity)
                    // The substitute is set to its requested quantity plus the quantity already in
                    // the cart. Example: 1 already in the cart and 2 requested gives 3.
                    addProductToCart(
                        substituteProduct.product.createQuantityItem(substituteProduct.quantity + existingEntry.quantity)
                    )
                        .flatMap {
                            // The original product is changed only after the substitute succeeded.
                            // A failed first result is returned as it is.
                            if (it is Resource.Success) addProductToCart(productToSubstitute) else Single.just(it)
                        }
                } else {
                    addProductToCart(substituteProduct)
                        .flatMap {
                            if (it is Resource.Success) addProductToCart(productToSubstitute) else Single.just(it)
                        }
                }
            }
    }

    private fun addNewProduct(productQuantity: ProductQuantity): Single<Resource<CartEntry?>> {
        // A product that is not ProductFullDetails is replaced by one holding only its id. The
        // analyticsData copied onto the returned entry therefore comes from the full details only
        // when they were given.
        val product = productQuantity.product as? ProductFullDetails
            ?: ProductFullDetails(code = productQuantity.product.productId)
        return addToCart(productQuantity.product.productId, productQuantity.quantity, product)
    }

    private fun addToCart(
        upc: String,
        quantity: Double,
        product: ProductFullDetails
    ): Single<Resource<CartEntry?>> {
        // The store falls back to the preferred store, and the cart id to "current".
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                cartApi.addToCart(
                    token,
                    cartRes.data?.cartId ?: "current",
                    upc,
                    quantity,
                    cartRes.data?.pointOfService?.storeId ?: getStoreProvider().preferredStoreId
                )
            }
            .map { it.requireBody() }
            .map { cartModification ->
                if (cartModification.statusCode == CartEntry.Code2.NO_STOCK.code) {
                    // A NO_STOCK status becomes a Failure that still carries the modification. The
                    // cart read afterwards only refreshes cartProvider, and its value is
                    // discarded. onErrorReturn comes before the domain mapping, so error results
                    // go through that mapping as well.
                    Resource.Failure(
                        cartModification,
                        DigitalShoppingApiError(
                            "Product is out of stock.",
                            "SelrinexAddToCartValidationError"
                        ).toException()
                    )
                } else {
                    // Keep the analytics data of the requested product on the returned entry
                    Resource.Success(
                        cartModification.copy(
                            entry = cartModification.entry?.copy(
                                product = cartModification.entry.product.copy(analyticsData = product.analyticsData)
                            )
                        )
                    )
                }
            }
            .flatMap { resource -> cartProvider.fetchCurrentCart().map { resource } }
            .onErrorReturn { error ->
                Resource.Failure(error = DigitalShoppingApiException.fromThrowable(error, moshi))
            }
            .map { it.mapError { error -> error as? JsonDataException } }
            .map { modRes -> modRes.mapData { it?.toDomainModification() } }
    }

    private fun updateEntryQuantity(
        entryNumber: Int,
        quantity: Double,
        forceRefresh: Boolean
    ): Single<Resource<CartEntry?>> {
        // The entry is captured before the call so buildCartModification can work out the quantity
        // delta. The store falls back to -1 here, not to the preferred store.
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                cartApi.updateEntryQuantity(
                    token,
                    entryNumber,
                    cartRes.data?.cartId ?: "-1",
                    quantity,
                    cartRes.data?.pointOfService?.storeId ?: -1
                )
                    .map { response ->
                        response.requireBody() to cartRes.data?.entries?.firstOrNull { it.entryNumber == entryNumber }
                    }
            }
            .map { (cart, initialEntry) -> buildCartModification(cart, initialEntry, quantity) }
            .map { cartModification ->
                if (cartModification.statusCode == CartEntry.Code2.NO_STOCK.code) {
                    // This is the same NO_STOCK rule as in addToCart, with its own error code. The
                    // following cart read passes forceRefresh as its second argument.
                    Resource.Failure(
                        cartModification,
                        DigitalShoppingApiError(
                            "Product is out of stock.",
                            "SelrinexSetItemQuantityValidationError"
                        ).toException()
                    )
                } else {
                    Resource.Success(cartModification)
                }
            }
            .flatMap { resource -> cartProvider.fetchCurrentCart(false, forceRefresh).map { resource } }
            .map { modRes -> modRes.mapData { it?.toDomainModification() } }
            .onErrorReturn { error ->
                Resource.Failure(error = DigitalShoppingApiException.fromThrowable(error, moshi))
            }
            .map { it.mapError { error -> error as? JsonDataException } }
    }

    private fun removeProduct(
        productIdentity: ProductIdentity,
        forceRefresh: Boolean = false
    ): Single<Resource<CartEntry?>> {
        // The entry is looked up by product id in the cart as it stood before the request.
        return fetchTokenAndCart()
            .flatMap { (_, cartRes) ->
                val entryNumber = cartRes.data?.entries
                    ?.firstOrNull { it.product.productId == productIdentity.productId }
                    ?.entryNumber
                if (entryNumber != null) {
                    // forceRefresh is passed on to the cart read that follows the delete.
                    removeEntry(entryNumber, forceRefresh)
                } else {
                    // The product is not in the cart, so report a removal of a placeholder entry
                    val entry = EntryJson(
                        product = ProductFullDetails(code = productIdentity.productId),
                    )
                    // An absent product still yields a Success. buildCartModification at quantity
                    // 0 finds no match in the refreshed cart, so it reports SUCCESSFULLY_REMOVED
                    // with the placeholder entry.
                    Single.just(Resource.Success(entry))
                        .flatMap { entryRes ->
                            cartProvider.fetchCurrentCart(ignoreCache = forceRefresh)
                                .map { updatedCartRes ->
                                    entryRes.mapData { buildCartModification(updatedCartRes.data!!, entryRes.data, 0.0) }
                                }
                        }
                        .map { modRes -> modRes.mapData { it?.toDomainModification() } }
                        .map { it.mapError { error -> error as? JsonDataException } }
                }
            }
    }

    private fun removeEntry(entryNumber: Int, forceRefresh: Boolean): Single<Resource<CartEntry?>> {
        // The data is the entry as it was before deletion, found by entryNumber. first throws
        // NoSuchElementException inside bodyOrThrow's attempt block when no entry has that number.
        // At quantity 0, the status is SUCCESS if the product is still in the refreshed cart, and
        // SUCCESSFULLY_REMOVED otherwise.
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                cartApi.deleteEntry(
                    token,
                    entryNumber,
                    cartRes.data?.cartId ?: "-1",
                    cartRes.data?.pointOfService?.storeId ?: -1
                )
                    .map { response ->
                        response.bodyOrThrow {
                            (cartRes.data?.entries ?: emptyList()).first { it.entryNumber == entryNumber }
                        }
                    }
            }
            .flatMap { entryRes ->
                cartProvider.fetchCurrentCart(ignoreCache = forceRefresh)
                    .map { updatedCartRes ->
                        entryRes.mapData { buildCartModification(updatedCartRes.data!!, entryRes.data, 0.0) }
                    }
            }
            .map { modRes -> modRes.mapData { it?.toDomainModification() } }
            .map { it.mapError { error -> error as? JsonDataException } }
    }

    fun updateSubstitutionNotes(entryNumber: Int, notes: String?): Single<Resource<CartEntry?>> {
        // Blank notes are sent as null, which is the same as passing no notes.
        val substitutionNotes = if (notes.isNullOrBlank()) null else notes
        return fetchTokenAndCart()
            .flatMap { (token, cartRes) ->
                val cartId = cartRes.data?.cartId ?: "-1"
                val request = SubstitutionNotesRequest(substitutionNotes)
                val storeId = cartRes.data?.pointOfService?.storeId ?: -1
                // The store falls back to -1, and the cart id to "-1".
                cartApi.updateSubstitutionNotes(token, cartId, entryNumber, storeId, request)
                    .map { response ->
                        val entry = cartRes.data?.entries
                            ?.firstOrNull { it.entryNumber == entryNumber }
                            ?.copy(substitutionNotes = substitutionNotes)
                        // The reported entry is the cart's entry with the notes applied locally,
                        // not read back from the response. If no entry has that number, the
                        // modification's entry is null.
                        val modification = CartModification(entry = entry)
                        response.bodyOrThrow { modification }.mapError { error -> error as? JsonDataException }
                    }
            }
            .map { modRes -> modRes.mapData { it?.toDomainModification() } }
            .flatMap { resource -> cartProvider.fetchCurrentCart().map { resource } }
    }

    fun fetchDeliveryModeState(): Single<Resource<DeliveryModeState>> {
        return cartProvider.fetchCurrentCart()
            .map { cart ->
                cart.data?.let { currentCart ->
                    val hasRestrictedItems = currentCart.entries.any { it.product.ageRestricted }
                    // Only the codes "delivery" and "pickup" map to a mode. Any other code, or a
                    // missing deliveryMode, leaves the mode null.
                    val deliveryMode = when (currentCart.deliveryMode?.code) {
                        "delivery" -> DeliveryModeEnum.DELIVERY
                        "pickup" -> DeliveryModeEnum.PICKUP
                        else -> null
                    }
                    Resource.Success(DeliveryModeState(hasRestrictedItems, deliveryMode))
                } ?: Resource.Failure<DeliveryModeState>(null, NullPointerException("Null cart returned"))
            }
    }

    /**
     * Get nearby partner delivery points based on current selected address
     * @return AvailablePartnerStoreLocations
     */
    fun getNearbyPartnerDelivery(
        address: DeliveryAddress
    ): Single<Resource<AvailablePartnerStoreLocations>> {

        // Only a token is fetched, because the address comes from the caller rather than from the
        // cart.
        return fetchToken()
            .flatMap { token ->

                val region = address.region
                // Prefer the region name; otherwise use the part of the region code after the dash
                val stateValue = region.name

                // Example: a null region name with isoCode "US-TX" sends "TX". An isoCode without
                // a dash is sent whole, because substringAfter returns the whole string when the
                // delimiter is missing.
                deliveryPartnersApi.getPartnerStoreLocations(
                    token,
                    address.line1,
                    address.town,
                    stateValue ?: region.isoCode.substringAfter("-"),
                    address.postalCode
                )
                    .map { response -> response.bodyOrThrow { it }.mapError { error -> error as? JsonDataException } }
            }
    }

    fun removeCartModifications(codes: List<String>): Completable {
        // This completes when cartModificationManager finishes deleting the stored modifications
        // with these codes.
        return cartModificationManager.deleteByCodes(codes)
    }

    /**
     * Whether the current cart holds alcohol, with the cart's way of fulfillment.
     */
    fun checkAlcohol(): Single<Resource<AlcoholResult>> =
        fetchCurrentCartResource().map { resource ->
            Resource.attempt {
                // A missing cart makes requireNotNull throw IllegalArgumentException inside
                // Resource.attempt.
                val cart = requireNotNull(resource.data)
                val mode = when {
                    // isDelivery is checked before isPickup, so a mode that reports both counts as
                    // delivery.
                    cart.deliveryMode?.isDelivery == true -> DeliveryModeEnum.DELIVERY
                    cart.deliveryMode?.isPickup == true -> DeliveryModeEnum.PICKUP
                    else -> null
                }
                AlcoholResult(cart.entries.any { it.product.alcohol }, mode)
            }
        }

    /**
     * Sets every line of the current cart to zero, then reads the emptied cart.
     */
    fun emptyCart(): Single<Resource<Cart2?>> =
        fetchCurrentCartResource()
            .flatMap { resource -> validateProducts(resource.data?.entries.orEmpty().map { it.product }) }
            .flatMap { cartProvider.fetchCurrentCart().map { cart -> cart.mapData { it?.toDomainCart() } } }

    /**
     * The change of one entry as the updated cart shows it: the entry now in the cart (or the entry
     * before the change, once removed), the quantity asked for and how much it changed by.
     */
    private fun buildCartModification(cart: Cart, initialEntry: EntryJson?, quantity: Double): CartModification {
        // Entries are matched by product id, not by entry number, so a product still present after
        // the change is found even if its entry number differs.
        val entry = cart.entries.firstOrNull { it.product.productId == initialEntry?.product?.productId }
        // Example: an initial quantity of 2 with 5 requested, and the product still present, gives
        // an added amount of 3 and SUCCESS. A request of 0 with the product gone falls back to the
        // initial entry, with an added amount of −2 and SUCCESSFULLY_REMOVED.
        return CartModification(
            entry = entry ?: initialEntry,
            quantityValue = quantity,
            quantityValueAdded = quantity - (initialEntry?.quantity ?: 0L),
            statusCode = if (entry == null) CartEntry.Code2.SUCCESSFULLY_REMOVED.code else CartEntry.Code2.SUCCESS.code
        )
    }

    /**
     * Reading the body is wrapped in Resource.attempt. The value is passed to attempt together
     * with an error mapper that converts any throwable through
     * DigitalShoppingApiException.fromThrowable with moshi. This is a member extension, so it can
     * only be called within the scope of this class.
     */
    fun <T, R> Response<T>.bodyOrThrow(value: R? = null, transformer: (T) -> R): Resource<R> =
        Resource.attempt(value, { error -> DigitalShoppingApiException.fromThrowable(error, moshi) }) {
            // The cast to the erased type parameter is unchecked, so a null body reaches the
            // transformer as null without failing at the cast.
            @Suppress("UNCHECKED_CAST")
            transformer(body() as T)
        }
}
