package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderStatusUpdate
import com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.PickUpOrderUpdate
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleColor
import com.selrinex.mobile.selrinex.activity.orders.model.VehicleType
import com.selrinex.mobile.selrinex.managers.CheckInManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The curbside check-in form's state (written from the form's calls): the order that the check-in
 * manager holds, with its pickup person and the parking spot told before; checking in tells the
 * curbside pickup service who is waiting in what vehicle and that the shopper is waiting, then
 * keeps the spot on the manager for the confirmation step.
 */
class CustomerCheckInViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val checkInManager: CheckInManager,
) : ViewModel() {

    private val store = BehaviorModelStore(ViewState())
    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState

    init {
        store.modelState()
            .subscribe(_viewState::postValue) { Timber.e(it) }
            .disposeWith(disposables)
        checkInManager.flyBuyState().firstOrError()
            .flatMap { payload ->
                payload.orderId()?.let { orderId -> ordersRepository.observeOrder(orderId).map { payload to it } }
                    ?: Single.never()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ (payload, order) ->
                order.data?.let {
                    store.updateState { state ->
                        state.copy(
                            checkInInfo = CheckInInfo(it, payload.parkingSpot()),
                            shouldFillParkingSpot = payload.parkingSpot() != null,
                        )
                    }
                }
            }, { Timber.e(it) })
            .disposeWith(disposables)
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.CheckIn -> checkIn(action)
            is Action.ColorSelected -> {
                VehicleColor.entries.forEachIndexed { index, color -> color.isChecked = index == action.position }
                store.updateState { it.copy(vehicleColor = action.description, event = eventOf(Event.ColorsUpdated)) }
            }
            is Action.DescriptionSelected -> {
                VehicleType.entries.forEachIndexed { index, type -> type.isChecked = index == action.position }
                store.updateState { it.copy(vehicleDescription = action.description, event = eventOf(Event.DescriptionsUpdated)) }
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Tells the pickup service the shopper's name and vehicle and that the shopper is waiting; a
     * name or spot left empty is asked for.
     */
    private fun checkIn(action: Action.CheckIn) {
        val orderId = store.getState().checkInInfo?.order?.orderId ?: return
        if (action.name.isBlank() || action.parkingSpot.isBlank()) {
            store.updateState {
                it.copy(event = eventOf(Event.Alert(R.string.customer_check_in_missing_title,
                    R.string.customer_check_in_missing_message, R.string.ok)))
            }
            return
        }
        // The form sends "<colour>, <type>"; a colour or type picked on the form takes its place.
        val state = store.getState()
        val given = action.vehicle.split(", ")
        val vehicle = "${state.vehicleColor ?: given.first()}, ${state.vehicleDescription ?: given.last()}"
        store.updateState { it.copy(isLoading = true) }
        ordersRepository.getFlyBuyOrder(orderId.toInt())
            .flatMap { found ->
                val flyBuyOrderId = found.data?.flyBuyOrderData?.firstOrNull()?.id
                if (found !is Resource.Success || flyBuyOrderId == null) return@flatMap Single.just(false)
                ordersRepository.updatePickupOrder(flyBuyOrderId.toString(), PickUpOrderUpdate(action.name.trim(), vehicle))
                    .flatMap { updated ->
                        if (updated !is Resource.Success) Single.just(false)
                        else ordersRepository.updatePickupOrderStatus(
                            PickUpOrderStatusUpdate(eventType = "customer_state_updated", customerState = "waiting", orderId = flyBuyOrderId),
                        ).map { it is Resource.Success }
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ checkedIn ->
                if (checkedIn) {
                    checkInManager.checkedIn(orderId, action.parkingSpot.trim())
                    store.updateState { it.copy(isLoading = false, event = eventOf(Event.CheckedIn)) }
                } else {
                    store.updateState {
                        it.copy(isLoading = false, event = eventOf(Event.TitledAlert(R.string.customer_check_in_failed_title,
                            R.string.customer_check_in_failed_message, R.string.ok)))
                    }
                }
            }, {
                Timber.e(it)
                store.updateState { state -> state.copy(isLoading = false, event = eventOf(Event.Error)) }
            })
            .disposeWith(disposables)
    }

    private fun eventOf(event: Event) = SingleEvent<Event>().apply { setContent(event) }

    /** The order checked in for, and the parking spot told for it before (when changing the spot). */
    data class CheckInInfo(val order: Order2, val parkingSpot: String?)

    data class ViewState(
        val isLoading: Boolean = false,
        val checkInInfo: CheckInInfo? = null,
        val shouldFillParkingSpot: Boolean = false,
        val shouldShowDescriptions: Boolean = true,
        val shouldShowColors: Boolean = true,
        val descriptions: List<VehicleType> = VehicleType.entries,
        val colors: List<VehicleColor> = VehicleColor.entries,
        val vehicleDescription: String? = null,
        val vehicleColor: String? = null,
        val event: SingleEvent<Event> = SingleEvent(),
    )

    sealed class Action {
        data class CheckIn(val name: String, val parkingSpot: String, val vehicle: String) : Action()
        data class ColorSelected(val position: Int, val description: String) : Action()
        data class DescriptionSelected(val position: Int, val description: String) : Action()
    }

    sealed class Event {
        data class TitledAlert(@StringRes val title: Int, @StringRes val message: Int, @StringRes val buttonText: Int) : Event()
        data class Alert(@StringRes val title: Int, @StringRes val message: Int, @StringRes val buttonText: Int) : Event()
        object Error : Event()
        object CheckedIn : Event()
        object DescriptionsUpdated : Event()
        object ColorsUpdated : Event()
    }
}
