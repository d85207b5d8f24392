/*
 * Loads the stores enabled for the session environment, groups them under state headers for the
 * list, and runs the trip flow when a store is tapped. Each ON_RESUME starts a lookup on an IO
 * thread, and its result reaches the listener on the main thread; onViewDetached disposes it.
 * Tapping a store records it and, outside production, asks whether the store uses next-gen
 * services, sets tripManager.useNextGen, then checks for an existing trip. The overrides for a
 * found trip, a new trip and a check error continue from there, resuming or starting a trip and
 * reporting success through onStartTrip.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import mobile.selrinex.com.meijergo.fragments.StartTripBaseViewModel
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.AccountsService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreService
import mobile.selrinex.com.meijergo.service.datamodels.State
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository
import timber.log.Timber

class AvailableStoresViewModel @AssistedInject constructor(
    accountsService: AccountsService,
    tripManager: TripManager,
    selfScanShoppingTripRepository: SelfScanShoppingTripRepository,
    nextGenShoppingTripRepository: NextGenShoppingTripRepository,
    couponRepository: CouponRepository,
    private val storeService: StoreService,
    @Assisted private val listener: AvailableStoresViewModelListener
) : StartTripBaseViewModel(
    selfScanShoppingTripRepository,
    nextGenShoppingTripRepository,
    tripManager,
    accountsService,
    couponRepository
), StoreViewModel.StoreSelectionListener {

    interface AvailableStoresViewModelListener {
        fun errorRetrievingStores(message: String)
        fun errorStartingTrip(message: String?)
        fun onNoStoresAvailable()
        fun onShowStores(stores: List<BaseStoreViewModel>)
        fun onStartTrip()
    }

    @AssistedInject.Factory
    interface AvailableStoresViewModelFactory {
        fun create(listener: AvailableStoresViewModelListener): AvailableStoresViewModel
    }

    /**
     * The same list instance is handed to onShowStores, so clearing it on a later lookup also
     * empties the list the adapter holds.
     */
    @VisibleForTesting var viewModels = ArrayList<BaseStoreViewModel>()

    /**
     * Recreated on every resume because a disposed CompositeDisposable disposes anything added to
     * it afterwards.
     */
    private var compositeDisposable = CompositeDisposable()
    private var storeSelected: StoreDetails? = null
    /**
     * Kept out of compositeDisposable so a pending selection check survives onViewDetached; it is
     * disposed only when replaced or in onCleared.
     */
    private var storeSelectedDisposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewResumed() {
        compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            storeService.selrinexGoEnabledStores(tripManager.sessionEnv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStoreLookupSuccess, this::onStoreRetrievalError)
        )
    }

    override fun onViewDetached() {
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        storeSelectedDisposable?.dispose()
        super.onCleared()
    }

    private fun onStoreLookupSuccess(stores: List<StoreDetails>) {

        // An empty result leaves viewModels untouched and sends no list.
        if (stores.isEmpty()) {
            listener.onNoStoresAvailable()
        } else {
            viewModels.clear()
            // Sorts by state sort order, then by short name: stores (order 2, Alpha), (order 1,
            // Zed) and (order 1, Beta) come out as Beta, Zed, Alpha.
            val modifiedStores = ArrayList<StoreDetails>().apply { addAll(stores.sortedWith(compareBy<StoreDetails> { it.state.sortOrder }.thenBy { it.storeShortName })) }

            // Outside production, move all stores whose short name contains LAB to the top of the list
            if (tripManager.sessionEnv != SessionEnvironment.PRODUCTION) {
                val labStores = ArrayList<StoreDetails>()
                modifiedStores.forEach {
                    // Locale.ROOT keeps the match the same on every device locale, so lab, Lab and
                    // LAB all count.
                    if (it.storeShortName.uppercase(Locale.ROOT).contains("LAB")) {
                        labStores.add(it)
                    }
                }
                modifiedStores.removeAll(labStores)
                // Lab stores keep their sorted order among themselves at the front.
                modifiedStores.addAll(0, labStores)
            }

            // A header is added whenever a store's state differs from the previous store's, so
            // states A, A, B give header A, store, store, header B, store.
            var lastState: State? = null

            modifiedStores.forEach { store ->

                if (lastState != store.state) {
                    StoreHeaderViewModel(store.state)
                    viewModels.add(StoreHeaderViewModel(store.state))
                }
                // Passing this as the selection listener routes row taps to storeSelected.
                viewModels.add(StoreViewModel(store, this))
                lastState = store.state
            }

            listener.onShowStores(viewModels)
        }
    }

    private fun onStoreRetrievalError(throwable: Throwable) {
        // The throwable is dropped and the user sees a fixed message.
        listener.errorRetrievingStores("Unable to retrieve stores at this time")
    }

    @SuppressLint("CheckResult")
    override fun storeSelected(storeDetails: StoreDetails) {

        // Recorded before the production check because onStartNewTrip reads it.
        storeSelected = storeDetails

        // Skip this if we are working against production..
        if (tripManager.sessionEnv == SessionEnvironment.PRODUCTION) {
            return
        }

        // doAfterTerminate checks for an existing trip after success or error, even when the next-gen
        // check reported an error.
        storeSelectedDisposable?.dispose()
        // Because any earlier check is disposed first, a quick second tap cancels it;
        // doAfterTerminate does not run on disposal, so only the latest store goes on to the
        // existing-trip check.
        storeSelectedDisposable = checkNextGenStore(storeDetails.storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { checkForExistingTrip(storeDetails.storeId) }
            .subscribe({ nextGenResponse ->
                if (nextGenResponse.isSuccessful) {
                    Timber.d("Use Next Gen services")
                    tripManager.useNextGen = true
                } else {
                    val errorCode = nextGenResponse.code()

                    // A 404 means the store has no next-gen service, so the self-scan path is
                    // used; any other error code reports its message and leaves useNextGen as it
                    // was, and the existing-trip check still follows.
                    if (errorCode == 404) {
                        Timber.d("Do not use Next Gen services use Self Scan SDK")
                        tripManager.useNextGen = false
                    } else {
                        val errorReason = nextGenResponse.message()
                        listener.errorStartingTrip(errorReason)
                    }
                }
            }, { error ->
                Timber.e(error, "Error")
                listener.errorStartingTrip(error.message)
            })
    }

    override fun onCheckForExistingTripError() {
        // Reported through the store-error callback, so the user sees the same kind of message as
        // a failed lookup.
        listener.errorRetrievingStores("Unable to check for an existing session")
    }

    override fun onExistingTripFound() {
        onResumeTrip()
    }

    override fun onStartNewTrip() {
        if (tripManager.sessionEnv == SessionEnvironment.PRODUCTION) {
            return
        }

        // Relies on storeSelected having been set when a store was tapped; on success the store
        // id, transaction id and current time are saved to tripManager before the listener
        // navigates.
        compositeDisposable.add(
            startTripFromBarcode(storeSelected!!.storeId)
                .subscribe({ tripStarted ->
                    tripManager.storeNumber = storeSelected!!.storeId
                    tripManager.tripID = tripStarted.transactionId
                    tripManager.setTripStartTime(Date())

                    listener.onStartTrip()
                }, { error ->
                    listener.errorStartingTrip(error.message)
                })
        )
    }

    private fun onResumeTrip() {
        if (tripManager.sessionEnv == SessionEnvironment.PRODUCTION) {
            return
        }

        // Resuming needs tripManager.tripID to be set; if the resume fails, the trip info is
        // cleared and a new trip is started for the selected store instead.
        compositeDisposable.add(
            getShoppingTripRepository().resumeShoppingTrip(
                tripManager.tripID!!,
                tripManager.sessionEnv,
                tripManager.storeNumber,
                tripManager.mPerksBarcode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener.onStartTrip()
                }, {
                    tripManager.clearTripInfo()
                    onStartNewTrip()
                })
        )
    }
}
