/*
 * Runs a shopper rate-and-tip flow. The screen sends ViewAction values to dispatch, which edits
 * the shared RateAndTip builder and reduces a ViewState held in a BehaviorModelStore. Each store
 * emission is posted into a LiveData that the UI observes, and one-shot outcomes travel as
 * SingleEvent payloads on two channels: one general and one for tip prompts.
 * BuildRatingScreenAction must arrive first, because it sets the lateinit builder that the rating,
 * tip and submit steps read and write. Submitting sends a TipAndRateRequest through the orders
 * repository on the io scheduler and records analytics on success.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.rxmodelstore.ModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRateRequest
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.RateShopperDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.TipShopperDecorator
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.model.TipSuggestion
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RateAndTipShopperViewModel(
    private var ordersRepository: DigitalShoppingOrdersRepository,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel() {

    /**
     * Every state change goes through updateState, which reduces the current ViewState into a
     * copy. It starts from the same defaults as the LiveData below, so observers see a value
     * before the store's first emission arrives.
     */
    private val modelStore: ModelStore<ViewState> = BehaviorModelStore(ViewState())
    private val disposables = CompositeDisposable()
    /**
     * Rating and tip actions edit this in place, and submission reads it. Only
     * BuildRatingScreenAction assigns it, so an action that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: OrderActionParams.RateAndTip
    private val _viewState = MutableLiveData<ViewState>().apply { value = ViewState() }
    val viewState: LiveData<ViewState> = _viewState

    init {
        // postValue accepts calls from any thread, so store updates made on the io thread during
        // submission still reach the UI. It delivers later on the main thread, so reads of
        // viewState.value in this class may still see the previous state. Stream errors are only
        // logged.
        modelStore.modelState()
            .subscribe(_viewState::postValue) {
                Timber.e(it)
            }
            .disposeWith(disposables)
    }

    override fun onCleared() {
        // Disposes both the state mirror and any submission still in flight, so no callback
        // updates the store after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun dispatch(action: ViewAction) {
        when (action) {
            is ViewAction.BuildRatingScreenAction -> onBuildRatingScreen(action.builder)
            is ViewAction.ShopperRatedAction -> {
                // The rating is kept in two places: the builder, which the rating step checks and
                // submission sends, and the state, which the screen renders.
                builder.rating = action.rating
                modelStore.updateState {
                    it.copy(
                        shopperRating = action.rating
                    )
                }
            }
            is ViewAction.TipSelectedAction -> {
                // Matches the tapped position against the buttons of the last posted state. If
                // that state or its decorator is null, nothing happens.
                viewState.value?.shopperTipDecorator?.buttonDecorators?.forEach { tipButton ->
                    if (action.position == tipButton.tipOption.position) {
                        when (tipButton.tipOption) {
                            // Percentage options scale the option's value by the subtotal, so a
                            // value of 0.15 with a subtotal of 40.0 sets a tip of 6.0, and a
                            // missing subtotal gives 0.0. Every other option's value is used as
                            // the amount itself.
                            TipSuggestion.TEN_PERCENT_TIP,
                            TipSuggestion.FIFTEEN_PERCENT_TIP,
                            TipSuggestion.TWENTY_PERCENT_TIP -> {
                                builder.tipAmount =
                                    tipButton.tipOption.value * (builder.subtotal ?: 0.0)
                            }
                            else -> {
                                builder.tipAmount = tipButton.tipOption.value
                            }
                        }
                        // Rebuilds the tip decorator around the chosen option and sets the button
                        // text from the amount just stored.
                        modelStore.updateState {
                            it.copy(
                                buttonText = TipShopperDecorator.Factory.tipButtonText(
                                    builder.tipAmount ?: 0.0
                                ),
                                shopperTipDecorator = TipShopperDecorator.Factory.create(
                                    builder,
                                    tipButton.tipOption
                                ),
                                selectedTipOption = tipButton.tipOption
                            )
                        }
                    }
                }
            }
            is ViewAction.SaveCustomTipAction -> {
                // For example, "$12.50" becomes 1250 and then 12.5, while "12" becomes 0.12. Empty
                // or unparsable input falls back to NO_TIP's value. The amount is stored before
                // the over-tip check, so it stays in the builder even when the prompt is shown,
                // and a later submit would send it.
                val parsedTip = parseCustomTip(action.tipAmount)
                builder.tipAmount = parsedTip
                if (isOverTipped(parsedTip)) {
                    // Over-tipping only raises a prompt on the tip channel. The decorator, button
                    // text and selected option are left as they were.
                    modelStore.updateState {
                        it.copy(
                            tipShopperUIEvent = SingleEvent<TipUiEvent>().apply {
                                setContent(TipUiEvent.CustomerOverTippedEvent(parsedTip))
                            }
                        )
                    }
                } else {
                    setTipFromSubtotal()
                }
            }
            is ViewAction.UpdateAppBarAction -> updateAppBar(action.appBarConfiguration)
            is ViewAction.ButtonSelectedAction -> {
                when (action.fragment) {
                    RATING_FRAGMENT -> {
                        // A rating of 0 counts as missing, the same as null.
                        if (builder.rating != null && builder.rating != 0) {
                            showCancelled()
                        } else {
                            showRatingError()
                        }
                    }
                    TIP_FRAGMENT -> {
                        // Only a null amount blocks submission, so a zero tip from NO_TIP is
                        // accepted.
                        if (builder.tipAmount == null) {
                            showTipError()
                        } else {
                            submitTipAndRate(builder.toOrderParams())
                        }
                    }
                    COMMENT_FRAGMENT -> {
                        // Leaving the comment step resets the selection to CUSTOM_TIP and prompts
                        // the default tip view.
                        showTipDefault()
                    }
                    else -> {
                        // no action fragment of this type. nothing happens.
                    }
                }
            }
            is ViewAction.DefaultButtonTextAction -> {
                modelStore.updateState {
                    it.copy(
                        buttonText = FormattedString.format(action.btnText)
                    )
                }
            }
            is ViewAction.CommentErrorAction -> showCommentError()
            is ViewAction.SubmitErrorAction -> showSubmitError()
            is ViewAction.ConfirmTipAction -> onTipOptionTapped()
            // Re-derives the tip UI from the amount the builder already holds.
            ViewAction.TipOptionDefaultAction -> setTipFromSubtotal()
            is ViewAction.ClearRatingAction -> {
                // Clears the builder to null but the state to 0, and the rating step treats both
                // values as missing.
                builder.rating = null
                modelStore.updateState { it.copy(shopperRating = 0) }
            }
            is ViewAction.RatingSavedAction -> {
                modelStore.updateState {
                    it.copy(
                        rateAndTipShopperUIEvent = SingleEvent<UiEvent>().apply {
                            setContent(UiEvent.ShowRatingSavedEvent)
                        }
                    )
                }
            }
        }
    }

    private fun showTipDefault() {
        modelStore.updateState {
            // copy is shallow, so the event is set on the same SingleEvent instance that the
            // previous state held, not on a new one.
            it.copy(selectedTipOption = TipSuggestion.CUSTOM_TIP).apply {
                tipShopperUIEvent.setContent(TipUiEvent.ShowDefaultTipEvent)
            }
        }
    }

    /**
     * Chooses between NO_TIP and CUSTOM_TIP by comparing the stored amount with NO_TIP's value. A
     * null amount never matches, so it shows as a custom tip with button text built from 0.0.
     */
    private fun setTipFromSubtotal() {
        if (builder.tipAmount == TipSuggestion.NO_TIP.value) {
            modelStore.updateState {
                it.copy(
                    buttonText = TipShopperDecorator.Factory.tipButtonText(builder.tipAmount ?: 0.0),
                    shopperTipDecorator = TipShopperDecorator.Factory.create(
                        builder,
                        TipSuggestion.NO_TIP
                    ),
                    selectedTipOption = TipSuggestion.NO_TIP
                )
            }
        } else {
            modelStore.updateState {
                it.copy(
                    buttonText = TipShopperDecorator.Factory.tipButtonText(builder.tipAmount ?: 0.0),
                    shopperTipDecorator = TipShopperDecorator.Factory.create(
                        builder,
                        TipSuggestion.CUSTOM_TIP
                    ),
                    selectedTipOption = TipSuggestion.CUSTOM_TIP
                )
            }
        }
    }

    private fun onTipOptionTapped() {
        // Returns without any change when no state has been posted yet.
        val viewStateInstance = viewState.value ?: return
        val selectedTipOption = viewStateInstance.selectedTipOption
        // Percentage and custom options show the computed amount from the builder. Fixed options,
        // NO_TIP and any other value show the option's own value.
        when (selectedTipOption) {
            TipSuggestion.TEN_PERCENT_TIP,
            TipSuggestion.FIFTEEN_PERCENT_TIP,
            TipSuggestion.TWENTY_PERCENT_TIP,
            TipSuggestion.CUSTOM_TIP -> {
                modelStore.updateState {
                    it.copy(
                        buttonText = TipShopperDecorator.Factory.tipButtonText(
                            builder.tipAmount ?: 0.0
                        )
                    )
                }
            }
            else -> {
                modelStore.updateState {
                    it.copy(
                        buttonText = TipShopperDecorator.Factory.tipButtonText(
                            selectedTipOption.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the event only for a non-null response. It takes the order id, rating and tip from the
     * response, and the fulfillment type and tip size label from this ViewModel.
     */
    private fun trackSubmission(tipAndRateRequest: TipAndRateRequest?) {
        val fulfillmentType = builder.fulfillmentType
        if (tipAndRateRequest != null) analyticsEngine.trackEventWithItems(
            createAction("Northmart: Order Rating and Tips Submission"),
            createPage("Northmart: Order Rating and Tips"),
            createExtra("orderDetailsOrderNumber", tipAndRateRequest.orderId),
            createExtra("fulfillmentType", fulfillmentType),
            createExtra("orderRating", tipAndRateRequest.rate.toString()),
            createExtra("orderTipAmount", tipAndRateRequest.tipAmount.toString()),
            createExtra("orderTipButton", tipSizeLabel())
        )
    }

    /**
     * Fires once per BuildRatingScreenAction and sends empty strings for a missing order id or
     * fulfillment type.
     */
    private fun trackOrderRatingStarted(builder: OrderActionParams.RateAndTip) {
        analyticsEngine.trackEventWithItems(
            createState("Northmart: Order Rating and Tips"),
            createExtra("orderDetailsOrderNumber", builder.orderId ?: ""),
            createExtra("fulfillmentType", builder.fulfillmentType ?: "")
        )
    }

    private fun updateAppBar(appBarConfiguration: AppBarConfiguration) {
        modelStore.updateState {
            it.copy(
                appBar = AppBarConfiguration(appBarConfiguration.title, appBarConfiguration.icon)
            )
        }
    }

    /**
     * Stores the order parameters, derives the rating decorator from them, then records that the
     * flow has started.
     */
    private fun onBuildRatingScreen(order: OrderActionParams.RateAndTip) {
        builder = order
        modelStore.updateState {
            it.copy(
                rateShopperDecorator = RateShopperDecorator.fromOrderModel(order)
            )
        }
        trackOrderRatingStarted(order)
    }

    private fun showCommentError() {
        modelStore.updateState {
            it.copy(
                rateAndTipShopperUIEvent = SingleEvent<UiEvent>().apply {
                    setContent(UiEvent.ShowCommentErrorEvent)
                }
            )
        }
    }

    private fun showRatingError() {
        modelStore.updateState {
            it.copy(
                rateAndTipShopperUIEvent = SingleEvent<UiEvent>().apply {
                    setContent(UiEvent.ShowRatingErrorEvent)
                }
            )
        }
    }

    private fun showTipError() {
        modelStore.updateState {
            it.copy(
                rateAndTipShopperUIEvent = SingleEvent<UiEvent>().apply {
                    setContent(UiEvent.ShowTipErrorEvent)
                }
            )
        }
    }

    private fun showCancelled() {
        modelStore.updateState {
            it.copy(
                rateAndTipShopperUIEvent = SingleEvent<UiEvent>().apply {
                    setContent(UiEvent.ShowCancelEvent)
                },
                shopperTipDecorator = TipShopperDecorator.Factory.create(
                    builder,
                    viewState.value?.selectedTipOption
                )
            )
        }
    }

    private fun showSubmitError() {
        modelStore.updateState {
            // The event lands on the SingleEvent shared with the previous state, because copy
            // keeps the same instance.
            it.copy().apply {
                rateAndTipShopperUIEvent.setContent(UiEvent.ShowSubmitErrorEvent)
            }
        }
    }

    // A tip above 30% of the subtotal counts as over-tipping.
    private fun isOverTipped(tip: Double): Boolean {
        // A null subtotal reads as 0.0, so any positive tip counts as over-tipping. With a
        // subtotal of 50.0 the limit is 15.0: a tip of 15.0 passes and 15.01 does not.
        val orderTotal = builder.subtotal ?: 0.0
        val overTippedSurcharge = .30
        return tip > orderTotal * overTippedSurcharge
    }

    private fun submitTipAndRate(order: OrderActionParams) {
        // Sets progress visible before the request, and both result branches below set it back to
        // false.
        showLoading()
        ordersRepository.submitTipAndRate(
            TipAndRateRequest(order.orderId, order.rating, order.shopperName, order.tipAmount),
            order.storeId
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                when (it) {
                    is Resource.Success -> {
                        // The success event carries the response's tip and order id, with an empty
                        // id when the data is null. Analytics runs after the state update.
                        modelStore.updateState { state ->
                            state.copy(
                                progressIsVisible = false
                            ).apply {
                                rateAndTipShopperUIEvent.setContent(
                                    UiEvent.SuccessEvent(
                                        tipAmount = "${it.data?.tipAmount}",
                                        orderId = it.data?.orderId ?: ""
                                    )
                                )
                            }
                        }
                        trackSubmission(it.data)
                    }
                    is Resource.Failure -> {
                        // A Failure hides progress and raises the generic error event. Other
                        // resource states change nothing, and a stream error is only logged.
                        modelStore.updateState { state ->
                            state.copy(
                                progressIsVisible = false
                            ).apply {
                                rateAndTipShopperUIEvent.setContent(UiEvent.ShowErrorEvent)
                            }
                        }
                    }
                    else -> {
                        // nothing
                    }
                }
            }, { Timber.e(it) })
            .disposeWith(disposables)
    }

    private fun showLoading() {
        modelStore.updateState {
            it.copy(
                progressIsVisible = true
            ).apply {
                rateAndTipShopperUIEvent.setContent(UiEvent.HideLoadingEvent)
            }
        }
    }

    /**
     * Pairs each fixed amount with a percentage option for analytics, so five dollars and ten
     * percent are both SMALL, and so on. It returns null when no state has been posted, and any
     * unlisted option, such as DEFAULT, reports NO_TIP.
     */
    private fun tipSizeLabel(): String? {
        return when (viewState.value?.selectedTipOption ?: return null) {
            TipSuggestion.NO_TIP -> TipSize.NO_TIP.toString()
            TipSuggestion.FIVE_DOLLAR_TIP -> TipSize.SMALL.toString()
            TipSuggestion.TEN_PERCENT_TIP -> TipSize.SMALL.toString()
            TipSuggestion.TEN_DOLLAR_TIP -> TipSize.MEDIUM.toString()
            TipSuggestion.FIFTEEN_PERCENT_TIP -> TipSize.MEDIUM.toString()
            TipSuggestion.FIFTEEN_DOLLAR_TIP -> TipSize.LARGE.toString()
            TipSuggestion.TWENTY_PERCENT_TIP -> TipSize.LARGE.toString()
            TipSuggestion.CUSTOM_TIP -> TipSize.CUSTOM.toString()
            else -> TipSize.NO_TIP.toString()
        }
    }

    // Strips currency separators and reads the remaining digits as cents.
    private fun parseCustomTip(tip: String) =
        if (tip.isEmpty()) TipSuggestion.NO_TIP.value
        else tip
            .replace(regex = Regex("[$,.]"), replacement = "")
            .toDoubleOrNull()?.div(100) ?: TipSuggestion.NO_TIP.value

    /**
     * dispatch ignores any index other than these three.
     */
    companion object {
        // Fragment indices sent with ButtonSelectedAction.
        const val RATING_FRAGMENT = 0
        const val TIP_FRAGMENT = 1
        const val COMMENT_FRAGMENT = 2
    }

    /**
     * Snapshot that the UI renders. General one-shot outcomes go in rateAndTipShopperUIEvent and
     * tip prompts in tipShopperUIEvent. The defaults describe the screen before an order is
     * loaded, with selectedTipOption at DEFAULT.
     */
    data class ViewState(
        val rateAndTipShopperUIEvent: SingleEvent<UiEvent> = SingleEvent(),
        val tipShopperUIEvent: SingleEvent<TipUiEvent> = SingleEvent(),
        val progressIsVisible: Boolean = false,
        val buttonText: FormattedString? = null,
        val rateShopperDecorator: RateShopperDecorator? = RateShopperDecorator(),
        val shopperTipDecorator: TipShopperDecorator? = TipShopperDecorator(),
        val shopperRating: Int = 0,
        val selectedTipOption: TipSuggestion = TipSuggestion.DEFAULT,
        val appBar: AppBarConfiguration = AppBarConfiguration(
            title = R.string.rate_and_tip_shopper_rating,
            icon = R.drawable.ic_dds_home_as_close
        )
    )

    data class AppBarConfiguration(
        @StringRes val title: Int,
        @DrawableRes val icon: Int
    )

    /**
     * Every input the screen can send. The when in dispatch handles each subclass.
     */
    sealed class ViewAction {
        data class ShopperRatedAction(val rating: Int) : ViewAction()
        data class TipSelectedAction(val position: TipSuggestion.TipPosition) : ViewAction()
        data class ButtonSelectedAction(val fragment: Int) : ViewAction()
        data class UpdateAppBarAction(val appBarConfiguration: AppBarConfiguration) : ViewAction()
        data class SaveCustomTipAction(val tipAmount: String) : ViewAction()
        data class BuildRatingScreenAction(val builder: OrderActionParams.RateAndTip) : ViewAction()
        data class DefaultButtonTextAction(@StringRes val btnText: Int) : ViewAction()
        object RatingSavedAction : ViewAction()
        object ClearRatingAction : ViewAction()
        object SubmitErrorAction : ViewAction()
        object CommentErrorAction : ViewAction()
        object ConfirmTipAction : ViewAction()
        object TipOptionDefaultAction : ViewAction()
    }

    /**
     * One-shot outcomes for the general channel. SuccessEvent carries the tip as text together
     * with the order id.
     */
    sealed class UiEvent {
        object ShowRatingSavedEvent : UiEvent()
        object ShowCancelEvent : UiEvent()
        object ShowRatingErrorEvent : UiEvent()
        object ShowSubmitErrorEvent : UiEvent()
        object ShowErrorEvent : UiEvent()
        object ShowCommentErrorEvent : UiEvent()
        object ShowTipErrorEvent : UiEvent()
        object HideLoadingEvent : UiEvent()
        data class SuccessEvent(val tipAmount: String, val orderId: String) : UiEvent()
    }

    /**
     * Prompts for the tip step. CustomerOverTippedEvent carries the parsed amount that triggered
     * it.
     */
    sealed class TipUiEvent {
        object ShowDefaultTipEvent : TipUiEvent()
        data class CustomerOverTippedEvent(val tipAmount: Double) : TipUiEvent()
    }

    /**
     * toString returns the key, and that key is the value sent as orderTipButton in the submission
     * analytics.
     */
    enum class TipSize(private val key: String) {
        SMALL("SMALL"),
        MEDIUM("MEDIUM"),
        LARGE("LARGE"),
        CUSTOM("CUSTOM"),
        NO_TIP("NO_TIP");

        override fun toString(): String = key
    }
}
