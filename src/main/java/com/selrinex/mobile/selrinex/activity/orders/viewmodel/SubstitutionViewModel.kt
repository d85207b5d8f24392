package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.decorators.SubstitutionProduct
import com.selrinex.mobile.selrinex.activity.orders.items.OutOfStockItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order's substitutions screen: the shopper accepts or rejects each substitute and sends the
 * choices for the order's store. A row left undecided is sent as rejected after the shopper agrees;
 * a confirmed screen only leads back to the order.
 */
class SubstitutionViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState

    private var products: List<SubstitutionProduct> = emptyList()
    private var openCheckIn = false

    fun dispatch(action: Action) {
        when (action) {
            is Action.Init -> {
                products = action.items.mapIndexed { index, item -> SubstitutionProduct.from(index, item, action.screenType) }
                post(ViewState(substitutedItems = products, outOfStockItems = action.oosItems.map(::OrderItemDecorator), isListUpdate = true))
            }
            is Action.SelectSubstitution -> choose(action.index, SubstitutionProduct.ACCEPTED)
            is Action.SelectOutOfStock -> choose(action.index, SubstitutionProduct.REJECTED)
            is Action.Confirm -> confirm(action)
            is Action.Acknowledge -> submit(action.orderId)
            Action.Reset -> products = products.map { it.copy(substitutionStatus = null) }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun choose(index: Int, status: String) {
        products = products.map { if (it.index == index) it.copy(substitutionStatus = status) else it }
    }

    private fun confirm(action: Action.Confirm) {
        if (action.screenType == SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
            post(ViewState(event = eventOf(Event.OpenOrderDetails)))
            return
        }
        openCheckIn = action.isOnMyWayClicked
        if (products.any { it.substitutionStatus == null }) {
            post(ViewState(event = eventOf(Event.ShowOptions(R.string.substitution_undecided_title,
                R.string.substitution_undecided_message, R.string.substitution_undecided_send, R.string.cancel))))
        } else {
            submit(action.orderId)
        }
    }

    /** Sends the accepted rows and, as rejected, all the others, for the store that fills the order. */
    private fun submit(orderId: String) {
        val accepted = products.filter { it.substitutionStatus == SubstitutionProduct.ACCEPTED }.map { it.itemId }
        val rejected = products.filter { it.substitutionStatus != SubstitutionProduct.ACCEPTED }.map { it.itemId }
        ordersRepository.getOrderDetails(orderId)
            .flatMap { result ->
                val order = (result as? Resource.Success)?.data?.resolved
                    ?: return@flatMap Single.just(Pair(false, null as String?))
                ordersRepository.updateSubstitutionAcceptance(orderId, order.pointOfService?.storeId ?: 0, accepted, rejected)
                    .map { update ->
                        val done = (update as? Resource.Success)?.data?.isSuccessful == true
                        Pair(done, order.pickUpPerson?.let { "${it.firstName} ${it.lastName}" })
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ (done, pickUpPerson) ->
                val event = when {
                    !done -> failure()
                    openCheckIn -> Event.OpenCheckIn(pickUpPerson)
                    else -> Event.OpenOrderDetails
                }
                post(ViewState(event = eventOf(event)))
            }, { error ->
                Timber.e(error)
                post(ViewState(event = eventOf(failure())))
            })
            .disposeWith(disposables)
    }

    private fun failure() = Event.ShowError(R.string.substitution_update_failed_title,
        R.string.substitution_update_failed_message, R.string.ok)

    private fun post(state: ViewState) = _viewState.postValue(state)

    private fun eventOf(event: Event) = SingleEvent<Event>().apply { setContent(event) }

    data class ViewState(
        val substitutedItems: List<SubstitutionProduct> = emptyList(),
        val outOfStockItems: List<OrderItemDecorator> = emptyList(),
        val isListUpdate: Boolean = false,
        val event: SingleEvent<Event> = SingleEvent(),
    )

    sealed class Action {
        data class Init(
            val items: List<SubstitutionItem>,
            val oosItems: List<OutOfStockItem>,
            val screenType: SubstitutionScreenType,
        ) : Action()

        data class SelectSubstitution(val index: Int) : Action()
        data class SelectOutOfStock(val index: Int) : Action()

        data class Confirm(
            val orderId: String,
            val screenType: SubstitutionScreenType,
            val isOnMyWayClicked: Boolean,
            val orderType: String,
        ) : Action()

        data class Acknowledge(val orderId: String) : Action()
        object Reset : Action()
    }

    sealed class Event {
        data class ShowOptions(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButton: Int,
            @StringRes val negativeButton: Int,
        ) : Event()

        data class ShowError(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val buttonText: Int,
        ) : Event()

        data class ShowConfirm(
            @StringRes val title: Int,
            @StringRes val positiveButton: Int,
            @StringRes val negativeButton: Int,
        ) : Event()

        object OpenOrderDetails : Event()
        data class OpenCheckIn(val pickUpPerson: String?) : Event()
    }
}
