package com.selrinex.mobile.selrinex.activity.cart.entrynote

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Saves the note of the note screen: a cart line's note for the shopper (on the cart service) or the order's
 * delivery instructions (on the checkout in progress). [saved] tells true once kept, false when the service refused.
 */
class EntryNoteViewModel(
    private val cartRepository: CartApiImpl,
    private val checkout: CheckoutFlowRepository,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val savedEvents = LiveEvent<Boolean>()
    val saved: LiveData<Boolean> get() = savedEvents

    fun save(noteType: String, position: Int, note: String) {
        if (noteType == DELIVERY_NOTE_TYPE) {
            checkout.setPromoCode(note)
            savedEvents.value = true
            return
        }
        analytics.track(TrackingFactory.createAction("Cart: item note")) { addExtra("entryNumber", position.toString()) }
        cartRepository.updateSubstitutionNotes(position, note)
            .subscribeOn(Schedulers.io())
            .subscribe({ savedEvents.postValue(it !is Resource.Failure) }, { savedEvents.postValue(false) })
            .disposedBy(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
    }

    companion object {
        const val DELIVERY_NOTE_TYPE = "com.selrinex.intent.extra.EXTRA_DELIVERY_NOTE_TYPE"
    }
}
