/*
 * Shared base for view models that either resume a shopping trip or start a new one.
 * checkForExistingTrip tests TripManager locally first and asks the server only when the saved
 * trip looks resumable, then reports through the abstract callbacks on the main thread.
 * TripManager is shared state: trip details are read from it, and the barcode and prompt flags are
 * written back.
 */
package mobile.selrinex.com.meijergo.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import java.util.Date
import java.util.concurrent.TimeUnit

import mobile.selrinex.com.meijergo.datamodels.ShopAndScanStartTripResponse
import mobile.selrinex.com.meijergo.extensions.isNotEmpty
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.AccountsService
import mobile.selrinex.com.meijergo.service.datamodels.MperksBarcodeResponse
import mobile.selrinex.com.meijergo.service.repositories.BaseShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository

abstract class StartTripBaseViewModel(
    private val selfScanShoppingTripRepository: SelfScanShoppingTripRepository,
    private val nextGenShoppingTripRepository: NextGenShoppingTripRepository,
    protected val tripManager: TripManager,
    protected val accountsService: AccountsService,
    private val couponRepository: CouponRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the subscription of the most recent existing-trip check so onViewDetached can cancel
     * it.
     */
    private var sessionCheckDisposable: Disposable? = null

    protected fun checkForExistingTrip(storeNumber: Int) {
        if (isResumableTrip(Date(), storeNumber, tripManager)) {
            sessionCheckDisposable = getShoppingTripRepository().hasExistingTrip(tripManager.mPerksBarcode, tripManager.sessionEnv, tripManager.tripID!!, storeNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleTripCheckResult, ::handleTripCheckError)
        } else {
            // Starting fresh also clears the cart-limit and quantity prompt flags, after
            // onStartNewTrip has run.
            onStartNewTrip()
            tripManager.cartLimitDialogShown = false
            tripManager.quantityReachedPrompt = false
        }
    }

    /**
     * Receives the repository's answer on the main thread; false takes the same new-trip path as a
     * trip that was not resumable.
     */
    private fun handleTripCheckResult(hasTrip: Boolean) {
        if (hasTrip) onExistingTripFound() else {
            onStartNewTrip()
            tripManager.cartLimitDialogShown = false
            tripManager.quantityReachedPrompt = false
        }
    }
    /**
     * The Throwable is not passed on; subclasses only learn that the check failed.
     */
    private fun handleTripCheckError(error: Throwable) {
        onCheckForExistingTripError()
    }

    abstract fun onExistingTripFound()

    abstract fun onStartNewTrip()

    /**
     * Called when checking whether we already have an existing trip fails.
     */
    abstract fun onCheckForExistingTripError()

    /**
     * Runs only when this object is registered as an observer of a lifecycle; once disposed,
     * neither result handler runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onViewDetached() {
        sessionCheckDisposable?.dispose()
    }

    /**
     * Returns the repository's response unchanged; nothing runs until the caller subscribes.
     */
    protected fun checkNextGenStore(storeNumber: Int): Single<Response<Void?>> {
        return nextGenShoppingTripRepository.checkStoreForNextGenUse(storeNumber)
            .map(::passThrough)
    }

    private fun passThrough(response: Response<Void?>): Response<Void?> {
        return response
    }

    /**
     * useNextGen is read on every call, so checks and trip starts use whichever repository the
     * flag selects at that moment.
     */
    protected fun getShoppingTripRepository(): BaseShoppingTripRepository {
        return if (tripManager.useNextGen) {
            nextGenShoppingTripRepository
        } else {
            selfScanShoppingTripRepository
        }
    }

    protected fun isTripExpired(now: Date, tripManager: TripManager): Boolean {
        val nowMillis: Long = now.time
        val startTimeMillis: Long = tripManager.tripStartTime
        val diffMillis: Long = nowMillis - startTimeMillis
        // Trips expire four hours after they were started
        val expiredMillis = TimeUnit.HOURS.toMillis(4L)
        // Expiry is inclusive: with tripStartTime 0, a now of 14,400,000 ms equals four hours and
        // counts as expired, while 14,399,999 ms does not.
        return diffMillis >= expiredMillis
    }

    /**
     * A trip is considered to be resumable if we have a trip ID and that trip ID is for the same store
     * we are currently in and that trip hasn't expired yet.
     */
    private fun isResumableTrip(date: Date, storeNumber: Int, manager: TripManager): Boolean {
        // All three must hold; a null tripID, another store number or an expired trip sends the
        // caller down the new-trip path.
        return manager.tripID.isNotEmpty() &&
                manager.storeNumber == storeNumber
                && !isTripExpired(
            date,
            manager
        )
    }

    /**
     * Each barcode emission starts a trip through startTripWithBarcode; work is subscribed on the
     * IO scheduler and results arrive on the main thread.
     */
    protected fun startTripFromBarcode(storeNumber: Int): Observable<ShopAndScanStartTripResponse> {
        return accountsService.mPerksBarcode(tripManager.sessionEnv)
            .flatMapSingle { response ->
                startTripWithBarcode(
                    storeNumber,
                    response
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun startTripWithBarcode(
        storeNumber: Int,
        response: MperksBarcodeResponse
    ): Single<ShopAndScanStartTripResponse> {
        // Coupons are cleared and the new barcode stored before the trip request, so later
        // existing-trip checks send this barcode.
        couponRepository.clearAllCoupons()
        tripManager.mPerksBarcode = response.barcode
        return getShoppingTripRepository().startShoppingTrip(tripManager.sessionEnv,
            storeNumber,
            response.barcode)
    }
}
