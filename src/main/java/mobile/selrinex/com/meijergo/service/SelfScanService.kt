/*
 * Wraps the self-scan SDK's blocking calls in RxJava Single sources so callers can start, resume,
 * edit, inspect and submit a shopping trip, and converts SDK models into the app's cart data
 * models. Each Single does its SDK work inside Single.create, times it with the elapsed-realtime
 * clock and logs that duration to analytics on both the success and MDCException paths. SDK
 * results carry an error field as well as throwing, so each method checks that field and also
 * catches MDCException, mapping either into app exceptions. Errors are passed to onError only
 * while the emitter is not disposed. All methods share one SDK instance, so item, basket and
 * submit calls act on whatever trip it currently holds.
 */
package mobile.selrinex.com.meijergo.service

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.sytevel.selfscan.MDCException
import com.sytevel.selfscan.SelfscanSdk
import com.sytevel.selfscan.helpers.error.SelfscanErrorCode
import com.sytevel.selfscan.models.AdditionalInformation
import com.sytevel.selfscan.models.InformationType
import com.sytevel.selfscan.models.ScannedItem
import com.sytevel.selfscan.models.BasketSummary
import io.reactivex.Single
import mobile.selrinex.com.meijergo.datamodels.BaseStoreItemResponse
import mobile.selrinex.com.meijergo.injection.ForApplication
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.AddItemToCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.AddMultipleItemsToCartResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.CartTotals
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.CurrentShoppingTripInfoResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.RemoveItemFromShoppingTripResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.SendTripToPOSResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.ShoppingCartItem
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.StartTripResponse
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.TripIdentifier
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.UpdateItemQuantityResponse
import mobile.selrinex.com.meijergo.service.errors.ItemNotFoundException
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
import mobile.selrinex.com.meijergo.service.errors.NetworkConnectionException
import mobile.selrinex.com.meijergo.service.errors.RemoveItemException
import mobile.selrinex.com.meijergo.service.errors.SelfScanException
import mobile.selrinex.com.meijergo.service.errors.SessionException
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil
import mobile.selrinex.com.meijergo.utils.FirebaseEvent
import mobile.selrinex.com.meijergo.utils.NetworkConnectionHelper
import java.util.Locale
import java.util.regex.Pattern

/**
 * Needs the application Context, which is cast to Application for SDK setup, and the analytics
 * helper used for response-time events.
 */
