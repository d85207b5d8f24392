/*
 * Keeps audit requests of five types in their own database tables and sends every stored row to a
 * remote audit endpoint, deleting each row once its send succeeds. addThenFlush inserts the new
 * request on an IO thread and, when asked to, records the environment and calls flushAskedBacklog.
 * That method takes the flushing flag, loads all five tables, fills the queue and hands off to
 * flushQueue, which builds one send per request, merges them and deletes the rows that went
 * through. Failed sends stay in their tables and go out again at the next flush. The flag is
 * released when the merged stream ends, and that same step starts any flush asked for in the
 * meantime.
 */
package mobile.selrinex.com.meijergo.service

import android.annotation.SuppressLint

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean

import mobile.selrinex.com.meijergo.room.ItemQuantityDetailsRequestDao
import mobile.selrinex.com.meijergo.room.OrderCancelledRequestDao
import mobile.selrinex.com.meijergo.room.SpecialItemCodesRequestDao
import mobile.selrinex.com.meijergo.room.StartTripRequestDao
import mobile.selrinex.com.meijergo.room.TransferToSSCORequestDao
import mobile.selrinex.com.meijergo.service.apis.AuditLoggingAPI
import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingBaseRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest

import timber.log.Timber

/**
 * Each request type pairs one DAO with one send helper below, and the token provider supplies the
 * bearer token for every send.
 */
