package com.selrinex.mobile.selrinex.activity.settings.billing

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.accounts.payments.api.CreditCardRepository
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.billing.BillingAddress
import com.selrinex.mobile.core.models.billing.CardHolderName
import com.selrinex.mobile.core.models.billing.PaymentCardType
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.InputFieldDecorator
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth

/** The text the screen shows in a field. */
fun InputFieldDecorator.resolve(): String? = value

/**
 * The payment card form (BillingDetailsActivity): a new card or a saved one, from the account
 * settings (saved to the account) or from checkout (handed to checkout, and saved when the shopper
 * asks). The fields are checked by [AccountBillingValidationState]; a field shows its error once it
 * was typed in or a submit found it wrong. [secondaryViewState] fills the form once per card;
 * [viewState] carries the errors, the loading state and whether the form can be sent.
 */
class BillingDetailsViewModel(
    private val creditCardRepository: CreditCardRepository,
    private val analyticsEngine: AnalyticsTracker,
) : ViewModel() {

    enum class UserFlow { ACCOUNTS, CHECKOUT_FLOW }

    enum class BillingField {
        FIRST_NAME, LAST_NAME, CARD_NUMBER, EXPIRATION_MONTH, EXPIRATION_YEAR, CVV,
        ADDRESS_LINE_ONE, ADDRESS_LINE_TWO, CITY, STATE, ZIP_CODE, TERMS_OF_SERVICE
    }

    sealed class Action {
        data class InitializeCreditCard(val creditCard: AccountCreditCard?, val shouldEnableSaveToAccount: Boolean) : Action()
        object FormPopulated : Action()
        data class ValidateField(val field: BillingField?, val showError: Boolean, val value: String?) : Action()
        data class ValidateCheckbox(val isChecked: Boolean, val showError: Boolean) : Action()
        data class SetSaveCardToAccount(val isChecked: Boolean) : Action()
        data class SetDefaultCard(val isChecked: Boolean) : Action()
        object SubmitCard : Action()
        object DeleteCard : Action()
        object CheckFormModified : Action()
    }

    sealed class Event {
        data class CardEventFailure(val retrofitException: RetrofitException, val isCheckoutFlow: Boolean) : Event()
        object CardDeleted : Event()
        data class CardSaveSuccess(val paymentOption: PaymentOption?) : Event()
        data class CardErrorEvent(val formattedString: FormattedString) : Event()
        data class CardErrorEventForCheckout(val formattedString: FormattedString) : Event()
        data class SetSaveCardFields(val viewState: BillingDetailsViewState) : Event()
        data class ErrorFocus(val billingField: BillingField?) : Event()
        data class CheckFormModifiedEvent(val shouldDisplayDialog: Boolean) : Event()
    }

    data class LoadingState(val isLoading: Boolean = false, @StringRes val message: Int = 0)

    data class BillingDetailsViewState(
        val userFlow: UserFlow = UserFlow.ACCOUNTS,
        val isNewCreditCard: Boolean = true,
        val creditCardType: CardType = CardType.UNKNOWN,
        val lastFourDigits: String = "",
        val termsOfServiceAgreementDate: LocalDateTime? = null,
        val isSetAsDefault: Boolean = false,
        val canAddNewCard: Boolean = false,
        val isShowCreditCardTerms: Boolean = false,
        val isSaveButtonEnabled: Boolean = false,
        val checkoutFlowState: CheckoutFlowState? = null,
        val loadingState: LoadingState = LoadingState(),
        val firstName: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_first_name)),
        val lastName: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_last_name)),
        val cardNumber: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.billing_card_number)),
        val expirationMonth: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.billing_expiration_month)),
        val expirationYear: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.billing_expiration_year)),
        val cvv: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.billing_cvv)),
        val addressLineOne: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_address_line_one)),
        val addressLineTwo: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_address_line_two)),
        val city: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_city)),
        val state: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_state)),
        val zipCode: InputFieldDecorator = InputFieldDecorator(FormattedString.format(R.string.address_field_zip_code)),
    )

    private val disposables = CompositeDisposable()
    private var state = BillingDetailsViewState()
    private var validation = AccountBillingValidationState()
    private var savedCard: AccountCreditCard? = null
    private var populatedForm: AccountBillingValidationState? = null
    private var saveCardToAccount = false

    private val viewStateLiveData = MutableLiveData<BillingDetailsViewState>()
    private val secondaryViewStateLiveData = MutableLiveData<BillingDetailsViewState>()
    val events = LiveEvent<Event>()
    val viewState: LiveData<BillingDetailsViewState> = viewStateLiveData

    /** The state the form is filled from; it changes only when a card is given. */
    val secondaryViewState: LiveData<BillingDetailsViewState> = secondaryViewStateLiveData

    val userFlow: UserFlow get() = state.userFlow
    val cardholderName: String get() = listOfNotNull(validation.firstName.value, validation.lastName.value).joinToString(" ").trim()

    /** A new card has no agreement date yet, so the terms box keeps what the shopper ticked. */
    val isNewCardPending: Boolean get() = state.isNewCreditCard

    fun dispatchAction(action: Action) {
        when (action) {
            is Action.InitializeCreditCard -> initialize(action.creditCard, action.shouldEnableSaveToAccount)
            is Action.FormPopulated -> populatedForm = validation
            is Action.ValidateField -> action.field?.let { validateField(it, action.showError, action.value) }
            is Action.ValidateCheckbox -> {
                val date = if (action.isChecked) state.termsOfServiceAgreementDate ?: LocalDateTime.now() else null
                state = state.copy(termsOfServiceAgreementDate = date)
                update(validation.copy(termsOfServiceCheckbox = Validation(action.isChecked)).let {
                    if (action.showError) it.copy(hideErrorsFor = it.hideErrorsFor - BillingField.TERMS_OF_SERVICE) else it
                })
            }
            is Action.SetSaveCardToAccount -> saveCardToAccount = action.isChecked
            is Action.SetDefaultCard -> state = state.copy(isSetAsDefault = action.isChecked)
            is Action.SubmitCard -> submit()
            is Action.DeleteCard -> delete()
            is Action.CheckFormModified -> events.value = Event.CheckFormModifiedEvent(populatedForm?.let { fieldValues(it) != fieldValues(validation) } ?: false)
        }
    }

    private fun initialize(card: AccountCreditCard?, isCheckoutFlow: Boolean) {
        savedCard = card?.takeIf { it.id != 0L }
        val cardType = card?.cardType ?: CardType.UNKNOWN
        state = BillingDetailsViewState(
            userFlow = if (isCheckoutFlow) UserFlow.CHECKOUT_FLOW else UserFlow.ACCOUNTS,
            isNewCreditCard = savedCard == null,
            lastFourDigits = card?.lastFourDigits.orEmpty(),
            termsOfServiceAgreementDate = card?.termsOfServiceAgreementDate,
            isSetAsDefault = card?.isPrimary ?: false,
        )
        val termsAccepted = card?.termsOfServiceAgreementDate != null
        validation = AccountBillingValidationState(
            firstName = Validation(card?.nameFirst),
            lastName = Validation(card?.nameLast),
            expirationMonth = Validation(card?.expirationDate?.monthValue?.let { "%02d".format(it) }),
            expirationYear = Validation(card?.expirationDate?.year?.toString()),
            addressLineOne = Validation(card?.addressLine1),
            addressLineTwo = Validation(card?.addressLine2),
            city = Validation(card?.city),
            state = Validation(card?.state),
            zipCode = Validation(card?.zipCode),
            termsOfServiceCheckbox = Validation(termsAccepted),
            creditCardType = cardType,
        )
        update(validation)
        secondaryViewStateLiveData.value = state
        analyticsEngine.track(createAction(if (isCheckoutFlow) "Checkout: Add Payment Card" else "Accounts: Payment Card Details"))
        if (isCheckoutFlow) {
            // Checkout may save the card to the account while the account holds fewer than the five cards it keeps.
            disposables.add(
                creditCardRepository.getCreditCards().subscribeOn(Schedulers.io()).subscribe({ cards ->
                    state = state.copy(canAddNewCard = (cards.data?.creditCards?.size ?: 0) < MAX_CARDS)
                    events.postValue(Event.SetSaveCardFields(state))
                }, { events.postValue(Event.CardEventFailure(it.toRetrofitException(), true)) }),
            )
        }
    }

    private fun validateField(field: BillingField, showError: Boolean, value: String?) {
        var next = when (field) {
            BillingField.FIRST_NAME -> validation.copy(firstName = Validation(value))
            BillingField.LAST_NAME -> validation.copy(lastName = Validation(value))
            BillingField.CARD_NUMBER -> validation.copy(cardNumber = Validation(value), creditCardType = CardType.fromCardNumber(value.orEmpty()))
            BillingField.EXPIRATION_MONTH -> validation.copy(expirationMonth = Validation(value))
            BillingField.EXPIRATION_YEAR -> validation.copy(expirationYear = Validation(value))
            BillingField.CVV -> validation.copy(cvv = Validation(value))
            BillingField.ADDRESS_LINE_ONE -> validation.copy(addressLineOne = Validation(value))
            BillingField.ADDRESS_LINE_TWO -> validation.copy(addressLineTwo = Validation(value))
            BillingField.CITY -> validation.copy(city = Validation(value))
            BillingField.STATE -> validation.copy(state = Validation(value))
            BillingField.ZIP_CODE -> validation.copy(zipCode = Validation(value))
            BillingField.TERMS_OF_SERVICE -> validation
        }
        if (showError) next = next.copy(hideErrorsFor = next.hideErrorsFor - field)
        update(next)
    }

    /** Checks the fields, keeps the result and shows it. */
    private fun update(fields: AccountBillingValidationState) {
        val cardType = if (state.isNewCreditCard) fields.creditCardType else savedCard?.cardType ?: CardType.UNKNOWN
        // The card terms are a Visa card's; other cards need no agreement.
        val showTerms = cardType == CardType.VISA
        validation = fields.copy(termsOfServiceValid = !showTerms || fields.termsOfServiceCheckbox.value == true).withValidation()
        state = state.copy(
            creditCardType = cardType,
            isShowCreditCardTerms = showTerms,
            isSaveButtonEnabled = isComplete(),
            firstName = decorate(state.firstName, validation.firstName, BillingField.FIRST_NAME),
            lastName = decorate(state.lastName, validation.lastName, BillingField.LAST_NAME),
            cardNumber = decorate(state.cardNumber, validation.cardNumber, BillingField.CARD_NUMBER),
            expirationMonth = decorate(state.expirationMonth, validation.expirationMonth, BillingField.EXPIRATION_MONTH),
            expirationYear = decorate(state.expirationYear, validation.expirationYear, BillingField.EXPIRATION_YEAR),
            cvv = decorate(state.cvv, validation.cvv, BillingField.CVV),
            addressLineOne = decorate(state.addressLineOne, validation.addressLineOne, BillingField.ADDRESS_LINE_ONE),
            addressLineTwo = state.addressLineTwo.copy(value = validation.addressLineTwo.value),
            city = decorate(state.city, validation.city, BillingField.CITY),
            state = decorate(state.state, validation.state, BillingField.STATE),
            zipCode = decorate(state.zipCode, validation.zipCode, BillingField.ZIP_CODE),
        )
        viewStateLiveData.postValue(state)
    }

    /** The fields the card needs: the number only for a new card, the security code only in checkout. */
    private fun isComplete(): Boolean = validation.isValid &&
        (!state.isNewCreditCard || validation.cardNumber.isValid) &&
        (state.userFlow != UserFlow.CHECKOUT_FLOW || validation.cvv.isValid)

    private fun decorate(field: InputFieldDecorator, result: Validation<String?>, name: BillingField): InputFieldDecorator {
        val error = result.errors.firstOrNull()?.let { errorMessage(it, name) }
        return field.copy(value = result.value, errorMessage = error, shouldShowError = error != null && name !in validation.hideErrorsFor)
    }

    private fun errorMessage(error: ValidationError, field: BillingField): FormattedString = when {
        error is ValidationError.Missing -> FormattedString.format(R.string.billing_field_required_error)
        error is ValidationError.InvalidError && error.code == NOT_SUPPORTED -> FormattedString.format(R.string.card_number_error_text_not_supported)
        field == BillingField.CARD_NUMBER -> FormattedString.format(R.string.billing_card_number_error)
        field == BillingField.CVV -> FormattedString.format(R.string.billing_cvv_error)
        else -> FormattedString.format(R.string.billing_zip_code_error)
    }

    private fun fieldValues(fields: AccountBillingValidationState) = fields.results.map { it.value }

    private fun submit() {
        if (!isComplete()) {
            update(validation.copy(hideErrorsFor = emptySet()))
            events.value = Event.ErrorFocus(firstInvalidField())
            return
        }
        val isCheckout = state.userFlow == UserFlow.CHECKOUT_FLOW
        val number = validation.cardNumber.value.orEmpty().filter { it.isDigit() }
        val card = (savedCard ?: AccountCreditCard(expirationDate = expiry())).copy(
            cardName = state.creditCardType.name,
            cardType = if (state.isNewCreditCard) state.creditCardType else savedCard!!.cardType,
            lastFourDigits = if (state.isNewCreditCard) number.takeLast(4) else savedCard!!.lastFourDigits,
            expirationDate = expiry(),
            securityCode = validation.cvv.value.orEmpty(),
            nameFirst = validation.firstName.value.orEmpty().trim(),
            nameLast = validation.lastName.value.orEmpty().trim(),
            addressLine1 = validation.addressLineOne.value.orEmpty().trim(),
            addressLine2 = validation.addressLineTwo.value?.trim(),
            city = validation.city.value.orEmpty().trim(),
            state = validation.state.value.orEmpty().trim(),
            zipCode = validation.zipCode.value.orEmpty().trim(),
            termsOfServiceAgreementDate = state.termsOfServiceAgreementDate,
        )
        val request: Single<Resource<*>> = when {
            !state.isNewCreditCard -> creditCardRepository.updateCard(card, state.isSetAsDefault).map<Resource<*>> { it }
            isCheckout && !saveCardToAccount -> Single.just(Resource.Success(Unit))
            else -> creditCardRepository.addCard(card, number, state.isSetAsDefault).map<Resource<*>> { it }
        }
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ result ->
                    when (result) {
                        is Resource.Failure -> {
                            val message = result.error.message?.let { FormattedString.ofText(it) } ?: FormattedString.format(R.string.billing_save_card_error)
                            events.postValue(if (isCheckout) Event.CardErrorEventForCheckout(message) else Event.CardErrorEvent(message))
                        }
                        else -> events.postValue(Event.CardSaveSuccess(if (isCheckout) paymentOption(card, number) else null))
                    }
                }, { events.postValue(Event.CardEventFailure(it.toRetrofitException(), isCheckout)) }),
        )
    }

    private fun delete() {
        val card = savedCard ?: return
        disposables.add(
            creditCardRepository.removeCreditCard(card.id).subscribeOn(Schedulers.io())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({ result ->
                    events.postValue(
                        if (result.data == true) Event.CardDeleted
                        else Event.CardErrorEvent((result as? Resource.Failure)?.error?.message?.let { FormattedString.ofText(it) }
                            ?: FormattedString.format(R.string.billing_delete_card_error)),
                    )
                }, { events.postValue(Event.CardEventFailure(it.toRetrofitException(), false)) }),
        )
    }

    private fun setLoading(isLoading: Boolean) {
        state = state.copy(loadingState = LoadingState(isLoading))
        viewStateLiveData.postValue(state)
    }

    private fun expiry(): YearMonth = YearMonth.of(
        validation.expirationYear.value.orEmpty().trim().toInt(),
        validation.expirationMonth.value.orEmpty().trim().take(2).toInt(),
    )

    private fun firstInvalidField(): BillingField? = listOf(
        BillingField.FIRST_NAME to validation.firstName,
        BillingField.LAST_NAME to validation.lastName,
        BillingField.CARD_NUMBER to validation.cardNumber.takeIf { state.isNewCreditCard },
        BillingField.EXPIRATION_MONTH to validation.expirationMonth,
        BillingField.EXPIRATION_YEAR to validation.expirationYear,
        BillingField.CVV to validation.cvv.takeIf { state.userFlow == UserFlow.CHECKOUT_FLOW },
        BillingField.ADDRESS_LINE_ONE to validation.addressLineOne,
        BillingField.CITY to validation.city,
        BillingField.STATE to validation.state,
        BillingField.ZIP_CODE to validation.zipCode,
    ).firstOrNull { (_, result) -> result != null && !result.isValid }?.first
        ?: BillingField.TERMS_OF_SERVICE.takeIf { !validation.termsOfServiceValid }

    /** The card as checkout pays with it. */
    private fun paymentOption(card: AccountCreditCard, number: String): PaymentOption {
        val holder = CardHolderName(card.nameFirst, card.nameLast)
        return PaymentOption(
            accountHolderName = holder,
            billingAddress = BillingAddress(holder, null, card.addressLine1, card.addressLine2, card.city, card.state, card.zipCode),
            cardNumber = number.ifEmpty { null },
            cardType = when (card.cardType) {
                CardType.MASTER_CARD -> PaymentCardType.Mastercard
                CardType.VISA -> PaymentCardType.Visa
                CardType.AMERICAN_EXPRESS -> PaymentCardType.AmericanExpress
                CardType.DISCOVER -> PaymentCardType.Discover
                CardType.SELRINEX_MASTER_CARD -> PaymentCardType.SelrinexMasterCard
                CardType.SELRINEX_CREDIT_CARD -> PaymentCardType.SelrinexCreditCard
                else -> null
            },
            cardCvNumber = card.securityCode,
            expiryDate = card.expirationDate,
            id = savedCard?.id?.toString(),
            saved = savedCard != null || saveCardToAccount,
            authToken = card.cardAuthToken,
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private companion object {
        const val MAX_CARDS = 5
        const val NOT_SUPPORTED = "CREDIT_CARD_NOT_SUPPORTED"
    }
}
