/*
 * Turns the order, substitution, pickup, tip and URL-shortener HTTP APIs into RxJava Singles of
 * Resource. Most calls take the first token from tokenProvider, wrap it in BearerToken, call an
 * API inside flatMap, and pass the raw Response through the private toResource helper. That helper
 * maps failures with DigitalShoppingApiException and moshi. Cancel and edit run in three steps: a
 * local fulfillment-status gate, then a server check with isCancelable or isEditable, then the
 * store call. Add-to-cart, edit and cancel-edit then reload the current cart. ordersStore holds
 * one cached order: setCachedOrder writes it and observeOrder reads it.
 */
package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.map
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.core.util.retrofit.requireBody
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartRepositoryImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.mapCartModifications
import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException
import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError
import com.selrinex.mobile.digitalshopping.api.common.model.errors.toException
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.FlyBuyApi
import com.selrinex.mobile.digitalshopping.api.orders.flybuy.toFlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable.OrderIsEditCancelableRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable.OrderIsEditCancelableResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.UpdatePhoneNumberRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.toFullOrderDetails
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.toDomainOrder
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistoryResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.OrderSubstitutionRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.UpdateSubstitutionAcceptanceRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.UpdateSubstitutionAcceptanceResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.toDomain
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderStatusUpdate
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderStatusUpdateRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdate
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdateRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdateResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.UrlShortnerResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRateRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipNotification
import com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate.UpdateTipNotificationRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.toTipNotification
import com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi
import com.selrinex.mobile.digitalshopping.api.orders.substitution.OrderSubstitutionApi
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.squareup.moshi.Moshi
import io.reactivex.Single
import retrofit2.Response

/**
 * Calls that go through tokenProvider use firstOrError, so if the token stream fails or ends
 * without a value, the Single errors before any API call. toResource never sees that error, so it
 * is not turned into a Resource.Failure.
 */
