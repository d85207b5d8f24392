/*
 * Shows the checkout review screen and lets the user place the order. Each emission of the view
 * model's view state is pushed through a chain of bind methods that fill the screen's sections,
 * while one-off events switch between the success and failure paths after a submission. The
 * placingOrder flag is set when a submission starts and cleared on failure or reset; while it is
 * set, back presses are blocked and further submissions are ignored. Edit buttons open the
 * matching form activities. A payment option can arrive as an intent extra, either at launch or
 * through onNewIntent, and is forwarded to the view model. An injected timer shows special-buy
 * warning dialogs.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.bindPriceSummary
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.cart.EditCartActivity
import com.selrinex.mobile.selrinex.activity.cart.entrynote.EntryNoteActivity
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationActivity
import com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsActivity
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
import com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormActivity
import com.selrinex.mobile.selrinex.activity.checkout.substitutionpreference.SubstitutionPreferenceFormActivity
import com.selrinex.mobile.selrinex.databinding.ActivityCheckoutBinding
import com.selrinex.mobile.utils.DimensionUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements CountdownListener so the injected timer can call back into this screen when it hits
 * its five-minute and final marks.
 */
class CheckoutActivity : CheckoutBaseActivity(), ToolbarHost, CheckoutTimer.CountdownListener {

