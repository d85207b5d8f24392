package com.selrinex.mobile.selrinex.activity.orderoptions

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.ChangeFulfillmentModeChallenge
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order options screen's state: pickup or delivery, the store or the address, and saving the choice on the
 * cart. A choice that differs from the cart is a change until it is saved; saving a change that would alter the
 * cart's lines asks first (ChangeConfirmation), and once the cart holds the choice the screen closes.
 */
class OrderOptionsViewModel(
    private val cartRepository: CartApiImpl,
    private val userManager: UserManager,
    private val addressesCall: AccountGetAddressesCall,
    private val searchStoresCall: SearchStoresCall,
    private val slotRepository: FulfillmentSlotRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var current = State2()
    private val state = MutableLiveData(current)
    private val uiEvents = LiveEvent<UiEvent>()
    val viewState: LiveData<State2> get() = state
    val events: LiveData<UiEvent> get() = uiEvents

    init {
        update(SetLoading)
        cartRepository.streamCartState()
            .subscribe({ resource ->
                resource.data?.let { cart ->
                    if (current.cart == null) loadAvailability(cart)
                    update { it.copy(cart = cart, orderDetails = it.orderDetails ?: OrderOptionsDecorator.create(cart), isLoading = false) }
                }
            }, { Timber.e(it) })
            .disposedBy(disposables)
        cartRepository.loadCart(false, true).disposedBy(disposables)
        addressesCall.getObservable(userManager.digitalId)
            .subscribeOn(Schedulers.io())
            .subscribe({ update(AddressListUpdate(it.sortedWith(PrimaryFirstComparator()))) }, { Timber.e(it) })
            .disposedBy(disposables)
    }

    @Synchronized
    private fun update(reducer: (State2) -> State2) {
        current = reducer(current)
        state.postValue(current)
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.BackPressed -> uiEvents.postValue(UiEvent.SaveChangesPrompt(current.hasChanges, current.fulfillmentType))
            is Event.Navigate -> update(SetCommand(event))
            is Event.SelectFulfillment -> update(SetDeliveryMode(event.fulfillmentType))
            is Event.SelectStore -> update(SelectStore(event.store, event.changed))
            is Event.SelectAddress -> update(SetAddress(event.address, event.changed))
            is Event.AddressResult -> {
                // The searched address is put first in the list and chosen.
                val address = AddressListUpdate(listOf(event.accountAddress))(State2()).addresses.single()
                update(SetDeliveryAddress(address, event.storedInAccount))
                update(SetAddress(address, true))
            }
            is Event.AddressCancelled -> Unit
            is Event.SearchClicked -> uiEvents.postValue(UiEvent.OpenStoreFinder)
            is Event.OpenStoreSelection ->
                uiEvents.postValue(if (current.orderDetails?.isDelivery == true) UiEvent.OpenAddressSearch(null) else UiEvent.OpenStoreFinder)
            is Event.StoreDetailsClicked -> current.orderDetails?.selectedStore?.let {
                uiEvents.postValue(UiEvent.OpenStoreSearch(it.storeId ?: 0, it.name))
            }
            is Event.ViewTimesClicked -> current.cart?.let { cart ->
                val storeId = current.orderDetails?.selectedStore?.storeId ?: cart.pointOfService.storeId
                uiEvents.postValue(UiEvent.OpenFulfillmentSlots(current.fulfillmentType, storeId, cart.pointOfService, current.orderDetails?.deliveryAddress))
            }
            is Event.LocationReceived -> searchStoresCall.getObservable(event.latitude, event.longitude, STORE_RADIUS_METERS, MAX_STORES, null)
                .subscribeOn(Schedulers.io())
                .subscribe({ resource ->
                    @Suppress("UNCHECKED_CAST")
                    (resource.data as? List<StoreDetails>)?.let { update(SetStoreList(it)) }
                }, { Timber.e(it) })
                .disposedBy(disposables)
            is Event.LocationUnavailable -> uiEvents.postValue(UiEvent.HideLocationProgress(R.string.order_options_location_unavailable))
            is Event.SaveChanges -> save()
            is Event.ConfirmFulfillmentChange -> {
                update(SetBusy)
                cartRepository.accept(event.action)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ onSaved(it) }, { onSaveFailed(it) })
                    .disposedBy(disposables)
            }
        }
    }

    /** The first free slot of the cart's store and mode, shown as when the order is available. */
    private fun loadAvailability(cart: Cart2) {
        slotRepository.getCachedFulfillmentSlots(cart)
            .subscribeOn(Schedulers.io())
            .subscribe({ resource ->
                val slot = resource.data?.firstOrNull { it.isAvailable }
                update { it.copy(availability = OrderOptionsTimeDecorator.create(slot)) }
            }, { Timber.e(it) })
            .disposedBy(disposables)
    }

    /** Saves the chosen pickup store or delivery address on the cart; nothing changed closes the screen. */
    private fun save() {
        val details = current.orderDetails
        val mode = when {
            details == null || !current.hasChanges -> null
            details.isDelivery -> details.deliveryAddress?.let { CartModel.Delivery(address = it) }
            else -> CartModel.Pickup(details.selectedStore?.storeId)
        }
        if (mode == null) {
            uiEvents.postValue(UiEvent.Finish)
            return
        }
        analytics.track(TrackingFactory.createAction("Order options: save")) { addExtra("fulfillmentMethod", current.fulfillmentType) }
        update(SetBusy)
        cartRepository.changeFulfillmentMode(mode)
            .subscribeOn(Schedulers.io())
            .subscribe({ onSaved(it) }, { onSaveFailed(it) })
            .disposedBy(disposables)
    }

    private fun onSaved(resource: Resource<CartChanges?>) {
        update(ClearFlags)
        val challenge = (resource as? Resource.Failure)?.error as? ChangeFulfillmentModeChallenge
        when {
            challenge != null -> uiEvents.postValue(
                UiEvent.ChangeConfirmation(
                    R.string.order_options_change_title,
                    R.string.order_options_change_message,
                    Actions(confirm = challenge.accept, revert = challenge.cancel),
                    true,
                ),
            )
            resource is Resource.Failure -> onSaveFailed(resource.error)
            else -> {
                update { it.copy(changed = false) }
                uiEvents.postValue(UiEvent.Finish)
            }
        }
    }

    private fun onSaveFailed(error: Throwable) {
        Timber.e(error)
        update(ClearFlags)
        update(SetMessage(true, FormattedString.ofText(error.message.orEmpty())))
        uiEvents.postValue(UiEvent.ErrorDialog(R.string.order_options_save_error_title, R.string.order_options_save_error_message))
    }

    /** Asks the cart to take [mode] ("pickup" at the cart's store, or delivery to its address). */
    fun applyDeliveryMode(cart: Cart2, mode: String) {
        val model = if (mode == "pickup") CartModel.Pickup(cart.pointOfService.storeId) else cart.deliveryAddress?.let { CartModel.Delivery(cart.pointOfService.storeId, it) }
        model ?: return
        cartRepository.changeFulfillmentMode(model)
            .subscribeOn(Schedulers.io())
            .subscribe({ onSaved(it) }, { onSaveFailed(it) })
            .disposedBy(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    data class Notice(val isError: Boolean, val text: FormattedString?)

    data class Progress(val isBlocking: Boolean, val isLoading: Boolean)

    /** The screen's state: the cart, the choice being made (orderDetails), the addresses and stores to pick from. */
    data class State2(
        val cart: Cart2? = null,
        val orderDetails: OrderOptionsDecorator? = null,
        val isPickupSelected: Boolean = false,
        val changed: Boolean = false,
        val addressChanged: Boolean = false,
        val isLoading: Boolean = false,
        val notice: Notice = Notice(false, null),
        val addresses: List<DeliveryAddress> = emptyList(),
        val count: Int = 0,
        val stores: List<StoreDetails> = emptyList(),
        val event: String? = null,
        val availability: OrderOptionsTimeDecorator? = null,
    ) {
        val fulfillmentOptions: OrderOptionsDecorator? get() = orderDetails
        val fulfillmentType: String get() = orderDetails?.selectedDeliveryMode ?: "pickup"
        val hasChanges: Boolean get() = changed
        val progress: Progress get() = Progress(isLoading, isLoading)
        val isPickupValid: Boolean get() = orderDetails?.isPickup == true && orderDetails.selectedStore != null
        val isDeliveryValid: Boolean get() = orderDetails?.isDelivery == true && orderDetails.deliveryAddress != null
    }

    data class Actions(
        val confirm: ContentAction<CartModel, CartChanges>,
        val revert: ContentAction<CartModel, CartChanges>,
    )

    sealed class Event {
        object BackPressed : Event()
        data class Navigate(val event: String) : Event()
        data class SelectFulfillment(val fulfillmentType: String) : Event()
        data class SelectStore(val store: StoreDetails, val changed: Boolean) : Event()
        data class SelectAddress(val address: DeliveryAddress, val changed: Boolean) : Event()
        data class AddressResult(val accountAddress: AccountAddress, val storedInAccount: Boolean) : Event()
        object AddressCancelled : Event()
        object SearchClicked : Event()
        object OpenStoreSelection : Event()
        object StoreDetailsClicked : Event()
        object ViewTimesClicked : Event()
        data class LocationReceived(val latitude: Double, val longitude: Double) : Event()
        object LocationUnavailable : Event()
        object SaveChanges : Event()
        data class ConfirmFulfillmentChange(val action: ContentAction<CartModel, CartChanges>, val fromChangeDialog: Boolean) : Event()
    }

    sealed class UiEvent {
        data class OpenAddressSearch(val accountAddress: AccountAddress?) : UiEvent()
        /** The slots of the chosen store ([details]: its id; [addressType]: the cart's store; [slotsInfo]: the address). */
        data class OpenFulfillmentSlots(
            val fulfillmentType: String,
            val details: Int,
            val addressType: PointOfService,
            val slotsInfo: DeliveryAddress?,
        ) : UiEvent()
        data class ChangeConfirmation(@StringRes val title: Int, @StringRes val message: Int, val actions: Actions, val fromChangeDialog: Boolean) : UiEvent()
        data class SaveChangesPrompt(val hasChanges: Boolean, val fulfillmentType: String) : UiEvent()
        object Finish : UiEvent()
        data class HideLocationProgress(@StringRes val bodyRes: Int) : UiEvent()
        object ShowLocationProgress : UiEvent()
        object OpenStoreSelection : UiEvent()
        data class FulfillmentPreview(val actions: Actions, val cart: CartChanges?, val fulfillmentType: String) : UiEvent()
        object OpenStoreFinder : UiEvent()
        data class OpenStoreSearch(val storeId: Int, val storeName: String?) : UiEvent()
        object PickupUnavailable : UiEvent()
        data class AlertDialog(val title: FormattedString, val message: FormattedString, val buttonText: FormattedString) : UiEvent()
        data class SnackbarMessage(val message: String) : UiEvent()
        data class ErrorDialog(@StringRes val title: Int, @StringRes val message: Int) : UiEvent()
        data class InfoDialog(@StringRes val message: Int) : UiEvent()
        data class QuestionDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val buttonText: Int) : UiEvent()
    }

    private companion object {
        const val STORE_RADIUS_METERS = 80_467
        const val MAX_STORES = 10
    }
}
