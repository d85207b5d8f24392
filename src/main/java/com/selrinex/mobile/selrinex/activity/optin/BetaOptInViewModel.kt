/*
 * Holds the opt-in state for BetaOptInActivity and saves the user's choice. Every state change
 * goes through a BehaviorModelStore whose stream is posted into LiveData for the activity. The
 * first value comes from the NewHomeScreen feature flag once the owner's onCreate fires. A toggle
 * saves the choice on the user, syncs the user with the feature flag repository in the background,
 * and then updates the state. Confirmation is a separate step that records a preference and emits
 * a one-shot event.
 */
package com.selrinex.mobile.selrinex.activity.optin

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class BetaOptInViewModel @Inject constructor(
    private val appPrefManager: AppPrefManager,
    private val featureManager: FeatureFlagRepository,
    private val userManager: UserManager,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Events are one-shot notifications delivered through LiveEvent rather than kept as state.
     */
    sealed class Event {
        object OptInCompleted : Event()
    }

    sealed class Action {
        data class OptInToggled(val isOptedIn: Boolean) : Action()
        object ConfirmOptIn : Action()
    }

    data class ViewState(
        val isOptedIn: Boolean = false,
        val isLoading: Boolean = false
    )

    private val disposables = CompositeDisposable()
    /**
     * Starts with isOptedIn false until loadOptInState reads the flag.
     */
    private val viewStateStore = BehaviorModelStore(ViewState(isLoading = false))
    private val mutableViewState = MutableLiveData<ViewState>()
    private val viewState: LiveData<ViewState> = mutableViewState
    private val events = LiveEvent<Event>()

    /**
     * postValue is used so store emissions from any thread reach LiveData; the subscription lives
     * until onCleared.
     */
    init {
        viewStateStore
            .modelState()
            .subscribe(mutableViewState::postValue, { Timber.e(it) })
            .disposeWith(disposables)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadOptInState()
    }

    /**
     * Clears the store subscription and any save still running.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getViewState(): LiveData<ViewState> = viewState
    fun getEvents(): LiveData<Event> = events

    fun dispatch(action: Action) {
        when (action) {
            is Action.ConfirmOptIn -> onOptInConfirmed()
            is Action.OptInToggled -> toggleOptIn(action.isOptedIn)
        }
    }

    /**
     * Posted through LiveEvent, so one confirmation triggers the activity's feedback handling
     * once.
     */
    private fun onOptInConfirmed() {
        appPrefManager.setOptInCompleted(true)
        events.postValue(Event.OptInCompleted)
    }

    /**
     * Order: track the toggle, show loading, then save on the io scheduler and report on the main
     * thread. setBetaOptIn runs first inside map, and syncUser then gets the updated user.
     * Example: toggling on sets isLoading true; success gives isOptedIn true and isLoading false.
     */
    private fun toggleOptIn(optedIn: Boolean) {
        analyticsEngine.trackEventBuilder(createAction("event: beta home screen opt in toggle")) {
            addExtra("isOptedIn", optedIn.toString())
        }

        viewStateStore.updateState { it.copy(isLoading = true) }
        Observable.just(optedIn)
            .map { optInValue -> userManager.setBetaOptIn(optInValue) }
            .flatMapCompletable {
                featureManager.syncUser(userManager.getUser())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOptInSaved(optedIn) },
                { onOptInFailed(optedIn, it) }
            ).disposeWith(disposables)

        // Runs at once, before the save finishes, and whether it succeeds or fails.
        if (optedIn) {
            appPrefManager.setBetaPromptShown(false)
        }
    }

    /**
     * Both fields change in one update, so the switch and spinner move together.
     */
    private fun onOptInSaved(isOptedIn: Boolean) {
        viewStateStore.updateState { viewState ->
            viewState.copy(
                isOptedIn = isOptedIn,
                isLoading = false
            )
        }
    }

    /**
     * Failure logs the error and keeps the previously shown value instead of the requested one.
     */
    private fun onOptInFailed(isOptedIn: Boolean, throwable: Throwable) {
        // Only isLoading is cleared; isOptedIn keeps its earlier value.
        Timber.e(throwable)
        viewStateStore.updateState { viewState ->
            viewState.copy(
                isLoading = false
            )
        }
    }

    /**
     * Reads the feature flag's current value instead of a stored preference.
     */
    private fun loadOptInState() {
        viewStateStore.updateState { oldState ->
            oldState.copy(isOptedIn = featureManager.isEnabled(Feature.NewHomeScreen))
        }
    }
}