    /**
     * Injected, so it is available once dependency injection has run; onCreate registers this
     * activity as its listener.
     */
    @Inject
    internal lateinit var specialBuyTimer: CheckoutTimer

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Lazy because binding is only assigned in onCreate; reading toolbar earlier would hit the
     * uninitialised lateinit binding and throw.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar }
    /**
     * Scoped to this activity through the viewModels delegate, so view state and pending events
     * survive configuration changes.
     */
    private val viewModel by viewModels<CheckoutViewModel>()
    /**
     * Holds the delayed navigation subscription made after the success animation; onDestroy clears
     * it so no confirmation screen is started from a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Guards the "paymentOption" intent extra so it is dispatched only once. bindPaymentMethod
     * runs on every view-state emission and would otherwise send UpdatePaymentDetails again each
     * time. The flag is set when onNewIntent dispatches a new option and cleared when the user
     * opens the payment screen.
     */
    private var paymentOptionHandled: Boolean = false
    private var fulfillmentDetails: String? = null

    /**
     * True from the moment a submission is dispatched until a SubmitOrderErrorEvent or SubmitReset
     * arrives. It stops double submits in onRetryClicked and makes onBackPressed show a dialog
     * instead of leaving. Nothing in this class clears it on success.
     */
    private var placingOrder: Boolean = false

    /**
     * Inflates the layout before anything touches binding, because toolbar and every bind method
     * read from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addToolbarAction {
            onNavigateUp()
        }
        // Registering the listener here means the countdown dialogs can open at any time while the
        // activity is alive.
        specialBuyTimer.setListener(this)

        // The place order button goes through onRetryClicked, the same guarded path that hides the
        // form and dispatches SubmitOrder.
        binding.placeOrderButton.setOnClickListener { view -> onRetryClicked(view) }

        // Both observers are tied to this activity's lifecycle, so callbacks only arrive while it
        // is at least started and stop after destruction.
        viewModel.viewState.observe(this) { viewState -> onViewStateChanged(viewState) }
        viewModel.events.observe(this) { event -> onEventReceived(event) }
    }

    override fun onDestroy() {
        // Clearing before super cancels a pending one-second confirmation timer, so it cannot fire
        // after the activity has gone.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Handles a new payment option delivered to the existing instance, for example one started
     * through createIntent with FLAG_ACTIVITY_CLEAR_TOP.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent != null && intent.hasExtra("paymentOption")) {
            // setIntent replaces the stored intent so later reads in bindPaymentMethod see this
            // extra. Setting the flag first means the next view-state emission does not dispatch
            // the same option a second time.
            setIntent(intent)
            paymentOptionHandled = true
            viewModel.dispatch(
                CheckoutViewModel.Action.UpdatePaymentDetails(
                    intent.getParcelableExtra<PaymentOption>(
                        "paymentOption"
                    )
                )
            )
        }
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including each return from an edit screen, not only on first
        // display.
        viewModel.dispatch(CheckoutViewModel.Action.TrackReviewOrder)
    }

    /**
     * Non-cancelable, so the user must confirm. Confirming opens the cart before the dialog is
     * dismissed.
     */
    override fun onCountdownFinished() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_final_warning_dialog_title)
            .setMessage(R.string.special_buy_final_warning_dialog_message)
            .setPositiveButton(R.string.special_buy_final_warning_dialog_positive_button) { dialog, _ ->
                onSpecialBuyFinalConfirmed(dialog)
            }
            .show()
    }

    /**
     * Also non-cancelable, but its button only dismisses the dialog and the user stays on
     * checkout.
     */
    override fun onFiveMinutesRemaining() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_five_warning_dialog_title)
            .setMessage(R.string.special_buy_five_warning_dialog_message)
            .setPositiveButton(R.string.special_buy_five_warning_dialog_positive_button) { dialog, _ ->
                dismissSpecialBuyFiveWarning(dialog)
            }
            .show()
    }

    private fun onSpecialBuyFinalConfirmed(dialog: DialogInterface) {
        openCart()
        dialog.dismiss()
    }

    private fun dismissSpecialBuyFiveWarning(dialog: DialogInterface) = dialog.dismiss()

    private fun openCart() {
        startActivity(CartActivity.createIntent(this))
    }

    /**
     * Runs on every view-state emission and rebinds all sections, so each bind method must set
     * both the text and the visibility of its views rather than rely on an earlier pass.
     */
    private fun onViewStateChanged(viewState: CheckoutViewState) {
        fulfillmentDetails = viewState.pickupPerson?.email ?: ""

        // Example: a flow state whose steps list is empty hides the progress indicator entirely
        // instead of drawing an empty bar.
        bindProgressIndicator(viewState)

        binding.sectionFulfillmentDetails.fulfillmentDetailsTitle.setLocalizedText(viewState.fulfillmentMode.title)

        binding.cartSummary.bindPriceSummary(viewState.pricingSummary)

        bindFulfillmentSlot(viewState)

        bindSpecialBuySection(viewState)

        bindContactInformation(viewState)

        bindPickupPerson(viewState)

        bindCartItems(viewState)

        bindDeliveryAddress(viewState)

        bindEntryNote(viewState)

        bindSubstitutionPreference(viewState)

        bindPaymentMethod(viewState)

        bindOrderSummary(viewState)

        // The loading overlay is left untouched while the success or failure animation is playing,
        // so a state emission during that time cannot cover or reset the animation.
        if (!binding.progressAnimation.isAnimating()) {
            binding.progressView.showLocalizedMessages(
                viewState.loadingState.loadingMessage,
                viewState.loadingState.loadingMessageBody,
                viewState.loadingState.isLoading,
                true,
                viewState.loadingState.spinnerVisible
            )
        }
        binding.placeOrderButton.setLocalizedText(viewState.placeOrderButtonText)
    }

    /**
     * Events are one-off results of a submission, separate from the view state.
     */
    private fun onEventReceived(event: CheckoutViewModel.Event) {
        when (event) {
            is CheckoutViewModel.Event.OrderSubmittedEvent -> {
                showOrderSuccess(event)
                // The special-buy countdown is cancelled once the order is accepted, so its
                // warning dialogs cannot open over the confirmation flow.
                specialBuyTimer.cancelTimer()
            }
            is CheckoutViewModel.Event.SubmitOrderErrorEvent -> {
                // The toolbar was hidden by onRetryClicked when the submission started. It is
                // shown again here so the user can navigate while the failure is displayed.
                toolbar.visibility = View.VISIBLE
                showOrderFailure(event)
                placingOrder = false
            }
            is CheckoutViewModel.Event.SubmitReset -> {
                // Clears the submission guard before showing the error dialog, so the place order
                // button works again once the dialog is dismissed.
                placingOrder = false
                showPlaceOrderError()
            }
        }
    }

    /**
     * Makes the checkout form visible again, because it was hidden when the submission started,
     * and then shows a generic error dialog over it.
     */
    private fun showPlaceOrderError() {
        binding.checkoutScreen.visibility = View.VISIBLE
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.place_order_error_dialog_title)
            .setMessage(R.string.submit_error_message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ ->
                dismissErrorDialog(dialog)
            }
            .show()
    }

    private fun dismissErrorDialog(dialog: DialogInterface) = dialog.dismiss()

    /**
     * Plays the failure animation. If the event carries button text, a retry button is shown that
     * the user must tap. Without button text, the animation's end resets the submission on its
     * own.
     */
    private fun showOrderFailure(event: CheckoutViewModel.Event.SubmitOrderErrorEvent) {
        binding.progressRetryButton.visibility = if (event.buttonText != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // With button text, the retry button's click handles both time-slot errors and ordinary
        // resubmits in retryOrderPlacement.
        event.buttonText?.let { imgButtonText ->
            binding.progressRetryButton.setText(imgButtonText)
            binding.progressRetryButton.setOnClickListener { view ->
                retryOrderPlacement(event, view)
            }
        } ?: run {
            // The update listener is added before playAnimation so it sees the first frame. That
            // frame exposes the running ValueAnimator, to which the end listener is then attached.
            binding.progressAnimation.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Removing itself first keeps the end listener from being added again on every
                    // later frame.
                    binding.progressAnimation.removeUpdateListener(this)
                    attachFailureAnimationListener(animation)
                }
            })
        }

        // Swaps the progress bar for the animation view before loading and starting the failure
        // animation.
        binding.progressBar.visibility = View.GONE
        binding.progressAnimation.visibility = View.VISIBLE
        binding.progressAnimation.setAnimation(R.raw.orderfailure)
        binding.progressAnimation.playAnimation()
    }

    /**
     * Restores the form and progress bar and hides the failure animation before choosing how to
     * recover.
     */
    private fun retryOrderPlacement(event: CheckoutViewModel.Event.SubmitOrderErrorEvent, view: View) {
        binding.checkoutScreen.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.progressAnimation.visibility = View.GONE

        // A time-slot error cannot be fixed by resubmitting, so the dialog is dismissed and the
        // slot picker is opened. placingOrder keeps its cleared value in this case.
        if (event.isTimeSlotError) {
            viewModel.dispatch(CheckoutViewModel.Action.DismissDialog)
            startFulfillmentSlots()
        } else {
            // Any other error is retried by submitting again, with the guard raised as in
            // onRetryClicked.
            placingOrder = true
            viewModel.dispatch(CheckoutViewModel.Action.SubmitOrder)
        }
    }

    /**
     * Called with the animator taken from the failure animation's first frame; only the end
     * callback does any work.
     */
    private fun attachFailureAnimationListener(valueAnimator: ValueAnimator) {
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // Removes itself so a later run of the same animator does not dispatch
                // ResetSubmitting again.
                animator.removeListener(this)
                binding.progressAnimation.visibility = View.GONE
                // Hides the animation and asks the view model to reset the submission once the
                // failure animation has finished.
                viewModel.dispatch(CheckoutViewModel.Action.ResetSubmitting)
            }

            override fun onAnimationCancel(animator: Animator) {
                // Unused
            }

            override fun onAnimationRepeat(animator: Animator) {
                // Unused
            }

            override fun onAnimationStart(animator: Animator) {
                // Unused
            }
        })
    }

    /**
     * Plays the success animation and then opens the confirmation screen after a short delay.
     */
    private fun showOrderSuccess(event: CheckoutViewModel.Event.OrderSubmittedEvent) {
        binding.progressBar.visibility = View.GONE
        binding.progressAnimation.visibility = View.VISIBLE
        binding.progressAnimation.setAnimation(R.raw.ordersuccess)
        binding.progressAnimation.playAnimation()

        // This listener is added after playAnimation, so it fires when the success animation ends.
        binding.progressAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator?) {
                // Short pause after the success animation before opening the confirmation screen
                Completable
                    .timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.checkoutScreen.visibility = View.VISIBLE
                        // A missing order detail or order id falls back to an empty string, so the
                        // confirmation screen still opens.
                        val orderNo = event.orderDetail?.orderId ?: ""
                        val orderDetails = event.information
                        startActivity(
                            OrderConfirmationActivity.createIntent(
                                this@CheckoutActivity,
                                orderNo,
                                orderDetails
                            )
                        )
                    }
                    .disposeWith(disposables)
            }

            override fun onAnimationCancel(animator: Animator?) {
                // Unused
            }

            override fun onAnimationRepeat(animator: Animator?) {
                // Unused
            }

            override fun onAnimationStart(animator: Animator?) {
                // Unused
            }
        })
    }

    /**
     * Binds the billing address block. Each text view is hidden when its value is null or blank,
     * so a missing second address line takes no space.
     */
    private fun bindOrderSummary(viewState: CheckoutViewState) {
        val sectionView = binding.totalsSection.billingAddressSection
        // INVISIBLE rather than GONE, so the billing block has no edit action while its layout
        // keeps the button's space.
        sectionView.calloutView.actionButton.visibility = View.INVISIBLE

        val billingAddress = viewState.billingAddress
        // The error is a string resource id, resolved here. A null id leaves the error view
        // hidden.
        val errorText = billingAddress.error?.let { resources.getString(it) }
        listOf<Pair<TextView, String?>>(
            sectionView.nameText to billingAddress.name,
            sectionView.addressLine1Text to billingAddress.addressLine1,
            sectionView.addressLine2Text to billingAddress.addressLine2,
            sectionView.cityStateZipText to billingAddress.addressCityStateZip,
            sectionView.errorText to errorText,
        ).forEach { (view, text) ->
            view.text = text
            view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Rebinds the cart preview on every state: the edit action opens the cart editor and up to
     * three item thumbnails are shown.
     */
    private fun bindCartItems(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.cartItemsSection
        sectionView.calloutView.setActionButton(R.string.edit_checkout_requirement) {
            startActivity(EditCartActivity.createIntent(this))
        }

        val cartItems = viewState.cartItems
        val imageViewsList = listOf(sectionView.itemImage1, sectionView.itemImage2, sectionView.itemImage3)
        // Example: with two entries in showItems, the first two image views show those items and
        // the third is GONE. With five entries, only the first three are shown, and extraItemCount
        // is expected to carry the rest.
        imageViewsList.forEachIndexed { i, imageView ->
            if (i < cartItems.showItems.size) {
                val item = cartItems.showItems[i]
                imageView.visibility = View.VISIBLE
                // A null item at a valid index still makes the view visible; loadErrorImage
                // receives a null url and the placeholder drawable.
                imageView.loadErrorImage(item?.imageUrl, R.drawable.ic_img_placeholder_plp_104x104)
                imageView.contentDescription = item?.name
            } else {
                imageView.visibility = View.GONE
            }
        }

        // extraItemCount is already display text. Null hides the badge, while an empty string
        // keeps it visible but blank.
        sectionView.extraItemsCount.run {
            text = cartItems.extraItemCount
            visibility = if (cartItems.extraItemCount == null) View.GONE else View.VISIBLE
        }

        // Unlike most sections, visibility here depends on whether the error id is null, not on
        // whether the text is blank.
        with(sectionView.errorText) {
            text = cartItems.error?.let { resources.getString(it) }
            visibility = if (cartItems.error == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shown only when the fulfillment mode's tag equals "delivery". The edit form is asked to
     * collect the contact name as well.
     */
    private fun bindContactInformation(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.contactInformationSection
        sectionView.root.visibility =
            if (viewState.fulfillmentMode.tag == "delivery") {
                View.VISIBLE
            } else {
                View.GONE
            }

        sectionView.calloutView.setActionButton(R.string.edit_checkout_requirement) {
            val requestContactName = true
            startActivity(ContactInformationFormActivity.createIntent(this, requestContactName))
        }

        // A null contactInformation leaves the text views with their previous values; only the
        // section's visibility above is updated.
        viewState.contactInformation?.let { contactInformation ->
            val errorText = contactInformation.error?.let { resources.getString(it) }
            listOf<Pair<TextView, String?>>(
                sectionView.firstText to contactInformation.emailAddress,
                sectionView.thirdText to contactInformation.phoneNumber,
                sectionView.secondText to errorText,
            ).forEach { (view, text) ->
                view.text = text
                view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun bindDeliveryAddress(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.deliveryAddressSection
        // Hides the whole section when no address is present.
        sectionView.root.visibility =
            if (viewState.deliveryAddress != null) View.VISIBLE else View.GONE
        // INVISIBLE keeps the action button's space while giving the delivery address no edit
        // action.
        sectionView.calloutView.actionButton.visibility = View.INVISIBLE

        viewState.deliveryAddress?.let { address ->
            val errorText = address.error?.let { resources.getString(it) }

            listOf<Pair<TextView, String?>>(
                sectionView.nameText to address.name,
                sectionView.addressLine1Text to address.addressLine1,
                sectionView.addressLine2Text to address.addressLine2,
                sectionView.cityStateZipText to address.addressCityStateZip,
                sectionView.errorText to errorText,
            ).forEach { (view, text) ->
                view.text = text
                view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Shown only when deliveryInstructions is present. Its action button reads "add" when there is
     * no instruction text and "edit" when there is.
     */
    private fun bindEntryNote(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.deliveryInstructionsSection
        sectionView.root.visibility =
            if (viewState.deliveryInstructions != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val deliveryInstructions = viewState.deliveryInstructions
        val instruction = deliveryInstructions?.instructions

        // Example: an instruction of "   " counts as blank, so the button reads add and the note
        // editor opens with "   " as its note.
        val requirementTag =
            if (instruction.isNullOrBlank()) R.string.add_checkout_requirement else R.string.edit_checkout_requirement

        // orEmpty passes an empty note instead of null when there are no instructions. The note
        // type string tells EntryNoteActivity which note is being edited.
        sectionView.listCard.setActionButton(requirementTag) {
            startActivity(
                EntryNoteActivity.createIntent(
                    this,
                    note = instruction.orEmpty(),
                    noteType = "com.selrinex.intent.extra.EXTRA_DELIVERY_NOTE_TYPE"
                )
            )
        }

        listOf<Pair<TextView, String?>>(
            sectionView.instructionsText to instruction
        ).forEach { (view, text) ->
            view.text = text
            view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The card title comes from the fulfillment mode's labelRes. The edit action always opens the
     * slot picker through onFulfillmentEditRequested.
     */
    private fun bindFulfillmentSlot(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.fulfillmentSlot
        sectionView.calloutView.setTitle(viewState.fulfillmentMode.labelRes)

        // The spinner follows isLoading.
        sectionView.progressView.visibility =
            if (viewState.fulfillmentSlot.isLoading) View.VISIBLE else View.GONE

        sectionView.calloutView.setActionButton(R.string.edit_checkout_requirement) { onFulfillmentEditRequested() }

        with(viewState.fulfillmentSlot) {
            val errorText = error?.let { resources.getString(it) }
            listOf<Pair<TextView, String?>>(
                sectionView.primaryText to date,
                sectionView.secondaryText to time,
                sectionView.errorText to errorText
            ).forEach { (view, text) ->
                view.text = text
                // While the slot is loading the texts keep their space but stay hidden
                view.visibility = if (viewState.fulfillmentSlot.isLoading) {
                    View.INVISIBLE
                } else {
                    if (text.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
        }

        // Early delivery is a separate flag on the view state, independent of the slot's loading
        // state.
        sectionView.fulfillmentSlotEarlyDelivery.visibility = if (viewState.earlyDelivery) View.VISIBLE else View.GONE
    }

    private fun onFulfillmentEditRequested() {
        startFulfillmentSlots()
    }

    /**
     * Binds the selected card, and forwards any payment option carried by the current intent to
     * the view model.
     */
    private fun bindPaymentMethod(viewState: CheckoutViewState) {
        val sectionView = binding.totalsSection.paymentMethodSection

        // Example: the activity is launched with a paymentOption extra. The first emission
        // dispatches UpdatePaymentDetails and sets the flag, and later emissions skip this block.
        if (intent.hasExtra("paymentOption") && !paymentOptionHandled) {
            paymentOptionHandled = true
            val paymentOption =
                intent.getParcelableExtra<PaymentOption>("paymentOption")
            viewModel.dispatch(CheckoutViewModel.Action.UpdatePaymentDetails(paymentOption))
        }

        // Clearing the flag when the payment screen opens lets the next emission forward whatever
        // option the current intent carries, unless onNewIntent has already dispatched and flagged
        // it.
        sectionView.listCard.setActionButton(R.string.change_checkout_requirement) {
            paymentOptionHandled = false
            startActivity(
                CheckoutPaymentHostActivity.createIntent(
                    this, isUserChangingPayment = true,
                    isFromCheckout = true
                )
            )
        }
        val cardDetails = viewState.cardDetails
        listOf(
            sectionView.detailText to cardDetails.description,
            sectionView.subtitleText to cardDetails.expiration,
            sectionView.titleText to cardDetails.error
        ).forEach { (view, text) ->
            view.setLocalizedText(text)
            // Visibility is taken from the resolved text after setLocalizedText, because the card
            // details are localized values rather than plain strings.
            view.visibility = if (view.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shown only when the fulfillment mode's tag equals "pickup". Up to four person lines are
     * shown, and any that are blank are hidden.
     */
    private fun bindPickupPerson(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.pickupPersonSection
        sectionView.root.visibility = if (viewState.fulfillmentMode.tag == "pickup") {
            View.VISIBLE
        } else {
            View.GONE
        }

        sectionView.calloutView.setActionButton(R.string.edit_checkout_requirement) {
            startActivity(
                PickupPersonFormActivity.createIntent(this, true)
            )
        }

        // As in the contact section, a null pickupPerson leaves the previous texts in place.
        viewState.pickupPerson?.let { pickupPerson ->
            val errorText = pickupPerson.error?.let { resources.getString(it) }

            listOf<Pair<TextView, String?>>(
                sectionView.firstLineText to pickupPerson.name,
                sectionView.secondLineText to pickupPerson.email,
                sectionView.thirdLineText to pickupPerson.phone,
                sectionView.fourthLineText to pickupPerson.vehicle,
                sectionView.errorText to errorText,
            ).forEach { (view, text) ->
                view.text = text
                view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Shows the pickup store only when the fulfillment mode equals
     * FulfillmentDecorator.PickupFulfillment. This is an equality check on the mode itself, not
     * the tag comparison the other sections use.
     */
    private fun bindSpecialBuySection(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.pickupStoreSection
        sectionView.root.visibility =
            if (viewState.fulfillmentMode == FulfillmentDecorator.PickupFulfillment) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The store block has no edit action. INVISIBLE keeps the layout width of the callout.
        sectionView.calloutView.actionButton.visibility = View.INVISIBLE

        with(viewState.storeDecorator) {
            val errorText = error?.let { resources.getString(it) }
            listOf<Pair<TextView, String?>>(
                sectionView.nameText to name,
                sectionView.addressLine1Text to addressLine1,
                sectionView.cityStateZipText to addressCityStateZip,
                sectionView.errorText to errorText
            ).forEach { (view, text) ->
                view.text = text
                view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Draws the step progress bar from the flow state, or hides it when there is nothing to draw.
     */
    private fun bindProgressIndicator(viewState: CheckoutViewState) {
        val flowState = viewState.checkoutFlowState

        // A null flow state and an empty steps list are treated the same way: the whole indicator
        // view is hidden.
        if (flowState == null || flowState.steps.isEmpty()) {
            binding.progressIndicatorSection.progressIndicatorView.visibility = View.GONE
        } else {
            binding.progressIndicatorSection.progressIndicatorView.visibility = View.VISIBLE
            binding.progressIndicatorSection.progressIndicator.run {
                // Left and right padding both come from paddingDp, converted to pixels with
                // DimensionUtils.dpToPx and truncated by toInt. Top and bottom keep their current
                // values.
                setPadding(
                    DimensionUtils.dpToPx(this@CheckoutActivity, flowState.paddingDp).toInt(),
                    paddingTop,
                    DimensionUtils.dpToPx(this@CheckoutActivity, flowState.paddingDp).toInt(),
                    paddingBottom
                )

                setProgress(flowState.steps, flowState.currentStep)
            }
        }
    }

    /**
     * The edit action passes the preference code captured from this viewState. Because the
     * listener is set again on every bind, the code sent is the one from the latest emission.
     */
    private fun bindSubstitutionPreference(viewState: CheckoutViewState) {
        val sectionView = binding.sectionFulfillmentDetails.substitutionPreferenceSection

        sectionView.calloutView.setActionButton(R.string.edit_checkout_requirement) {
            startActivity(
                SubstitutionPreferenceFormActivity.createIntent(
                    this,
                    viewState.substitutionPreference.code
                )

            )
        }

        viewState.substitutionPreference.let { substitutionPreference ->
            val errorText = substitutionPreference.error?.let { resources.getString(it) }

            // Both texts follow the shared rule used by the other sections: null or blank is GONE,
            // anything else is VISIBLE.
            listOf<Pair<TextView, String?>>(
                sectionView.descriptionText to substitutionPreference.description,
                sectionView.errorText to errorText,
            ).forEach { (view, text) ->
                view.text = text
                view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Shared by the slot edit action and the time-slot error recovery, so both open the picker
     * with the same arguments.
     */
    private fun startFulfillmentSlots() {
        startActivity(
            FulfillmentSlotsActivity.createIntent(
                this, false,
                FulfillmentSlotsActivity.FulfillmentSlotsActivityExtras(true, true)
            )
        )
    }

    /**
     * The retry button is always hidden first, even when the guard then stops a second submission.
     */
    private fun onRetryClicked(view: View) {
        binding.progressRetryButton.visibility = View.GONE
        // Only the first tap while not placing an order submits. It hides the form and toolbar
        // until a result event or a retry restores them.
        if (!placingOrder) {
            placingOrder = true
            binding.checkoutScreen.visibility = View.GONE
            toolbar.visibility = View.GONE
            viewModel.dispatch(CheckoutViewModel.Action.SubmitOrder)
        }
    }

    private fun dismissPlacingOrderDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * While a submission is in flight, leaving is blocked: a non-cancelable dialog is shown and
     * the activity stays open.
     */
    override fun onBackPressed() {
        if (placingOrder) {
            MaterialAlertDialogBuilder(binding.root.context)
                .setTitle(R.string.placing_order_msg_title)
                .setCancelable(false)
                .setMessage(R.string.placing_order_msg_body)
                .setNegativeButton(R.string.ok) { dialog, _ ->
                    dismissPlacingOrderDialog(dialog)
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The payment option is optional. When it is null no extra is added, so bindPaymentMethod
         * and onNewIntent dispatch nothing.
         */
        fun createIntent(context: Context, paymentOption: PaymentOption? = null): Intent =
            Intent(context, CheckoutActivity::class.java).apply {
                paymentOption?.let { putExtra("paymentOption", it) }
                // CLEAR_TOP removes any activities above an existing checkout instance in the
                // task. This is how a payment screen can return here with a new option.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }
}
