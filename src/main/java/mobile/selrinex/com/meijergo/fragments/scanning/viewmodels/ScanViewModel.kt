/*
 * Drives a barcode-scanning screen. It decides when the camera scanner may run, turns each
 * detected barcode into an add-to-cart, QR checkout or PLU-entry action, and exposes ObservableInt
 * visibility fields for data binding. Control comes in through lifecycle hooks, UI taps and
 * barcode callbacks, and goes back out through ScanViewModelDelegate, so the host owns all views,
 * dialogs and navigation. Whether scanning is allowed depends on the dialog, prompt,
 * persistent-scan, cart-collapsed and permission conditions, which canScanNow combines before
 * every enable. onViewResumed must run before scanning, because it builds the analytics manager,
 * starts alerts, opens the throttle and subscribes to camera changes; onViewDetached tears these
 * down.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import android.media.MediaPlayer
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.belritra.datacapture.core.source.CameraPosition
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.ScanAlertManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.belritra.BarcodeTracker
import mobile.selrinex.com.meijergo.service.datamodels.QRCodeResponse
import mobile.selrinex.com.meijergo.service.repositories.BaseShoppingTripRepository
import mobile.selrinex.com.meijergo.utils.convertPluCodeToUPCA
import mobile.selrinex.com.meijergo.utils.convertUPCEToUPCA
import mobile.selrinex.com.meijergo.utils.Throttle
import mobile.selrinex.com.meijergo.views.ToggleEventListener
import timber.log.Timber

/**
 * The delegate and the two shown-flags come from the assisted factory, so a recreated screen can
 * start with a dialog or prompt already marked as open, which keeps scanning blocked until it is
 * dismissed.
 */
