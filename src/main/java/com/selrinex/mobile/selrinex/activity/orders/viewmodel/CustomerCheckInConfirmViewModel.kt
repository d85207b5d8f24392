/*
 * Drives a check-in confirmation screen. Reducer functions go into a BehaviorModelStore, and each
 * state it emits is posted to LiveData for the view. Manager payloads for a new order id are
 * stored, with an analytics event first when the payload is checked in. The Cancel, Confirm and
 * Close actions set the manager's loading flag, log clicks and push a one-shot UI event.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.selrinex.analytics.products.FlyBuyAnalytics
import com.selrinex.mobile.selrinex.managers.CheckInManager
import com.selrinex.mobile.selrinex.managers.CheckInManager.ManagerPayload
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CustomerCheckInConfirmViewModel(private val flyBuyManager: CheckInManager, private val analyticsEngine: AnalyticsTracker) :
  ViewModel() {

  private val _viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply { value = ViewState() }
  /**
   * Observers get a state only when it is not equal to the previous one.
   */
  val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()

  private val store = BehaviorModelStore(ViewState())
  private val disposables = CompositeDisposable()

  private val logger = Timber.Forest

  init {
    // postValue lets states emitted on any thread reach main-thread observers.
    store.modelState()
      .subscribe(
        { state -> _viewState.postValue(state) },
        { error -> logger.e(error) })
      .disposeWith(disposables)

    flyBuyManager.flyBuyState()
      // Only pass on states whose order differs from the one already shown
      .filter { it.orderId() != _viewState.value?.flyBuyState?.orderId() }
      .subscribeOn(Schedulers.io())
      .subscribe(
        { state ->
            if(state.isCheckedIn()) {
              // A checked-in payload is tracked, then setCheckedIn(false) is called, and the
              // payload is stored like any other.
              analyticsEngine.trackTrackingData(FlyBuyAnalytics.checkedInEvent(state))
              flyBuyManager.setCheckedIn(false)
            }
            store.updateState(FlyBuyStateUpdate(state))
        },
        { error -> logger.e(error) })
      .disposeWith(disposables)
  }


  /**
   * Cancel and Confirm set the loading flag to true, and Close sets it to false. Confirm and Close
   * send click analytics only once a payload is in the view state.
   */
  fun onAction(action: Action) {
    when (action) {
      Action.Cancel -> {
        flyBuyManager.setLoading(true)
        store.updateState(ShowCancelEvent)
      }
      Action.Confirm -> {
        flyBuyManager.setLoading(true)
        _viewState.value?.flyBuyState?.let { flyBuyState ->
          analyticsEngine.trackTrackingData(FlyBuyAnalytics.confirmClickEvent(flyBuyState))
        }
        store.updateState(ShowSummaryEvent)
      }
      Action.Close -> {
        _viewState.value?.flyBuyState?.let { flyBuyState ->
          analyticsEngine.trackTrackingData(FlyBuyAnalytics.closeClickEvent(flyBuyState))
        }
        flyBuyManager.setLoading(false)
        store.updateState(ShowDismissEvent)
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Clearing the disposables ends both the store and manager subscriptions.
    disposables.clear()
  }

  /**
   * flyBuyState stays null until the first manager payload passes the filter.
   */
  data class ViewState(
    val confirmUIEvents: SingleEvent<UiEvent> = SingleEvent(),
    val flyBuyState: ManagerPayload? = null
  )

  sealed class Action {
    object Cancel : Action()
    object Confirm : Action()
    object Close : Action()
  }

  sealed class UiEvent {
    object Dismiss : UiEvent()
    object ShowSummary : UiEvent()
    object Navigate : UiEvent()
  }
}
