/*
 * Runs a checkout screen for both normal orders and subscription creation. It combines several
 * activity-scoped view models into one Compose screen with one modal bottom sheet, and the
 * remembered sheetType state picks what that sheet shows. onCreate registers lifecycle observers
 * and reads the edit-mode and subscription extras from the intent. It then gives
 * SinglePageCheckoutViewModel the validation state of each visible section and starts the Compose
 * content. Inside that content, the Observe* composables turn each view model's event stream into
 * sheet openings, dialogs, snackbars, scrolls and navigation. EBT card responses arrive in two
 * steps and meet in launchSubmit, while the injected EbtTimer reports ticks and timeouts back
 * through the Listener methods.
 */
package com.selrinex.mobile.singlepagecheckout

import accessibility.accessibilitize
import acculynk.AcculynkResponse
import analytics.clickEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.DialogTitle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import cart.UnavailableItem
import com.fullstory.compose.fsUnmask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.accounts.ux.payments.PaymentMethodsViewModel
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.selrinex.AppDrawables
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteViewModel
import com.selrinex.mobile.selrinex.activity.checkout.composables.OutOfStockItemList
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationState
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotState
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsMode
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.SlotLegendGroup
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.SlotLegendItem
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.EbtViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response.EbtPanResponse
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonState
import com.selrinex.mobile.selrinex.activity.checkout.review.AdjustEbtState
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutReviewViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.SubscriptionReviewAction
import com.selrinex.mobile.selrinex.activity.checkout.review.SubscriptionReviewViewModel
import com.selrinex.mobile.selrinex.activity.checkout.review.SubstitutionPreference
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormActivity
import com.selrinex.mobile.ui.common.CommonStrings
import dagger.hilt.android.AndroidEntryPoint
import ebt.EbtStrings
import javax.inject.Inject
import keyboard.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ManagePaymentsNavigator
import outofstock.OutOfStockStrings
import sheet.AdsModalBottomSheet
import status.PaymentStatus
import subscription.SubscriptionData
import subscriptionreview.SubscriptionPayment
import subscriptionreview.SubscriptionSlot
import text.UiText
import com.selrinex.mobile.android_acres_library.theme.AdsTheme
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import timer.EbtTimer

