/*
 * Turns screen actions into a single order summary view state that the fragment observes. A fetch
 * marks the rows as Loading, asks the shopping trip repository for checkout details on the io
 * thread, and posts tax rows, savings and total into separate LiveData sources. A MediatorLiveData
 * listens to all four sources, and any change rebuilds the whole state as a copy. A back press
 * picks the next screen from the trip manager's trip state. Fetch subscriptions are disposed when
 * the view model is cleared.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrinex.mobile.core.i18n.FormattedString

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.CheckoutResponse
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.udf.Resource
import mobile.selrinex.com.meijergo.udf.UIEvent

class OrderSummaryViewModel(
    private val tripManager: TripManager,
    private val shoppingTripRepository: NextGenShoppingTripRepository
) : ViewModel() {

    private var disposables = CompositeDisposable()

    private val _orderSummaryViewState = MediatorLiveData<OrderSummaryViewState>()
    val orderSummaryViewState: LiveData<OrderSummaryViewState> = _orderSummaryViewState

    private val orderSummaryItems = MutableLiveData<Resource<List<OrderSummaryItem>>>()
    private val orderSummaryUIEvent = MutableLiveData<UIEvent<OrderSummaryUiEvent>>()
    private val estimatedSavings = MutableLiveData<OrderSummaryItem>()
    private val estimatedTotal = MutableLiveData<FormattedString>()

    init {
        // The starting state must be set before the sources are added, because refreshViewState
        // copies the current value and a null value would keep the state null for good.
        _orderSummaryViewState.value = OrderSummaryViewState()

        _orderSummaryViewState.addSource(orderSummaryItems) { onOrderItemsChanged(it) }
        _orderSummaryViewState.addSource(orderSummaryUIEvent) { onUiEventChanged(it) }
        _orderSummaryViewState.addSource(estimatedSavings) { onEstimatedSavingsChanged(it) }
        _orderSummaryViewState.addSource(estimatedTotal) { onEstimatedTotalChanged(it) }
    }

    /**
     * Reads the latest value of every source on each call, so the result does not depend on which
     * source fired; a missing item resource gives an empty list.
     */
    private fun refreshViewState() {
        _orderSummaryViewState.value = _orderSummaryViewState.value?.copy(
            orderSummaryItems = orderSummaryItems.value?.data ?: emptyList(),
            estimatedSavings = estimatedSavings.value,
            estimatedTotal = estimatedTotal.value,
            loadingVisibility = if (orderSummaryItems.value is Resource.Loading) {
                // Only a Loading resource shows the spinner and hides the content; Success or no
                // resource at all gives the reverse.
                View.VISIBLE
            } else {
                View.GONE
            },
            uiVisibility = if (orderSummaryItems.value is Resource.Loading) {
                View.GONE
            } else {
                View.VISIBLE
            },
            orderSummaryUiEvent = orderSummaryUIEvent.value
        )
    }

    private fun onEstimatedSavingsChanged(item: OrderSummaryItem?) {
        refreshViewState()
    }

    private fun onEstimatedTotalChanged(total: FormattedString?) {
        refreshViewState()
    }

    /**
     * Runs on the io thread because the subscription has no observeOn, which is why each update
     * here uses postValue instead of setting value directly.
     */
    private fun populateCheckoutSummary(response: CheckoutResponse) {
        val checkoutResponseItems = response.tax.taxItems.map { taxItem ->
            OrderSummaryItem(taxItem.taxSeqId, taxItem.description, taxItem.taxAmount)
        }

        val teamMemberDiscount = response.cart.cartTmdDiscount?.let {
            // The discount is shown negated, so an amount of 2.5 becomes a row priced -2.5.
            OrderSummaryItem(
                titleResId = R.string.shopandscan_team_member_discount,
                price = -1 * it.toDouble()
            )
        }

        // A missing team member discount is dropped from the list
        @Suppress("UNCHECKED_CAST")
        val subtotal =
            (checkoutResponseItems + teamMemberDiscount + OrderSummaryItem(
                titleResId = R.string.shopandscan_estimated_total_tax,
                price = response.tax.estimatedTaxTotal
            )).filterNotNull()

        // The rows come in this order: tax items, then the team member discount if present, then
        // the estimated tax total.
        orderSummaryItems.postValue(Resource.Success(subtotal))
        estimatedTotal.postValue(
            FormattedString.format(
                R.string.shopandscan_estimated_total_format,
                response.basketTotalWithTax
            )
        )
        estimatedSavings.postValue(
            OrderSummaryItem(
                0,
                R.string.meijergolib_estimated_savings,
                response.cart.totalSavings
            )
        )
    }

    /**
     * The error is not kept; loading ends and a dialog request reaches the screen.
     */
    private fun onCheckoutFailed(e: Throwable) {
        // Falls back to the rows carried by the Loading state, so rows shown before the refresh
        // stay on screen.
        orderSummaryItems.postValue(Resource.Success(orderSummaryItems.value?.data ?: emptyList()))
        orderSummaryUIEvent.postValue(UIEvent.create(OrderSummaryUiEvent.FetchFailErrorDialog))
    }

    private fun onOrderItemsChanged(resource: Resource<List<OrderSummaryItem>>?) {
        refreshViewState()
    }

    private fun onUiEventChanged(event: UIEvent<OrderSummaryUiEvent>?) {
        refreshViewState()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun onAction(action: OrderSummaryAction) {
        when (action) {
            is OrderSummaryAction.FetchCheckoutDetails -> {
                // Loading carries the earlier rows, so the list keeps its data while the fetch
                // runs.
                val previousOrderSummaryItems = orderSummaryItems.value?.data ?: emptyList()
                orderSummaryItems.value = Resource.Loading(previousOrderSummaryItems)

                // The subscription is kept in disposables so that onCleared can dispose it before
                // a late result posts to a cleared view model.
                shoppingTripRepository.getCheckoutDetails()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ checkoutResponse ->
                        populateCheckoutSummary(checkoutResponse)
                    }, { onCheckoutFailed(it) })
                    .let { disposables.add(it) }
            }

            is OrderSummaryAction.OnBackPressed -> {
                // A RETRIEVED trip ends the trip, and any other state returns to scanning; setting
                // value directly requires the main thread, unlike the postValue calls in the fetch
                // path.
                if (tripManager.tripState == TripState.RETRIEVED) {
                    orderSummaryUIEvent.value = UIEvent.create(OrderSummaryUiEvent.FinishTrip)
                } else {
                    orderSummaryUIEvent.value = UIEvent.create(OrderSummaryUiEvent.GoBackToScan)
                }
            }
        }
    }

    /**
     * The defaults hide both the spinner and the content, and no source holds a value at first, so
     * the screen shows neither until a fetch sets Loading.
     */
    data class OrderSummaryViewState(
        val orderSummaryItems: List<OrderSummaryItem> = emptyList(),
        val estimatedSavings: OrderSummaryItem? = null,
        val estimatedTotal: FormattedString? = null,
        val loadingVisibility: Int = View.GONE,
        val uiVisibility: Int = View.GONE,
        val orderSummaryUiEvent: UIEvent<OrderSummaryUiEvent>? = null
    )
}
