package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.mapData
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainCart
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.format.DateTimeFormatter

/** One high-value offer of the cart, as its row shows it. */
data class HighValuePromoOffer(
    val id: String,
    val description: String?,
    val expiration: FormattedString?,
    val selected: Boolean,
)

data class HighValuePromoSelectionsViewState(
    val isLoading: Boolean = false,
    val hasUnsavedChanges: Boolean = false,
    val offers: List<HighValuePromoOffer> = emptyList(),
    val count: String? = null,
)

/**
 * The high-value offers the cart has earned: the shopper ticks the ones to apply; Apply sends the choice to the
 * cart service, Continue sends it and returns how many offers are applied. An offer is applied when the cart
 * answers "applied" as its prompt response (the service's word for the request's applied list).
 */
class HighValuePromoSelectionsViewModel(
    private val cartRepository: CartApiImpl,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel(), DefaultLifecycleObserver {

    sealed class Action {
        data class Start(val isFromDialog: Boolean) : Action()
        object Apply : Action()
        object Continue : Action()
        data class OfferChecked(val offerId: String, val checked: Boolean) : Action()
    }

    sealed class Effect {
        object NavigateHome : Effect()
        data class Result(val appliedOffers: Int) : Effect()
    }

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData(HighValuePromoSelectionsViewState())
    private val effectEvents = LiveEvent<Effect>()
    private var saved: List<HighValuePromoOffer> = emptyList()

    val viewState: LiveData<HighValuePromoSelectionsViewState> get() = state
    val effects: LiveData<Effect> get() = effectEvents

    fun dispatch(action: Action) {
        when (action) {
            is Action.Start -> start(action.isFromDialog)
            Action.Apply -> save(finish = false)
            Action.Continue -> save(finish = true)
            is Action.OfferChecked -> show(current().offers.map {
                if (it.id == action.offerId) it.copy(selected = action.checked) else it
            })
        }
    }

    private fun current() = state.value ?: HighValuePromoSelectionsViewState()

    private fun start(isFromDialog: Boolean) {
        analyticsTracker.track(TrackingFactory.createState("High Value Promo Selections")) {
            addExtra("fromDialog", isFromDialog.toString())
        }
        state.value = current().copy(isLoading = true)
        cartRepository.fetchCurrentCartResource()
            .map { resource -> resource.mapData { it?.toDomainCart() } }
            .subscribeOn(Schedulers.io())
            .subscribe({ loaded(it, null) }, { loaded(null, null) })
            .disposedBy(disposables)
    }

    private fun save(finish: Boolean) {
        val offers = current().offers
        state.value = current().copy(isLoading = true)
        cartRepository.updateHighValuePromos(offers.filter { it.selected }.map { it.id }, offers.filterNot { it.selected }.map { it.id })
            .subscribeOn(Schedulers.io())
            .subscribe({ loaded(it, finish) }, { loaded(null, finish) })
            .disposedBy(disposables)
    }

    /** [finish] is null on the first load, else whether the screen returns its result after a save. */
    private fun loaded(resource: Resource<Cart2?>?, finish: Boolean?) {
        val cart = (resource as? Resource.Success)?.data
        if (cart == null) {
            state.postValue(current().copy(isLoading = false))
            if (finish == null) effectEvents.postValue(Effect.NavigateHome)
            return
        }
        saved = cart.highValuePromos.mapNotNull { promo ->
            promo.promoNum?.let {
                HighValuePromoOffer(
                    id = it,
                    description = promo.promoDesc,
                    expiration = promo.expirationDate?.let { date ->
                        FormattedString.format(R.string.high_value_promo_expiration, date.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
                    },
                    selected = promo.promptResponse == "applied",
                )
            }
        }
        show(saved, loading = false)
        if (finish == true) effectEvents.postValue(Effect.Result(saved.count { it.selected }))
    }

    private fun show(offers: List<HighValuePromoOffer>, loading: Boolean = current().isLoading) {
        val selected = offers.count { it.selected }
        state.postValue(
            HighValuePromoSelectionsViewState(
                isLoading = loading,
                hasUnsavedChanges = offers != saved,
                offers = offers,
                count = "Continue ($selected)",
            )
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