/**
 * Hilt injects this activity and it implements EbtTimer.Listener. The timer does not call it until
 * setContent has registered the activity with setListener.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@AndroidEntryPoint
class SinglePageCheckoutActivity :
    Hilt_SinglePageCheckoutActivity(),
    EbtTimer.Listener {

    private lateinit var paymentFlag: MutableState<PaymentStatus>
    /**
     * Assigned inside the AdsTheme content from a remembered state. Like any lateinit property,
     * reading it before setContent has composed throws UninitializedPropertyAccessException.
     */
    private lateinit var contactInfoFlag: MutableState<Boolean>
    /**
     * Written once in onCreate from the edit-mode intent extra.
     */
    private var ebtPinNeeded: Boolean = false
    /**
     * Cached from the PanReceived event. It stays null until that event arrives, and while it is
     * null launchSubmit sends no SubmitEbtPan action.
     */
    private var ebtPanResponse: EbtPanResponse? = null
    /**
     * Holds the most recent response passed to launchSubmit, which forwards it together with the
     * cached PAN response.
     */
    private var ebtAcculynkResponse: AcculynkResponse? = null

    /**
     * Hilt fills this field during super.onCreate, so it is ready before setContent registers the
     * listener.
     */
    @Inject
    lateinit var ebtTimer: EbtTimer

    /**
     * Every view model below is created lazily on first access and scoped to this activity, so it
     * survives configuration changes. Only the five registered in onCreate also observe the
     * activity lifecycle.
     */
    private val entryNoteState: EntryNoteViewModel by viewModels()
    private val singlePageState: SinglePageCheckoutViewModel by viewModels()
    private val fulfillmentSlotState: FulfillmentSlotState by viewModels()
    private val contactInformationState: ContactInformationState by viewModels()
    private val pickupPersonState: PickupPersonState by viewModels()
    private val paymentMethodState: PaymentMethodsViewModel by viewModels()
    private val paymentOptionsState: CheckoutPaymentOptionsViewModel by viewModels()
    private val ebtState: EbtViewModel by viewModels()
    private val reviewState: CheckoutReviewViewModel by viewModels()
    private val subscriptionState: SubscriptionReviewViewModel by viewModels()

    /**
     * Behaviour depends on a feature flag. With the flag on, the review view model is told the
     * timer expired and the timeout dialog lets the user reset the EBT payment. With it off, the
     * exit dialog only sends EbtTimeoutAcknowledged.
     */
    override fun onTimeout() {
        if (featureManager.isEnabled(FeatureFlag.EbtTimeoutDialog)) {
            reviewState.onAction(CheckoutReviewViewModel.Action.EbtTimerExpired)
            showEbtTimeoutDialog()
        } else {
            showExitDialog()
        }
    }

    /**
     * Forwards the already formatted countdown text unchanged to the review view model, which
     * holds the value the screen displays.
     */
    override fun onTick(timerString: String) {
        reviewState.updateEbtTimer(timerString)
    }

    /**
     * Starts three event collectors. The payment-methods collector runs in the LaunchedEffect
     * coroutine, so it stops when this composable leaves the composition. The payment-options and
     * EBT collectors are launched into lifecycleScope, and the effects only start them.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    fun ObservePaymentEvents(
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        sheetState: ModalBottomSheetState,
        onOpenSheet: (BottomSheetType) -> Unit,
        setAurusEbtIframeUrl: (String) -> Unit
    ) {
        // Read once here because Toast and UiText.asString both need a Context, and
        // CompositionLocals cannot be read inside the coroutines below.
        val context = LocalContext.current

        LaunchedEffect(Unit) {
            // collectLatest cancels the handling of an earlier event when a new one arrives. A
            // sheet hide that is still animating after CardSaved is therefore dropped if an error
            // follows straight away.
            paymentMethodState.events.collectLatest { event ->
                when (event) {
                    is PaymentMethodsViewModel.Event.CardSaved -> sheetState.hide()
                    is PaymentMethodsViewModel.Event.Error ->
                        Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                    else -> Unit
                }
            }
        }

        LaunchedEffect(true) {
            // Suspending work is launched separately on the composition scope. showSnackbar
            // suspends until the snackbar goes away, so awaiting it inline would hold every later
            // payment event until then.
            paymentOptionsState.store.events
                .onEach { event ->
                    when (event) {
                        is CheckoutPaymentOptionsViewModel.Event.OpenSheet -> onOpenSheet(event.sheetType)
                        is CheckoutPaymentOptionsViewModel.Event.AurusEbtIframeUrl -> setAurusEbtIframeUrl(event.url)
                        is CheckoutPaymentOptionsViewModel.Event.ShowMessage -> coroutineScope.launch {
                            snackbarHostState.showSnackbar(event.message.asString(context))
                        }
                        // Hides the sheet but leaves sheetType as it is. The content for the old
                        // type stays in place until another sheet is opened.
                        CheckoutPaymentOptionsViewModel.Event.CloseSheet -> coroutineScope.launch {
                            sheetState.hide()
                        }
                        // Starts the manage-payments screen as a separate activity on top of
                        // checkout.
                        CheckoutPaymentOptionsViewModel.Event.OpenManagePayments -> openManagePayments()
                        else -> Unit
                    }
                }
                .launchIn(lifecycleScope)
        }

        LaunchedEffect(true) {
            // The two EBT responses arrive as separate events. PanReceived only caches its
            // response, and the later event hands off to launchSubmit, which reads that cache. If
            // the later event comes first, no PAN submit is sent.
            ebtState.store.events
                .onEach { event ->
                    when (event) {
                        is EbtViewModel.Event.PanReceived -> ebtPanResponse = event.response
                        is EbtViewModel.Event.AcculynkReceived -> launchSubmit(event.response)
                        // The hide is launched on the composition scope so that its animation does
                        // not block the EBT collector.
                        EbtViewModel.Event.Completed -> coroutineScope.launch { sheetState.hide() }
                        else -> Unit
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Routes review view model events to sheets, dialogs and navigation. closeSheet returns the
     * Job of its hide coroutine, which matches the lambda built in setContent and also resets
     * sheetType to None.
     */
    @Composable
    private fun ObserveCheckoutEvents(
        closeSheet: () -> Job,
        onOpenSheet: (BottomSheetType) -> Unit = {}
    ) {
        LaunchedEffect(Unit) {
            reviewState.store.events
                .onEach { event ->
                    when (event) {
                        is CheckoutReviewViewModel.Event.OpenSheet -> onOpenSheet(event.sheetType)
                        CheckoutReviewViewModel.Event.CloseSheet -> closeSheet()
                        is CheckoutReviewViewModel.Event.ShowConfirmDialog ->
                            showConfirmDialog(event.title, event.message)
                        is CheckoutReviewViewModel.Event.ShowMessageDialog ->
                            showMessageDialog(event.title, event.message, event.positiveButtonText)
                        // Shows a dialog that cannot be cancelled and whose only button dismisses
                        // it.
                        CheckoutReviewViewModel.Event.ShowRemoveCancelDialog -> showRemoveCancelDialog()
                        CheckoutReviewViewModel.Event.ShowExitDialog -> showExitDialog()
                        // Opens the home screen and finishes this activity.
                        CheckoutReviewViewModel.Event.OpenHome -> openSelrinexHome()
                        is CheckoutReviewViewModel.Event.OpenSubstitutionPreference ->
                            openSubstitutionPreference(event.substitutionPreference)
                        else -> Unit
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    @Composable
    private fun ObserveContactInfoEvents() {
        LaunchedEffect(Unit) {
            pickupPersonState.store.events
                .filterIsInstance<PickupPersonState.Event.ShowChangeConfirmation>()
                .onEach { showCancelOrderDialog() }
                .launchIn(lifecycleScope)
        }
        LaunchedEffect(Unit) {
            contactInformationState.store.events
                .filterIsInstance<ContactInformationState.Event.ShowChangeConfirmation>()
                .onEach { showCancelOrderDialog() }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Reacts only to ShowUnavailableItems and opens the out-of-stock sheet. The sheet's list comes
     * from reviewViewState.unavailableItems, not from the event.
     */
    @Composable
    private fun ObserveFulfillmentSlotEvents(
        coroutineScope: CoroutineScope,
        onOpenSheet: (BottomSheetType) -> Unit = {}
    ) {
        LaunchedEffect(Unit) {
            fulfillmentSlotState.store.events
                .onEach { event ->
                    if (event is FulfillmentSlotState.Event.ShowUnavailableItems) {
                        // openSheet starts its own coroutine, so this outer launch only moves the
                        // call off the collector.
                        coroutineScope.launch { onOpenSheet(BottomSheetType.OutOfStock) }
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    @Composable
    private fun ObserveScrollEvents(
        fulfillmentSlotsRequester: BringIntoViewRequester,
        contactRequester: BringIntoViewRequester,
        paymentRequester: BringIntoViewRequester,
        itemsRequester: BringIntoViewRequester,
        subscriptionRequester: BringIntoViewRequester
    ) {
        LaunchedEffect(Unit) {
            reviewState.scrollEvents.collect { section ->
                when (section) {
                    SinglePageCheckoutViewModel.Section.FulfillmentSlots -> fulfillmentSlotsRequester.bringIntoView()
                    // Delivery and pickup share one requester because a checkout shows only one of
                    // the two contact sections.
                    SinglePageCheckoutViewModel.Section.DeliveryContact,
                    SinglePageCheckoutViewModel.Section.PickupContact -> contactRequester.bringIntoView()
                    SinglePageCheckoutViewModel.Section.PaymentOptions -> paymentRequester.bringIntoView()
                    SinglePageCheckoutViewModel.Section.SubscriptionDetails -> subscriptionRequester.bringIntoView()
                    else -> itemsRequester.bringIntoView()
                }
            }
        }
    }

    /**
     * Sets the sheet's title, buttons and body from sheetType while composing, then draws one
     * AdsModalBottomSheet around the screen content. The fields are remembered states and are
     * reassigned on every recomposition, but only in the branch for the current type. A field that
     * a branch leaves out keeps whatever an earlier sheet type stored in it.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    private fun AdsThemeScope.ConditionalBottomSheet(
        horizontalPadding: Dp,
        sheetType: BottomSheetType,
        sheetState: ModalBottomSheetState,
        coroutineScope: CoroutineScope,
        unavailableItems: List<UnavailableItem>,
        paymentMethodsViewModel: PaymentMethodsViewModel,
        ebtViewModel: EbtViewModel,
        paymentOptionsViewModel: CheckoutPaymentOptionsViewModel,
        paymentMethodsViewState: PaymentMethodsViewModel.ViewState,
        paymentOptionsViewState: CheckoutPaymentOptionsViewModel.ViewState,
        adjustEbtState: AdjustEbtState,
        aurusEbtIframeUrl: String?,
        onOpenSheet: (BottomSheetType) -> Unit = {},
        content: @Composable () -> Unit
    ) {
        // Unlike the closeSheet in setContent, this one hides the sheet without resetting
        // sheetType. For the place-order PIN pad it also reports the dismissal and marks the PIN
        // pad as cancelled. The lambda's last expression is an if, so it returns Unit rather than
        // a Job.
        val closeSheet = {
            hideKeyboard(window)
            coroutineScope.launch { sheetState.hide() }
            if (sheetType == BottomSheetType.EbtPinPadPlaceOrder) {
                reviewState.onAction(CheckoutReviewViewModel.Action.EbtPinPadDismissed)
                reviewState.setEbtPinPadCancelled(true)
            }
        }

        // Remembered across sheet types so that the AdsModalBottomSheet call below always receives
        // the most recent value chosen for each slot.
        var title by remember { mutableStateOf<String?>(null) }
        var subtitle by remember { mutableStateOf<String?>(null) }
        var primaryButtonText by remember { mutableStateOf<String?>(null) }
        var secondaryButtonText by remember { mutableStateOf<String?>(null) }
        var sheetContent by remember { mutableStateOf<(@Composable ColumnScope.() -> Unit)?>(null) }
        var onPrimaryButtonClick by remember { mutableStateOf<(() -> Unit)?>(null) }
        var onSecondaryButtonClick by remember { mutableStateOf<(() -> Unit)?>(null) }
        // Flags owned here and lowered into child sheets through callbacks, so they survive
        // recomposition. onDismiss resets the two EBT card flags.
        var isChangingCard by remember { mutableStateOf(false) }
        var isEbtCardLoading by remember { mutableStateOf(false) }
        var isEbtCardSubmitted by remember { mutableStateOf(false) }

        when (sheetType) {
            BottomSheetType.OutOfStock -> {
                // Two buttons: remove the unavailable items, or change the delivery method.
                title = getString(OutOfStockStrings.title)
                subtitle = getString(OutOfStockStrings.subtitle)
                primaryButtonText = getString(OutOfStockStrings.removeAndContinue)
                // Each button tracks its click, closes the sheet and then sends its action to the
                // fulfillment slot state, in that order.
                onPrimaryButtonClick = {
                    analyticsEngine.track(clickEvent("items unavailable-remove items & continue button")) {
                        screenName("single page checkout")
                    }
                    closeSheet()
                    fulfillmentSlotState.onAction(FulfillmentSlotState.Action.RemoveUnavailableItems)
                }
                secondaryButtonText = getString(OutOfStockStrings.changeDeliveryMethod)
                onSecondaryButtonClick = {
                    analyticsEngine.track(clickEvent("items unavailable-change delivery method")) {
                        screenName("single page checkout")
                    }
                    closeSheet()
                    fulfillmentSlotState.onAction(FulfillmentSlotState.Action.ChangeDeliveryMethod)
                }
                // The image flag is checked each time the sheet content composes, so it follows
                // the flag's current value.
                sheetContent = {
                    val showImages = featureManager.isEnabled(FeatureFlag.OutOfStockImages)
                    OutOfStockItemList(showImages = showImages, items = unavailableItems)
                }
            }
            BottomSheetType.DeliveryPartnerInfo -> {
                title = getString(AppStrings.deliveryPartnerTitle)
                primaryButtonText = getString(OutOfStockStrings.close)
                onPrimaryButtonClick = { closeSheet() }
                sheetContent = { DeliveryPartnerInfoContent() }
            }
            // No button is set, so closing depends on AdjustEbtContent calling onClose.
            BottomSheetType.DisplayAdjustEbtSheet -> {
                title = getString(AppStrings.adjustEbtTitle)
                primaryButtonText = null
                onPrimaryButtonClick = null
                sheetContent = { AdjustEbtContent(adjustEbtState = adjustEbtState, onClose = closeSheet) }
            }
            BottomSheetType.InformationBottomSheetContent -> {
                title = getString(AppStrings.informationTitle)
                primaryButtonText = getString(AppStrings.gotIt)
                onPrimaryButtonClick = { closeSheet() }
                sheetContent = { InformationContent() }
            }
            BottomSheetType.ExtendedDeliveryFee -> {
                title = getString(AppStrings.extendedDeliveryFeeTitle)
                primaryButtonText = getString(AppStrings.gotIt)
                onPrimaryButtonClick = { closeSheet() }
                sheetContent = { ExtendedDeliveryFeeContent() }
            }
            // Confirming closes the sheet and also finishes the activity. Cancelling only closes
            // the sheet.
            BottomSheetType.RemoveWicCard -> {
                title = getString(AppStrings.removeWicTitle)
                primaryButtonText = getString(AppStrings.removeWicConfirm)
                secondaryButtonText = getString(AppStrings.removeWicCancel)
                onPrimaryButtonClick = {
                    closeSheet()
                    finish()
                }
                onSecondaryButtonClick = { closeSheet() }
                sheetContent = { RemoveWicCardContent() }
            }
            // Buttons are cleared because AddCreditCardContent handles its own actions. A
            // CardSaved event in ObservePaymentEvents hides the sheet after a card is saved.
            BottomSheetType.AddNewCreditCard -> {
                title = getString(AppStrings.addCreditCardTitle)
                primaryButtonText = null
                secondaryButtonText = null
                sheetContent = {
                    AddCreditCardContent(
                        paymentMethodsViewState = paymentMethodsViewState,
                        onClose = closeSheet,
                        paymentMethodsViewModel = paymentMethodsViewModel,
                        paymentOptionsViewState = paymentOptionsViewState
                    )
                }
            }
            // The title switches between the payment title and the add-card title depending on
            // whether an EBT card is already on file.
            BottomSheetType.AurusEbtCard -> {
                title = if (paymentOptionsViewState.hasEbtCard) {
                    getString(AppStrings.ebtPaymentTitle)
                } else {
                    getString(AppStrings.addEbtCardTitle)
                }
                // Loading and submitted flags are hoisted to this composable, so they outlive the
                // content lambda and onDismiss can clear them.
                sheetContent = {
                    AurusEbtCardContent(
                        paymentOptionsViewState = paymentOptionsViewState,
                        iframeUrl = aurusEbtIframeUrl,
                        onClose = closeSheet,
                        paymentOptionsViewModel = paymentOptionsViewModel,
                        coroutineScope = coroutineScope,
                        isLoading = isEbtCardLoading,
                        onLoadingChange = { isEbtCardLoading = it },
                        isSubmitted = isEbtCardSubmitted,
                        onSubmittedChange = { isEbtCardSubmitted = it }
                    )
                }
            }
            // Same title rule as the iframe EBT card sheet above.
            BottomSheetType.AddEbtCard -> {
                title = if (paymentOptionsViewState.hasEbtCard) {
                    getString(AppStrings.ebtPaymentTitle)
                } else {
                    getString(AppStrings.addEbtCardTitle)
                }
                primaryButtonText = null
                secondaryButtonText = null
                // This call is made during composition, so SetAddingEbtCard(true) is sent again
                // every time this branch recomposes.
                paymentOptionsViewModel.onAction(CheckoutPaymentOptionsViewModel.Action.SetAddingEbtCard(true))
                sheetContent = {
                    AddEbtCardContent(
                        paymentOptionsViewState = paymentOptionsViewState,
                        paymentOptionsViewModel = paymentOptionsViewModel,
                        onClose = closeSheet,
                        ebtViewModel = ebtViewModel
                    )
                }
            }
            // Only the title and body are set. Button fields keep whatever an earlier sheet left
            // in them.
            BottomSheetType.AddWicCard -> {
                title = getString(AppStrings.addWicCardTitle)
                sheetContent = { AddWicCardContent() }
            }
            // Nothing is assigned, so a hidden sheet keeps the fields of the last type it showed.
            BottomSheetType.None -> Unit
            BottomSheetType.TermsAndConditions -> {
                title = getString(AppStrings.termsAndConditionsTitle)
                primaryButtonText = getString(OutOfStockStrings.close)
                onPrimaryButtonClick = { closeSheet() }
                sheetContent = { TermsAndConditionsContent() }
            }
            // This sheet can open other sheets through onOpenSheet, and it keeps isChangingCard in
            // the hoisted state above.
            BottomSheetType.ChangeCard -> {
                title = getString(AppStrings.changeCardTitle)
                primaryButtonText = null
                onPrimaryButtonClick = null
                sheetContent = {
                    ChangeCardContent(
                        paymentOptionsViewState = paymentOptionsViewState,
                        paymentOptionsViewModel = paymentOptionsViewModel,
                        paymentMethodsViewModel = paymentMethodsViewModel,
                        onClose = closeSheet,
                        onOpenSheet = onOpenSheet,
                        isChangingCard = isChangingCard,
                        onChangingCardChange = { isChangingCard = it }
                    )
                }
            }
            // The PIN pad content receives the shared EbtTimer. onDismiss stops that timer when
            // this sheet type is dismissed.
            BottomSheetType.AurusEbtPinPad -> {
                title = getString(AppStrings.ebtPaymentTitle)
                primaryButtonText = null
                secondaryButtonText = null
                sheetContent = {
                    AurusEbtPinPadContent(
                        paymentOptionsViewState = paymentOptionsViewState,
                        iframeUrl = aurusEbtIframeUrl,
                        onClose = closeSheet,
                        coroutineScope = coroutineScope,
                        ebtTimer = ebtTimer
                    )
                }
            }
            BottomSheetType.EbtPinPadPlaceOrder -> {
                title = getString(AppStrings.ebtPaymentTitle)
                primaryButtonText = null
                secondaryButtonText = null
                // Reads the review state's current value at composition instead of observing it.
                // The URL, amount and split-tender flag therefore reflect the moment this content
                // composes. An empty or missing URL closes the sheet right away, which also
                // reports the PIN pad as dismissed and cancelled.
                sheetContent = {
                    if (!reviewState.store.state.value.ebtPinPadUrl.isNullOrEmpty()) {
                        // The non-null assertion on url relies on the isNullOrEmpty check just
                        // above it.
                        EbtPinPadSheetContent(
                            isPlacingOrder = true,
                            amount = reviewState.store.state.value.ebtAmount,
                            isSplitTender = reviewState.store.state.value.payment.isSplitTender,
                            onClose = { reviewState.onAction(CheckoutReviewViewModel.Action.EbtPinPadClosed) },
                            onPinEntered = { ebtViewModel.submitPin(it) },
                            url = reviewState.store.state.value.ebtPinPadUrl!!
                        )
                    } else {
                        closeSheet()
                    }
                }
            }
        }

        // Null button texts and handlers passed in here come from the branch chosen above, or from
        // whatever an earlier branch left in place.
        AdsModalBottomSheet(
            modifier = Modifier.fsUnmask(),
            sheetState = sheetState,
            title = title,
            subtitle = subtitle,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            onDismiss = {
                isEbtCardLoading = false
                isEbtCardSubmitted = false
                closeSheet()
                if (sheetType == BottomSheetType.AurusEbtPinPad) {
                    // The order matters: the close is reported first, the timer is stopped so no
                    // further tick arrives, and only then is the timer value cleared.
                    reviewState.onAction(CheckoutReviewViewModel.Action.EbtPinPadClosed)
                    ebtTimer.stop()
                    reviewState.onAction(CheckoutReviewViewModel.Action.EbtTimerCleared)
                }
            },
            topPadding = if (sheetType == BottomSheetType.AurusEbtCard) 0.dp else dimensions.spacing.large,
            horizontalPadding = horizontalPadding,
            sheetContent = sheetContent,
            content = content
        )
    }

    /**
     * Registers lifecycle observers, picks subscription or checkout mode and sets up sections and
     * flows, all before setContent. The Compose content then issues the review Load action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ebtPinNeeded = isEditMode()

        // Only these five view models observe the activity lifecycle. The entry-note,
        // payment-methods, EBT, review and subscription view models are driven only through calls
        // from this class.
        lifecycle.addObserver(singlePageState)
        lifecycle.addObserver(fulfillmentSlotState)
        lifecycle.addObserver(contactInformationState)
        lifecycle.addObserver(pickupPersonState)
        lifecycle.addObserver(paymentOptionsState)

        // Subscription mode needs both the subscription extra and the Subscriptions flag. If
        // either is missing, the screen runs as a normal checkout.
        val isSubscription = getSubscriptionData() != null &&
            featureManager.isEnabled(FeatureFlag.Subscriptions)

        if (isSubscription) {
            // The non-null assertion holds because isSubscription already checked that the extra
            // is present.
            subscriptionState.onAction(SubscriptionReviewAction.Init(getSubscriptionData()!!))
        }

        // The slot mode follows isSubscription, so SUBSCRIPTION_CREATE needs both the extra and
        // the flag.
        val fulfillmentSlotType = if (!isSubscription) {
            FulfillmentSlotsMode.CHECKOUT
        } else {
            FulfillmentSlotsMode.SUBSCRIPTION_CREATE
        }
        fulfillmentSlotState.setMode(fulfillmentSlotType)

        // When a confirmation appears in the subscription view state, the activity opens the
        // confirmation screen and finishes itself. This flow runs in lifecycleScope in both modes.
        subscriptionState.viewState
            .filter { it.confirmation != null }
            .onEach { state ->
                state.confirmation?.let { confirmation ->
                    startActivity(featureEntryPoint.subscriptionConfirmationIntent(confirmation))
                    finish()
                }
            }
            .launchIn(lifecycleScope)

        if (isSubscription) {
            // A subscription validates only its details section. A normal checkout validates
            // fulfillment slots, one contact section and payment options.
            singlePageState.setSections(
                mapOf(
                    SinglePageCheckoutViewModel.Section.SubscriptionDetails to subscriptionState.validationState()
                )
            )
        } else {
            // The fulfillment type is read from the review state's current value. This happens in
            // onCreate, before the Load action in setContent runs. Only the exact string
            // "delivery" selects DeliveryContact, and any other value, including an empty one,
            // selects PickupContact.
            val (contactPageType, contactPageFields) = when (
                reviewState.store.state.value.fulfillment.type
            ) {
                "delivery" -> {
                    SinglePageCheckoutViewModel.Section.DeliveryContact to contactInformationState.validationState()
                }
                else -> {
                    SinglePageCheckoutViewModel.Section.PickupContact to pickupPersonState.validationState()
                }
            }

            singlePageState.setSections(
                mapOf(
                    SinglePageCheckoutViewModel.Section.FulfillmentSlots to fulfillmentSlotState.validationState(),
                    contactPageType to contactPageFields,
                    SinglePageCheckoutViewModel.Section.PaymentOptions to paymentOptionsState.validationState()
                )
            )
        }

        // Keeps the subscription review in sync with the contact, payment and slot selections
        if (isSubscription) {
            // combine emits after each of the three state flows has a value and again whenever any
            // of them changes. Each emission re-sends every update whose data is present, so
            // unchanged contact, payment or slot data is sent again.
            combine(
                contactInformationState.viewState,
                paymentOptionsState.store.state,
                fulfillmentSlotState.store.state
            ) { contact, payment, slots -> Triple(contact, payment, slots) }
                .onEach { (contactViewState, paymentViewState, slotsViewState) ->
                    val email = contactViewState.email.value as String?
                    val phone = contactViewState.phone.value as String?
                    if (!email.isNullOrEmpty() && !phone.isNullOrEmpty()) {
                        subscriptionState.onAction(SubscriptionReviewAction.UpdateContact(email, phone))
                    }
                    val card = paymentViewState.paymentForm.selectedCard.value
                    if (card != null) {
                        // Only the last four characters of the card number are kept. For example,
                        // "4111111111111111" gives "1111", and a number shorter than four
                        // characters is kept whole. A missing card id becomes an empty string.
                        val payment = SubscriptionPayment(
                            card.cardNumber?.takeLast(4),
                            card.cardType?.name,
                            card.id ?: ""
                        )
                        subscriptionState.onAction(SubscriptionReviewAction.UpdatePayment(payment))
                    }
                    val slot = slotsViewState.slotForm.selectedSlot.value
                    if (slot != null) {
                        // The slot summary is sent first, then the full slot object through
                        // SelectSlot. A missing id or date becomes an empty string.
                        subscriptionState.onAction(
                            SubscriptionReviewAction.UpdateSlot(SubscriptionSlot(slot.id ?: "", slot.date ?: ""))
                        )
                        subscriptionState.onAction(SubscriptionReviewAction.SelectSlot(slot))
                    }
                }
                .launchIn(lifecycleScope)
        }

        setContent {
            val scaffoldState = rememberScaffoldState()
            val snackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
            val sheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )
            val fulfillmentSlotsRequester = remember { BringIntoViewRequester() }
            val contactRequester = remember { BringIntoViewRequester() }
            val paymentRequester = remember { BringIntoViewRequester() }
            val itemsRequester = remember { BringIntoViewRequester() }
            val subscriptionRequester = remember { BringIntoViewRequester() }
            // This is the single source of truth for which sheet branch ConditionalBottomSheet
            // composes. openSheet and closeSheet in this content are the only places that write
            // it.
            var sheetType by remember { mutableStateOf(BottomSheetType.None) }
            var isLoading by remember { mutableStateOf(false) }
            var aurusEbtIframeUrl by remember { mutableStateOf<String?>(null) }

            // sheetType is set before show in the same coroutine, so the new sheet's content is
            // composed while the sheet animates open.
            fun openSheet(type: BottomSheetType) {
                coroutineScope.launch {
                    sheetType = type
                    sheetState.show()
                }
            }

            // Keyed on Unit, so the review data is loaded once when this content first composes,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                reviewState.onAction(CheckoutReviewViewModel.Action.Load)
            }
            // sheetType goes back to None only after the hide animation finishes, so the old
            // content stays visible while the sheet closes.
            val closeSheet = {
                hideKeyboard(window)
                coroutineScope.launch {
                    sheetState.hide()
                    sheetType = BottomSheetType.None
                }
            }
            // Runs on every recomposition of this content and sets the same listener each time.
            ebtTimer.setListener(this@SinglePageCheckoutActivity)

            AdsTheme {
                contactInfoFlag = remember { mutableStateOf(false) }
                // Collected as Compose state so the sheet and screen recompose when the review,
                // payment-methods or payment-options state changes.
                val reviewViewState by reviewState.store.state.collectAsState()
                val paymentMethodsViewState by paymentMethodState.viewState.collectAsState()
                val paymentOptionsViewState by paymentOptionsState.store.state.collectAsState()

                // Every observer receives the same openSheet, so a sheet opened from any view
                // model goes through sheetType and sheetState.
                ObserveCheckoutEvents(closeSheet, ::openSheet)
                ObserveContactInfoEvents()
                ObserveFulfillmentSlotEvents(coroutineScope, ::openSheet)
                ObserveScrollEvents(
                    fulfillmentSlotsRequester,
                    contactRequester,
                    paymentRequester,
                    itemsRequester,
                    subscriptionRequester
                )
                ObservePaymentEvents(coroutineScope, snackbarHostState, sheetState, ::openSheet) { url ->
                    aurusEbtIframeUrl = url
                }

                // The sheet wraps the whole screen, so any opened sheet appears over the checkout
                // content.
                ConditionalBottomSheet(
                    horizontalPadding = dimensions.spacing.medium,
                    sheetType = sheetType,
                    sheetState = sheetState,
                    coroutineScope = coroutineScope,
                    unavailableItems = reviewViewState.unavailableItems,
                    paymentMethodsViewModel = paymentMethodState,
                    ebtViewModel = ebtState,
                    paymentOptionsViewModel = paymentOptionsState,
                    paymentMethodsViewState = paymentMethodsViewState,
                    paymentOptionsViewState = paymentOptionsViewState,
                    adjustEbtState = reviewViewState.adjustEbt,
                    aurusEbtIframeUrl = aurusEbtIframeUrl,
                    onOpenSheet = ::openSheet
                ) {
                    // isEditMode and getSlotLegendGroups are called again on each recomposition.
                    // The first reads the intent, and the second builds a new list each time.
                    SinglePageCheckoutScreen(
                        scaffoldState = scaffoldState,
                        snackbarHostState = snackbarHostState,
                        isSubscription = isSubscription,
                        isEditMode = isEditMode(),
                        isLoading = isLoading,
                        onLoadingChange = { isLoading = it },
                        slotLegendGroups = getSlotLegendGroups(),
                        entryNoteViewModel = entryNoteState,
                        fulfillmentSlotsRequester = fulfillmentSlotsRequester,
                        contactRequester = contactRequester,
                        paymentRequester = paymentRequester,
                        itemsRequester = itemsRequester,
                        subscriptionRequester = subscriptionRequester,
                        onEditItems = { requestItemsEdit(reviewState::onAction) },
                        onEditSlot = { requestSlotEdit(reviewState::onAction, fulfillmentSlotState::onAction) },
                        onOpenSheet = ::openSheet
                    )
                }
            }
        }
    }

    /**
     * Returns false when the extra is missing.
     */
    private fun isEditMode(): Boolean =
        intent.getBooleanExtra("com.selrinex.mobile.selrinex.mobile.singlepagecheckout.EXTRA_IS_EDIT_MODE", false)

    /**
     * On API 33 and above, the typed getParcelableExtra overload is used. Older versions use the
     * deprecated untyped call with a safe cast, so a missing extra or an extra of another type
     * yields null.
     */
    private fun getSubscriptionData(): SubscriptionData? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "com.selrinex.mobile.selrinex.mobile.singlepagecheckout.EXTRA_SUBSCRIPTION_DATA",
                SubscriptionData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(
                "com.selrinex.mobile.selrinex.mobile.singlepagecheckout.EXTRA_SUBSCRIPTION_DATA"
            ) as? SubscriptionData
        }

    /**
     * Builds the legends for the slot picker: two entries for pickup and three for delivery, where
     * delivery adds a limited state.
     */
    private fun getSlotLegendGroups(): List<SlotLegendGroup> = listOf(
        SlotLegendGroup(
            UiText.fromResource(AppStrings.pickupLegendTitle),
            listOf(
                SlotLegendItem(AppStrings.pickupLegendAvailable, AppDrawables.slotAvailable),
                SlotLegendItem(AppStrings.pickupLegendFull, AppDrawables.pickupSlotFull)
            )
        ),
        SlotLegendGroup(
            UiText.fromResource(AppStrings.deliveryLegendTitle),
            listOf(
                SlotLegendItem(AppStrings.deliveryLegendAvailable, AppDrawables.slotAvailable),
                SlotLegendItem(AppStrings.deliveryLegendLimited, AppDrawables.deliverySlotLimited),
                SlotLegendItem(AppStrings.deliveryLegendFull, AppDrawables.deliverySlotFull)
            )
        )
    )

    /**
     * Passes the action through the given callback instead of calling reviewState directly.
     */
    private fun requestItemsEdit(onAction: (CheckoutReviewViewModel.Action) -> Unit) {
        onAction(CheckoutReviewViewModel.Action.EditItems)
    }

    private fun requestSlotEdit(
        onAction: (CheckoutReviewViewModel.Action) -> Unit,
        onFulfillmentSlotsAction: (FulfillmentSlotState.Action) -> Unit
    ) {
        // The fulfillment slot state enters edit mode before the review state is told.
        onFulfillmentSlotsAction(FulfillmentSlotState.Action.EditSlot)
        onAction(CheckoutReviewViewModel.Action.EditSlot)
    }

    private fun openManagePayments() {
        startActivity(ManagePaymentsNavigator.createIntent(this))
    }

    /**
     * Finishing after starting the home intent removes checkout from the back stack.
     */
    private fun openSelrinexHome() {
        startActivity(selrinexIntent.createHomeIntent(this, false))
        finish()
    }

    /**
     * Stores the response and passes both EBT responses to the payment-options view model. It
     * submits the PAN only when the cached PAN response has a token, then always refreshes the EBT
     * balance and revalidates payments. For example, with no cached PAN response, only
     * SetEbtResponses with a null PAN, RefreshEbtBalance and ValidatePayments are sent.
     */
    private fun launchSubmit(acculynkResponse: AcculynkResponse) {
        ebtAcculynkResponse = acculynkResponse
        paymentOptionsState.onAction(
            CheckoutPaymentOptionsViewModel.Action.SetEbtResponses(
                ebtAcculynkResponse,
                ebtPanResponse
            )
        )
        ebtPanResponse?.token?.let { token ->
            paymentOptionsState.onAction(
                CheckoutPaymentOptionsViewModel.Action.SubmitEbtPan(
                    token,
                    acculynkResponse,
                    featureManager.isEnabled(FeatureFlag.AcculynkEbt)
                )
            )
        }

        paymentOptionsState.onAction(CheckoutPaymentOptionsViewModel.Action.RefreshEbtBalance)
        paymentOptionsState.onAction(CheckoutPaymentOptionsViewModel.Action.ValidatePayments)
    }

    /**
     * Used by both ways of closing the EBT timeout dialog.
     */
    private fun resetEbtState() {
        reviewState.onAction(CheckoutReviewViewModel.Action.ResetEbtPayment)
    }

    private fun openSubstitutionPreference(
        substitutionPreference: SubstitutionPreference
    ) {
        // Opens the substitution preference form for the given preference's id, on top of
        // checkout.
        val link = SubstitutionPreferenceFormActivity
            .createIntent(
                this,
                substitutionPreference.id
            )
        startActivity(link)
    }

    /**
     * Takes string resource ids. The optional positive-button action runs before the dialog is
     * dismissed, and callers here pass none.
     */
    private fun showMessageDialog(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        positiveBtnClickAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnText) { dialog, _ ->
                positiveBtnClickAction?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    private fun showConfirmDialog(title: String, message: String) {
        // Unlike the other dialogs, this one takes ready-made strings. OK only dismisses, while
        // Refresh dismisses and then sends Reload to the review view model.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(AppStrings.refresh) { dialog, _ ->
                dialog.dismiss()
                reviewState.onAction(CheckoutReviewViewModel.Action.Reload)
            }
            .show()
        // accessibilitize is applied after show, because the message, title and button views only
        // exist once the dialog has been shown.
        dialog?.findViewById<TextView>(android.R.id.message)?.accessibilitize()
        dialog?.findViewById<DialogTitle>(androidx.appcompat.R.id.alertTitle)?.accessibilitize()
        dialog?.findViewById<FrameLayout>(androidx.appcompat.R.id.buttonPanel)?.accessibilitize()
    }

    /**
     * show ebt timeout dialog
     */
    private fun showEbtTimeoutDialog() {
        // Both OK and cancelling by back or an outside tap reset the EBT payment, so every way out
        // of the dialog clears it.
        MaterialAlertDialogBuilder(this)
            .setTitle(EbtStrings.timeoutTitle)
            .setMessage(EbtStrings.sessionExpiredMessage)
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
                resetEbtState()
            }
            .setCancelable(true)
            .setOnCancelListener { dialog ->
                dialog.dismiss()
                resetEbtState()
            }
            .show()
    }

    private fun showExitDialog() {
        // Uses the same title as the EBT timeout dialog. OK and cancel both send
        // EbtTimeoutAcknowledged.
        MaterialAlertDialogBuilder(this)
            .setTitle(EbtStrings.timeoutTitle)
            .setMessage(EbtStrings.timeoutMessage)
            .setPositiveButton(AppStrings.ok) { dialog, _ ->
                dialog.dismiss()
                reviewState.onAction(CheckoutReviewViewModel.Action.EbtTimeoutAcknowledged)
            }
            .setCancelable(true)
            .setOnCancelListener { dialog ->
                dialog.dismiss()
                reviewState.onAction(CheckoutReviewViewModel.Action.EbtTimeoutAcknowledged)
            }
            .show()
    }

    private fun showCancelOrderDialog() {
        // Both buttons re-read the fulfillment type when clicked and answer the delivery contact
        // view model only for exactly "delivery". Any other type goes to the pickup-person view
        // model.
        MaterialAlertDialogBuilder(this)
            .setTitle(AppStrings.cancelOrderTitle)
            .setMessage(AppStrings.cancelOrderMessage)
            .setPositiveButton(AppStrings.cancelOrderConfirm) { dialog, _ ->
                dialog.dismiss()
                if (reviewState.store.state.value.fulfillment.type == "delivery") {
                    contactInformationState.onAction(ContactInformationState.Action.ConfirmChange)
                } else {
                    pickupPersonState.onAction(PickupPersonState.Action.ConfirmChange)
                }
            }
            .setNegativeButton(AppStrings.cancelOrderDecline) { dialog, _ ->
                dialog.dismiss()
                if (reviewState.store.state.value.fulfillment.type == "delivery") {
                    contactInformationState.onAction(ContactInformationState.Action.KeepCurrent)
                } else {
                    pickupPersonState.onAction(PickupPersonState.Action.KeepCurrent)
                }
            }
            .show()
    }

    private fun showRemoveCancelDialog() {
        // Not cancellable, so the Close button is the only way to dismiss it, and no action is
        // sent when it closes.
        MaterialAlertDialogBuilder(this)
            .setTitle(AppStrings.removeCancelTitle)
            .setCancelable(false)
            .setMessage(AppStrings.removeCancelMessage)
            .setNegativeButton(CommonStrings.close) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
