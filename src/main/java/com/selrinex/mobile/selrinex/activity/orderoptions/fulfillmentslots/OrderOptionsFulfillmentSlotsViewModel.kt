package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentDay
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The times of the store or address that the shopper chose on order options (not saved on the cart yet), for the
 * cart's items: the slots are asked for the cart as it would be with that choice, through the cached slot sets.
 */
class OrderOptionsFulfillmentSlotsViewModel(
    private val slotRepository: FulfillmentSlotRepository,
    private val cartRepository: CartApiImpl,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> get() = state

    /** Loads the days and times of [fulfillmentType] ("pickup" or "delivery") at the chosen store or address. */
    fun load(fulfillmentType: String, details: FulfillmentStateDetails) {
        state.value = ViewState()
        cartRepository.streamCartState()
            .filter { it.data != null }
            .firstOrError()
            .flatMap { slotRepository.getCachedFulfillmentSlots(withChoice(it.data!!, fulfillmentType, details)) }
            .subscribeOn(Schedulers.io())
            .subscribe({ resource ->
                val days = resource.data.orEmpty().groupBy { it.date }.toSortedMap()
                    .map { (date, slots) -> DayDecorator(FulfillmentDay(date, slots.sortedBy { it.startTime })) }
                state.postValue(ViewState(isLoading = false, days = days, isError = resource is Resource.Failure))
            }, {
                Timber.e(it)
                state.postValue(ViewState(isLoading = false, isError = true))
            })
            .disposedBy(disposables)
        cartRepository.loadCart(false, true).disposedBy(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The cart as it would be with the shopper's choice: its store, partners, mode and delivery address. */
    private fun withChoice(cart: Cart2, fulfillmentType: String, details: FulfillmentStateDetails): Cart2 {
        val line1 = details.deliveryAddressLine1
        val address = if (fulfillmentType != "delivery" || line1 == null) cart.deliveryAddress else DeliveryAddress(
            line1 = line1,
            line2 = details.deliveryAddressLine2,
            town = details.deliveryAddressTown.orEmpty(),
            region = Region(details.deliveryAddressRegionIsoCode.orEmpty(), isoCodeShort = details.deliveryAddressRegionIsoCodeShort),
            postalCode = details.deliveryAddressPostalCode.orEmpty(),
            country = cart.deliveryAddress?.country ?: Country("US"),
        )
        return cart.copy(
            pointOfService = cart.pointOfService.copy(
                storeId = details.selectedStoreId.takeIf { it >= 0 } ?: cart.pointOfService.storeId,
                deliveryPartner = details.deliveryPartner,
                curbsidePartner = details.curbsidePartner,
            ),
            deliveryMode = cart.deliveryMode?.takeIf { it.code == fulfillmentType } ?: DeliveryMode(code = fulfillmentType),
            deliveryAddress = address,
        )
    }

    /** The screen's state: loading, the days with their times, or the error of a failed load. */
    data class ViewState(
        val isLoading: Boolean = true,
        val days: List<DayDecorator> = emptyList(),
        val isError: Boolean = false,
    )
}