class ScanViewModel @AssistedInject constructor(
    shoppingTripRepositoryProvider: ShoppingTripRepositoryProvider,
    private val scanAlertManager: ScanAlertManager,
    private val tripManager: TripManager,
    private val throttle: Throttle,
    @Assisted private val delegate: ScanViewModelDelegate,
    @Assisted dialogShown: Boolean,
    @Assisted promptShown: Boolean
) : ViewModel(), ToggleEventListener, BarcodeTracker.BarcodeTrackerListener, LifecycleObserver {

    @AssistedInject.Factory
    interface ScanViewModelFactory {
        fun create(
            delegate: ScanViewModelDelegate,
            dialogShown: Boolean,
            promptShown: Boolean
        ): ScanViewModel
    }

    /**
     * Everything the view model cannot do itself goes through this callback set: adding items,
     * navigating, requesting permission, switching camera and reporting cart state.
     */
    interface ScanViewModelDelegate : ScanCartViewModelBaseDelegate {
        fun provideMediaPlayer(): MediaPlayer
        fun onAddItemToCart(barcode: ShopAndScanBarcode, quantity: Int)
        fun onFinish()
        fun onPromptCancelTrip(msgId: Int)
        fun onNavToItemCode(pluCode: String)
        fun onEnableScanner()
        fun onCartViewDetached()
        fun onCartViewResumed()
        fun isCameraPermissionEnabled(): Boolean
        fun shouldShowPermissionRationale(): Boolean
        fun onRequestCameraPermission()
        fun onEnableCameraPermissionManually()
        fun onCartScanCartFlowUIVisibility(visibility: Int)
        fun onUpdateCameraPref(cameraPosition: CameraPosition)
        fun onCartHasItems(): Boolean
        fun onCartCollapsed(): Boolean
        fun onCollapseCart()
        fun showCartPreview()
        fun hideCartPreview()
        fun onShowCheckoutMessageDialog(userId: String)
        fun onShowBarcodeDetectionError(errorMessageTitle: Int, errorMessageBody: Int)
        fun onShowCartItemLimitDialog(@StringRes errorMessage: Int)
        fun onKeyInItemCode()
    }

    /**
     * The repository is fetched once at construction and is used only to cancel the trip.
     */
    private val shoppingTripRepository = shoppingTripRepositoryProvider.getShoppingTripRepository()

    /**
     * Camera switches are pushed here rather than applied directly. onViewResumed throttles them
     * to one every 2 seconds, and as a BehaviorSubject it replays the last requested position to
     * each new subscription.
     */
    private val cameraPositionSubject = BehaviorSubject.create<CameraPosition>()

    /**
     * Passed to throttle.close after each accepted scan, so the same barcode held in view is not
     * added again within 3000 ms.
     */
    private val MIN_TIME_BEWTEEN_SCANS_MILLISECONDS = 3000

    // Observable subscriptions
    private var disposables = CompositeDisposable()

    // App level variables
    private var persistentScanEnabled: Boolean = true
    /**
     * Set from the last parsed QR payload and read by navigateToPluCodeEntry.
     */
    private var pluCode: String = ""
    /**
     * Stops the system permission request from being repeated on later resumes during this view
     * model's lifetime.
     */
    private var permissionRequested: Boolean = false
    /**
     * Starts rear-facing and is updated only in applyCameraPref, after the throttled stream
     * delivers a change.
     */
    private var currentCameraPref: CameraPosition = CameraPosition.WORLD_FACING
    private var onDialogShown: Boolean = dialogShown
    private var onPromptShown: Boolean = promptShown

    // UI Fields
    val permissionRequiredMsgVisibility = ObservableInt(View.GONE)
    val scanFlowUIVisibility = ObservableInt(View.VISIBLE)
    val scanForegroundVisibility = ObservableInt(View.GONE)
    val scanLookupProgressVisibility = ObservableInt(View.GONE)
    val enableScannerButtonVisibility = ObservableInt(View.GONE)
    val persistentScanToggleVisibility = ObservableInt(View.GONE)
    val numberOfItemsInCartVisibility = ObservableInt(View.GONE)
    /**
     * Starts at DEFAULT_TOTAL_QTY until updateTotalCartQuantity reports the real total.
     */
    val numberOfItemsInCart = ObservableField<FormattedString>(FormattedString.format(R.string.meijergolib_items_in_cart, DEFAULT_TOTAL_QTY))

    // Keeps track of the previously scanned barcode
    private var previousScannedBarcode: ShopAndScanBarcode? = null

    /**
     * Stays null until the first resume, so the ?. calls below track nothing before then.
     */
    private var analyticsManager: AnalyticsManager? = null

    val isPersistentScanEnabled: Boolean
        get() = persistentScanEnabled

    val isSoundAlertEnabled: Boolean
        get() = tripManager.scanSoundEnabled

    // Determines if the app is set up to be actively scanning for barcodes.
    private fun canScanNow(): Boolean {
        // Scanning needs all five conditions at once. For example, with the cart collapsed and
        // permission granted, an open prompt alone keeps the scanner off.
        return persistentScanEnabled &&
                !onDialogShown &&
                !onPromptShown &&
                delegate.onCartCollapsed() &&
                delegate.isCameraPermissionEnabled()
    }

    private fun handleQrCode(barcode: ShopAndScanBarcode) {
        // A checkout QR code opens the checkout dialog only if the cart has items. It also sets
        // onDialogShown, so enableScannerIfAllowed stays blocked until the dialog is dismissed or
        // checkout is tapped.
        if (barcode.matchesQRCodesForCheckout()) {
            if (delegate.onCartHasItems()) {
                onDialogShown = true
                delegate.onDisableScanner()
                delegate.onShowCheckoutMessageDialog(tripManager.userID)
            } else Timber.d("Cart is Empty!!")

        } else {
            try {
                // Any other QR code must be JSON for QRCodeResponse. A malformed payload throws
                // JsonSyntaxException, which reopens the throttle so the next detection is not
                // held back.
                val qrCodeObject = Gson().fromJson(barcode.data, QRCodeResponse::class.java)
                pluCode = qrCodeObject.pluCode
                // Only PLU codes of 3 to 5 characters are accepted. For example, "12" or "123456"
                // reopens the throttle and adds nothing.
                if (pluCode.length < 3 || pluCode.length > 5) {
                    throttle.open()
                } else {
                    if (qrCodeObject.isQuantityRequired) {
                        navigateToPluCodeEntry()
                    } else {
                        // With no quantity needed, the PLU is converted to UPC-A and added once,
                        // just like a scanned UPC-A.
                        delegate.onAddItemToCart(ShopAndScanBarcode(pluCode.convertPluCodeToUPCA(), ShopAndScanBarcode.Symbology.UPCA), 1)
                    }
                    val attributes = HashMap<String, String>()
                    attributes["product"] = pluCode
                    analyticsManager?.trackAction("event: shop and scan produce bakery entry QR code", attributes)
                }
            } catch (e: JsonSyntaxException) {
                throttle.open()
                Timber.e(e)
            }
        }
    }

    private fun enableScannerIfAllowed() {
        if(canScanNow()) {
            delegate.onEnableScanner()
        }
    }

    private fun navigateToPluCodeEntry() {
        Timber.d("PluCode scanned = $pluCode")
        delegate.onNavToItemCode(pluCode)
        scanAlertManager.scanAlert(isSoundAlertEnabled, true)
    }

    private fun checkCartItemLimit(totalCartQuantity: Int) {
        // The flag lives on tripManager, so the dialog appears only once per trip. With a limit of
        // 325, a total of 325 or more shows it and 324 does not.
        if (!tripManager.cartLimitDialogShown && totalCartQuantity >= CART_ITEM_LIMIT) {
            tripManager.cartLimitDialogShown = true
            delegate.onShowCartItemLimitDialog(R.string.meijergolib_cart_item_limit_reached_msg)
        }
    }

    /**
     * Clearing the flag is not enough on its own; the scanner is restarted only if every other
     * condition in canScanNow also holds.
     */
    fun onDialogDismissed() {
        onDialogShown = false
        enableScannerIfAllowed()
    }

    /**
     * Unlike onDialogDismissed, this only sets the flag and never re-enables the scanner.
     */
    fun updateSpecialItemStatus(status: Boolean) {
        onDialogShown = status
    }

    fun updatePromptShownStatus(status: Boolean) {
        onPromptShown = status
    }

    fun onPromptDismissed() {
        onPromptShown = false
        enableScannerIfAllowed()
    }

    /**
     * With permission already granted, the UI is shown at once. Otherwise the request is made only
     * the first time; later calls do nothing until the host reports the result.
     */
    private fun requestCameraPermission() {
        if (delegate.isCameraPermissionEnabled()) {
            onCameraPermissionGranted()
        } else if (!permissionRequested) {
            permissionRequested = true
            delegate.onRequestCameraPermission()
        }
    }

    /**
     * Returns true to consume the back press, so leaving goes through the cancel-trip prompt
     * instead of plain navigation.
     */
    fun onBackPressed(): Boolean {
        onCancelTripRequested()
        return true
    }

    // ** Camera Permission Callback **

    internal fun onCameraPermissionDenied() {
        permissionRequiredMsgVisibility.set(View.VISIBLE)
        scanFlowUIVisibility.set(View.GONE)
        delegate.onCartScanCartFlowUIVisibility(View.GONE)
        scanForegroundVisibility.set(View.GONE)
    }

    internal fun onCameraPermissionGranted() {
        permissionRequiredMsgVisibility.set(View.GONE)
        scanFlowUIVisibility.set(View.VISIBLE)
        delegate.onCartScanCartFlowUIVisibility(View.VISIBLE)
        scanForegroundVisibility.set(View.VISIBLE)
        enableScannerIfAllowed()
        // The scan toggle replaces the item count only while the cart sheet is collapsed; when it
        // is expanded, onStateChanged manages these two fields.
        if (delegate.onCartCollapsed()) {
            persistentScanToggleVisibility.set(View.VISIBLE)
            numberOfItemsInCartVisibility.set(View.GONE)
        }
    }

    internal fun barcodeDetectionNotOperational() {
        delegate.onShowBarcodeDetectionError(R.string.meijergolib_barcode_dependency_title, R.string.meijergolib_barcode_scanner_error)
    }

    // ** Barcode Processing **

    override fun onBarcodeDetected(barcode: ShopAndScanBarcode?) {
        // Null and UNKNOWN-symbology results are ignored entirely.
        if (barcode != null && barcode.symbology != ShopAndScanBarcode.Symbology.UNKNOWN) {
            // A different barcode reopens the throttle so a new product scans at once, while the
            // same barcode is held back by the 3000 ms close below.
            if (barcode != previousScannedBarcode) {
                throttle.open()
            }
            // Also ignored while a lookup is showing progress, so only one result is handled at a
            // time.
            if (throttle.isOpen && !isScanLookupInProgress()) {
                throttle.close(MIN_TIME_BEWTEEN_SCANS_MILLISECONDS)
                var productId = ""
                previousScannedBarcode = barcode // record last scan barcode

                when (barcode.symbology) {
                    ShopAndScanBarcode.Symbology.UPCE -> {
                        // UPC-E data is expanded to UPC-A before it reaches the cart, so the cart
                        // only ever receives the longer form.
                        productId = barcode.data.convertUPCEToUPCA()
                        delegate.onAddItemToCart(ShopAndScanBarcode(productId, ShopAndScanBarcode.Symbology.UPCA), 1/*quantity*/)
                    }
                    ShopAndScanBarcode.Symbology.QR -> {
                        handleQrCode(barcode)
                    }
                    else -> {
                        productId = barcode.data
                        // Only 12-character data starting with "2" is tracked as produce or bakery
                        // entry; it is still added like any other barcode.
                        if (productId.startsWith("2") && productId.length == 12) {
                            val attributes = HashMap<String, String>()
                            attributes["product"] = productId
                            analyticsManager?.trackAction("event: shop and scan produce bakery entry barcode", attributes)
                        }
                        delegate.onAddItemToCart(ShopAndScanBarcode(productId, barcode.symbology), 1/*quantity*/)
                    }
                }
                // handleQrCode reopens the throttle on a rejected QR code, so this check skips the
                // alert when nothing was accepted.
                if (!throttle.isOpen) {
                    scanAlertManager.scanAlert(isSoundAlertEnabled, true)
                }
                // check camera position and switch back to rear if it's currently front-facing
                if (currentCameraPref == CameraPosition.USER_FACING) {
                    onChangeCameraPref()
                }
            }
        }
    }

    // Is the Add Item Card currently processing a barcode result?
    private fun isScanLookupInProgress(): Boolean {
        // The progress field's visibility doubles as the in-progress flag, set through
        // updateScanLookUpProgressVisibility and cleared on resume.
        return scanLookupProgressVisibility.get() == View.VISIBLE
    }

    // ** UI Actions **

    fun onEnableCameraPermissionTapped() {
        // If a rationale is due, the permission message replaces the scan UI and the request is
        // made again; otherwise the delegate handles enabling it manually.
        if (delegate.shouldShowPermissionRationale()) {
            permissionRequiredMsgVisibility.set(View.VISIBLE)
            scanFlowUIVisibility.set(View.GONE)
            delegate.onCartScanCartFlowUIVisibility(View.GONE)
            scanForegroundVisibility.set(View.GONE)
            delegate.onRequestCameraPermission()
        } else {
            delegate.onEnableCameraPermissionManually()
        }
    }

    fun onCancelTripRequested() {
        delegate.onPromptCancelTrip(R.string.meijergolib_confirm_session_end)
    }

    fun onCancelTripConfirmed() {
        // The request runs on the io scheduler and its result arrives on the main thread. It is
        // added to disposables, so onViewDetached cancels it if it is still running.
        val disposable = shoppingTripRepository.cancelShoppingTrip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCancelTripSucceeded(it)
            }, {
                onCancelTripFailed(it)
            })
        disposables.add(disposable)
    }

    /**
     * Success and failure end the same way: the screen finishes and the stored trip info is
     * cleared, whatever the server returned.
     */
    private fun onCancelTripSucceeded(result: Boolean?) {
        this.delegate.onFinish()
        tripManager.clearTripInfo()
    }

    private fun onCancelTripFailed(e: Throwable) {
        this.delegate.onFinish()
        tripManager.clearTripInfo()
    }

    fun onSoundOptionChanged(changedToState: Boolean) {
        tripManager.scanSoundEnabled = changedToState
    }

    // Change camera preferences
    fun onChangeCameraPref() {
        // toggle camera pref
        val cameraPref = if (currentCameraPref === CameraPosition.USER_FACING) CameraPosition.WORLD_FACING else CameraPosition.USER_FACING
        // switch camera
        cameraPositionSubject.onNext(cameraPref)
    }

    private fun applyCameraPref(cameraPosition: CameraPosition) {
        currentCameraPref = cameraPosition
        delegate.onUpdateCameraPref(cameraPosition)
    }

    /**
     * Expanding the cart stops scanning and shows the item count. Collapsing reopens the throttle
     * and restarts scanning only if allowed. Other sheet states change nothing.
     */
    fun onStateChanged(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                persistentScanToggleVisibility.set(View.GONE)
                numberOfItemsInCartVisibility.set(View.VISIBLE)
                delegate.onDisableScanner()
                analyticsManager?.trackAction("event: shop and scan open cart card")
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                throttle.open()
                persistentScanToggleVisibility.set(View.VISIBLE)
                numberOfItemsInCartVisibility.set(View.GONE)
                enableScannerIfAllowed()
            }
        }
    }

    fun onShowDialogCheckoutTapped() {
        // Clears the dialog flag but does not restart the scanner, because checkout takes over
        // from here.
        onDialogShown = false
        delegate.onStartCheckout()
    }

    /**
     * Enabling is tried before collapsing, so canScanNow still sees the old cart state here; the
     * STATE_COLLAPSED callback tries again afterwards.
     */
    fun onScanHeaderTapped() {
        enableScannerIfAllowed()
        delegate.onCollapseCart()
    }

    override fun onToggleEnable() {
        // Turning persistent scan on hides the manual enable button; onToggleDisable does the
        // reverse.
        persistentScanEnabled = true
        enableScannerIfAllowed()
        enableScannerButtonVisibility.set(View.GONE)
    }

    fun onEnableScannerTapped() {
        onToggleEnable()
    }

    override fun onToggleDisable() {
        persistentScanEnabled = false
        delegate.onDisableScanner(true)
        enableScannerButtonVisibility.set(View.VISIBLE)
    }

    // Updates total quantity in the UI and checks if the cart quantity limit has been reached
    fun updateTotalCartQuantity(totalCartQuantity: Int) {
        numberOfItemsInCart.set(FormattedString.format(R.string.meijergolib_items_in_cart, totalCartQuantity))
        checkCartItemLimit(totalCartQuantity)
    }

    fun onKeyInCodeTapped() {
        delegate.onKeyInItemCode()
    }

    fun trackCheckoutFromOverflow() {
        analyticsManager?.trackAction("event: shop and scan checkout overflow menu")
    }

    /**
     * Setting VISIBLE here blocks onBarcodeDetected until it is set back to another value.
     */
    fun updateScanLookUpProgressVisibility(visibility: Int) {
        scanLookupProgressVisibility.set(visibility)
    }

    // ** Lifecycle callbacks **

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onViewDetached() {
        // Cancels the camera subscription and any pending trip cancellation. A disposed
        // CompositeDisposable cannot take new items, which is why onViewResumed creates a fresh
        // one.
        scanAlertManager.stop()
        // cancel any async operations
        disposables.dispose()
        delegate.onCartViewDetached()
        persistentScanToggleVisibility.set(View.GONE)
        numberOfItemsInCartVisibility.set(View.VISIBLE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        // Clears any lookup progress left from before the pause, which would otherwise block every
        // scan.
        scanLookupProgressVisibility.set(View.GONE)
        disposables = CompositeDisposable()
        // Rebuilt on every resume with the current user ID from tripManager.
        analyticsManager = AnalyticsManager(tripManager.userID)
        delegate.onCartViewResumed()
        val mediaPlayer = delegate.provideMediaPlayer()
        scanAlertManager.start(mediaPlayer)
        throttle.open()
        // Runs after the throttle is open and alerts are started, so a scanner enabled here can
        // report scans at once.
        requestCameraPermission()

        // Because the subject replays its last value, a camera choice made before a pause is
        // applied again about 2 seconds after resume.
        cameraPositionSubject
            .throttleLast(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cameraPosition -> this.applyCameraPref(cameraPosition) }
            .disposeWith(disposables)
    }
}