class AuditLoggingService(
    private val auditLoggingAPI: AuditLoggingAPI,
    private val itemQuantityDetailsRequestDao: ItemQuantityDetailsRequestDao,
    private val orderCancelledRequestDao: OrderCancelledRequestDao,
    private val specialItemCodesRequestDao: SpecialItemCodesRequestDao,
    private val startTripRequestDao: StartTripRequestDao,
    private val transferToSSCORequestDao: TransferToSSCORequestDao,
    private val authTokenProvider: TokenProvider
) {
    /**
     * Defaults for the three environments, passed by baseUrlFor to LibraryHosts.url under the
     * "audit" key.
     */
    private val DEV_BASE_URL = "https://imservices.retail.example/RetailDataCollect/api/mobile"
    private val CERT_BASE_URL = "https://cmservices.retail.example/RetailDataCollect/api/mobile"
    private val PROD_BASE_URL = "https://mservices.retail.example/RetailDataCollect/api/mobile"

    /**
     * Only environment and request are constructor properties, so data-class equality and copy
     * ignore networkCallFailed and callType.
     */
    data class AuditCall(
        val environment: SessionEnvironment,
        var request: AuditLoggingBaseRequest
    ) {
        /**
         * Set by a send helper's onErrorReturn, and read by the flushQueue subscriber to decide
         * whether the row is deleted.
         */
        var networkCallFailed = false
        /**
         * Read once at construction, so reassigning request later does not change callType;
         * insertCall and flushQueue dispatch on this value and not on the current request.
         */
        val callType = request.type
    }

    private val queue = ArrayDeque<AuditCall>()

    // Set while one flush loads, queues and sends the backlog; cleared when its merged stream ends.
    private val flushing = AtomicBoolean(false)

    // The environment of the last flush asked for and not yet started.
    @Volatile private var flushAsked: SessionEnvironment? = null

    // -------------------------
    // Helpers for environment + DB selection
    // -------------------------
    private fun baseUrlFor(environment: SessionEnvironment): String {
        // The when has no else branch, so a new SessionEnvironment value must get a branch here
        // before this compiles.
        return when (environment) {
            SessionEnvironment.DEVELOPMENT -> LibraryHosts.url("audit", DEV_BASE_URL)
            SessionEnvironment.CERTIFICATION -> LibraryHosts.url("audit", CERT_BASE_URL)
            SessionEnvironment.PRODUCTION -> LibraryHosts.url("audit", PROD_BASE_URL)
        }
    }

    /**
     * Blocking reads of all five tables, concatenated start trip, item quantity, order cancelled,
     * special codes, then transfer, and run on the IO thread of whichever callback reaches
     * flushAskedBacklog.
     */
    @SuppressLint("CheckResult")
    private fun loadPendingRequests(): List<AuditLoggingBaseRequest> {
        val out = mutableListOf<AuditLoggingBaseRequest>()

        out += startTripRequestDao.getAllStartTripRequestsDesc()
        out += itemQuantityDetailsRequestDao.getAllItemQuantityRequestsDesc()
        out += orderCancelledRequestDao.getAllOrderCancelledRequestsDesc()
        out += specialItemCodesRequestDao.getAllSpecialItemCodesRequestsDesc()
        out += transferToSSCORequestDao.getAllTransferToSSCORequestsDesc()

        return out
    }

    private fun insertCall(call: AuditCall) {

        // If request does not match callType, the cast throws ClassCastException, which ends up in
        // the error handler of addThenFlush and leaves nothing inserted or flushed.
        when (call.callType) {
            AuditLoggingBaseRequest.Type.ITEM_QUANTITY_DETAILS ->
                itemQuantityDetailsRequestDao
                    .insertItemQuantityRequest(call.request as ItemQuantityDetailsRequest)

            AuditLoggingBaseRequest.Type.ORDER_CANCELLED ->
                orderCancelledRequestDao
                    .insertOrderCancelledRequests(call.request as OrderCancelledManuallyRequest)

            AuditLoggingBaseRequest.Type.SPECIAL_ITEM_CODES ->
                specialItemCodesRequestDao
                    .insertSpecialItemHandlingCodesRequests(call.request as SpecialItemHandlingCodesRequest)

            AuditLoggingBaseRequest.Type.START_TRIP ->
                startTripRequestDao
                    .insertStartTripRequests(call.request as StartTripAuditLoggingRequest)

            AuditLoggingBaseRequest.Type.TRANSFER_TO_SSCO ->
                transferToSSCORequestDao
                    .insertTransferToSSCORequests(call.request as TransferToSSCORequest)
        }
    }

    // -------------------------
    // API call helpers
    // -------------------------
    private fun sendItemQuantityDetails(
        tokenObservable: Observable<String>,
        call: AuditCall,
        url: String
    ) = tokenObservable.flatMap { tok ->
        auditLoggingAPI.itemQuantityDetails(
            url,
            BearerToken(tok),
            call.request as ItemQuantityDetailsRequest
        )
    }.flatMap {
        // The API response is discarded; the AuditCall itself is emitted so the subscriber knows
        // which table and id to delete.
        Observable.just(call)
    }.onErrorReturn {
        // Any error, from the token or from the API, becomes an ordinary emission, so one failing
        // call does not end the merged stream. Example: of three merged calls the second fails,
        // three items still arrive, and only rows one and three are deleted.
        call.networkCallFailed = true
        // subscribeOn io in each helper lets merge run all sends at once, and results arrive in
        // completion order.
        call
    }.subscribeOn(Schedulers.io())

    private fun sendOrderCancelled(
        tokenObservable: Observable<String>,
        call: AuditCall,
        url: String
    ) = tokenObservable.flatMap { tok ->
        auditLoggingAPI.orderCancelledManually(
            url,
            BearerToken(tok),
            call.request as OrderCancelledManuallyRequest
        )
    }.flatMap {
        // Same shape as the item-quantity helper, for the order-cancelled endpoint.
        Observable.just(call)
    }.onErrorReturn {
        call.networkCallFailed = true
        call
    }.subscribeOn(Schedulers.io())

    private fun sendSpecialItemCodes(
        tokenObservable: Observable<String>,
        call: AuditCall,
        url: String
    ) = tokenObservable.flatMap { tok ->
        auditLoggingAPI.specialItemHandlingCodes(
            url,
            BearerToken(tok),
            call.request as SpecialItemHandlingCodesRequest
        )
    }.flatMap {
        Observable.just(call)
    }.onErrorReturn {
        // As above, a failure marks the call and keeps its row for the next flush.
        call.networkCallFailed = true
        call
    }.subscribeOn(Schedulers.io())

    private fun sendStartTrip(
        tokenObservable: Observable<String>,
        call: AuditCall,
        url: String
    ) = tokenObservable.flatMap { tok ->
        auditLoggingAPI.startSession(
            url,
            BearerToken(tok),
            call.request as StartTripAuditLoggingRequest
        )
    }.flatMap {
        // Same pattern for the start-trip endpoint.
        Observable.just(call)
    }.onErrorReturn {
        call.networkCallFailed = true
        call
    }.subscribeOn(Schedulers.io())

    private fun sendTransferToSSCO(
        tokenObservable: Observable<String>,
        call: AuditCall,
        url: String
    ) = tokenObservable.flatMap { tok ->
        auditLoggingAPI.transferToSSCO(
            url,
            BearerToken(tok),
            call.request as TransferToSSCORequest
        )
    }.flatMap {
        Observable.just(call)
    }.onErrorReturn {
        // Failure handling is the same as in the other four helpers.
        call.networkCallFailed = true
        call
    }.subscribeOn(Schedulers.io())

    /**
     * Called only by flushAskedBacklog while it holds the flushing flag and after it has filled
     * the queue.
     */
    @SuppressLint("CheckResult")
    private fun flushQueue() {
        // Holds unsubscribed observables; nothing is sent until merge subscribes.
        val threads = mutableListOf<Observable<AuditCall>>()

        // The queue is drained completely before any request is subscribed, so every pending
        // request goes out in one merged batch. ArrayDeque is not thread-safe; only the holder of
        // the flushing flag touches it.
        while (queue.isNotEmpty()) {
            // poll returns null only on an empty queue, and continue then re-checks the loop
            // condition and exits.
            val call = queue.poll() ?: continue
            // The token observable is taken once per call, and each helper subscribes to its own
            // copy.
            val tokenObservable = authTokenProvider.token
            // Every type posts to the same path; only the API method and the body type differ.
            val url = "${baseUrlFor(call.environment)}/updateMobileAppAudit"

            when (call.callType) {
                AuditLoggingBaseRequest.Type.ITEM_QUANTITY_DETAILS -> threads += sendItemQuantityDetails(tokenObservable, call, url)
                AuditLoggingBaseRequest.Type.ORDER_CANCELLED -> threads += sendOrderCancelled(tokenObservable, call, url)
                AuditLoggingBaseRequest.Type.SPECIAL_ITEM_CODES -> threads += sendSpecialItemCodes(tokenObservable, call, url)
                AuditLoggingBaseRequest.Type.START_TRIP -> threads += sendStartTrip(tokenObservable, call, url)
                AuditLoggingBaseRequest.Type.TRANSFER_TO_SSCO -> threads += sendTransferToSSCO(tokenObservable, call, url)
            }
        }

        // Subscribing to the merge is what starts every send; its completion or error releases the
        // flag.
        Observable.merge(threads)
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    // Failed calls stay in the database for a later flush
                    if (!it.networkCallFailed) {
                        // Rows are deleted by request id, so the id loaded from the table must
                        // still match the stored row.
                        val id = it.request.id
                        Timber.d("Successful log call for: ${it.callType}")
                        Timber.d("Deleted ID: ${it.request.id}")
                        when (it.callType) {
                            AuditLoggingBaseRequest.Type.ITEM_QUANTITY_DETAILS -> {
                                itemQuantityDetailsRequestDao.deleteItemQuantityRequest(id)
                                // Re-reads the whole table just to log its size, which adds a
                                // blocking query per deletion.
                                Timber.d("Size of DB for Type: ${itemQuantityDetailsRequestDao.getAllItemQuantityRequestsDesc().size}")
                            }
                            AuditLoggingBaseRequest.Type.ORDER_CANCELLED -> {
                                orderCancelledRequestDao.deleteOrderCancelledRequest(id)
                                Timber.d("Size of DB for Type: ${orderCancelledRequestDao.getAllOrderCancelledRequestsDesc().size}")
                            }
                            AuditLoggingBaseRequest.Type.SPECIAL_ITEM_CODES -> {
                                specialItemCodesRequestDao.deleteSpecialItemCodesRequest(id)
                                Timber.d("Size of DB for Type: ${specialItemCodesRequestDao.getAllSpecialItemCodesRequestsDesc().size}")
                            }
                            AuditLoggingBaseRequest.Type.START_TRIP -> {
                                startTripRequestDao.deleteStartTripRequest(id)
                                Timber.d("Size of DB for Type: ${startTripRequestDao.getAllStartTripRequestsDesc().size}")
                            }
                            AuditLoggingBaseRequest.Type.TRANSFER_TO_SSCO -> {
                                transferToSSCORequestDao.deleteTransferToSSCORequest(id)
                                Timber.d("Size of DB for Type: ${transferToSSCORequestDao.getAllTransferToSSCORequestsDesc().size}")
                            }
                        }
                    }
                },
                {
                    // The helpers swallow their own errors, so this is reached when the onNext
                    // handler throws, for example from a DAO delete; emissions not yet handled are
                    // dropped and their rows stay stored.
                    Timber.e(it, "Failed to send audit log")
                    // Cleared before flushAskedBacklog runs, because otherwise its compareAndSet
                    // would fail and a pending ask would wait for a flush that never starts.
                    flushing.set(false)
                    flushAskedBacklog()
                },
                {
                    // Every send has reported, so the flag can go and any ask made meanwhile can
                    // start.
                    flushing.set(false)
                    flushAskedBacklog()
                }
            )
    }

    /**
     * Starts the flush asked for last unless one is running; the running one calls this again
     * when it ends, so a flush asked for meanwhile is not lost.
     */
    private fun flushAskedBacklog() {
        while (flushAsked != null && flushing.compareAndSet(false, true)) {
            // flushAsked is read again here without a lock, so another thread may already have
            // taken it; the null checks below cover that.
            val environment = flushAsked
            flushAsked = null
            val pending = try {
                // When asks for different environments pile up, only the last is kept, and every
                // stored row in all five tables goes to that environment.
                if (environment == null) emptyList() else loadPendingRequests()
            } catch (e: Exception) {
                Timber.e(e, "Failed to query DB")
                emptyList()
            }
            if (environment == null || pending.isEmpty()) {
                flushing.set(false)
                // Looping rather than returning catches an ask that was set after the while
                // condition was checked.
                continue
            }
            // Rows that failed in earlier flushes are loaded again here, which is how retries
            // happen.
            pending.forEach { request -> queue.add(AuditCall(environment, request)) }
            flushQueue()
            // Returns while still holding the flag; the callbacks of flushQueue release it.
            return
        }
    }

    /**
     * The new call is always persisted first. With flushAfterAdd false it stays in its table until
     * a later call flushes. With flushAfterAdd true the whole backlog is sent, including the call
     * just inserted; when a flush is already running, it starts once that one ends.
     */
    @SuppressLint("CheckResult")
    fun addThenFlush(auditCall: AuditCall, flushAfterAdd: Boolean = true) {
        // 1) save current call (blocking db call) => persisted
        Observable
            .fromCallable { insertCall(auditCall) }
            .subscribeOn(Schedulers.io()) // run the setup on IO
            .observeOn(Schedulers.io())   // deliver results on IO
            .subscribe(
                {
                    // 2) then send all objects in the tables
                    if (flushAfterAdd) {
                        // Stored before trying for the flag, so if a flush is running the ask
                        // waits in flushAsked instead of being lost.
                        flushAsked = auditCall.environment
                        flushAskedBacklog()
                    }
                },
                { err -> Timber.e(err, "Failed to query DB") }
            )
    }
}
