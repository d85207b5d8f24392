/*
 * Polls the pump repository for a receipt summary and exposes the result as view state. The state
 * starts with the selected pump text. The state is then rebuilt whenever fuelingUIEvent changes,
 * because the MediatorLiveData copies the latest event into it. A fetch retries every ten seconds
 * after each error until five minutes have passed since the fetch began. On success it records an
 * analytics action, then posts ShowReceipt with the built Receipt. On final failure it posts
 * ShowReceipt(null). Fetches are started and cancelled only through onAction, and any that are
 * still pending are disposed in onCleared.
 */
package mobile.selrinex.com.mfuel.fragments.fueling.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.i18n.FormattedString
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.receipt.models.Receipt
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsAction
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager
import mobile.selrinex.com.mfuel.managers.analytics.ContextDataKey
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository
import mobile.selrinex.com.mfuel.service.response.ReceiptSummary
import mobile.selrinex.com.mfuel.udf.UIEvent
import mobile.selrinex.com.mfuel.utils.TimeProvider
import timber.log.Timber

class FuelingViewModel constructor(
    private val pumpRepository: PumpRepository,
    private val tripManager: TripManager,
    private val timeProvider: TimeProvider,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val _viewState = MediatorLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Posted from the Rx callbacks with postValue, which may be called from a background thread,
     * such as after Flowable.timer's computation scheduler.
     */
    private val fuelingUIEvent = MutableLiveData<UIEvent<FuelingUIEvent>>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each value is truncated to whole seconds before subtracting, e.g. 1999 ms and 3001 ms give 3
     * - 1 = 2 seconds even though only 1002 ms passed.
     */
    private fun secondsBetween(ms1: Long, ms2: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(ms2) - TimeUnit.MILLISECONDS.toSeconds(ms1)
    }

    private fun refreshViewState() {
        // Uses ?.copy, so this relies on init having set an initial state; with a null value,
        // nothing would be emitted.
        _viewState.value = _viewState.value?.copy(fuelingUIEvent = fuelingUIEvent.value)
    }

    private fun onFuelingUIEvent(event: UIEvent<FuelingUIEvent>?) {
        refreshViewState()
    }

    init {
        _viewState.value = ViewState(pumpReadyText = FormattedString.format(R.string.mfuel_fueling_selected_pump, tripManager.pumpNumber))
        // The initial state must be set before this source is added, so refreshViewState has a
        // state to copy.
        _viewState.addSource(fuelingUIEvent) { onFuelingUIEvent(it) }
    }

    private fun fetchReceipt() {
        // Captured once per fetch, so every retry measures elapsed time from the first attempt,
        // not from the previous retry.
        val startTime = timeProvider.getCurrentTimeInMillis
        compositeDisposable.add(
            pumpRepository.getReceipt()
                // retry after a delay until the timeout has elapsed
                .retryWhen { error ->
                    error.flatMap { throwable ->
                        val elapsed = timeProvider.getCurrentTimeInMillis - startTime
                        // With a 300000 ms timeout and a 10000 ms delay, errors before five
                        // minutes wait ten seconds and resubscribe. The first error at or after
                        // five minutes is passed to the error handler below.
                        if (elapsed >= FETCH_RECEIPT_TIMEOUT_MILLIS) Flowable.error<Long>(throwable)
                        else Flowable.timer(FETCH_RECEIPT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                    }
                }
                .subscribe(
                    { response ->
                        val endTime = timeProvider.getCurrentTimeInMillis
                        // This is the whole polling time, retries included, in seconds; it is
                        // reported as the transaction completion time.
                        val timeElapsed = secondsBetween(startTime, endTime)
                        publishReceipt(response, timeElapsed)
                    },
                    { error ->
                        Timber.e(error)
                        // A null receipt tells the fragment to open the receipt screen without
                        // data instead of waiting any longer.
                        fuelingUIEvent.postValue(UIEvent.create(FuelingUIEvent.ShowReceipt(null)))
                    },
                ),
        )
    }

    private fun publishReceipt(
        response: ReceiptSummary,
        timeElapsed: Long,
    ) {
        // The analytics event is sent before the receipt is built, so it records amount, pump
        // number and completion time even if the receipt is never shown.
        val contextDataMap = ContextDataKey.createEnumMap()
        contextDataMap[ContextDataKey.TRANSACTION_AMOUNT_KEY] = response.amount.toString()
        contextDataMap[ContextDataKey.LOC_KEY] = tripManager.pumpNumber.toString()
        contextDataMap[ContextDataKey.TRANSACTION_COMPLETION_TIME_KEY] = timeElapsed.toString()
        analyticsManager.trackAction(AnalyticsAction.MFUEL_APP_USED, contextDataMap)

        // total is the amount charged: the prepaid amount minus the refund, e.g. 50.00 prepaid with
        // 12.00 refund charges 38.00.
        val receipt = Receipt(
            total = response.amount - response.refundAmount,
            fuelGrade = response.fuelGrade,
            volume = response.volume,
            price = response.unitPrice,
            refundAmount = response.refundAmount,
            prepaidAmount = response.amount,
        )
        fuelingUIEvent.postValue(UIEvent.create(FuelingUIEvent.ShowReceipt(receipt)))
    }

    fun onAction(fuelingAction: FuelingAction) {
        // FetchReceipt adds a new subscription without clearing earlier ones. CancelFetchReceipt
        // disposes all of them while leaving the container reusable for later fetches.
        if (fuelingAction is FuelingAction.FetchReceipt) fetchReceipt()
        else if (fuelingAction is FuelingAction.CancelFetchReceipt) compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any in-flight request or retry timer when the ViewModel is destroyed.
        compositeDisposable.clear()
    }

    /**
     * Immutable snapshot bound to the layout; changes are made only with copy in refreshViewState.
     */
    data class ViewState(
        val pumpReadyText: FormattedString? = null,
        @StringRes val hintText: Int = R.string.mfuel_begin_fueling_hint,
        val fuelingUIEvent: UIEvent<FuelingUIEvent>? = null,
    )

    companion object {
        private const val FETCH_RECEIPT_TIMEOUT_MILLIS = 300000L
        private const val FETCH_RECEIPT_DELAY_MILLIS = 10000L
    }
}
