/*
 * Drives the checkout screen where a customer picks a fulfillment day and time slot, keeping all
 * screen state in one BehaviorModelStore whose changes are forwarded to a LiveData for the view.
 * Once the checkout state holds a cart (on resume, or on a LoadCheckoutState action), slots are
 * fetched off the main thread, wrapped in unselected day decorators and stored; day and slot taps
 * then rewrite those decorators. A ReloadSlots action pushes the chosen slot, and for eligible
 * carts the early-delivery choice, to the checkout repository. It also marks a selection as
 * pending until the repository reports a valid time slot, which emits a one-shot dismiss event. A
 * separate cart load computes a special-buy countdown and emits it as an event.
 */
package com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationResult
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.FulfillmentSchedule
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.decorators.DayDecorator
import com.selrinex.mobile.utils.TimeParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Duration
import timber.log.Timber
import java.util.Locale

/**
 * Registered as a lifecycle observer so onResume can start the slot load; every Rx subscription it
 * creates is collected in disposables. checkoutRepository serves cart items, checkout state and
 * writes, while checkoutFlowRepository is only read for its flow state in init.
 */
class FulfillmentSlotsViewModel(
    private val timeSlotRepository: FulfillmentSlotRepository,
    private val checkoutRepository: CheckoutFlowRepository,
    checkoutFlowRepository: CheckoutFlowRepository,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * One-shot UI events; written with postValue so callbacks on any thread can emit them, and
     * exposed read-only through events_.
     */
    private val events = LiveEvent<FulfillmentSlotsEvent>()
    /**
     * Set by a ReloadSlots pass and cleared by the first later checkout state with a valid,
     * non-null time slot, so DismissWarningEvent goes out once per reload rather than on every
     * checkout emission.
     */
    private var slotSelectionPending: Boolean = false
    /**
     * Single source of truth for the screen. It starts in loading so the view shows progress until
     * applySlots or a cart-less checkout state clears the flag; all mutations go through
     * updateState.
     */
    private val viewStateStore = BehaviorModelStore(
        FulfillmentSlotsViewState(
            loading = true,
            earlyDelivery = false
        )
    )

    /**
     * Mirror of the store as seen by the view; updateSelectedTimeSlot and trackTimeSlotSelection
     * read its last published value instead of the store. Because postValue is used, several store
     * updates before the main thread runs may reach observers as only the latest one.
     */
    private val mutableViewState = MutableLiveData<FulfillmentSlotsViewState>()
    /**
     * distinctUntilChanged drops a published state equal to the previous one, so observers do not
     * redraw for unchanged data.
     */
    val viewState: LiveData<FulfillmentSlotsViewState> = mutableViewState.distinctUntilChanged()
    private var checkoutCoordinator: CheckoutTimer? = null
    private val disposables = CompositeDisposable()

    /**
     * These subscriptions live for the ViewModel's lifetime: every checkout state is checked for a
     * confirmed time slot, flow-state changes are copied into the store, and each distinct store
     * state is published to the view.
     */
    init {
        checkoutRepository.checkoutState.subscribe(::handleValidationError, Timber.Forest::e)
            .disposeWith(disposables)
        checkoutFlowRepository.state.subscribe(::handleCheckoutChanged, Timber.Forest::e)
            .disposeWith(disposables)
        viewStateStore.modelState().distinctUntilChanged()
            .subscribe(::publishViewState, Timber.Forest::e)
            .disposeWith(disposables)
    }

    /*
        Events - something we send TO the UI thread
    */
    val events_: LiveData<FulfillmentSlotsEvent>
        get() = events

    /*
        Actions - user input TO the ViewModel (these may cause side effects)
    */
    fun dispatch(action: FulfillmentSlotsAction) {
        // ReloadSlots reads the current store state once and submits the selection.
        // LoadCheckoutState takes only the next checkout state, whether or not its cart is valid.
        // SetEarlyDeliveryAction only records the choice in the store; it reaches the repository
        // on the next ReloadSlots. The two warning actions just become dialog events carrying
        // string resource ids.
        when (action) {
            is FulfillmentSlotsAction.SelectTimeSlot -> selectTimeSlot(action.fulfillmentSlotId)
            is FulfillmentSlotsAction.SelectDay -> selectDay(action.fulfillmentSlotDayDecorator)
            is FulfillmentSlotsAction.ReloadSlots ->
                viewStateStore.takeState().subscribe(::handleCartUpdate).disposeWith(disposables)
            is FulfillmentSlotsAction.LoadCheckoutState ->
                checkoutRepository.checkoutState.take(1).subscribe(::handleCheckoutState, Timber.Forest::e).disposeWith(disposables)
            is FulfillmentSlotsAction.SetEarlyDeliveryAction ->
                viewStateStore.updateState { it.copy(earlyDelivery = action.isEarlyDelivery) }
            is FulfillmentSlotsAction.ShowSpecialBuyFiveMinutesWarning ->
                events.postValue(
                    FulfillmentSlotsEvent.ShowSpecialBuyFiveMinutesWarningEvent(
                        R.string.special_buy_five_warning_dialog_title,
                        R.string.special_buy_five_warning_dialog_message,
                        R.string.special_buy_five_warning_dialog_positive_button
                    )
                )
            is FulfillmentSlotsAction.ShowSpecialBuyFinalWarning ->
                events.postValue(
                    FulfillmentSlotsEvent.ShowSpecialBuyFinalWarningEvent(
                        R.string.special_buy_final_warning_dialog_title,
                        R.string.special_buy_final_warning_dialog_message,
                        R.string.special_buy_final_warning_dialog_positive_button
                    )
                )
        }
    }

    /**
     * Marks the decorators equal to the argument as selected and clears all others. Matching uses
     * ==, so if no stored decorator equals the argument, every day ends up unselected.
     */
    @VisibleForTesting
    fun selectDay(
        fulfillmentSlotDayDecorator: DayDecorator
    ) {
        viewStateStore.updateState {
            val dayDecorator = it.dayDecorators.value.map { dayDecorator ->
                if (dayDecorator == fulfillmentSlotDayDecorator) dayDecorator.copy(isSelected = true) else dayDecorator.copy(
                    isSelected = false
                )
            }
            it.copy(
                dayDecorators = Validation(
                    value = dayDecorator
                )
            )
        }
    }

    /**
     * Walks every slot of every day: the slot whose id equals slotId is selected and every other
     * is cleared. Picking a slot on one day therefore drops a selection made on another day, and
     * an unknown id clears all selections. Day selection flags are left as they were.
     */
    private fun selectTimeSlot(slotId: String) {
        viewStateStore.updateState {
            val days = it.dayDecorators.value.map { dayDecorator ->
                val slots =
                    dayDecorator.day.fulfillmentSlots.map { slot ->
                        if (slot.id == slotId) slot.copy(isSelected = true) else slot.copy(
                            isSelected = false
                        )
                    }
                dayDecorator.copy(
                    day = dayDecorator.day.copy(fulfillmentSlots = slots)
                )
            }
            it.copy(
                dayDecorators = Validation(
                    value = days
                )
            )
        }
    }

    /**
     * Order matters: the early-delivery choice is tracked and stored in the repository before the
     * time slot is submitted through updateSelectedTimeSlot.
     */
    private fun setEarlyDelivery(
        enabled: Boolean
    ) {
        trackEarlyDeliveryPrompt(enabled)
        checkoutRepository.setEarlyDelivery(enabled)
        updateSelectedTimeSlot()
    }

    /**
     * Sends the repository the selected slot of the first day that has one, or null when nothing
     * is selected. The analytics event is built from the same published state first.
     */
    private fun updateSelectedTimeSlot() {
        trackTimeSlotSelection()
        val slot = mutableViewState.value?.dayDecorators?.value?.firstOrNull { it.selectedSlot != null }?.selectedSlot
        checkoutRepository.setTimeSlot(slot)
    }

    /**
     * Converts the server's reservation deadline into a countdown in milliseconds, measured
     * against the device clock shifted by the server offset.
     */
    private fun startCountdown(cart2: Cart2) {
        val utcTime = TimeParser.parseRfc1123Time(cart2.serverTimeStamp)
        val localDeadlineFromServer = TimeParser.parseTime(cart2.specialBuyReservation)
        val currentLocalTime = TimeParser.parseTime(org.threeten.bp.LocalDateTime.now().toString())

        // Calculate minutes between UTC time and current local time
        val localTimerFromServer = Duration.between(currentLocalTime, utcTime).toMinutes()

        // Calculate the exact timer duration
        val countdownTime = Duration.between(
            currentLocalTime?.plusMinutes(localTimerFromServer),
            localDeadlineFromServer
        ).toMillis()
        // Example: device clock 10:00 and server timestamp 09:00 give an offset of -60 minutes, so
        // the shifted now is 09:00 and a 09:20 deadline yields 1,200,000 ms. toMinutes truncates,
        // so leftover seconds of offset are dropped. The event carries the countdown, the offset
        // and the raw deadline.
        events.postValue(
            FulfillmentSlotsEvent.OnStartSpecialBuyTimerEvent(
                countdownTime,
                localTimerFromServer, localDeadlineFromServer
            )
        )
    }

    /**
     * didUserSelectTimeSlot is true when the state's selectedTimeSlot differs from the slot marked
     * selected in the day decorators. A missing start or end time is rendered by the string
     * template as the text null, e.g. null - null when selectedTimeSlot is absent.
     */
    private fun trackTimeSlotSelection() {
        // Nothing is tracked before the first state has been published.
        val delegate: FulfillmentSlotsViewState = mutableViewState.value ?: return
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("Time slot selection"),
            TrackingFactory.createExtra(
                "numberOfAvailableTimeslots", delegate.numberOfAvailableTimeSlots.toString()
            ),
            TrackingFactory.createExtra(
                "firstAvailableTimeslot",
                "${delegate.selectedTimeSlot?.startTime?.format(DateFormats.HOUR_OF_DAY_SHORT_WSPACE)?.lowercase(
                    Locale.US
                )} - ${delegate.selectedTimeSlot?.endTime?.format(DateFormats.HOUR_OF_DAY_SHORT_WSPACE)?.lowercase(
                    Locale.US
                )}"
            ),
            TrackingFactory.createExtra(
                "didUserSelectTimeSlot",
                (delegate.selectedTimeSlot != delegate.dayDecorators.value.firstOrNull { it.selectedSlot != null }?.selectedSlot).toString()
            ),
            TrackingFactory.createExtra(
                "timeslotSelected",
                delegate.dayDecorators.value.firstOrNull { it.selectedSlot != null }?.selectedSlot?.let {
                    "${it.startTime.format(DateFormats.HOUR_OF_DAY_SHORT_WSPACE).lowercase(Locale.US)} - ${it.endTime.format(
                        DateFormats.HOUR_OF_DAY_SHORT_WSPACE
                    ).lowercase(Locale.US)}"
                }
            )
        )
    }

    /**
     * Always reports that the prompt was shown; only the action extra varies, between yes and no.
     */
    private fun trackEarlyDeliveryPrompt(enabled: Boolean) {
        val action = if (enabled) "yes" else "no"
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("Selrinex: Timeslot selection: Early Delivery Prompt"),
            TrackingFactory.createExtra("earlyDeliveryPromptAlert", "yes"),
            TrackingFactory.createExtra("earlyDeliveryPromptAlertAction", action)
        )
    }

    /**
     * The first available slot is the first available slot within the first day that has any. With
     * none, the date extra becomes the text null and the time extra becomes null - null.
     */
    private fun trackFirstAvailableSlot(timeSlots: FulfillmentSchedule) {
        val firstAvailableSlot =
            timeSlots.fulfillmentDays.firstOrNull { it.hasAvailableSlots() }?.fulfillmentSlots?.firstOrNull { it.isAvailable }
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createState("Selrinex: Timeslot selection"),
            TrackingFactory.createExtra("pagetype", "checkout timeslot selection"),
            TrackingFactory.createExtra("firstAvailableTimeslotDate", firstAvailableSlot?.date.toString()),
            TrackingFactory.createExtra(
                "firstAvailableTimeslotTime",
                "${firstAvailableSlot?.startTime?.format(DateFormats.HOUR_OF_DAY_SHORT_WSPACE)?.lowercase(
                    Locale.US
                )} - ${firstAvailableSlot?.endTime?.format(DateFormats.HOUR_OF_DAY_SHORT_WSPACE)?.lowercase(
                    Locale.US
                )}"
            )
        )
    }

    /**
     * Fetches cart items on the io scheduler and handles them on the main thread; only a cart with
     * a special-buy reservation starts the countdown.
     */
    fun loadCart() {
        checkoutRepository.observeCartItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onCartLoaded, ::logError)
            .disposeWith(disposables)
    }

    /**
     * Each resume adds a one-shot subscription that waits for the first checkout state whose cart
     * validates, so returning to the screen fetches slots again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkoutRepository.checkoutState
            .filter(::isCartReady)
            .take(1)
            .subscribe(::onCheckoutLoaded, Timber.Forest::e)
            .disposeWith(disposables)
    }

    /**
     * clear disposes every subscription from init, the loads and the fetches, so no callback
     * reaches the store after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        checkoutCoordinator?.cancelTimer()
        super.onCleared()
    }

    /**
     * Posting lets store emissions arriving on any thread update the view.
     */
    private fun publishViewState(viewState: FulfillmentSlotsViewState) {
        mutableViewState.postValue(viewState.toPublished())
    }

    /**
     * Sets loading before the request so the view shows progress; the success and error paths both
     * end in applySlots, which clears it.
     */
    private fun fetchTimeSlots(
        cart: Cart2,
        checkoutState: CheckoutState

    ) {
        viewStateStore.updateState { it.copy(loading = true) }
        timeSlotRepository.fetchFulfillmentSlots(cart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onTimeSlotsLoaded(cart, checkoutState, it)
                },
                {
                    onTimeSlotsError(cart, checkoutState, it)
                }
            )
            .disposeWith(disposables)
    }

    /**
     * A response with no data is treated as an empty schedule for the cart's store, so the view
     * leaves the loading state with no days.
     */
    private fun onTimeSlotsLoaded(
        cart: Cart2,
        checkoutState: CheckoutState,
        timeSlots: Resource<FulfillmentSchedule?>
    ) {
        timeSlots.data?.let { mappedTimeSlots ->
            applySlots(mappedTimeSlots, checkoutState)
        } ?: applySlots(
            FulfillmentSchedule(
                cart.pointOfService.storeId,
                emptyList()
            ),
            checkoutState
        )
    }

    /**
     * Errors are logged and rendered as an empty schedule rather than shown to the user.
     */
    private fun onTimeSlotsError(cart: Cart2, checkoutState: CheckoutState, throwable: Throwable) {
        Timber.e(throwable)
        applySlots(
            FulfillmentSchedule(
                cart.pointOfService.storeId,
                emptyList()
            ),
            checkoutState
        )
    }

    private fun onCartLoaded(cart: Resource<Cart2?>) {
        val c = cart.data ?: return
        if (c.specialBuyReservation != null) {
            startCountdown(c)
        }
    }

    private fun logError(err: Throwable) {
        Timber.e(err)
    }

    /**
     * Replaces all day decorators with fresh unselected ones, discarding any earlier day or slot
     * selection, and records the checkout state the slots were fetched for.
     */
    private fun applySlots(
        timeSlots: FulfillmentSchedule,
        checkoutState: CheckoutState
    ) {
        viewStateStore.updateState {
            it.copy(
                loading = false,
                checkoutState = checkoutState,
                dayDecorators = Validation(
                    value = timeSlots.fulfillmentDays.map { ui ->
                        DayDecorator(
                            day = ui,
                            isSelected = false
                        )
                    }
                )
            )
        }
        trackFirstAvailableSlot(timeSlots)
    }

    /**
     * The pending flag is raised before the repository writes, so that a confirming checkout state
     * emitted in response is not missed. The early-delivery path is taken only when the cart's
     * isEligible is true; null or false submits the slot alone.
     */
    private fun handleCartUpdate(viewState: FulfillmentSlotsViewState) {
        slotSelectionPending = true
        if (viewState.checkoutState.cart.value?.isEligible == true) {
            setEarlyDelivery(viewState.earlyDelivery)
        } else {
            updateSelectedTimeSlot()
        }
    }

    /**
     * Used by LoadCheckoutState: with a cart, slots are fetched; without one, loading is cleared
     * so the view leaves the loading state.
     */
    private fun handleCheckoutState(checkoutState: CheckoutState) {
        checkoutState.cart.value?.let { cart ->
            fetchTimeSlots(cart, checkoutState)
        } ?: viewStateStore.updateState { it.copy(loading = false) }
    }

    private fun handleCheckoutChanged(
        checkoutFlowState: CheckoutFlowState
    ) {
        viewStateStore.updateState {
            it.copy(checkoutFlowState = checkoutFlowState)
        }
    }

    /**
     * Reacts to a confirmed slot: only a valid, non-null time slot arriving while a reload is
     * pending emits DismissWarningEvent.
     */
    private fun handleValidationError(
        checkoutState: CheckoutState
    ) {
        val slotsValidation = checkoutState.timeSlot
        if (slotsValidation.result is ValidationResult.Valid &&
            slotsValidation.value != null &&
            slotSelectionPending
        ) {
            slotSelectionPending = false
            events.postValue(FulfillmentSlotsEvent.DismissWarningEvent)
        }
    }

    /**
     * Gate for onResume: the slot fetch waits until the cart's validation passes.
     */
    private fun isCartReady(state: CheckoutState): Boolean = state.cart.isValid
    /**
     * Same outcome as handleCheckoutState, but reached from onResume after isCartReady; the
     * null-cart branch only clears loading.
     */
    private fun onCheckoutLoaded(checkoutState: CheckoutState) {
        checkoutState.cart.value?.let { cart ->
            fetchTimeSlots(cart, checkoutState)
        } ?: viewStateStore.updateState { it.copy(loading = false) }
    }

    /*
        These represent the events that will cause a transition from the VM
    */
    sealed class FulfillmentSlotsEvent {
        /**
         * Sent once after a reload's time slot is confirmed by the checkout state.
         */
        object DismissWarningEvent : FulfillmentSlotsEvent()
        data class ShowSpecialBuyFiveMinutesWarningEvent(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButtonText: Int
        ) : FulfillmentSlotsEvent()
        data class ShowSpecialBuyFinalWarningEvent(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButtonText: Int
        ) : FulfillmentSlotsEvent()
        /**
         * Countdown length in milliseconds, server offset in minutes and the deadline parsed from
         * the reservation, as computed in startCountdown.
         */
        data class OnStartSpecialBuyTimerEvent(
            val countDownMillisInFuture: Long,
            val localTimerFromServer: Long,
            val specialBuyExpirationDate: org.threeten.bp.LocalTime?
        ) : FulfillmentSlotsEvent()
    }
    /*
        These represent the actions that will be called by the UI
    */
    sealed class FulfillmentSlotsAction {
        data class SelectTimeSlot(val fulfillmentSlotId: String) : FulfillmentSlotsAction()
        data class SelectDay(
            val fulfillmentSlotDayDecorator: DayDecorator
        ) : FulfillmentSlotsAction()

        /**
         * Submits the current selection rather than fetching the slots again.
         */
        object ReloadSlots : FulfillmentSlotsAction()
        object LoadCheckoutState : FulfillmentSlotsAction()
        data class SetEarlyDeliveryAction(val isEarlyDelivery: Boolean) : FulfillmentSlotsAction()
        object ShowSpecialBuyFiveMinutesWarning : FulfillmentSlotsAction()
        object ShowSpecialBuyFinalWarning : FulfillmentSlotsAction()
    }
}
