/*
 * Drives a pump-selection screen: it fetches the station's pumps, tracks which pump is chosen and
 * publishes one ViewState for the UI. Three LiveData sources (the pump list, one-off UI events and
 * the credit card decorator) feed a MediatorLiveData, and any change to any of them rebuilds the
 * whole state in updateViewState. FetchPumps moves the list to Loading and subscribes to the
 * repository; the callbacks post Success or Failure. Selecting a pump writes its number and IP
 * into TripManager and sets pumpIsSelected. That flag then blocks refetching until a back press
 * clears the selection.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator
import mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem
import mobile.selrinex.com.mfuel.fragments.warning.models.WarningType
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository
import mobile.selrinex.com.mfuel.service.response.PumpInfoResponse
import mobile.selrinex.com.mfuel.service.response.ResponseId
import mobile.selrinex.com.mfuel.udf.Resource
import mobile.selrinex.com.mfuel.udf.UIEvent
import timber.log.Timber

class PumpInfoViewModel constructor(
    private val pumpRepo: PumpRepository,
    private val tripManager: TripManager
) : ViewModel() {

    private val compositeDisposable: CompositeDisposable
    /**
     * A plain field rather than LiveData, so changing it alone does not re-emit; its value is read
     * on the next updateViewState, which the following pumps or pumpUIEvent change triggers.
     */
    private var pumpIsSelected = false

    private val _viewState = MediatorLiveData<ViewState>().apply { value = ViewState() }
    /**
     * Data class equality decides emission, so a rebuild that yields an equal ViewState reaches no
     * observer.
     */
    val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()

    private val pumps = MutableLiveData<Resource<List<PumpItem>>>()
    private val pumpUIEvent = MutableLiveData<UIEvent<PumpInfoUIEvent>>()
    private val creditCardDecorator = MutableLiveData<CreditCardDecorator?>()

    init {
        compositeDisposable = CompositeDisposable()

        _viewState.addSource(pumps) {
            updateViewState()
        }

        _viewState.addSource(pumpUIEvent) {
            updateViewState()
        }

        _viewState.addSource(creditCardDecorator) {
            updateViewState()
        }
    }

    private fun clearPumpSelection() {
        // Rebuilds every item as unselected, with a listener that routes back into onAction. With
        // no data yet, the list becomes an empty Success.
        val updatedPumps = pumps.value?.data?.map {
            PumpItem(
                it.pump,
                isSelected = false,
                actionListener = { pumpInfoAction ->
                    onAction(pumpInfoAction)
                }
            )
        }

        pumps.value = Resource.Success(updatedPumps ?: emptyList())
    }

    private fun updateViewState() {
        // The initial ViewState() keeps the value non-null, so this let always runs, and the copy
        // keeps it non-null.
        _viewState.value = _viewState.value?.let { state ->
            val pumps = pumps.value?.data ?: emptyList()

            val pumpUIEvent = pumpUIEvent.value
            val loadingProcessing = if (this.pumps.value is Resource.Loading) View.VISIBLE else View.GONE

            // Before the first FetchPumps the decorator source has no value, so the previous
            // state's decorator is kept.
            val currentDecorator = creditCardDecorator.value ?: state.creditCardDecorator
            val pumpInfoIsVisible = pumpIsSelected
            val hasPreferredCreditCard = hasPreferredCreditCard()
            val locationText = tripManager.storeShortName
            val paymentActionStringRes = getPaymentActionStringRes()

            // Failure shows the warning and hides pump info; Loading and Success do the reverse,
            // so a Loading list still shows its old items together with the spinner.
            val warningViewVisibility = if (this.pumps.value is Resource.Failure) View.VISIBLE else View.GONE
            val pumpInfoVisibility = if (this.pumps.value is Resource.Failure) View.GONE else View.VISIBLE

            state.copy(
                pumps = pumps,
                pumpUIEvent = pumpUIEvent,
                loadingVisibility = loadingProcessing,
                creditCardDecorator = currentDecorator,
                hintText = state.hintText,
                paymentActionStringRes = paymentActionStringRes,
                pumpInfoIsVisible = pumpInfoIsVisible,
                payAndConnectButtonEnabled = hasPreferredCreditCard,
                locationText = locationText,
                warningViewVisibility = warningViewVisibility,
                pumpInfoVisibility = pumpInfoVisibility
            )
        }
    }

    @StringRes
    private fun getPaymentActionStringRes(): Int {
        return if (hasPreferredCreditCard()) R.string.mfuel_edit
        else R.string.mfuel_add
    }

    private fun hasPreferredCreditCard(): Boolean {
        // A card with id 0 counts as no card, which disables the pay button and shows the add
        // label.
        return tripManager.preferredCreditCard != null && tripManager.preferredCreditCard!!.id != 0
    }

    private fun onPumpFetchError(throwable: Throwable) {
        Timber.e(throwable)
        // Failure keeps the last known pumps, so a failed refetch does not empty the list.
        pumps.postValue(Resource.Failure(pumps.value?.data ?: emptyList()))
        pumpUIEvent.postValue(UIEvent.create(PumpInfoUIEvent.OnPumpFetchError(WarningType.toWarningType(ResponseId.UNAVAILABLE))))
    }

    private fun onPumpFetchSuccess(data: PumpInfoResponse) {
        // The store IP is saved before the pumps are posted, and every fetched pump starts
        // unselected.
        tripManager.storeIP = data.storeIPAddress
        val updatedPumps = data.pumps.map {
            PumpItem(
                it,
                isSelected = false,
                actionListener = { pumpInfoAction ->
                    onAction(pumpInfoAction)
                }
            )
        }
        pumps.postValue(Resource.Success(updatedPumps))
    }

    fun onAction(action: PumpInfoAction) {
        when (action) {
            is PumpInfoAction.FetchPumps -> {
                // While a pump is selected a refetch is skipped, because the new list would arrive
                // unselected and wipe the choice.
                if (!pumpIsSelected) {
                    pumps.value = Resource.Loading(pumps.value?.data ?: emptyList())
                    compositeDisposable.add(
                        pumpRepo.getGasStationInformation()
                            .subscribe(
                                { data: PumpInfoResponse -> onPumpFetchSuccess(data) },
                                { throwable: Throwable -> onPumpFetchError(throwable) }
                            )
                    )
                }

                // Refreshed on every FetchPumps, even when the fetch itself is skipped.
                creditCardDecorator.value = CreditCardDecorator(tripManager.preferredCreditCard)
            }
            is PumpInfoAction.OnPumpSelected -> {
                val updatedPumps = arrayListOf<PumpItem>()

                // The bottom sheet is opened only on the first selection; picking another pump
                // afterwards just moves the highlight.
                if (!pumpIsSelected) {
                    pumpUIEvent.value = UIEvent.create(PumpInfoUIEvent.ToggleBottomSheetVisibility(true))
                }
                pumpIsSelected = true

                // The id is matched as a string, e.g. pump number 3 against pumpId "3". If nothing
                // matches, updatedPumps stays empty and the list becomes an empty Success.
                pumps.value?.data
                    ?.firstOrNull { it.pumpId == action.pump.number.toString() }
                    ?.let { pumpItem ->
                        tripManager.pumpNumber = action.pump.number
                        tripManager.pumpIP = action.pump.ipAddress
                        // Rebuilds the list so only the matched id is selected; every other item
                        // is reset.
                        pumps.value?.data?.forEach { listPumpItem ->
                            val isSelected = listPumpItem.pumpId == pumpItem.pumpId
                            updatedPumps.add(
                                PumpItem(
                                    listPumpItem.pump,
                                    isSelected = isSelected,
                                    actionListener = { pumpInfoAction ->
                                        onAction(pumpInfoAction)
                                    }
                                )
                            )
                        }
                    }

                pumps.value = Resource.Success(updatedPumps)
            }
            is PumpInfoAction.ClearPumpSelectionOnBackPress -> {
                pumpIsSelected = false
                // The result is null when no list exists, and then no event is sent. True clears
                // the selection and hides the sheet; false navigates back.
                val anyPumpSelected = pumps.value?.data?.any { it.isSelected }
                if (anyPumpSelected == true) {
                    clearPumpSelection()
                    pumpUIEvent.postValue(
                        UIEvent.create(PumpInfoUIEvent.ToggleBottomSheetVisibility(false))
                    )
                } else if (anyPumpSelected == false) {
                    pumpUIEvent.postValue(UIEvent.create(PumpInfoUIEvent.NavigateBack))
                }
            }
            is PumpInfoAction.OnPaymentPreferenceClick -> {
                pumpUIEvent.value = UIEvent.create(PumpInfoUIEvent.NavigateToPaymentSelection)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending repository subscriptions so their callbacks no longer post into this
        // ViewModel.
        compositeDisposable.clear()
    }

    /**
     * The sources emit nothing until first set, so these defaults (warning visible, pump info
     * hidden) stand until the first FetchPumps.
     */
    data class ViewState(
        val pumps: List<PumpItem> = emptyList(),
        val pumpUIEvent: UIEvent<PumpInfoUIEvent>? = null,
        val loadingVisibility: Int = View.GONE,
        val creditCardDecorator: CreditCardDecorator = CreditCardDecorator(),
        @StringRes val hintText: Int = R.string.add_payment_method,
        @StringRes val paymentActionStringRes: Int = R.string.mfuel_add,
        val pumpInfoIsVisible: Boolean = false,
        val payAndConnectButtonEnabled: Boolean = false,
        val locationText: String = "",
        val warningViewVisibility: Int = View.VISIBLE,
        val pumpInfoVisibility: Int = View.GONE,
    )
}
