package com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The checkout's substitution preference form: lists the substitution choices the preferences service offers; the
 * chosen one is saved as the shopper's preference (the account's and the checkout's) and the checkout goes on.
 */
class SubstitutionPreferenceFormViewModel(
    private val checkoutRepository: CheckoutFlowRepository,
    private val userManager: UserManager,
    private val saveCustomerPreferenceCall: SaveCustomerPreferenceCall,
    private val userTokenGateway: UserTokenGateway,
    private val preferencesApi: PreferencesAPIObservable,
) : ViewModel(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    private val store = BehaviorModelStore(ViewState())
    private val state = MutableLiveData<ViewState>()
    private val effects = LiveEvent<ViewModelEffect>()
    val viewState: LiveData<ViewState> get() = state
    val effect: LiveData<ViewModelEffect> get() = effects

    init {
        store.modelState().distinctUntilChanged().subscribe({ state.postValue(it) }, Timber::e).disposeWith(disposables)
    }

    override fun onCreate(owner: LifecycleOwner) {
        userTokenGateway.getToken().flatMap { token -> preferencesApi.getGrocerySubstitutions(token) }
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val choices = response.body().orEmpty().mapNotNull { it.digitalPreferenceDiscreteChoiceValue }
                store.updateState { it.copy(loading = false, substitutionPreferenceList = choices.map(SubstitutePreference::fromValue)) }
            }, { error ->
                Timber.e(error)
                store.updateState { it.copy(loading = false) }
            }).disposeWith(disposables)
    }

    fun dispatch(action: ViewModelAction) {
        when (action) {
            is ViewModelAction.SetSubstitutionPreference ->
                store.updateState { it.copy(selectedSubstitutePreference = action.substitutePreference) }
            // Complete comes from the progress view's retry: the choice is saved again.
            ViewModelAction.CompleteSetup, ViewModelAction.Complete -> store.updateState { old ->
                old.selectedSubstitutePreference?.let { save(it) }
                old.copy(loading = old.selectedSubstitutePreference != null)
            }
        }
    }

    /** The choice is the checkout's and the shopper's at once (the review keeps the two alike); the account's follows. */
    private fun save(preference: SubstitutePreference) {
        checkoutRepository.setSubstitutePreference(preference)
        userManager.grocerySubstitutionPreference = preference.code
        saveCustomerPreferenceCall.getObservable(userManager.digitalId,
            CustomerPreference(CustomerPreference.PreferenceType.SUBSTITUTIONS, preference.code))
            .subscribeOn(Schedulers.io())
            .subscribe({
                store.updateState { it.copy(loading = false) }
                effects.postValue(ViewModelEffect.CompleteSetup)
            }, { error ->
                Timber.e(error)
                store.updateState { it.copy(loading = false) }
            }).disposeWith(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    data class ViewState(
        val loading: Boolean = true,
        val substitutionPreferenceList: List<SubstitutePreference> = emptyList(),
        val selectedSubstitutePreference: SubstitutePreference? = null,
    )

    sealed class ViewModelAction {
        data class SetSubstitutionPreference(val substitutePreference: SubstitutePreference) : ViewModelAction()
        object CompleteSetup : ViewModelAction()
        object Complete : ViewModelAction()
    }

    sealed class ViewModelEffect {
        object CompleteSetup : ViewModelEffect()
    }
}
