package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.api.NoAddressMatchFoundException
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.models.account.AddressType
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.model.Address
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressFormFields.AddressField
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import responses.PostalAddress
import timber.log.Timber

/**
 * Adds or edits one account address (AddressDetailsActivity). The form's text arrives field by field; saving
 * checks the address with the address service first and offers its cleansed form (or, when nothing matches,
 * the address as entered) before the address is saved to the account. Opened from order options, the address
 * must have a delivery partner, and it is saved to the account only when asked (or when it is one already).
 */
class AddressDetailsViewModel(
    private val interactor: AddressDetailsInteractor,
    private val cartApi: CartApiImpl,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    enum class Mode { NEW_ADDRESS, EDIT_ADDRESS }

    sealed class Action {
        data class Initialize(val isFromOrderOptions: Boolean, val accountAddressSize: Int) : Action()
        data class LoadAddress(val accountAddress: AccountAddress?) : Action()
        object FormPopulated : Action()
        /** isTextChange: the text was edited (true) or the field lost focus (false, which shows its error). */
        data class FieldChanged(val field: AddressField?, val isTextChange: Boolean, val text: String?) : Action()
        data class DeliveryToggleClicked(val isChecked: Boolean) : Action()
        data class DeliveryOptionToggled(val isChecked: Boolean) : Action()
        /** isChecked: the shopper took [address] (true) or went back to editing (false). */
        data class SuggestedAddressSelected(val address: Address, val isChecked: Boolean) : Action()
        object SaveAddress : Action()
        object DeleteAddress : Action()
        object BackPressed : Action()
    }

    sealed class Event {
        data class ShowError(val error: RetrofitException) : Event()
        data class ShowSuggestedAddress(val enteredAddress: Address, val suggestedAddress: Address?) : Event()
        data class AddressSaved(val savedToAccountAddresses: Boolean) : Event()
        object AddressDeleted : Event()
        object NoDeliveryPartner : Event()
        data class NavigateBack(val hasUnsavedChanges: Boolean) : Event()
    }

    data class ViewState(
        val mode: Mode = Mode.NEW_ADDRESS,
        val isFromOrderOptions: Boolean = false,
        val firstName: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.first_name)),
        val lastName: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.last_name)),
        val addressLineOne: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_line_one_label)),
        val addressLineTwo: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_line_two_label)),
        val city: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_city_label)),
        val state: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_state_label)),
        val zipCode: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.zip_code)),
        val isDeliveryToggleChecked: Boolean = false,
        val isSaveToAccountChecked: Boolean = false,
        val isFormPopulated: Boolean = false,
        val loadingState: Boolean = false,
        val isSaveEnabled: Boolean = false,
        val saveButtonText: FormattedString = FormattedString.format(R.string.address_details_save_button),
        val deliveryToggleVisibility: Int = View.VISIBLE,
        val deliveryOptionToggleVisibility: Int = View.GONE
    )

    private val state = MutableLiveData(ViewState())
    private val _events = LiveEvent<Event>()
    private val disposables = CompositeDisposable()
    private var accountAddressSize = 0
    private var loadedAddress: AccountAddress? = null
    private var loadedState = ViewState()

    val viewState: LiveData<ViewState>
        get() = state

    val events: LiveData<Event>
        get() = _events

    /** The address last saved (or taken for delivery only), which the screen hands back to order options. */
    var deliveryAddress: AccountAddress? = null
        private set

    private val current: ViewState
        get() = state.value!!

    fun dispatch(action: Action) {
        when (action) {
            is Action.Initialize -> {
                accountAddressSize = action.accountAddressSize
                update { it.copy(isFromOrderOptions = action.isFromOrderOptions) }
            }
            is Action.LoadAddress -> loadAddress(action.accountAddress)
            Action.FormPopulated -> update { it.copy(isFormPopulated = true) }
            is Action.FieldChanged -> action.field?.let { onFieldChanged(it, action.isTextChange, action.text.orEmpty()) }
            is Action.DeliveryToggleClicked -> update { it.copy(isDeliveryToggleChecked = action.isChecked) }
            is Action.DeliveryOptionToggled -> update { it.copy(isSaveToAccountChecked = action.isChecked) }
            is Action.SuggestedAddressSelected -> if (action.isChecked) useAddress(action.address)
            Action.SaveAddress -> saveAddress()
            Action.DeleteAddress -> deleteAddress()
            Action.BackPressed -> _events.value = Event.NavigateBack(hasUnsavedChanges())
        }
    }

    private fun loadAddress(address: AccountAddress?) {
        loadedAddress = address
        update {
            it.copy(
                mode = if (address != null && address.id != 0L) Mode.EDIT_ADDRESS else Mode.NEW_ADDRESS,
                firstName = it.firstName.copy(value = address?.nameFirst),
                lastName = it.lastName.copy(value = address?.nameLast),
                addressLineOne = it.addressLineOne.copy(value = address?.addressLine1),
                addressLineTwo = it.addressLineTwo.copy(value = address?.addressLine2),
                city = it.city.copy(value = address?.city),
                state = it.state.copy(value = address?.state),
                zipCode = it.zipCode.copy(value = address?.zipCode),
                isDeliveryToggleChecked = address?.isPrimary ?: false
            )
        }
        loadedState = current
    }

    private fun onFieldChanged(field: AddressField, isTextChange: Boolean, text: String) {
        update { viewState ->
            val decorator = fieldOf(viewState, field)
            val error = errorOf(field, text)
            // Typing clears a shown error once the text is right; leaving the field shows what is wrong.
            val shown = if (isTextChange) decorator.shouldShowError && error != null else error != null
            withField(viewState, field, decorator.copy(value = text, errorMessage = error, shouldShowError = shown))
        }
    }

    private fun saveAddress() {
        var viewState = current
        AddressField.values().forEach { field ->
            val decorator = fieldOf(viewState, field)
            val error = errorOf(field, decorator.value.orEmpty())
            viewState = withField(viewState, field, decorator.copy(errorMessage = error, shouldShowError = error != null))
        }
        update { viewState }
        if (AddressField.values().any { fieldOf(viewState, it).shouldShowError }) return

        val entered = enteredAddress()
        update { it.copy(loadingState = true) }
        interactor.checkAddress(accountAddress(entered))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAddressChecked(entered, it) }, { onAddressCheckFailed(entered, it) })
            .disposeWith(disposables)
    }

    private fun onAddressChecked(entered: Address, postalAddress: PostalAddress) {
        val suggested = Address(
            postalAddress.streetAddress1, postalAddress.streetAddress2.orEmpty(), postalAddress.city,
            postalAddress.mainDivision, postalAddress.postalCode
        )
        if (sameAddress(entered, suggested)) {
            useAddress(entered)
        } else {
            update { it.copy(loadingState = false) }
            _events.value = Event.ShowSuggestedAddress(entered, suggested)
        }
    }

    private fun onAddressCheckFailed(entered: Address, error: Throwable) {
        update { it.copy(loadingState = false) }
        // The address service answers "no match" as a NoAddressMatchFoundException (AddressFormatter).
        _events.value = if (error is NoAddressMatchFoundException) Event.ShowSuggestedAddress(entered, null) else Event.ShowError(error.toRetrofitException())
    }

    private fun useAddress(address: Address) {
        val accountAddress = accountAddress(address)
        update { it.copy(loadingState = true) }
        if (!current.isFromOrderOptions) {
            storeAddress(accountAddress, true)
            return
        }
        cartApi.getNearbyPartnerDelivery(deliveryAddressOf(accountAddress))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when {
                    resource is Resource.Failure -> onFailure(resource.error)
                    resource.data?.storeLocations.isNullOrEmpty() -> {
                        update { it.copy(loadingState = false) }
                        _events.value = Event.NoDeliveryPartner
                    }
                    else -> storeAddress(accountAddress, accountAddress.id != 0L || current.isSaveToAccountChecked)
                }
            }, ::onFailure)
            .disposeWith(disposables)
    }

    private fun storeAddress(accountAddress: AccountAddress, toAccount: Boolean) {
        if (!toAccount) {
            onSaved(accountAddress, false)
            return
        }
        interactor.saveAddress(accountAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSaved(accountAddress, true) }, ::onFailure)
            .disposeWith(disposables)
    }

    private fun onSaved(accountAddress: AccountAddress, toAccount: Boolean) {
        analyticsTracker.trackEventWithItems(createAction("event: account: address saved"), createPage("account"))
        deliveryAddress = accountAddress
        update { it.copy(loadingState = false) }
        _events.value = Event.AddressSaved(toAccount)
    }

    private fun deleteAddress() {
        val address = loadedAddress ?: return
        update { it.copy(loadingState = true) }
        interactor.deleteAddress(address.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                update { it.copy(loadingState = false) }
                _events.value = Event.AddressDeleted
            }, ::onFailure)
            .disposeWith(disposables)
    }

    private fun onFailure(error: Throwable) {
        Timber.e(error, "address details call failed")
        update { it.copy(loadingState = false) }
        _events.value = Event.ShowError(error.toRetrofitException())
    }

    private fun hasUnsavedChanges(): Boolean {
        val now = current
        return AddressField.values().any { fieldOf(now, it).value.orEmpty().trim() != fieldOf(loadedState, it).value.orEmpty().trim() } ||
                now.isDeliveryToggleChecked != loadedState.isDeliveryToggleChecked
    }

    private fun enteredAddress(): Address = current.let {
        Address(
            it.addressLineOne.value.orEmpty().trim(), it.addressLineTwo.value.orEmpty().trim(), it.city.value.orEmpty().trim(),
            it.state.value.orEmpty().trim(), it.zipCode.value.orEmpty().trim()
        )
    }

    /** The loaded account address (or a new one) with the form's names, [address] and primary choice. */
    private fun accountAddress(address: Address): AccountAddress = (loadedAddress?.copy() ?: AccountAddress()).apply {
        nameFirst = current.firstName.value.orEmpty().trim()
        nameLast = current.lastName.value.orEmpty().trim()
        addressLine1 = address.addressLine1
        addressLine2 = address.addressLine2?.ifBlank { null }
        city = address.city
        state = address.state
        zipCode = address.zip
        addressType = AddressType.SHIPPING
        isPrimary = current.isDeliveryToggleChecked
    }

    private fun deliveryAddressOf(address: AccountAddress) = DeliveryAddress(
        firstName = address.nameFirst.orEmpty(),
        lastName = address.nameLast.orEmpty(),
        line1 = address.addressLine1.orEmpty(),
        line2 = address.addressLine2,
        town = address.city.orEmpty(),
        region = Region("US-${address.state}", address.state),
        postalCode = address.zipCode.orEmpty(),
        country = Country("US")
    )

    private fun sameAddress(a: Address, b: Address): Boolean =
        listOf(a.addressLine1, a.city, a.state, a.zip).zip(listOf(b.addressLine1, b.city, b.state, b.zip))
            .all { (x, y) -> x.orEmpty().trim().equals(y.orEmpty().trim(), ignoreCase = true) }

    private fun errorOf(field: AddressField, text: String): FormattedString? {
        val value = text.trim()
        return when (field) {
            AddressField.FIRST_NAME -> R.string.enrollment_profile_first_name_required.takeIf { value.isEmpty() }
            AddressField.LAST_NAME -> R.string.enrollment_profile_last_name_required.takeIf { value.isEmpty() }
            AddressField.ADDRESS_LINE_ONE -> R.string.address_line_one_required.takeIf { value.isEmpty() }
            AddressField.ADDRESS_LINE_TWO -> null
            AddressField.CITY -> R.string.address_city_required.takeIf { value.isEmpty() }
            AddressField.STATE -> R.string.address_state_required.takeIf { !value.matches(Regex("[A-Za-z]{2}")) }
            AddressField.ZIP_CODE -> R.string.error_message_invalid_zip_code_popup.takeIf { !value.matches(Regex("\\d{5}(-\\d{4})?")) }
        }?.let { FormattedString.format(it) }
    }

    private fun fieldOf(viewState: ViewState, field: AddressField): InputFieldDecorator = when (field) {
        AddressField.FIRST_NAME -> viewState.firstName
        AddressField.LAST_NAME -> viewState.lastName
        AddressField.ADDRESS_LINE_ONE -> viewState.addressLineOne
        AddressField.ADDRESS_LINE_TWO -> viewState.addressLineTwo
        AddressField.CITY -> viewState.city
        AddressField.STATE -> viewState.state
        AddressField.ZIP_CODE -> viewState.zipCode
    }

    private fun withField(viewState: ViewState, field: AddressField, decorator: InputFieldDecorator): ViewState = when (field) {
        AddressField.FIRST_NAME -> viewState.copy(firstName = decorator)
        AddressField.LAST_NAME -> viewState.copy(lastName = decorator)
        AddressField.ADDRESS_LINE_ONE -> viewState.copy(addressLineOne = decorator)
        AddressField.ADDRESS_LINE_TWO -> viewState.copy(addressLineTwo = decorator)
        AddressField.CITY -> viewState.copy(city = decorator)
        AddressField.STATE -> viewState.copy(state = decorator)
        AddressField.ZIP_CODE -> viewState.copy(zipCode = decorator)
    }

    /**
     * Applies [change], then what follows from the whole state: save needs the required fields, order options
     * offers saving to the account while it has room (and the primary switch only for an address kept there).
     */
    private fun update(change: (ViewState) -> ViewState) {
        val next = change(current)
        val canSaveToAccount = next.isFromOrderOptions && next.mode == Mode.NEW_ADDRESS && accountAddressSize < MAX_ADDRESSES
        val keptInAccount = !next.isFromOrderOptions || next.mode == Mode.EDIT_ADDRESS || next.isSaveToAccountChecked
        state.value = next.copy(
            isSaveEnabled = !next.loadingState && listOf(next.firstName, next.lastName, next.addressLineOne, next.city, next.state, next.zipCode)
                .all { !it.value.isNullOrBlank() },
            saveButtonText = FormattedString.format(
                if (next.isFromOrderOptions) R.string.address_details_use_button else R.string.address_details_save_button
            ),
            deliveryOptionToggleVisibility = if (canSaveToAccount) View.VISIBLE else View.GONE,
            deliveryToggleVisibility = if (keptInAccount) View.VISIBLE else View.GONE
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        /** The addresses an account holds at most (AddressesListViewModel's isMaxedOut). */
        const val MAX_ADDRESSES = 5
    }
}
