/*
 * Drives the checkout review screen. Checkout state from the repository is reduced into a
 * CheckoutViewState held in a BehaviorModelStore, and the store's emissions are posted to LiveData
 * for the UI. One-shot outcomes go out separately through the events LiveEvent. The UI sends
 * Action values to dispatch, which either forwards edits to the repository or runs submission,
 * analytics or dialog changes. Each checkout state change also syncs the cart's substitution
 * preference with the user's stored one, fetching general settings first when none is stored, and
 * defaults a missing delivery mode to pickup. Submitting places the order while a timer swaps in
 * delayed-progress text, and the result becomes a dialog state plus a confirmation or error event,
 * with every subscription held in one CompositeDisposable.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.cart.model.SubstitutePreference
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationDecorator
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.selrinex.products.CartEntry
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.serverapi.response.accountServer.GeneralSettingsResponse
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Two parameters share the CheckoutFlowRepository type: checkoutRepository is kept and serves
 * state reads, edits and order placement, while checkoutFlowRepository is used only in init for
 * its flow-state stream.
 */
class CheckoutViewModel(
    private val checkoutRepository: CheckoutFlowRepository,
    private val userManager: UserManager,
    checkoutFlowRepository: CheckoutFlowRepository,
    private val fetchGeneralSettingsCall: FetchGeneralSettingsCall,
    private val featureManager: FeatureFlagRepository,
    private val analyticsEngine: AnalyticsTracker,
    private val productAnalytics: ProductAnalytics
) : ViewModel() {

    /**
     * Holds the current screen state, seeded with a default CheckoutViewState. getState() reads it
     * synchronously, which trackOrderAnalytics and handleSuccess rely on.
     */
    private val stateStore = BehaviorModelStore(CheckoutViewState())
    /**
     * Fed only by postValue from the store subscription, so its value can trail the store until
     * the main thread runs the post; viewState also drops equal consecutive values.
     */
    private val mutableViewState = MutableLiveData<CheckoutViewState>()
    val viewState = mutableViewState.distinctUntilChanged()
    private val disposables = CompositeDisposable()
    /**
     * One-shot signals for errors, confirmation and reset, kept apart from viewState so they are
     * not part of the persistent screen state.
     */
    val events = LiveEvent<Event>()

    init {
        // Equal consecutive checkout states are skipped, so the reduce, the preference sync and
        // the delivery-mode check do not rerun for an unchanged state.
        checkoutRepository.checkoutState
            .distinctUntilChanged()
            .subscribe(::onCheckoutStateChanged, Timber::e)
            .disposeWith(disposables)
        // Each flow-state emission is copied unchanged into the view state's checkoutFlowState
        // field.
        checkoutFlowRepository.state
            .subscribe(::updateCheckoutResult, Timber::e)
            .disposeWith(disposables)
        // postValue lets the store emit from any thread, including the io and computation threads
        // used during submission.
        stateStore.modelState()
            .distinctUntilChanged()
            .subscribe({ mutableViewState.postValue(it) }, Timber::e)
            .disposeWith(disposables)
    }

    /**
     * Clearing disposes the repository streams, any pending settings fetch, the submit timer and
     * an in-flight order call.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Entry point for UI actions, and also called by syncSubstitutionPreference. The first three
     * branches only write to the repository, and their effect reaches the screen back through the
     * checkoutState stream.
     */
    fun dispatch(action: Action) {
        when (action) {
            is Action.SetDeliveryInstructions -> checkoutRepository.setPromoCode(action.instructions)
            is Action.SetSubstitutionPreference -> checkoutRepository.setSubstitutePreference(action.preference)
            is Action.UpdatePaymentDetails -> checkoutRepository.setPaymentOption(action.paymentOption)
            Action.SubmitOrder -> validateAndSubmit()
            Action.TrackReviewOrder -> trackOrderAnalytics(false)
            Action.DismissDialog -> stateStore.updateState(HideDialogState)
            // Clears the loading or dialog state and tells the UI that submission is over.
            Action.ResetSubmitting -> {
                hideLoading()
                events.postValue(Event.SubmitReset)
            }
        }
    }

    /**
     * The reduce runs first, so the screen reflects the new state before any follow-up writes to
     * the repository.
     */
    private fun onCheckoutStateChanged(checkoutState: CheckoutState) {
        stateStore.reduce(CheckoutViewStateTransformer(checkoutState, featureManager))

        // Sync grocery substitution preference
        if (userManager.grocerySubstitutionPreference.isEmpty()) {
            // While the stored preference stays empty, every checkout state change starts another
            // fetch. Results are observed on the main thread before being stored and compared.
            fetchGeneralSettingsCall.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { settings -> onGeneralSettingsLoaded(checkoutState, settings) },
                    { error -> Timber.e(error) }
                )
                .disposeWith(disposables)
        } else {
            syncSubstitutionPreference(checkoutState)
        }
        // Runs right away and does not wait for the settings fetch above.
        ensureDeliveryMode(checkoutState)
    }

    private fun updateCheckoutResult(checkoutFlowState: CheckoutFlowState) {
        stateStore.updateState(ShowCheckoutResultState(checkoutFlowState))
    }

    private fun onGeneralSettingsLoaded(checkoutState: CheckoutState, response: GeneralSettingsResponse) {
        // A null preference from the server is stored as an empty string, so the stored value
        // stays empty and the next state change fetches again.
        userManager.grocerySubstitutionPreference = response.grocerySubstitutionPreference.orEmpty()
        syncSubstitutionPreference(checkoutState)
    }

    /**
     * Dispatches an update of the cart's substitution preference when it differs
     * from the preference stored for the user.
     */
    private fun syncSubstitutionPreference(checkoutState: CheckoutState) {
        // The cart's code is compared with the stored value. A null cart code and a stored empty
        // string differ, so that case dispatches SubstitutePreference.fromValue(""). Matching
        // values send nothing.
        if (checkoutState.substitutePreference.value?.code != userManager.grocerySubstitutionPreference) {
            dispatch(Action.SetSubstitutionPreference(SubstitutePreference.fromValue(userManager.grocerySubstitutionPreference)))
        }
    }

    private fun ensureDeliveryMode(checkoutState: CheckoutState) {
        // Only a missing mode is replaced; an existing mode is left as it is.
        if (checkoutState.deliveryMode.value == null) {
            val change = CartModel.Pickup()
            checkoutRepository.changeFulfillmentMode(change)
        }
    }

    private fun validateAndSubmit() {
        // Uses the last value posted to the LiveData. A null value, which exists before the first
        // post, takes the missing-info dialog path just like an invalid state.
        val viewState = mutableViewState.value
        if (viewState != null && viewState.isValid) {
            submitOrder()
        } else {
            // show a dialog to prompt the user that some items are missing
            events.postValue(Event.SubmitOrderErrorEvent(
                R.string.submit_error_title,
                R.string.submit_order_missing_info_error_message,
                R.string.alert_dialog_ok,
                false
            ))
        }
    }

    private fun submitOrder() {
        // Tracking happens before the order call, so a place-order event is recorded even when
        // placement fails.
        trackOrderAnalytics(true)
        stateStore.updateState(ShowPlacingOrderState)
        var loopCount = 0
        // The first tick comes after 10 s and then every 10 s. take caps the ticks at the title
        // list size, three here, at 10, 20 and 30 s. Each tick replaces the progress text with the
        // next delayed pair, and the timer is disposed when the order result arrives, so a fast
        // order shows no delayed text.
        val submitOrderDisposable = Observable.interval(10, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .take(delayedMessageTitleIds.size.toLong())
            .subscribe(
                {
                    stateStore.updateState { oldState: CheckoutViewState ->
                        oldState.copy(
                            loadingState = LoadingState(
                                true,
                                FormattedString.format(if (loopCount < 4) delayedMessageTitleIds[loopCount] else delayedMessageTitleIds.last()),
                                FormattedString.format(if (loopCount < 4) delayedMessageBodyIds[loopCount] else delayedMessageBodyIds.last())
                            )
                        )
                    }
                    // Incremented after the update, so the next tick uses the next pair. It is a
                    // local shared only by this submission's timer callbacks.
                    loopCount++
                },
                ::logTimerError
            )
            .disposeWith(disposables)
        Timber.d("Going to call submitOrder")
        // There is no observeOn, so the result handlers run on an io thread and update the store
        // and post events from there.
        val orderDisposable = checkoutRepository.placeTimeSlotOrder()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response: Resource<Order2?> ->
                    // cancel the timer
                    handleOrderResult(submitOrderDisposable, response)
                },
                { error: Throwable ->
                    handleOrderError(submitOrderDisposable, error)
                })
        // Kept in disposables so clearing the ViewModel cancels an in-flight placement;
        // disposeWith above registers the timer separately.
        disposables.add(orderDisposable)
    }

    private fun handleOrderError(submitOrderDisposable: Disposable, error: Throwable) {
        // Stops the timer first, so a later tick cannot overwrite the error dialog.
        submitOrderDisposable.dispose()
        Timber.e(error)
        showSubmitError()
    }

    /**
     * Success posts the confirmation event; a failure with a message shows the time-slot dialog
     * state and then either the time-slot error event or the generic error; a failure without a
     * message, or any other resource, hides loading and shows the generic error.
     */
    private fun handleOrderResult(submitOrderDisposable: Disposable?, response: Resource<Order2?>) {
        // Disposed first for the same reason as in handleOrderError; the parameter is nullable, so
        // a caller without a timer can pass null.
        submitOrderDisposable?.dispose()
        if (response is Resource.Success) {
            handleSuccess(response)
        } else if (response is Resource.Failure) {
            val message = response.error.message
            if (message != null) {
                showMessage(true, FormattedString.format(R.string.time_slot_error_title), FormattedString.format(R.string.time_slot_error_message), false)
                // This is an exact, case-sensitive match on the server text. Any other message
                // falls through to the generic error, which replaces the time-slot dialog state
                // set just above.
                if (message == "Time slot is no longer available") {
                    events.postValue(
                        Event.SubmitOrderErrorEvent(
                        R.string.time_slot_error_title,
                        R.string.time_slot_error_message,
                        R.string.time_slot_error_button_text, true
                    )
                    )
                } else {
                    showSubmitError()
                }
            } else {
                hideLoading()
                showSubmitError()
            }
        } else {
            hideLoading()
            showSubmitError()
        }
    }

    /**
     * Reads the store synchronously, so mode, contacts and store details are taken as they stand
     * when the result arrives.
     */
    private fun handleSuccess(response: Resource<Order2?>) {
        // show a success message
        val state = stateStore.getState()
        // A non-dismissable success dialog with only a title, shown before the confirmation event
        // is posted.
        showMessage(true, FormattedString.format(R.string.placing_order_success), null, false)
        val orderDetail = response.data

        // create the arguments
        val deliveryMode = state.fulfillmentMode.tag
        // Pickup orders use the pickup person's email here, and other modes use the contact email.
        val userSpecifiedEmailAddress: String = resolveContactValue(deliveryMode, state.pickupPerson, state.contactInformation)
        // "delivery" uses the delivery partner, and every other mode uses the curbside partner. A
        // missing partner becomes an empty string, as do the help number and store name below.
        val fulfillmentPartner = (if (deliveryMode == "delivery") state.storeDecorator.deliveryPartner else state.storeDecorator.curbsidePartner) ?: ""
        val pickupHelpNumber = state.storeDecorator.pickupHelpNumber ?: ""
        val storeName = state.storeDecorator.name ?: ""

        val args: OrderConfirmationInfo = OrderConfirmationInfo(
            deliveryMode,
            userSpecifiedEmailAddress,
            fulfillmentPartner,
            pickupHelpNumber,
            storeName
        )

        // Posted even when the response has no data, in which case orderDetail is null.
        events.postValue(
            Event.OrderSubmittedEvent(orderDetail, args)
        )
        // Revenue is the sum of the entries' totalPrice values. Each entry is rebuilt as a
        // CartItem2 with its quantity converted to Double; with no data only a warning is logged.
        response.data?.let {
            productAnalytics.trackProductPurchase(
                it.orderId,
                it.entries.sumOf { entry -> entry.totalPrice.value },
                it.entries.map { item -> CartEntry.fromDigitalEntry(CartItem2(item.entryNumber, item.product, item.quantity.toDouble())) }
            )
        } ?: Timber.w("Failed to track product purchase on order detail")
    }

    private fun logTimerError(error: Throwable) {
        Timber.e(error)
    }

    private fun hideLoading() {
        stateStore.updateState(HideLoadingState)
    }

    /**
     * The dialog state is dismissable and has only a title. The event carries that title with null
     * message and button text and isTimeSlotError false.
     */
    private fun showSubmitError() {
        showMessage(true, FormattedString.format(R.string.submit_error_title), null, true)
        events.postValue(Event.SubmitOrderErrorEvent(R.string.submit_error_title, null, null, false))
    }

    /**
     * Shared by the success, time-slot and generic-error paths. It writes the loadingState slot,
     * so a dialog replaces any progress text.
     */
    private fun showMessage(visible: Boolean, title: FormattedString?, message: FormattedString?, dismissable: Boolean) {
        val dialogState = ShowDialogState(visible, title, message, dismissable)
        stateStore.updateState(dialogState)
    }

    /**
     * Parcelable so it can be carried in an Android Bundle or Intent along with
     * OrderSubmittedEvent.
     */
    @Parcelize
    data class OrderConfirmationInfo(
        val deliveryMode: String,
        val userEmail: String,
        val fulfillmentPartner: String,
        val pickupHelpNumber: String,
        val storeName: String
    ): Parcelable

    sealed class Action {
        data class SetDeliveryInstructions(val instructions: String?) : Action()
        data class SetSubstitutionPreference(val preference: SubstitutePreference) : Action()
        data class UpdatePaymentDetails(val paymentOption: PaymentOption?) : Action()
        object SubmitOrder : Action()
        object DismissDialog : Action()
        object TrackReviewOrder : Action()
        object ResetSubmitting : Action()
    }

    sealed class Event {
        /**
         * errorMessage and buttonText are null for the generic error. isTimeSlotError is true only
         * for the exact time-slot message.
         */
        data class SubmitOrderErrorEvent(
            @StringRes val errorTitle: Int,
            @StringRes val errorMessage: Int?,
            @StringRes val buttonText: Int?,
            val isTimeSlotError: Boolean
        ) : Event()
        data class OrderSubmittedEvent(val orderDetail: Order2?, val information: OrderConfirmationInfo) : Event()

        object SubmitReset : Event()
    }

    /**
     * With true, sends a "place order" action; with false, sends a review-page state. Both include
     * the non-null cart items as product details.
     */
    private fun trackOrderAnalytics(isPlaceOrder: Boolean) {
        val state = stateStore.getState()

        val mode = state.fulfillmentMode.tag
        val buy: MutableList<ProductDetailTracker.Details> = mutableListOf()
        state.cartItems.totalCartItems.filterNotNull().forEach {
            buy += ProductDetailTracker.Details(it.upc, it.quantity, it.totalPrice, isAlcohol = it.isAlcohol)
        }

        // If the view's preference code differs from the stored one, reports the stored preference
        // mapped through fromValue, which is what syncSubstitutionPreference dispatches. Otherwise
        // reports the view's code, or an empty string when it is null.
        val brandSubstitution = if (state.substitutionPreference.code != userManager.grocerySubstitutionPreference)
            SubstitutePreference.fromValue(userManager.grocerySubstitutionPreference).code
        else state.substitutionPreference.code.orEmpty()

        if (isPlaceOrder) {
            val action = TrackingFactory.createAction("place order")
            val cartItems: MutableList<TrackingItem> = mutableListOf()
            cartItems += ProductDetailTracker.buildParams(buy)
            cartItems += TrackingFactory.createExtra("brandSubstitution", brandSubstitution)
            cartItems += TrackingFactory.createExtra("fulfillmentType", mode)
            // Place-order amounts use value.toString(), so a missing amount is sent as the text
            // "null". The review branch below sends display secondaryText, or an empty string when
            // missing.
            cartItems += TrackingFactory.createExtra("orderFees", state.pricingSummary.deliveryMode?.deliveryCost?.value.toString())
            cartItems += TrackingFactory.createExtra("orderTaxAmount", state.pricingSummary.tax?.value.toString())
            cartItems += TrackingFactory.createExtra("phoneNumber", getPhoneDigits(state))
            // The key is "deliveryDate" for delivery and "pickupDate" otherwise; see dateKeyFor.
            cartItems += TrackingFactory.createExtra(dateKeyFor(mode), state.fulfillmentSlot.dateForAdobeTag.orEmpty())
            cartItems += TrackingFactory.createExtra("pickupStore", state.storeDecorator.storeId.toString())
            cartItems += TrackingFactory.createExtra("timeslotSelected", state.fulfillmentSlot.timeForAdobeTag.orEmpty())
            cartItems += TrackingFactory.createExtra("zipcode", getZipCode(state))
            analyticsEngine.trackEventWithItems(action, *cartItems.toTypedArray())
        } else {
            val pageName = TrackingFactory.createState("Storefront: Review Order")
            val items: MutableList<TrackingItem> = mutableListOf()
            items += TrackingFactory.createExtra(dateKeyFor(mode), state.fulfillmentSlot.dateForAdobeTag.orEmpty())
            items += TrackingFactory.createExtra("pagetype", "checkout review order")
            items += TrackingFactory.createExtra("fulfillmentType", mode)
            items += TrackingFactory.createExtra("brandSubstitution", brandSubstitution)
            items += TrackingFactory.createExtra("timeslotSelected", state.fulfillmentSlot.timeForAdobeTag.orEmpty())
            items += TrackingFactory.createExtra("orderTaxAmount", state.pricingSummary.tax?.secondaryText.orEmpty())
            items += TrackingFactory.createExtra("orderFees", state.pricingSummary.deliveryMode?.deliveryCost?.secondaryText.orEmpty())
            items += TrackingFactory.createExtra("deliveryNote", state.deliveryInstructions?.instructions.orEmpty())
            items += TrackingFactory.createExtra("zipcode", getZipCode(state))
            items += TrackingFactory.createExtra("pickupStore", state.storeDecorator.storeId.toString())
            items += ProductDetailTracker.buildParams(buy)
            analyticsEngine.trackEventWithItems(pageName, *items.toTypedArray())
        }
    }

    /**
     * Delivery reports the shipping address zip code, and every other mode reports the store's zip
     * code. A missing value becomes an empty string.
     */
    private fun getZipCode(state: CheckoutViewState): String {
        return if (state.fulfillmentMode.tag == "delivery") {
            state.deliveryAddress?.shippingZipCode.orEmpty()
        } else {
            state.storeDecorator.zipCode.orEmpty()
        }
    }

    /**
     * Null decorators or emails yield an empty string.
     */
    private fun resolveContactValue(mode: String, pickupPerson: PickupPersonDecorator?, contact: ContactInformationDecorator?): String {
        return when {
            mode == "pickup" -> pickupPerson?.email.orEmpty()
            else -> contact?.emailAddress.orEmpty()
        }
    }

    /**
     * Delivery reads the contact phone, and other modes read the pickup person's phone. Only
     * digits are kept, so "(12) 345-6" becomes "123456" and null becomes "".
     */
    private fun getPhoneDigits(state: CheckoutViewState): String {
        val userSpecifiedPhone = if (state.fulfillmentMode.tag == "delivery")
            state.contactInformation?.phoneNumber
        else
            state.pickupPerson?.phone
        return userSpecifiedPhone.orEmpty().filter { it.isDigit() }
    }

    /**
     * Any mode other than "delivery", including null, maps to "pickupDate".
     */
    private fun dateKeyFor(mode: String?): String = when (mode) {
        "delivery" -> "deliveryDate"
        else -> "pickupDate"
    }

    /**
     * Titles and bodies are paired by index. The submit timer's take() uses the title list size,
     * so the body list needs at least as many entries.
     */
    companion object {
        private val delayedMessageTitleIds =
            listOf(R.string.placing_order_delayed_message_title1,
                R.string.placing_order_delayed_message_title2,
                R.string.placing_order_delayed_message_title3)
        private val delayedMessageBodyIds =
            listOf(R.string.placing_order_delayed_message_body1,
                R.string.placing_order_delayed_message_body2,
                R.string.placing_order_delayed_message_body3)
    }
}
