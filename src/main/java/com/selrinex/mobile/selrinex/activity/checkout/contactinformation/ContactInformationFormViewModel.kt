package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.persistence.UserManager
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The checkout's contact information form: filled from the checkout's contact information (else the shopper's
 * account), checked field by field as typed; continue names the first wrong field, or hands the typed values on to
 * be saved as the checkout's. In edit mode a changed phone number is confirmed first (texts go to the new number).
 */
class ContactInformationFormViewModel(
    private val checkoutRepository: CheckoutFlowRepository,
    private val userManager: UserManager,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val store = BehaviorModelStore(ContactInformationViewState())
    private val state = MutableLiveData<ContactInformationViewState>()
    private val eventSource = LiveEvent<Event>()
    private var savedPhoneNumber: String? = null
    val viewState: LiveData<ContactInformationViewState> get() = state
    val events: LiveData<Event> get() = eventSource

    init {
        store.modelState().distinctUntilChanged().subscribe({ state.postValue(it) }, Timber::e).disposeWith(disposables)
        checkoutRepository.state.subscribe({ flow -> store.updateState { it.copy(checkoutFlowState = flow) } }, Timber::e)
            .disposeWith(disposables)
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.Initialize -> checkoutRepository.checkoutState.firstElement().subscribe({ checkout ->
                val saved = checkout.contactInformation.value
                savedPhoneNumber = saved?.phoneNumber
                store.updateState { it.copy(isEditMode = action.isEditMode) }
                store.reduce(ContactInformationStateReducer(saved?.emailAddress ?: userManager.email,
                    saved?.phoneNumber ?: userManager.phoneNumber, false))
            }, Timber::e).disposeWith(disposables)
            is Action.EmailAddressChanged -> change(action.isAgreedToTerms) { copy(emailAddress = action.emailAddress) }
            is Action.PhoneNumberChanged -> change(action.isAgreedToTerms) { copy(phoneNumber = action.phoneNumber) }
            is Action.AgreedToTermsChanged -> change(action.agreedToTerms) { this }
            is Action.OpenTermsAndConditions -> change(null) { ContactInformation(action.emailAddress, action.phoneNumber) }
            Action.ContinueClicked -> store.updateState(::continueWith)
            is Action.UpdateDialogResult -> if (action.declined) store.updateState { it.copy(isLoading = false) }
            is Action.SaveContactInformation -> save(action.contactInformation)
            is Action.SubmitContactInformation -> save(action.contactInformation)
        }
    }

    /** Replaces the typed values (and the terms box, when given) and checks the whole form again. */
    private fun change(agreedToTerms: Boolean?, edit: ContactInformation.() -> ContactInformation) {
        store.updateState { old ->
            val typed = ContactInformation(old.emailAddress.value, old.phoneNumber.value).edit()
            ContactInformationStateReducer(typed.emailAddress, typed.phoneNumber, agreedToTerms ?: old.agreedToTerms.value)
                .transform(old)
        }
    }

    private fun continueWith(current: ContactInformationViewState): ContactInformationViewState {
        val checked = current.withValidation()
        eventSource.postValue(
            when {
                !checked.isValid -> Event.ShowFieldErrors(firstInvalid(checked), checked)
                !checked.isEditMode -> Event.ContinueRequested
                digits(checked.phoneNumber.value) != digits(savedPhoneNumber) -> Event.ShowUpdateDialog
                else -> Event.SubmitRequested
            }
        )
        return checked.copy(isLoading = checked.isValid)
    }

    private fun digits(phoneNumber: String?) = phoneNumber.orEmpty().filter(Char::isDigit)

    private fun save(contactInformation: ContactInformation) {
        checkoutRepository.setContactInformation(contactInformation)
        eventSource.postValue(Event.NavigateNext)
    }

    private fun firstInvalid(state: ContactInformationViewState): FocusTarget? = when {
        !state.emailAddress.isValid -> FocusTarget.EMAIL_ADDRESS
        !state.phoneNumber.isValid -> FocusTarget.PHONE_NUMBER
        !state.agreedToTerms.isValid -> FocusTarget.TERMS_OF_SERVICE
        else -> null
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class Action {
        data class Initialize(val isEditMode: Boolean) : Action()
        data class EmailAddressChanged(val emailAddress: String, val isAgreedToTerms: Boolean) : Action()
        data class PhoneNumberChanged(val phoneNumber: String, val isAgreedToTerms: Boolean) : Action()
        data class AgreedToTermsChanged(val agreedToTerms: Boolean) : Action()
        data class OpenTermsAndConditions(val emailAddress: String?, val phoneNumber: String?) : Action()
        object ContinueClicked : Action()
        /** The update dialog's answer: true when the shopper declined the change. */
        data class UpdateDialogResult(val declined: Boolean) : Action()
        data class SaveContactInformation(val contactInformation: ContactInformation) : Action()
        data class SubmitContactInformation(val contactInformation: ContactInformation) : Action()
    }

    sealed class Event {
        data class ShowFieldErrors(val target: FocusTarget?, val viewState: ContactInformationViewState) : Event()
        object ContinueRequested : Event()
        object SubmitRequested : Event()
        object ShowUpdateDialog : Event()
        object NavigateNext : Event()
    }

    enum class FocusTarget { EMAIL_ADDRESS, PHONE_NUMBER, TERMS_OF_SERVICE }
}
