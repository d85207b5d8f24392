package com.selrinex.mobile.selrinex.activity.cart

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The three words of the preview's callout: item or items, is or are, pickup or delivery. */
data class FulfillmentLabels(
    @StringRes val firstWord: Int,
    @StringRes val secondWord: Int,
    @StringRes val thirdWord: Int,
)

/**
 * The preview of a change of pickup or delivery: the cart lines the change affects (the cart service's changes)
 * and the callout's words; Refresh reports the cart the change is for, for tracking.
 */
class ChangeFulfillmentPreviewViewModel(private val cartRepository: CartApiImpl) : ViewModel() {

    sealed class Params {
        data class Load(val cartChanges: CartChanges?, val fulfillmentMode: String) : Params()
        object Refresh : Params()
    }

    sealed class Event {
        data class ShowError(@StringRes val messageRes: Int) : Event()
        data class TrackFulfillmentChange(val cartId: String) : Event()
    }

    data class ViewState(
        val pluralizeWords: FulfillmentLabels,
        val cartEntries: List<CartEntry> = emptyList(),
    )

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<ViewState>()
    private val eventSource = LiveEvent<Event>()

    val viewState: LiveData<ViewState> get() = state
    val events: LiveData<Event> get() = eventSource

    fun dispatch(params: Params) {
        when (params) {
            is Params.Load -> {
                val entries = params.cartChanges?.entryChanges.orEmpty()
                state.value = ViewState(
                    ChangeFulfillmentPreviewDecorator.createFulfillmentLabels(entries.size > 1, params.fulfillmentMode),
                    entries,
                )
            }
            Params.Refresh -> cartRepository.streamCartId()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { eventSource.postValue(Event.TrackFulfillmentChange(it)) },
                    { eventSource.postValue(Event.ShowError(R.string.update_cart_error)) },
                )
                .disposedBy(disposables)
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