class DigitalShoppingOrdersRepository(
    private val tokenProvider: TokenProvider,
    private val storeProvider: StoreService2,
    private val ordersApi: OrdersApi,
    private val ordersDigitalApi: DigitalOrdersApi,
    private val orderSubstitutionApi: OrderSubstitutionApi,
    private val flyBuyApi: FlyBuyApi,
    private val orderShortenerUrlApi: UrlShortenerApi,
    private val cartProvider: CartRepositoryImpl,
    private val moshi: Moshi,
) {
    /**
     * Holds a single Resource state, not a map keyed by order id. It starts as Loading, which
     * observeOrder never treats as a cache hit.
     */
    private val ordersStore = BehaviorModelStore<Resource<Order2>>(Resource.Loading())

    /**
     * Makes no token request. The response body may be null, and a null body becomes null data
     * rather than a failure in the transform.
     */
    fun getFlyBuyOrder(orderId: Int): Single<Resource<FlyBuyOrderDetail?>> =
        flyBuyApi.getOrder(orderId).map { response ->
            response.toResource { it?.toFlyBuyOrderDetail() }
        }

    /**
     * storeProvider.storeCount is read inside the flatMap, so its value at the moment the token
     * arrives is what gets sent as the store argument.
     */
    fun getOrderDetails(orderId: String): Single<Resource<FullOrderDetails?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                fetchOrderDetailsFromApi(orderId, token)
            }
            .map { response -> response.toResource { it?.toFullOrderDetails() } }

    /**
     * Needs no token. The order id travels only inside the OrderSubstitutionRequest body.
     */
    fun getOrderSubstitutions(orderId: String): Single<Resource<OrderSubstitutionsDetail?>> =
        orderSubstitutionApi
            .getOrderDetails(
                OrderSubstitutionRequest(orderId = orderId),
            ).map { response -> response.toResource { it?.toDomain() } }

    /**
     * A null body gives FullOrderDetails wrapping null.
     */
    fun getCompletedOrder(orderId: String): Single<Resource<FullOrderDetails>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                ordersApi.getCompletedDetail(
                    token,
                    orderId,
                    storeProvider.storeCount,
                )
            }
            .map { response ->
                response.toResource { FullOrderDetails(it?.toDomainOrder()) }
            }

    /**
     * Hits the same getCompletedDetail endpoint as getCompletedOrder but returns the mapped Order2
     * directly instead of wrapping it in FullOrderDetails.
     */
    fun getOrderDetail(orderId: String): Single<Resource<Order2?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                ordersApi.getCompletedDetail(
                    token,
                    orderId,
                    storeProvider.storeCount,
                )
            }
            .map { response ->
                response.toResource { it?.toDomainOrder() }
            }

    /**
     * With the defaults, the first call asks for page 0 with 20 entries. The body is passed
     * through unchanged, without any domain mapping.
     */
    fun getOrderHistory(
        page: Int = 0,
        size: Int = 20,
    ): Single<Resource<OrderHistoryResponse?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                ordersApi.getOrderHistory(token, page, size)
            }
            .map { response -> response.toResource { it } }

    /**
     * Trimming means " ab12 " and "ab12" send the same code to the shortener.
     */
    fun resolveShortUrl(shortCode: String): Single<Resource<UrlShortnerResponse?>> =
        orderShortenerUrlApi
            .getShortUrl(shortCode.trim())
            .map { response -> response.toResource { it } }

    /**
     * The token is the only authentication argument; the shopper id selects which notification is
     * fetched.
     */
    fun getTipAndRateNotification(externalShopperId: String): Single<Resource<TipNotification?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { ordersDigitalApi.getTipAndRateNotification(it, externalShopperId) }
            .map { response -> response.toResource { it?.toTipNotification() } }

    /**
     * On success the data is the orderId passed in, not anything from the response body. The cart
     * reload runs after toResource even when the resource is a failure, and its own result is
     * dropped. If the reload Single errors, the whole call errors.
     */
    fun addOrderToCart(
        orderId: String,
        storeId: Int,
    ): Single<Resource<String>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                ordersApi.addOrderToCart(token, orderId, storeId)
            }
            .map { response -> response.toResource { orderId } }
            .flatMap { order -> cartProvider.fetchCurrentCart().map { order } }

    /**
     * Only the five statuses listed below reach the network. Any other status returns an immediate
     * Failure that carries the orderId with type OrderStatusInvalid, and no token is fetched.
     */
    fun cancelOrder(orderDetail: Order2): Single<Resource<String>> =
        when (orderDetail.orderStatus.fulfillmentStatus) {
            // CONFIRMED_SELRINEX and CONFIRMED_SHIPT both count as confirmed, matching the single
            // CONFIRMED in the error message.
            Order2.FulfillmentStatus.CREATED,
            Order2.FulfillmentStatus.CONFIRMED_SELRINEX,
            Order2.FulfillmentStatus.CONFIRMED_SHIPT,
            Order2.FulfillmentStatus.UPDATED,
            Order2.FulfillmentStatus.CLAIMED,
            ->
                checkOrderCancelable(orderDetail).flatMap {
                    // cancelOrderIfCancelable looks only at the check's data, so a failed check
                    // with no data is handled the same as a refusal.
                    cancelOrderIfCancelable(orderDetail, it)
                }
            else ->
                Single.just<Resource<String>>(
                    Resource.Failure(
                        orderDetail.orderId,
                        DigitalShoppingApiError(
                            message = "Order status must be either CREATED, CONFIRMED, UPDATED, or CLAIMED to be cancelable",
                            type = "OrderStatusInvalid",
                        ).toException(),
                    ),
                )
        }

    /**
     * On success the data is the orderId passed in; the cancel response body is only checked by
     * toResource, not returned.
     */
    fun cancelOrderAtStore(
        orderId: String,
        storeId: Int,
    ): Single<Resource<String>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token ->
                ordersApi.cancelOrder(token, orderId, storeId)
            }
            .map { response -> response.toResource { orderId } }

    /**
     * Unlike the other calls, this one uses Resource.of with requireBody, so a missing body
     * becomes an error. Errors are mapped through OrderStatusCheckException.fromError instead of
     * DigitalShoppingApiException.
     */
    fun checkOrderCancelable(orderDetail: Order2): Single<Resource<OrderIsEditCancelableResponse>> {
        return tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap {
                // pointOfService can be null, in which case id, name and code are all sent as
                // null.
                val pos = orderDetail.pointOfService
                // Example: with no point of service, or one whose storeId is null, the request
                // uses storeProvider.storeCount. cancelOrderIfCancelable applies the same
                // fallback, so the check and the cancel target the same store.
                val storeId = pos?.storeId ?: storeProvider.storeCount
                // The delivery mode code is sent next to the point-of-service fields, and it too
                // may be null.
                ordersDigitalApi.isCancelable(
                    it,
                    pos?.id,
                    pos?.name,
                    orderDetail.deliveryMode?.code,
                    pos?.code,
                    OrderIsEditCancelableRequest(
                        storeId = storeId,
                        orderId = orderDetail.orderId,
                    ),
                )
            }
            .map { response ->
                Resource.of(
                    mapError = { error -> OrderStatusCheckException.fromError(error, moshi) },
                ) { response.requireBody() }
            }
    }

    /**
     * Mirrors checkOrderCancelable step for step, with the same store fallback and error mapping,
     * but calls isEditable.
     */
    fun checkOrderEditable(orderDetail: Order2): Single<Resource<OrderIsEditCancelableResponse>> {
        return tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap {
                // A null point of service leads to null id, name and code arguments, as in the
                // cancel check.
                val pos = orderDetail.pointOfService
                val storeId = pos?.storeId ?: storeProvider.storeCount
                // The same OrderIsEditCancelableRequest type serves both checks, so both carry the
                // store id and order id.
                ordersDigitalApi.isEditable(
                    it,
                    pos?.id,
                    pos?.name,
                    orderDetail.deliveryMode?.code,
                    pos?.code,
                    OrderIsEditCancelableRequest(
                        storeId = storeId,
                        orderId = orderDetail.orderId,
                    ),
                )
            }
            .map { response ->
                Resource.of(
                    mapError = { error -> OrderStatusCheckException.fromError(error, moshi) },
                ) { response.requireBody() }
            }
    }

    /**
     * Uses the same status gate as cancelOrder. A rejected status gives a Failure holding an empty
     * CartChanges with type OrderNotEditableError, the same type used when the server refuses the
     * edit.
     */
    fun editOrder(orderDetail: Order2): Single<Resource<CartChanges>> =
        when (orderDetail.orderStatus.fulfillmentStatus) {
            Order2.FulfillmentStatus.CREATED,
            Order2.FulfillmentStatus.CONFIRMED_SELRINEX,
            Order2.FulfillmentStatus.CONFIRMED_SHIPT,
            Order2.FulfillmentStatus.UPDATED,
            Order2.FulfillmentStatus.CLAIMED,
            -> checkOrderEditable(orderDetail).flatMap {
                // Goes on to editOrderAtStore only when the check's data has status true.
                editOrderIfEditable(orderDetail, it)
            }
            else ->
                Single.just<Resource<CartChanges>>(
                    Resource.Failure(
                        CartChanges(),
                        DigitalShoppingApiError(
                            message = "Order status must be either CREATED, CONFIRMED, UPDATED, or CLAIMED to be editable",
                            type = "OrderNotEditableError",
                        ).toException(),
                    ),
                )
        }

    /**
     * The request object is the data on success, and it is also handed to Resource.catching as the
     * default value next to the mapped error. The order id sent in the path comes from the request
     * itself.
     */
    fun submitTipAndRate(
        tipAndRate: TipAndRateRequest,
        storeId: Int,
    ): Single<Resource<TipAndRateRequest>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { ordersApi.submitTipAndRate(it, tipAndRate.orderId, storeId, tipAndRate) }
            .map { response -> response.toResource(tipAndRate) { tipAndRate } }

    /**
     * Order of steps: editOrder, then a cart reload that passes the raw Response through, then
     * toResource, then mapCartModifications on the data. The cart reload therefore runs before the
     * response is examined, even when the edit fails.
     */
    fun editOrderAtStore(
        orderId: String,
        storeId: Int,
    ): Single<Resource<CartChanges>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token -> ordersApi.editOrder(token, orderId, storeId) }
            .flatMap { resource -> cartProvider.fetchCurrentCart().map { resource } }
            .map { response -> response.toResource { it } }
            .map { modsRes -> modsRes.map { it.mapCartModifications() } }

    /**
     * Gives up the changes to a placed order (its version being edited in the cart): the order stays
     * as placed, and the cart is loaded again.
     */
    fun cancelOrderUpdate(orderId: String, version: Int): Single<Resource<Void?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap { token -> ordersApi.cancelEdit(token, orderId, version) }
            .flatMap { resource -> cartProvider.fetchCurrentCart().map { resource } }
            .map { response -> response.toResource { it } }

    /**
     * The request is built by position: order id, line id, accepted ids, then rejected ids.
     * Swapping the two lists would flip acceptance.
     */
    fun updateSubstitutionAcceptance(
        orderId: String,
        lineId: Int,
        acceptedLineItemIds: List<Int>,
        rejectedLineItemIds: List<Int>,
    ): Single<Resource<UpdateSubstitutionAcceptanceResponse?>> =
        orderSubstitutionApi.updateSubstitutionAcceptance(
            UpdateSubstitutionAcceptanceRequest(
                orderId,
                lineId,
                acceptedLineItemIds,
                rejectedLineItemIds,
            ),
        ).map { response -> response.toResource { it } }

    /**
     * Needs no token. The update is wrapped in a request body and the FlyBuy order id is sent
     * separately.
     */
    fun updatePickupOrder(
        flyBuyOrderId: String,
        pickUpOrderUpdate: PickUpOrderUpdate,
    ): Single<Resource<PickUpOrderUpdateResponse?>> =
        flyBuyApi
            .updatePickupOrder(
                pickUpOrderUpdate = PickUpOrderUpdateRequest(pickUpOrderUpdate),
                flyBuyOrderId = flyBuyOrderId,
            )
            .map { response -> response.toResource { it } }

    /**
     * Any response body is ignored, and a success always carries null data.
     */
    fun updatePhoneNumber(
        newPhoneNumber: String,
        orderId: String,
    ): Single<Resource<Void?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap {
                // The phone number goes in the request body, with the order id as a separate
                // argument after it.
                ordersApi.updatePhoneNumber(
                    it,
                    UpdatePhoneNumberRequest(
                        newPhoneNumber,
                    ),
                    orderId,
                )
            }
            .map { response -> response.toResource { null } }

    /**
     * Needs no token and takes no separate order id; everything the call needs is inside the
     * status update.
     */
    fun updatePickupOrderStatus(pickUpOrderStatusUpdate: PickUpOrderStatusUpdate): Single<Resource<Void?>> =
        flyBuyApi
            .updatePickupOrderStatus(PickUpOrderStatusUpdateRequest(pickUpOrderStatusUpdate))
            .map { response -> response.toResource { null } }

    /**
     * Sends no content of its own; the call carries only the shopper and order ids, and a success
     * carries null data.
     */
    fun sendTipNotification(
        orderId: String,
        externalShopperId: String,
    ): Single<Resource<Void?>> =
        tokenProvider
            .fetchToken()
            .firstOrError()
            .map { BearerToken(it) }
            .flatMap {
                ordersDigitalApi.updateNotifications(
                    token = it,
                    updateTipNotificationRequest =
                        UpdateTipNotificationRequest(
                            externalShopperId = externalShopperId,
                            orderId = orderId,
                        ),
                )
            }
            .map { response -> response.toResource { null } }

    // Uses the cached order when it matches, otherwise loads it from the API.
    fun observeOrder(orderId: String): Single<Resource<Order2>> =
        ordersStore
            .takeState {
                // Only a Success whose order has the requested id counts as a hit. The initial
                // Loading state, or a cached order with a different id, does not.
                it is Resource.Success && it.data?.orderId == orderId
            }
            .firstOrError()
            .onErrorResumeNext { _: Throwable ->
                // Resource carries nullable data in every state; a missing order stays null.
                @Suppress("UNCHECKED_CAST")
                getOrderDetails(orderId).map { res -> res.map { it?.resolved } as Resource<Order2> }
            }

    /**
     * updateState ignores the previous state, so each call replaces whatever order was cached
     * before.
     */
    fun setCachedOrder(orderDetail: Order2) {
        // Always stored as Success, which lets observeOrder match it by orderId.
        ordersStore.updateState { Resource.Success(orderDetail) }
    }

    /**
     * The store argument is storeCount, the same as in the getCompletedDetail calls.
     */
    private fun fetchOrderDetailsFromApi(
        orderId: String,
        token: BearerToken,
    ) = ordersApi.getOrderDetails(
        token,
        orderId,
        storeProvider.storeCount,
    )

    /**
     * it is the server check's result, and only its data is inspected.
     */
    private fun cancelOrderIfCancelable(
        orderDetail: Order2,
        it: Resource<OrderIsEditCancelableResponse>,
    ): Single<Resource<String>> {
        val response = it.data
        // Comparing with true means a null response or a null status both count as not cancelable.
        return if (response?.status == true) {
            // Uses the same storeId fallback as checkOrderCancelable, so the cancel goes to the
            // store that was checked.
            val storeId = orderDetail.pointOfService?.storeId ?: storeProvider.storeCount
            cancelOrderAtStore(orderDetail.orderId, storeId)
        } else {
            // The server's explanation is preferred. The fixed text is used only when there is no
            // data or its message is null.
            val errorMessage = response?.message ?: "Order cannot be canceled"
            // The Failure carries the orderId so that callers get the same data shape as a
            // successful cancel.
            Single.just<Resource<String>>(
                Resource.Failure(
                    orderDetail.orderId,
                    DigitalShoppingApiError(
                        message = errorMessage,
                        type = "OrderNotCancelableError",
                    ).toException(),
                ),
            )
        }
    }

    /**
     * Mirrors cancelOrderIfCancelable for edits, returning CartChanges instead of the order id.
     */
    private fun editOrderIfEditable(
        orderDetail: Order2,
        it: Resource<OrderIsEditCancelableResponse>,
    ): Single<Resource<CartChanges>> {
        val response = it.data
        // As with cancel, a null response or a null status counts as a refusal.
        return if (response?.status == true) {
            // Falls back to storeCount just as checkOrderEditable did, keeping the check and the
            // edit on the same store.
            val storeId = orderDetail.pointOfService?.storeId ?: storeProvider.storeCount
            editOrderAtStore(orderDetail.orderId, storeId)
        } else {
            // The server message is used when present; otherwise the fixed "cannot be edited" text
            // is used.
            val errorMessage = response?.message ?: "Order cannot be edited"
            // An empty CartChanges stands in for the missing modifications, matching the
            // status-gate failure in editOrder.
            Single.just<Resource<CartChanges>>(
                Resource.Failure(
                    CartChanges(),
                    DigitalShoppingApiError(
                        message = errorMessage,
                        type = "OrderNotEditableError",
                    ).toException(),
                ),
            )
        }
    }

    // Wraps the response body in a Resource, mapping failures to DigitalShoppingApiException.
    private fun <T, R> Response<T>.toResource(
        default: R? = null,
        transform: (T?) -> R,
    ): Resource<R> =
        Resource.catching(
            default,
            { error -> DigitalShoppingApiException.fromThrowable(error, moshi) },
        ) { transform(bodyOrThrow()) }
}