class SelfScanService(
    @ForApplication private val appInstance: Context,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) {

    /**
     * Runs before the selfScanner property below is initialized, because Kotlin runs property
     * initializers and init blocks in declaration order; moving the property above this block
     * would fetch the SDK instance before initialize is called. The cast throws ClassCastException
     * if the injected context is not an Application.
     */
    init {
        SelfscanSdk.initialize(appInstance as Application)
    }

    /**
     * Shared SDK instance whose current trip and basket every method reads or changes.
     */
    private val selfScanner: SelfscanSdk = SelfscanSdk.getInstance()

    /**
     * Matches only at the start of the lowercased message text and captures exactly three digits,
     * e.g. "LidItemMessage042 see staff" lowercases to "liditemmessage042 see staff" and yields
     * group "042", which parses to 42.
     */
    private val responseCodePattern = Pattern.compile("^liditemmessage(\\d\\d\\d)")


    /**
     * Used only to label each response-time event with the current connection type.
     */
    private val networkTypeInformation = NetworkConnectionHelper()


    /**
     * Only SELFSCAN_CONNECTION_ERROR becomes a NetworkConnectionException; every other SDK error
     * code, not just lookup failures, is reported as ItemNotFoundException.
     */
    private fun mapException(exception: MDCException): Exception {
        return if (exception.errorCode == SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR)
            NetworkConnectionException(exception)
        else
            ItemNotFoundException(exception)
    }

    /**
     * Combines the converted item and basket totals with a response code the caller has already
     * parsed from the item's additional information.
     */
    private fun toAddItemResponse(
        item: ScannedItem,
        cart: BasketSummary,
        responseCode: Int,
    ): AddItemToCartResponse {
        return AddItemToCartResponse(
            scannedItem = toShoppingCartItem(item),
            cartTotal = toCartTotals(cart),
            responseCode = responseCode
        )
    }

    /**
     * Deposit is always reported as 0 and the basket total is passed through unchanged as the
     * subtotal in cents.
     */
    private fun toCartTotals(cart: BasketSummary) = CartTotals(
        discount = cart.discountAmount, depositInCents = 0, totalItemCount = cart.itemCount,
        subtotalInCents = cart.total
    )

    /**
     * Quantity comes from the SDK item's status and id from its category, the same fields
     * updateItemQuantity reads; unit deposit is fixed at 0 while total deposit and discount are
     * left null.
     */
    private fun toShoppingCartItem(item: ScannedItem) = ShoppingCartItem(
        unitPriceInCents = item.unitPrice,
        totalPriceInCents = item.price,
        unitDepositInCents = 0,
        totalDepositInCents = null,
        discount = null,
        quantity = item.status,
        description = item.description,
        barcode = item.barcode,
        department = item.department,
        canMultiply = item.isMultipliable,
        id = item.category,
    )

    /**
     * Duration is measured against SystemClock.elapsedRealtime, which is unaffected by wall-clock
     * changes, so callers must pass a start time taken from that same clock.
     */
    private fun logResponseTime(event: FirebaseEvent, startTimeInMillis: Long) {
        val responseTime = SystemClock.elapsedRealtime() - startTimeInMillis
        firebaseAnalyticsUtil.logResponseTime(event,networkTypeInformation.getConnectionType(appInstance).toString(),
            responseTime
        )
    }

    /**
     * Age-requirement entries take priority and return AGE_RESTRICTED without looking at the text.
     * Otherwise a null text becomes an empty string, which cannot match, so the result is null; a
     * text that starts with the prefix and three digits returns those digits as an Int.
     */
    private fun parseResponseCode(info: AdditionalInformation): Int? {

        if (info.type == InformationType.MDCInformationTypeAgeRequirementMessage)
            return ItemResponseCodes.AGE_RESTRICTED.code

        val message = info.text?.lowercase(Locale.ROOT) ?: ""
        val matcher = responseCodePattern.matcher(message)

        if (matcher.find()) {
            // When find succeeds, group 1 always holds three ASCII digits, so toInt cannot fail
            // here and the value lies between 0 and 999.
            return matcher.toMatchResult().group(1)?.toInt()
        } else {
            return null
        }
    }

    /**
     * As an expression, this when must cover every SessionEnvironment value; DEVELOPMENT and
     * CERTIFICATION pass the same default address.
     */
    private fun getBaseUrl(environment: SessionEnvironment): String {
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> LibraryHosts.url("selfscan", "https://dmobilescanning.example:8292/SelfScanEnginePlugin")
            SessionEnvironment.CERTIFICATION -> LibraryHosts.url("selfscan", "https://dmobilescanning.example:8292/SelfScanEnginePlugin")
            SessionEnvironment.PRODUCTION -> LibraryHosts.url("selfscan", "https://mobilescanning.example:8292/SelfScanEnginePlugin")
        }
    }

    /**
     * Adds the barcode with the requested quantity, then reads the basket so the emitted response
     * carries both the item and the updated totals; the logged time covers both SDK calls.
     */
    fun addItemToShoppingTrip(itemBarcode: String, quantity: Int): Single<AddItemToCartResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.addItemWithDetails(itemBarcode, quantity, null)
                val cart = selfScanner.getCurrentBasket()
                logResponseTime(FirebaseEvent.ADD_ITEM_RESPONSE_TIME, startTime)
                var responseCode = 0

                // Success needs both an absent error and a current item.
                if (result.error == null && result.currentItem != null) {

                    // Only the first additional-information entry is inspected; the code stays 0
                    // when the list is empty or that entry yields no code.
                    if(result.currentItem!!.additionalInformation.isNotEmpty()){
                        responseCode =
                            parseResponseCode(result.currentItem!!.additionalInformation[0]) ?: 0
                    }
                    val item = result.currentItem!!
                    emitter.onSuccess(toAddItemResponse(item, cart.summary, responseCode))
                } else if (!emitter.isDisposed) {
                        emitter.onError(mapException(result.error!!))
                }

            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.ADD_ITEM_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(mapException(e))
                }
            }
        }


    /**
     * Adds each item in list order with its own barcode and quantity, then fetches the basket once
     * at the end. An empty list makes no add calls and emits success with the current basket
     * totals. Items added before a failing one are not removed by this method.
     */
    fun addItemsToShoppingTrip(itemsToAdd: List<ShoppingCartItem>): Single<AddMultipleItemsToCartResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                itemsToAdd.forEach { item ->
                    val result = selfScanner.addItemWithDetails(item.barcode, item.quantity, null)
                    // The first failing item stops the loop, so later items are never sent.
                    if (result.error != null) {
                        if (!emitter.isDisposed) emitter.onError(mapException(result.error!!))
                        // Leaves the create block so that onSuccess is not called after an error.
                        // This return runs on any error, whether or not the emitter is still live.
                        return@create
                    }
                }
                // Reached only when every add returned without an error.
                val cart = selfScanner.getCurrentBasket()
                logResponseTime(FirebaseEvent.ADD_ITEMS_RESPONSE_TIME, startTime)
                emitter.onSuccess(AddMultipleItemsToCartResponse(true, toCartTotals(cart.summary)))
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.ADD_ITEMS_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(mapException(e))
                }
            }
        }

    /**
     * Closes the trip in the SDK and emits true when closeTrip returns without throwing; an
     * MDCException is reported as SelfScanException.
     */
    fun cancelShoppingTrip(): Single<Boolean> = Single.create { emitter ->
        val startTime = SystemClock.elapsedRealtime()
        try {
            selfScanner.closeTrip()
            logResponseTime(FirebaseEvent.CANCEL_TRIP_RESPONSE_TIME, startTime)
        } catch (e: MDCException) {
            logResponseTime(FirebaseEvent.CANCEL_TRIP_RESPONSE_TIME, startTime)
            if (!emitter.isDisposed) {
                emitter.onError(SelfScanException(e))
            }
        }
        emitter.onSuccess(true)
    }

    /**
     * Unlike the other methods, this runs on the caller's thread and returns directly; the id is
     * read only while the SDK reports an active trip, otherwise null is returned.
     */
    fun getActiveSessionTripID(): String? {
        return if (selfScanner.isTripActive) {
            selfScanner.tripId
        } else {
            null
        }
    }

    /**
     * Reads the SDK's current trip and basket summary, converts each trip item in its original
     * order, and emits them together with the basket totals. Errors here are always wrapped as
     * SelfScanException rather than passed through mapException.
     */
    fun getCurrentShoppingTripInfo(): Single<CurrentShoppingTripInfoResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val currentTrip = selfScanner.getCurrentTrip()
                val cart = selfScanner.currentBasket.summary
                logResponseTime(FirebaseEvent.GET_CURRENT_TRIP_RESPONSE_TIME, startTime)
                if (currentTrip.error == null) {
                    val listOfItems = arrayListOf<ShoppingCartItem>()
                        .also { result ->
                            currentTrip.items.forEach { newItem ->
                                result.add(toShoppingCartItem(newItem))
                            }
                        }
                    emitter.onSuccess(
                        CurrentShoppingTripInfoResponse(
                            listOfItems,
                            toCartTotals(cart)
                        )
                    )
                } else if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(currentTrip.error!!))
                }
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.GET_CURRENT_TRIP_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(e))
                }
            }
        }

    /**
     * Looks up one barcode through getOfflineTrip and emits a StoreItem built from the returned
     * item's fields. The response code starts as SUCCESS and is replaced only when the first
     * additional-information entry yields a code, e.g. an age-requirement entry gives
     * AGE_RESTRICTED.
     */
    fun getItemInformation(barcode: String): Single<BaseStoreItemResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.getOfflineTrip(barcode)
                logResponseTime(FirebaseEvent.GET_ITEM_RESPONSE_TIME, startTime)
                var responseCode = ItemResponseCodes.SUCCESS.code
                if (result.error == null) {
                    if(result.item!!.additionalInformation.isNotEmpty()){
                        responseCode =
                            parseResponseCode(result.item!!.additionalInformation[0]) ?: ItemResponseCodes.SUCCESS.code
                    }
                    emitter.onSuccess(
                        BaseStoreItemResponse.StoreItem(
                            result.item!!.unitPrice,
                            result.item!!.description,
                            result.item!!.barcode,
                            result.item!!.department,
                            result.item!!.isMultipliable,
                            result.item!!.isVisible,
                            responseCode = responseCode
                        )
                    )
                } else if (!emitter.isDisposed) {
                    emitter.onError(mapException(result.error!!))
                }

            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.GET_ITEM_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(mapException(e))
                }
            }
        }

    /**
     * Fetches the user's trips from the environment's server and emits a TripIdentifier only when
     * a message code equals the given tripID; the first match wins.
     */
    fun getSessionForUser(mPerksBarcode: String, environment: SessionEnvironment, tripID: String): Single<TripIdentifier> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.getTripsForUser(mPerksBarcode, getBaseUrl(environment))
                logResponseTime(FirebaseEvent.GET_SESSION_FOR_USER_RESPONSE_TIME, startTime)
                // A null message list or no matching code throws SessionException out of the try,
                // and the MDCException handler does not catch it; Single.create passes an
                // exception thrown from its block to the subscriber as an error. The response time
                // is logged before that throw.
                result.messages?.firstOrNull { it.code.equals(tripID) }?.let {
                    emitter.onSuccess(TripIdentifier(it.code))
                } ?: throw SessionException(SessionException.SessionError.SESSION_NOT_FOUND)

            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.GET_SESSION_FOR_USER_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(e))
                }
            }
        }

    /**
     * Calls updateItem with the item id, quantity and a true flag, then reads the basket so the
     * response carries the updated totals keyed by the same itemId.
     */
    fun removeItemFromShoppingTrip(itemId: String, quantity: Int): Single<RemoveItemFromShoppingTripResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.updateItem(itemId, quantity, true)
                val cartItems = selfScanner.getCurrentBasket()
                logResponseTime(FirebaseEvent.REMOVE_ITEM_RESPONSE_TIME, startTime)
                if (result.error == null) {
                    emitter.onSuccess(
                        RemoveItemFromShoppingTripResponse(itemId, toCartTotals(cartItems.summary))
                    )
                } else if (!emitter.isDisposed) {
                    // Both failure paths build the same RemoveItemException from the item id, the
                    // localized message (or an empty string when it is null) and the SDK error
                    // code value, so callers see one error type whether the SDK returned or threw
                    // the error.
                    emitter.onError(
                        RemoveItemException(
                            itemId,
                            result.error!!.localizedMessage ?: "",
                            result.error!!.errorCode.value
                        )
                    )
                }
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.REMOVE_ITEM_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(
                        RemoveItemException(
                            itemId,
                            e.localizedMessage ?: "",
                            e.errorCode.value
                        )
                    )
                }
            }
        }

    /**
     * Emits true only when resumeTrip returns no error; false is never emitted, and failures
     * arrive as SelfScanException.
     */
    fun resumeShoppingTrip(tripID: String): Single<Boolean> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.resumeTrip(tripID)
                logResponseTime(FirebaseEvent.RESUME_TRIP_RESPONSE_TIME, startTime)
                if (result.error == null) {
                    emitter.onSuccess(true)
                } else if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(result.error!!))
                }


            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.RESUME_TRIP_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(e))
                }
            }
        }

    /**
     * Submits the current trip to the given POS number; as with resume, the success flag is always
     * true and failures come as SelfScanException.
     */
    fun sendTripToPOS(posNumber: String): Single<SendTripToPOSResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.submitTrip(posNumber)
                logResponseTime(FirebaseEvent.SEND_TO_POS_RESPONSE_TIME, startTime)
                if (result.error == null) {
                    emitter.onSuccess(SendTripToPOSResponse(true))
                } else if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(result.error!!))
                }
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.SEND_TO_POS_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(e))
                }
            }
        }



    /**
     * Starts a trip for the given barcode and store on the environment's server, with the language
     * fixed to "en". Emits the new trip identifier and the store it was started in.
     */
    fun startShoppingTrip(environment: SessionEnvironment, storeID: String, mPerksBarcode: String): Single<StartTripResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                // The emitted trip id is read from the SDK instance after startTrip returns, not
                // from the result object.
                val result = selfScanner.startTrip(mPerksBarcode, storeID, getBaseUrl(environment), "en")
                logResponseTime(FirebaseEvent.START_TRIP_RESPONSE_TIME, startTime)
                if (result.error == null) {
                    emitter.onSuccess(
                        StartTripResponse(
                            selfScanner.tripId,
                            storeID
                        )
                    )
                } else if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(result.error!!))
                }
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.START_TRIP_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed) {
                    emitter.onError(SelfScanException(e))
                }
            }
        }



    /**
     * Sets the item's quantity and reads the basket. It emits the item's category and status as
     * its id and new quantity, the same mapping toShoppingCartItem uses, together with the updated
     * totals.
     */
    fun updateItemQuantity(itemId: String, newQuantity: Int): Single<UpdateItemQuantityResponse> =
        Single.create { emitter ->
            val startTime = SystemClock.elapsedRealtime()
            try {
                val result = selfScanner.setItemQuantity(itemId, newQuantity)
                val cart = selfScanner.getCurrentBasket()
                logResponseTime(FirebaseEvent.UPDATE_ITEM_RESPONSE_TIME, startTime)

                if (result.error == null) {
                    emitter.onSuccess(UpdateItemQuantityResponse(
                        result.currentItem!!.category,
                        result.currentItem!!.status, toCartTotals(cart.summary)))
                }
                else if (!emitter.isDisposed)
                    emitter.onError(SelfScanException(result.error!!))
            } catch (e: MDCException) {
                logResponseTime(FirebaseEvent.UPDATE_ITEM_RESPONSE_TIME, startTime)
                if (!emitter.isDisposed)
                    emitter.onError(SelfScanException(e))
            }
        }
}
