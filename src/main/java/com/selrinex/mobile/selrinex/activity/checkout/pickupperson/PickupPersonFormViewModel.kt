package com.selrinex.mobile.selrinex.activity.checkout.pickupperson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accountlinking.api.AccountLinkingRepository
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.persistence.UserManager
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The pickup person form: filled from the checkout's pickup person (else the shopper's account), checked field by
 * field; on a valid submit account linking checks that the phone can take text messages, then the person and the
 * vehicle description are the checkout's, and the screen moves on.
 */
class PickupPersonFormViewModel(
    private val checkoutRepository: CheckoutFlowRepository,
    private val accountLinkingRepository: AccountLinkingRepository,
    private val userManager: UserManager,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val store = BehaviorModelStore(PickupPersonViewState())
    private val state = MutableLiveData<PickupPersonViewState>()
    private val events = LiveEvent<Event>()
    val viewState: LiveData<PickupPersonViewState> get() = state

    init {
        store.modelState().distinctUntilChanged().subscribe({ state.postValue(it) }, Timber::e).disposeWith(disposables)
        checkoutRepository.state.subscribe({ flow -> store.updateState { it.copy(checkoutFlowState = flow) } }, Timber::e)
            .disposeWith(disposables)
    }

    fun events(): LiveData<Event> = events

    fun dispatch(action: Action) {
        when (action) {
            is Action.Init -> checkoutRepository.checkoutState.firstElement().subscribe({ checkout ->
                val person = checkout.pickupPerson.value ?: checkout.cart.value?.pickUpPerson
                store.updateState { it.copy(isEditMode = action.isEditMode) }
                store.reduce(PickupPersonStateReducer(
                    person?.firstName ?: userManager.firstName,
                    person?.lastName ?: userManager.lastName,
                    person?.email ?: userManager.email,
                    person?.phoneNumber ?: userManager.phoneNumber,
                    person?.carDescription ?: checkout.pickupVehicleDescription.value,
                    action.isEditMode,
                    person,
                ))
            }, Timber::e).disposeWith(disposables)
            is Action.FirstNameChanged -> change(action.agreedToTerms) { copy(firstName = action.firstName) }
            is Action.LastNameChanged -> change(action.agreedToTerms) { copy(lastName = action.lastName) }
            is Action.EmailChanged -> change(action.agreedToTerms) { copy(email = action.email) }
            is Action.PhoneChanged -> change(action.agreedToTerms) { copy(phoneNumber = action.phone) }
            is Action.CarDescriptionChanged -> change(action.agreedToTerms) { copy(carDescription = action.carDescription) }
            is Action.TermsChecked -> change(action.agreedToTerms) { this }
            is Action.Submit -> submit(action.pickUpPerson)
        }
    }

    /** Replaces one field of the form as typed and checks the whole form again. */
    private fun change(agreedToTerms: Boolean, edit: PickUpPerson.() -> PickUpPerson) {
        store.updateState { old ->
            val person = PickUpPerson(old.firstName.value.orEmpty(), old.lastName.value.orEmpty(), old.emailAddress.value.orEmpty(),
                old.phoneNumber.value.orEmpty(), old.pickupVehicleDescription).edit()
            PickupPersonStateReducer(person.firstName, person.lastName, person.email, person.phoneNumber, person.carDescription,
                agreedToTerms).transform(old)
        }
    }

    private fun submit(person: PickUpPerson) {
        store.updateState { old ->
            val checked = PickupPersonStateReducer(person.firstName, person.lastName, person.email, person.phoneNumber,
                person.carDescription, old.agreedToTerms.value).transform(old)
            if (checked.isValid) {
                checkTextable(person)
                checked.copy(isLoading = true)
            } else {
                events.postValue(Event.ShowFieldErrors(firstInvalid(checked), checked))
                checked
            }
        }
    }

    /** A number that can't take text messages is refused on the phone field; the others go on to checkout. */
    private fun checkTextable(person: PickUpPerson) {
        accountLinkingRepository.validatePhoneNumber(person.phoneNumber.orEmpty()).subscribe({ result ->
            if (result is Resource.Success && result.data) {
                store.updateState { it.copy(isLoading = false) }
                checkoutRepository.setPickUpPerson(person)
                checkoutRepository.setNote(person.carDescription)
                events.postValue(Event.NavigateToCheckout)
            } else {
                store.updateState { old ->
                    old.copy(isLoading = false, phoneNumber = old.phoneNumber.addErrors(
                        ValidationError.Invalid(old::phoneNumber.name, message = "phone number not supported"))).also {
                        events.postValue(Event.ShowFieldErrors(Field.PHONE_NUMBER, it))
                    }
                }
            }
        }, Timber::e).disposeWith(disposables)
    }

    private fun firstInvalid(state: PickupPersonViewState): Field? = when {
        !state.firstName.isValid -> Field.FIRST_NAME
        !state.lastName.isValid -> Field.LAST_NAME
        !state.emailAddress.isValid -> Field.EMAIL_ADDRESS
        !state.phoneNumber.isValid -> Field.PHONE_NUMBER
        !state.agreedToTerms.isValid -> Field.TERMS_OF_SERVICE
        else -> null
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class Action {
        data class Init(val isEditMode: Boolean) : Action()
        data class Submit(val pickUpPerson: PickUpPerson) : Action()
        data class TermsChecked(val agreedToTerms: Boolean) : Action()
        data class FirstNameChanged(val firstName: String, val agreedToTerms: Boolean) : Action()
        data class LastNameChanged(val lastName: String, val agreedToTerms: Boolean) : Action()
        data class EmailChanged(val email: String, val agreedToTerms: Boolean) : Action()
        data class PhoneChanged(val phone: String, val agreedToTerms: Boolean) : Action()
        data class CarDescriptionChanged(val carDescription: String, val agreedToTerms: Boolean) : Action()
    }

    sealed class Event {
        object NavigateToCheckout : Event()
        object ShowDialog : Event()
        data class ShowFieldErrors(val field: Field?, val state: PickupPersonViewState) : Event()
    }

    enum class Field { FIRST_NAME, LAST_NAME, EMAIL_ADDRESS, PHONE_NUMBER, TERMS_OF_SERVICE }
}
