/*
 * Runs the checkout screen, where the shopper scans a digits-only QR code to send the current trip
 * to a lane, and where a saved cart can be rebuilt into a new trip. A private orderState decides
 * which ObservableInt fields updateTransferStatusUi writes, and the bound view reads those
 * resource ids and visibilities. onViewResumed creates the CompositeDisposable, starts scan alerts
 * and checks camera permission, and onViewDetached disposes it on stop, so network work lives
 * between those two calls. Results go back to the host through CheckoutDelegate, while audit
 * records and analytics pages go to their services.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

import android.media.MediaPlayer
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.fragments.checkout.RetrieveCartItemsFragment
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.ScanAlertManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.belritra.BarcodeTracker
import mobile.selrinex.com.meijergo.service.AuditLoggingService
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.SendTripToPOSResponse
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository
import mobile.selrinex.com.meijergo.utils.isDigitsOnly
import timber.log.Timber
import java.util.Date
import java.util.HashMap

/**
 * recreateCart and delegate come from the assisted factory at creation time, and the rest is
 * injected; a true recreateCart makes the next resume start cart retrieval.
 */
class CheckoutViewModel @AssistedInject constructor(
    private val shoppingTripRepository: SelfScanShoppingTripRepository,
    private val scanAlertManager: ScanAlertManager,
    private val tripManager: TripManager,
    private val auditLoggingService: AuditLoggingService,
    private var platform: Platform,
    @Assisted private var recreateCart: Boolean,
    @Assisted private val delegate: CheckoutDelegate
) : ViewModel(), LifecycleObserver, BarcodeTracker.BarcodeTrackerListener, RetrieveCartItemsFragment.NonIncludedCartItemsFragmentListener {

    /**
     * Null until the first onViewResumed, so earlier adds are skipped by the safe call; once
     * disposed on stop, RxJava's CompositeDisposable disposes anything added before the next
     * resume at once.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Each field holds a string id, a drawable id or a View visibility constant for data binding.
     * Apart from recreateOrderMsg and the two progress flags, updateTransferStatusUi is their only
     * writer.
     */
    private val transferStatusActionButtonMsg = ObservableInt(R.string.meijergolib_start_new_trip)
    private val orderTransferStatusVisibility = ObservableInt(View.GONE)
    private val cameraPermissionViewVisibility = ObservableInt(View.GONE)
    private val transferStatusImageResource = ObservableInt(R.drawable.transfer_success)
    private val transferStatusMessage = ObservableInt(R.string.meijergolib_transfer_success_msg)
    private val recreateCartAvailable = ObservableInt(View.GONE)
    private val recreateOrderVisibility = ObservableInt(View.INVISIBLE)
    private val recreateOrderMsg = ObservableInt(R.string.meijergolib_creating_session)
    private val recreateOrderProgressVisibility = ObservableInt(View.GONE)
    private val checkoutProgressVisibility = ObservableInt(View.GONE)
    /**
     * Set to the scanned barcode data after a transfer attempt; logStartTripAudit later sends it
     * with a recreated trip.
     */
    private var previousTransferredLane: String = ""
    private var previousSessionID: String = ""

    /**
     * Rebuilt on every resume with the current user id; while null, trackPage calls are skipped.
     */
    private var analyticsManager: AnalyticsManager? = null

    private var orderState: ORDER_STATE = ORDER_STATE.DEFAULT
    /**
     * Makes the permission request happen at most once per view model, so later resumes without
     * permission just leave the camera overlay as it is.
     */
    private var requestedCameraPermission = false
    private var onRecoveryCartTapped = false

    fun getCameraPermissionViewVisibility(): ObservableInt = this.cameraPermissionViewVisibility

    fun getCheckoutProgressVisibility(): ObservableInt = this.checkoutProgressVisibility

    fun getOrderTransferStatusVisibility(): ObservableInt = this.orderTransferStatusVisibility

    fun getPreviousSessionID(): String = this.previousSessionID

    fun getPreviousTransferredLane(): String = this.previousTransferredLane

    fun getRecreateCartAvailable(): ObservableInt = this.recreateCartAvailable

    fun getRecreateOrderMsg(): ObservableInt = this.recreateOrderMsg

    fun getRecreateOrderProgressVisibility(): ObservableInt = this.recreateOrderProgressVisibility

    fun getRecreateOrderVisibility(): ObservableInt = this.recreateOrderVisibility

    fun getTransferStatusActionButtonMsg(): ObservableInt = this.transferStatusActionButtonMsg

    fun getTransferStatusImageResource(): ObservableInt = this.transferStatusImageResource

    fun getTransferStatusMessage(): ObservableInt = this.transferStatusMessage

    /**
     * Detections count only in SCAN_QR_CODE, so codes seen during a transfer, a result screen or a
     * rebuild are dropped. Switching to QR_CODE_SCANNED before the request also stops repeated
     * detections of the same code from sending the trip twice. Unknown symbologies are ignored
     * silently; any other code plays the alert before its data is checked.
     */
    override fun onBarcodeDetected(barcode: ShopAndScanBarcode?) {
        if (orderState != ORDER_STATE.SCAN_QR_CODE) {
            return
        }
        barcode?.let {
            if (it.symbology != ShopAndScanBarcode.Symbology.UNKNOWN) {
                scanAlertManager.scanAlert(false, true)
                if (it.data.isDigitsOnly()) {
                    this.checkoutProgressVisibility.set(View.VISIBLE)
                    this.orderState = ORDER_STATE.QR_CODE_SCANNED
                    // Read before the request because a successful transfer clears the trip info.
                    this.previousSessionID = tripManager.tripID.toString()
                    // Runs on io and answers on the main thread; doOnTerminate hides the spinner
                    // on success and on error alike. Each callback gets the barcode, whose data
                    // becomes the lane id.
                    val sendTripDisposable = this.shoppingTripRepository.sendTripToPOS(it.data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(this::hideCheckoutProgress)
                        .subscribe(
                            { sendTripToPOSResponse -> this.onTripSentToPos(it, sendTripToPOSResponse) }
                        ) { throwable -> this.onTripSendFailure(it, throwable) }
                    disposables?.add(sendTripDisposable)
                } else {
                    // Stays in this state, which ignores further scans, until
                    // onInvalidQRCodeAcknowledged returns to scanning.
                    this.orderState = ORDER_STATE.INVALID_QR_CODE_SCANNED
                    delegate.invalidQRCodeScanned(R.string.meijergolib_invalid_qr_code_alert_msg)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewDetached() {
        // Cleared so a later resume does not start cart retrieval again. After dispose, a transfer
        // or cart fetch in flight gets no callback, so orderState keeps the value it had.
        recreateCart = false
        scanAlertManager.stop()
        disposables?.dispose()
    }

    fun onCameraPermissionDenied() {
        cameraPermissionViewVisibility.set(View.VISIBLE)
    }

    fun onCameraPermissionGranted() {
        cameraPermissionViewVisibility.set(View.GONE)
        delegate.onShowScanner()
        // Scanning resumes only when no transfer result or rebuild is on screen; otherwise the
        // scanner is shown and then paused so the overlay stays in front. checkCameraPermission
        // calls this on every resume.
        if (orderState != ORDER_STATE.ORDER_TRANSFER_FAILURE && orderState != ORDER_STATE.ORDER_TRANSFER_SUCCESS && orderState != ORDER_STATE.RECREATING_ORDER) {
            this.orderState = ORDER_STATE.SCAN_QR_CODE
        } else {
            delegate.onPauseScanner(true)
        }
    }

    fun onEnableCameraPermissionTapped() {
        delegate.onManuallyEnableCameraPermission()
    }

    /**
     * Goes back to the success screen, which offers the rebuild again or a new trip.
     */
    fun onErrorRecreatingCartTapped() {
        this.orderState = ORDER_STATE.ORDER_TRANSFER_SUCCESS
        updateTransferStatusUi()
    }

    fun onInvalidQRCodeAcknowledged() {
        this.orderState = ORDER_STATE.SCAN_QR_CODE
        updateTransferStatusUi()
    }

    fun onRetrieveCartTapped() {
        // Blocks double taps and a second start through the resume path while a rebuild is
        // running.
        if (this.orderState == ORDER_STATE.RECREATING_ORDER) {
            return
        }
        this.orderState = ORDER_STATE.RECREATING_ORDER
        updateTransferStatusUi()
        // The error path logs and tells the delegate but does not change orderState, so it stays
        // at RECREATING_ORDER.
        val cartItemsDisposable = this.shoppingTripRepository.getShopAndScanCartItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> recreateCartFromItems(response) }
            ) { throwable ->
                Timber.e(throwable, "Error in fetching shop and scan cart items " + throwable.message)
                this.delegate.onUnableToBackupCartInfo(R.string.meijergolib_unable_to_backup_cart_msg)
            }
        disposables?.add(cartItemsDisposable)
    }

    /**
     * Called when the retrieve-cart screen is acknowledged; returns to scanning and passes false
     * to onPauseScanner.
     */
    override fun onRetrievedCartAcknowledged() {
        resetToScanQrCode(false)
    }

    /**
     * On success the button ends the trip; in any other state, such as failure where it reads "try
     * again", it goes back to scanning.
     */
    fun onTransferOrderActionButtonTapped() {
        if (orderState == ORDER_STATE.ORDER_TRANSFER_SUCCESS) {
            endTrip()
        } else {
            resetToScanQrCode(false)
        }
    }

    /**
     * checkCameraPermission first updates the UI from orderState. The new CompositeDisposable must
     * exist before onRetrieveCartTapped, or its subscription would not be tracked.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        checkCameraPermission()
        analyticsManager = AnalyticsManager(tripManager.userID)
        disposables = CompositeDisposable()
        scanAlertManager.start(delegate.provideMediaPlayer())
        if (recreateCart) {
            onRetrieveCartTapped()
        }
    }

    /**
     * Returns false, letting the host handle back, only while scanning. From DEFAULT, for example
     * when camera permission is not granted, the first back moves to SCAN_QR_CODE and returns
     * true, and only a second back returns false.
     */
    fun onBackPressed(): Boolean {
        when (this.orderState) {
            ORDER_STATE.SCAN_QR_CODE -> {
                return false
            }
            ORDER_STATE.ORDER_TRANSFER_SUCCESS -> {
                endTrip()
            }
            else -> {
                resetToScanQrCode(false)
            }
        }
        return true
    }

    /**
     * Overwrites the value that logStartTripAudit sends as the previous session.
     */
    fun setPreviousSessionID(previousSessionID: String) {
        this.previousSessionID = previousSessionID
    }

    fun setPreviousTransferredLane(previousTransferredLane: String) {
        this.previousTransferredLane = previousTransferredLane
    }

    /**
     * Queues one item record against the current trip id and store; shouldFlush is passed through
     * so the caller decides when the queue is sent.
     */
    private fun addItemQuantityAudit(barcode: String, itemDescription: String, itemCount: Int, slotCount: Int, price: Double, shouldFlush: Boolean) {
        this.auditLoggingService.addThenFlush(
            AuditLoggingService.AuditCall(
                tripManager.sessionEnv,
                ItemQuantityDetailsRequest(
                    tripManager.tripID.toString(),
                    tripManager.storeNumber,
                    barcode,
                    itemDescription,
                    itemCount,
                    slotCount,
                    price
                )
            ),
            shouldFlush
        )
    }

    /**
     * Store 123 and lane "45" give {storeID="123", laneID="45"}.
     */
    private fun buildAnalyticsParams(laneId: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["storeID"] = tripManager.storeNumber.toString()
        hashMap["laneID"] = laneId
        return hashMap
    }

    /**
     * The UI is refreshed first so a restored orderState shows its overlay. When permission is
     * already on, the delegate is never asked.
     */
    private fun checkCameraPermission() {
        updateTransferStatusUi()
        if (delegate.isCameraPermissionEnabled) {
            onCameraPermissionGranted()
            return
        }
        if (!requestedCameraPermission) {
            requestedCameraPermission = true
            delegate.onRequestCameraPermission()
        }
    }

    /**
     * Trip info is cleared before the host is told to finish.
     */
    private fun endTrip() {
        tripManager.clearTripInfo()
        delegate.onFinishTrip()
    }

    /**
     * Trip info is kept here, unlike on success, so "try again" scans send the same trip.
     */
    private fun handleOrderTransferFailure(throwable: Throwable, previousTransferredLane: String) {
        delegate.onPauseScanner(true)
        this.orderState = ORDER_STATE.ORDER_TRANSFER_FAILURE
        updateTransferStatusUi()
        sendTransferToSscoAudit(false, previousTransferredLane)
        analyticsManager?.trackPage("shop and scan transfer failure", buildAnalyticsParams(previousTransferredLane))
        this.previousTransferredLane = previousTransferredLane
    }

    /**
     * The audit runs before clearTripInfo because sendTransferToSscoAudit reads tripManager.tripID
     * at call time. The transfer time is then stored, the trip cleared and the success counter
     * advanced.
     */
    private fun handleOrderTransferSuccess(sendTripToPOSResponse: SendTripToPOSResponse, previousTransferredLane: String) {
        delegate.onPauseScanner(true)
        this.orderState = ORDER_STATE.ORDER_TRANSFER_SUCCESS
        updateTransferStatusUi()
        sendTransferToSscoAudit(true, previousTransferredLane)
        analyticsManager?.trackPage("shop and scan transfer success", buildAnalyticsParams(previousTransferredLane))
        this.previousTransferredLane = previousTransferredLane
        tripManager.transferOrderTime = Date().time
        tripManager.clearTripInfo()
        showSurveyIfDue()
    }

    private fun hideCheckoutProgress() {
        this.checkoutProgressVisibility.set(View.GONE)
    }

    /**
     * The start-trip record is queued without a flush, and each item is queued after it. Only the
     * last item flushes, so the batch is sent together: three items give flush flags false, false,
     * true. Slot count is always -1, and the price is the total price when isTotalUnitPrice is
     * set, otherwise the unit price.
     */
    private fun logStartTripAudit(shopAndScanCartItems: List<ShopAndScanCartItem>) {
        val startTripAuditLoggingRequest = StartTripAuditLoggingRequest(
            tripManager.tripID.toString(),
            tripManager.userID,
            tripManager.storeNumber,
            platform,
            tripManager.mPerksBarcode,
            this.previousTransferredLane,
            this.previousSessionID
        )
        auditLoggingService.addThenFlush(AuditLoggingService.AuditCall(tripManager.sessionEnv, startTripAuditLoggingRequest), false)
        var index = 0
        // Same as index < size; an empty list runs no iteration, which leaves the start record
        // unflushed, but recreateCartFromItems never passes an empty list.
        while (index <= shopAndScanCartItems.size - 1) {
            val shopAndScanCartItem = shopAndScanCartItems[index]
            addItemQuantityAudit(
                shopAndScanCartItem.barcode.data, shopAndScanCartItem.title, shopAndScanCartItem.quantity, -1, if (shopAndScanCartItem.isTotalUnitPrice) {
                    shopAndScanCartItem.totalUnitPricing.totalPriceInDollars
                } else {
                    shopAndScanCartItem.unitPricing.unitPriceInDollars
                },
                index == shopAndScanCartItems.size - 1
            )
            index++
        }
    }

    /**
     * A null throwable is ignored; otherwise the barcode data becomes the failed lane id.
     */
    private fun onTripSendFailure(shopAndScanBarcode: ShopAndScanBarcode, throwable: Throwable?) {
        throwable?.let { handleOrderTransferFailure(it, shopAndScanBarcode.data) }
    }

    /**
     * A null response is ignored; otherwise the barcode data becomes the lane id.
     */
    private fun onTripSentToPos(shopAndScanBarcode: ShopAndScanBarcode, sendTripToPOSResponse: SendTripToPOSResponse?) {
        sendTripToPOSResponse?.let { handleOrderTransferSuccess(it, shopAndScanBarcode.data) }
    }

    /**
     * An empty list gets the same message as a failed fetch, and no request is made. subscribeOn
     * after observeOn still subscribes upstream on io, and results still arrive on the main
     * thread.
     */
    private fun recreateCartFromItems(shopAndScanCartItemsList: List<ShopAndScanCartItem>) {
        if (shopAndScanCartItemsList.isEmpty()) {
            this.delegate.onUnableToBackupCartInfo(R.string.meijergolib_unable_to_backup_cart_msg)
            return
        }
        recreateOrderMsg.set(R.string.meijergolib_adding_items)
        val recreateCartDisposable = this.shoppingTripRepository.recreateCart(this.tripManager.sessionEnv, this.tripManager.storeNumber, this.tripManager.mPerksBarcode, shopAndScanCartItemsList).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { addMultipleItemsToCartResponse ->
                    this.onRecoveryCartTapped = true
                    // The audit reads tripManager's trip id and user at this point, together with
                    // the stored previous lane and session.
                    this.logStartTripAudit(shopAndScanCartItemsList)
                    this.delegate.onCartRecreated() },
                { throwable ->
                    // The cart could not be rebuilt, so the half-created trip is cancelled
                    val cancelTripDisposable = this.shoppingTripRepository.cancelShoppingTrip()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _, _ -> }
                    disposables?.add(cancelTripDisposable)
                    // Cleared right away rather than after the cancel finishes.
                    tripManager.tripID = null
                    this.delegate.onErrorRecreatingCart(R.string.meijergolib_error_recreating_cart_msg)
                } )
        disposables?.add(recreateCartDisposable)
    }

    /**
     * Hides every result overlay and forwards the flag to onPauseScanner; every call in this class
     * passes false.
     */
    private fun resetToScanQrCode(shounOpenCamera: Boolean) {
        orderState = ORDER_STATE.SCAN_QR_CODE
        updateTransferStatusUi()
        delegate.onPauseScanner(shounOpenCamera)
    }

    /**
     * Records whether the transfer succeeded, with the lane and the trip id read at call time.
     */
    private fun sendTransferToSscoAudit(status: Boolean, laneId: String) {
        val transferToSSCORequest = TransferToSSCORequest(this.tripManager.tripID.toString(), tripManager.storeNumber, status, laneId)
        this.auditLoggingService.addThenFlush(AuditLoggingService.AuditCall(tripManager.sessionEnv, transferToSSCORequest))
    }

    /**
     * The counter lives on tripManager; every third success shows the survey, so a count of 5
     * becomes 6, and 6 % 3 == 0 shows it.
     */
    private fun showSurveyIfDue() {
        tripManager.checkoutSuccessCount = tripManager.checkoutSuccessCount + 1
        if (tripManager.checkoutSuccessCount % 3 == 0) {
            delegate.onShowCustomerSurveyDialog()
        }
    }

    /**
     * The four non-result states hide every overlay. Success and failure both show the status view
     * and the rebuild option, but failure keeps recreateOrderVisibility invisible and uses the
     * "try again" text and image. RECREATING_ORDER only shows progress and resets the message, so
     * every other field keeps what the last result screen set.
     */
    private fun updateTransferStatusUi() {
        when (this.orderState) {
            ORDER_STATE.DEFAULT,
            ORDER_STATE.INVALID_QR_CODE_SCANNED,
            ORDER_STATE.QR_CODE_SCANNED,
            ORDER_STATE.SCAN_QR_CODE -> {
                orderTransferStatusVisibility.set(View.GONE)
                recreateOrderProgressVisibility.set(View.GONE)
                recreateOrderVisibility.set(View.INVISIBLE)
                recreateCartAvailable.set(View.GONE)
            }
            ORDER_STATE.ORDER_TRANSFER_SUCCESS -> {
                recreateOrderVisibility.set(View.VISIBLE)
                recreateOrderProgressVisibility.set(View.GONE)
                orderTransferStatusVisibility.set(View.VISIBLE)
                recreateCartAvailable.set(View.VISIBLE)
                transferStatusActionButtonMsg.set(R.string.meijergolib_start_new_trip)
                transferStatusImageResource.set(R.drawable.transfer_success)
                transferStatusMessage.set(R.string.meijergolib_transfer_success_msg)
            }
            ORDER_STATE.ORDER_TRANSFER_FAILURE -> {
                recreateOrderVisibility.set(View.INVISIBLE)
                recreateOrderProgressVisibility.set(View.GONE)
                orderTransferStatusVisibility.set(View.VISIBLE)
                recreateCartAvailable.set(View.VISIBLE)
                transferStatusActionButtonMsg.set(R.string.meijergolib_try_again)
                transferStatusImageResource.set(R.drawable.transfer_failed)
                transferStatusMessage.set(R.string.meijergolib_transfer_failed_msg)
            }
            ORDER_STATE.RECREATING_ORDER -> {
                recreateOrderProgressVisibility.set(View.VISIBLE)
                recreateOrderMsg.set(R.string.meijergolib_creating_session)
            }
        }
    }

    /**
     * Host callbacks; each messageRes is a string resource id.
     */
    interface CheckoutDelegate {
        val isCameraPermissionEnabled: Boolean

        fun onCartRecreated()
        fun onErrorRecreatingCart(messageRes: Int)
        fun onFinishTrip()
        fun invalidQRCodeScanned(@StringRes messageRes: Int)
        fun onManuallyEnableCameraPermission()
        /**
         * Gets true after a transfer result or when the scanner opens over a result screen, and
         * false when scanning is reset.
         */
        fun onPauseScanner(pauseScanner: Boolean)
        fun onRequestCameraPermission()
        fun onShowCustomerSurveyDialog()
        fun onShowScanner()
        fun onUnableToBackupCartInfo(messageRes: Int)
        /**
         * Called on every resume to start the scan alert manager.
         */
        fun provideMediaPlayer() : MediaPlayer
    }

    /**
     * Supplies recreateCart and delegate at runtime; the injector provides the other constructor
     * values.
     */
    @AssistedInject.Factory
    interface CheckoutViewModelFactory {
        fun create(recreateCart: Boolean, delegate: CheckoutDelegate): CheckoutViewModel
    }

    /**
     * DEFAULT holds until camera permission is granted. SCAN_QR_CODE is the only state that
     * accepts barcodes, and QR_CODE_SCANNED lasts while a transfer request runs.
     */
    private enum class ORDER_STATE {
        SCAN_QR_CODE,
        INVALID_QR_CODE_SCANNED,
        QR_CODE_SCANNED,
        ORDER_TRANSFER_SUCCESS,
        ORDER_TRANSFER_FAILURE,
        RECREATING_ORDER,
        DEFAULT
    }
}
