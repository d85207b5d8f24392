/*
 * Keeps the checkout form's state in one model store, turns user edits into state changes, and
 * mirrors the cart stream into that state. Each setter passes a small (CheckoutState) ->
 * CheckoutState function to updateState, and most of those functions re-run withValidation after
 * copying. Cart emissions from the init subscription either keep the collected form data or reset
 * it, depending on whether the cart id changed. Placing an order reads the first state that
 * checkoutState emits and submits it through the cart repository. A successful order is then
 * cached in the orders repository, and the cart is refreshed before the submit result is emitted.
 */
package com.selrinex.mobile.digitalshopping.api.checkout

import android.annotation.SuppressLint
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.map
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationResult
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.cart.model.PaymentDetailsCreateRequest
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError
import com.selrinex.mobile.digitalshopping.api.common.model.errors.toException
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.payment.model.toCreateRequest
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CheckoutFlowRepository(
    private val cartRepository: CartApiImpl,
    private val timeSlotRepository: FulfillmentSlotRepository,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    initialState: CheckoutState
) {

    /**
     * Starts from a default CheckoutState when the caller has no prior state to restore.
     */
    constructor(
        cartRepository: CartApiImpl,
        timeSlotRepository: FulfillmentSlotRepository,
        ordersRepository: DigitalShoppingOrdersRepository
    ) : this(cartRepository, timeSlotRepository, ordersRepository, CheckoutState())

    private val disposables = CompositeDisposable()
    /**
     * Every change goes through stateHolder.updateState with a transform of the previous state, so
     * edits are applied to the latest state rather than to a copy held by a caller.
     */
    private val stateHolder = BehaviorModelStore(initialState)
    val checkoutState: Observable<CheckoutState> = stateHolder.modelState()

    /** The checkout's steps for the screens' progress indicator; no step list is set in this program, so it has none. */
    val state: Observable<CheckoutFlowState> = Observable.just(CheckoutFlowState())

    /**
     * Subscribes once for the repository's lifetime; the subscription is held in disposables. Each
     * cart Resource is folded into the state by UpdateOrderSummary, and stream errors are only
     * logged.
     */
    init {
        disposables.add(
            cartRepository.streamCartState()
                .subscribeOn(Schedulers.io())
                .subscribe(::updateOrderSummary) { error ->
                    Timber.e(error)
                }
        )
    }

    /**
     * Checks that the chosen time slot can still be used before submitting. An unavailable slot
     * gives a Resource.Failure value, not an onError.
     */
    fun placeTimeSlotOrder(): Single<Resource<Order2?>> {
        return checkoutState.firstOrError().flatMap { checkoutState ->
            checkTimeSlotAvailability(checkoutState)
        }
    }

    /**
     * Requires both cart and timeSlot to be set. If either is null, the !! throws inside the
     * flatMap, and RxJava delivers that as an error of the returned Single.
     */
    private fun checkTimeSlotAvailability(checkoutState: CheckoutState): Single<Resource<Order2?>> {
        val cart = checkoutState.cart.value!!
        val timeSlot = checkoutState.timeSlot.value!!

        return timeSlotRepository.validateFulfillmentSlot(cart, timeSlot)
            .flatMap { isAvailable -> placeOrderIfAvailable(checkoutState, isAvailable) }
    }

    private fun placeOrderIfAvailable(
        checkoutState: CheckoutState,
        isAvailable: Boolean
    ): Single<Resource<Order2?>> {
        return if (isAvailable) {
            // With no cart id in state, the literal "current" is sent as the cart id.
            val cartId = checkoutState.cart.value?.id ?: "current"
            // The doOnSuccess caching runs before the cart refresh in awaitCartOrder, so the order
            // is cached even if the refresh later fails.
            cartRepository.submitOrder(cartId, checkoutState.toSubmitOrderRequest())
                .doOnSuccess { resource -> saveOrder(resource) }
                .flatMap { resource -> awaitCartOrder(resource) }
        } else {
            Single.just(
                Resource.Failure<Order2?>(
                    null,
                    DigitalShoppingApiError(
                        "Time slot is no longer available",
                        "TimeSlotNoLongerAvailableError"
                    ).toException()
                )
            )
        }
    }

    /**
     * Only a Success with non-null data is cached; Failure, Loading and null data leave the orders
     * cache untouched.
     */
    private fun saveOrder(resource: Resource<Order2?>) {
        if (resource is Resource.Success) {
            resource.data?.let { order -> ordersRepository.setCachedOrder(order) }
        }
    }

    /**
     * Refreshes the current cart after submitting and discards that response, passing the submit
     * result through unchanged; the returned Single completes only after the refresh does, and
     * still emits the submit result if the refresh fails.
     */
    private fun awaitCartOrder(order: Resource<Order2?>): Single<Resource<Order2?>> {
        return cartRepository.fetchCurrentCartResource()
            .map { order }
            .onErrorReturnItem(order)
    }

    /**
     * Submits without the time slot check that placeTimeSlotOrder performs, and it does not
     * require a time slot to be set.
     */
    fun placeOrder(): Single<Resource<Order2?>> {
        return checkoutState.firstOrError().flatMap { checkoutState ->
            submitOrder(checkoutState)
        }
    }

    private fun submitOrder(checkoutState: CheckoutState): Single<Resource<Order2?>> {
        val cartId = checkoutState.cart.value?.id ?: "current"
        return cartRepository.submitOrder(cartId, checkoutState.toSubmitOrderRequest())
            .doOnSuccess { resource -> saveOrderResult(resource) }
            .flatMap { resource -> awaitOrderResult(resource) }
    }

    /**
     * Unlike awaitCartOrder, this has no onErrorReturnItem, so a failed cart refresh fails the
     * returned Single and the submit result is lost to the caller.
     */
    private fun awaitOrderResult(order: Resource<Order2?>): Single<Resource<Order2?>> {
        return cartRepository.fetchCurrentCartResource()
            .map { order }
    }

    private fun saveOrderResult(resource: Resource<Order2?>) {
        if (resource is Resource.Success) {
            resource.data?.let { order -> ordersRepository.setCachedOrder(order) }
        }
    }

    /**
     * Applied for every emission of the cart stream, including Loading and Failure resources.
     */
    private fun updateOrderSummary(resource: Resource<Cart2?>) {
        stateHolder.updateState(
            UpdateOrderSummary(resource)
        )
    }

    /**
     * Writes error messages only for a Success whose cart has a non-empty firstErrorMessage. The
     * second message is passed as is and may be null; otherwise the existing messages stay in
     * state.
     */
    private fun validateCartFields(resource: Resource<Cart2?>) {
        if (resource is Resource.Success)
            resource.data?.let { cart ->
                if (!cart.firstErrorMessage.isNullOrEmpty()) {
                    setErrorMessages(cart.firstErrorMessage, cart.secondErrorMessage)
                }
            }
    }

    private fun logSuccess(resource: Resource<*>) {
        Timber.d("Successfully set $resource")
    }

    private fun setErrorMessages(firstErrorMessage: String?, secondErrorMessage: String?) {
        stateHolder.updateState(SetErrorMessages(firstErrorMessage, secondErrorMessage))
    }

    /**
     * Wraps both messages in Validation and re-runs withValidation, so the state's validation
     * reflects the new messages.
     */
    private class SetErrorMessages(
        private val firstErrorMessage: String?,
        private val secondErrorMessage: String?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(
                    firstErrorMessage = Validation(firstErrorMessage),
                    secondErrorMessage = Validation(secondErrorMessage)
                )
                .withValidation()
        }
    }

    /**
     * A null preference is stored as Validation(null), not skipped, so it clears any earlier
     * choice.
     */
    fun setSubstitutePreference(modest: SubstitutePreference?) {
        stateHolder.updateState(SetSubstitutePreference(modest))
    }

    private class SetSubstitutePreference(
        private val modest: SubstitutePreference?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(substitutePreference = Validation(modest))
                .withValidation()
        }
    }

    /**
     * The argument is stored as pickupVehicleDescription, wrapped in Validation.
     */
    fun setNote(firstErrorMessage: String?) {
        stateHolder.updateState(SetNote(firstErrorMessage))
    }

    private class SetNote(
        private val firstErrorMessage: String?
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(pickupVehicleDescription = Validation(firstErrorMessage))
                .withValidation()
        }
    }

    fun setContactInformation(contactInformation: ContactInformation?) {
        stateHolder.updateState(SetContactInformation(contactInformation))
    }

    private class SetContactInformation(
        private val contactInformation: ContactInformation?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(contactInformation = Validation(contactInformation))
                .withValidation()
        }
    }

    fun setLoading(loading: Boolean) {
        stateHolder.updateState(SetLoading(loading))
    }

    /**
     * Unlike most setters, this does not call withValidation, because toggling loading leaves
     * validation as it was.
     */
    private class SetLoading(
        private val loading: Boolean,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(loading = loading)
        }
    }

    fun setPaymentOption(paymentOption: PaymentOption?) {
        stateHolder.updateState(SetPaymentOption(paymentOption))
    }

    private class SetPaymentOption(
        private val paymentOption: PaymentOption?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(paymentInfo = Validation(paymentOption))
                .withValidation()
        }
    }

    fun setPickUpPerson(pickUpPerson: PickUpPerson?) {
        stateHolder.updateState(SetPickUpPerson(pickUpPerson))
    }

    private class SetPickUpPerson(
        private val pickUpPerson: PickUpPerson?
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(pickupPerson = Validation(pickUpPerson))
                .withValidation()
        }
    }

    /**
     * Fetches the reserved inventory for the cart. When the result is a Success carrying cart
     * error messages, those messages are copied into the state before the result reaches the
     * subscriber.
     */
    @SuppressLint("CheckResult")
    fun observeCartItems(): Single<Resource<Cart2?>> {
        return cartRepository.getSpecialBuyReservedInventory()
            .doOnSuccess { result -> validateCartFields(result) }
    }

    /**
     * Stores the given string in deliveryInstructions through SetDeliveryNote. The value is not
     * wrapped in Validation, but withValidation still runs.
     */
    fun setPromoCode(promoCode: String?) {
        stateHolder.updateState(SetDeliveryNote(promoCode))
    }

    private class SetDeliveryNote(
        private val note: String?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(deliveryInstructions = note)
                .withValidation()
        }
    }

    fun setAgreedToTerms(agreedToTerms: Boolean) {
        stateHolder.updateState(SetAgreedToTerms(agreedToTerms))
    }

    /**
     * Like SetLoading, this skips withValidation, so the flag changes without re-validating.
     */
    private class SetAgreedToTerms(
        private val agreedToTerms: Boolean,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(agreedToTerms = agreedToTerms)
        }
    }

    /**
     * Fire-and-forget: the result is only logged, and the subscription is added to disposables,
     * not returned.
     */
    fun changeFulfillmentMode(mode: CartModel) {
        cartRepository.changeFulfillmentMode(mode)
            .subscribe({ resource -> logSuccess(resource) }, Timber::e)
            .disposeWith(disposables)
    }

    /**
     * Uses an inline lambda instead of a named transform class, and does not re-validate.
     */
    fun setEarlyDelivery(earlyDelivery: Boolean) {
        stateHolder.updateState { it.copy(earlyDelivery = earlyDelivery) }
    }

    fun setTimeSlot(timeSlot: ReservableTimeSlot?) {
        stateHolder.updateState(SetTimeSlot(timeSlot))
    }

    private class SetTimeSlot(
        private val timeSlot: ReservableTimeSlot?,
    ) : (CheckoutState) -> CheckoutState {
        override fun invoke(oldState: CheckoutState): CheckoutState {
            return oldState
                .copy(timeSlot = Validation(timeSlot))
                .withValidation()
        }
    }

    /**
     * Chain order: submit payment details, optionally refresh the cart, then map to a Validation.
     * subscribeOn(io) moves the subscription, and with it the network calls, off the caller's
     * thread.
     */
    fun submitPayment(paymentOption: PaymentOption, shouldValidate: Boolean = true): Single<Validation<PaymentOption>> {
        return cartRepository.submitPaymentDetails(paymentOption.toCreateRequest())
            .flatMap { resource -> submitPaymentOption(shouldValidate, paymentOption, resource) }
            .subscribeOn(Schedulers.io())
            .map { result -> toValidationResult(result) }
    }

    private fun submitPaymentOption(
        shouldValidate: Boolean,
        paymentOption: PaymentOption,
        resource: Resource<PaymentDetailsCreateRequest>
    ): Single<Resource<PaymentOption>> {

        // With shouldValidate true, the Single waits for a cart refresh, and an error from that
        // refresh fails the chain. Either way, the emitted Resource keeps the payment submission's
        // state with the PaymentOption as its data.
        return if (shouldValidate) {
            cartRepository.fetchCurrentCartResource().map { response -> withPaymentOption(resource, paymentOption, response) }
        } else {
            Single.just(
                resource.map { _ -> paymentOption }
            )
        }
    }

    private fun withPaymentOption(
        resource: Resource<PaymentDetailsCreateRequest>,
        paymentOption: PaymentOption,
        response: Resource<*>
    ): Resource<PaymentOption> {
        // The refreshed cart response only delays the result; the Resource state and error come
        // from the payment submission.
        return resource.map { paymentOption }
    }

    /**
     * Success maps to Valid, Failure to the errors from CheckoutErrorMapper, and Loading to
     * Unvalidated. The Resource must carry data, because the !! throws on null data, which
     * includes a Failure that carries no data.
     */
    private fun <T : Any> toValidationResult(resource: Resource<T>): Validation<T> {
        val result = when (resource) {
            is Resource.Success -> ValidationResult.Valid
            is Resource.Failure -> ValidationResult.Failures(errors = CheckoutErrorMapper.mapToValidations(resource.error))
            is Resource.Loading -> ValidationResult.Unvalidated
        }
        return Validation(resource.data!!, result)
    }

    private companion object {
        /**
         * Keeps the collected form data only while the cart id stays the same. For example, old id
         * "A" and new id "A" keep the state and only swap the cart. Old id "A" and new id "B"
         * start again from a fresh CheckoutState, dropping the time slot, contact and payment
         * choices. Two null ids count as equal, so the state is kept.
         */
        private class UpdateOrderSummary(private val order: Resource<Cart2?>) : (CheckoutState) -> CheckoutState {
            override fun invoke(oldState: CheckoutState): CheckoutState {
                val oldOrder = oldState.cart.value?.id
                val newOrder = order.data?.id

                val newState = if (oldOrder == newOrder) {
                    oldState
                } else {
                    CheckoutState() // reset completely if order ids different
                }.withCart(order.data)

                return newState.withValidation()
            }
        }
    }
}
