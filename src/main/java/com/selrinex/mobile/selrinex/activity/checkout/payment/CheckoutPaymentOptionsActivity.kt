/*
 * Shows the shopper's saved payment cards during checkout and sends their actions to
 * CheckoutPaymentOptionsViewModel: choosing a card, entering a CVV, editing a card, or continuing.
 * The view model sends back view states and one-off events. Each view state rebuilds the card
 * list, the progress indicator and the loading state, and it can start CheckoutActivity once a
 * ResetEvent has been received. The boolean intent extra switches the screen into a
 * card-management mode with different toolbar and button text. An injected CheckoutTimer shows
 * non-cancelable dialogs when five minutes remain and when the countdown ends.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.ViewAction
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.ViewEvent
import com.selrinex.mobile.selrinex.databinding.CheckoutPaymentOptionsBinding
import com.selrinex.mobile.utils.DimensionUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutPaymentOptionsActivity : CheckoutPaymentOptionsBaseActivity(), ToolbarHost,
    CheckoutTimer.CountdownListener {

    companion object {
        /**
         * Builds the launch intent. The extra key must match the one read in onCreate, and it
         * defaults to false, which is ordinary checkout mode.
         */
        fun createIntent(context: Context, paymentCard: Boolean = false): Intent {
            return Intent(context, CheckoutPaymentOptionsActivity::class.java)
                .putExtra("com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.PAYMENT_CARD", paymentCard)
        }
    }

    /**
     * Set to true only by ResetEvent. It is cleared just before CheckoutActivity is started, so
     * later states that still report completePayment do not open it again.
     */
    private var awaitingCheckout = false

    /**
     * Read from the intent in onCreate. It is cleared to false by onViewStateChanged as soon as a
     * state lists at least one option.
     */
    private var isPaymentCard = false
    /**
     * Sticky flag: once any rendered list contains the selected token, it stays true and no more
     * automatic first-card selections are scheduled.
     */
    private var hasSelectedCard = false
    private var selectionTimer: Timer? = null

    @Inject
    lateinit var specialBuyTimer: CheckoutTimer

    // Late init
    private lateinit var binding: CheckoutPaymentOptionsBinding

    // ViewModel
    private val viewModel: CheckoutPaymentOptionsViewModel by viewModels()

    override val toolbar: Toolbar by lazy { binding.toolbar }

    private val section = Section()

    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        add(section)
    }
    /**
     * The last CVV typed into any card item and its required length, reported by the item
     * callback. They are used for accessibility error messages and to pre-fill the selected card's
     * field on re-render.
     */
    private var cvv = ""
    private var cvvLength = 3

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires. Only RESULT_OK shows the confirmation snackbar, which is
     * anchored above the continue button.
     */
    private val cardUpdateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                Snackbar.make(
                    binding.root,
                    R.string.card_successfully_updated,
                    Snackbar.LENGTH_LONG
                ).setAnchorView(
                    binding.continueButton
                ).show()
            }
        }

    private fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    /**
     * The isPaymentCard parameter is the value captured in onCreate and only affects the cancel
     * button. The progress indicator checks the field, which the option check below can clear.
     */
    private fun onViewStateChanged(isPaymentCard: Boolean, viewState: CheckoutPaymentOptionsViewModel.PaymentOptionsViewState) {
        viewState.paymentOptions.availableOptions.run {
            updateCardItems(this, false)
        }
        if(!this.isPaymentCard) {
            // The indicator is shown only when the flow state exists and has at least one step. A
            // null state or an empty step list hides it.
            viewState.checkoutFlowState?.takeIf { it.steps.isNotEmpty() }?.let {
                // Show flow progress indicator
                binding.progressIndicatorSection.progressIndicatorView.visibility = View.VISIBLE

                binding.progressIndicatorSection.progressIndicator.apply {
                    // Converts the flow's dp padding to pixels for the left and right sides only,
                    // keeping the existing top and bottom padding.
                    val horizontalPadding = DimensionUtils.dpToPx(this@CheckoutPaymentOptionsActivity, it.paddingDp).toInt()
                    setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

                    setProgress(it.steps, it.currentStep)
                }
            } ?: run {
                // Flow progress indicator is no longer valid
                binding.progressIndicatorSection.progressIndicatorView.visibility = View.GONE
            }
        } else {
            binding.progressIndicatorSection.progressIndicatorView.visibility = View.GONE
        }

        binding.progressView.setLoading(viewState.isLoading)
        // The cancel button's listener is re-set on every state. It opens billing details in the
        // same way a continue click would in card-management mode.
        binding.cancelButton.setOnClickListener { onContinueClick(isPaymentCard, it) }
        if (viewState.paymentOptions.availableOptions.isNotEmpty() && this@CheckoutPaymentOptionsActivity.isPaymentCard) {
            this@CheckoutPaymentOptionsActivity.isPaymentCard = false
        }
        if (viewState.paymentOptions.completePayment && awaitingCheckout) {
            awaitingCheckout = false
            startActivity(
                CheckoutActivity.createIntent(
                    this@CheckoutPaymentOptionsActivity,
                    viewState.paymentOptions.selectedOption.value
                )
            )
        }
    }

    private fun onContinueClick(isPaymentCard: Boolean, v: View) {
        if (isPaymentCard) {
            // Passes whether the current state lists any saved card. A missing state counts as no
            // cards.
            val hasSavedCards = viewModel.viewState.value?.paymentOptions?.availableOptions?.isNotEmpty() == true
            startActivity(BillingDetailsActivity.newIntent(this, true, hasCardsOnFile = hasSavedCards))
        } else {
            startActivity(BillingDetailsActivity.newIntent(this, true))
        }
    }

    private fun onSubmitClick(v: View) {
        // A selected option that is valid saves the card. A missing or invalid selection takes the
        // error path instead.
        viewModel.viewState.value?.paymentOptions?.selectedOption?.takeIf { it.isValid }?.run {
            hideKeyboard()
            viewModel.handleAction(ViewAction.SaveCardAction)
        } ?: run {
            // The message depends on the CVV typed so far: empty gives the "required" text,
            // otherwise the length message is formatted with cvvLength, such as 3.
            if (cvv.isEmpty()) binding.continueButton.announceForAccessibility(getString(R.string.error_cvv_requires))
            else binding.continueButton.announceForAccessibility(getString(R.string.error_cvv_length, cvvLength))
            val availableOptions = viewModel.viewState.value?.paymentOptions?.availableOptions ?: listOf()
            // Re-renders the current options with showValidation set to true so the items display
            // their errors, then opens the keyboard for correction.
            updateCardItems(availableOptions, true)
            showKeyboard()
        }
    }

    private fun onEvent(event: CheckoutPaymentOptionsViewModel.ViewEvent) {
        when (event) {
            is ViewEvent.PaymentCardRelatedFailedEvent -> {
                // Reports the billing error to the view model before showing the message.
                viewModel.handleAction(ViewAction.TrackBillingErrorAction)
                Snackbar.make(binding.root, event.messageId, Snackbar.LENGTH_LONG).show()
            }
            is ViewEvent.CardFailEvent -> showLocalizedError(event.formattedString)
            is ViewEvent.CardErrorEvent -> showErrorDialog(event.retrofitException.getMessage(this))
            is ViewEvent.ResetEvent -> {
                awaitingCheckout = true
            }
            is ViewEvent.ShowPaymentErrorDialog -> {
                // Confirming this dialog triggers RefreshAction through onResetDialogConfirmed.
                MaterialAlertDialogBuilder(this)
                    .setTitle(event.title)
                    .setMessage(event.message)
                    .setPositiveButton(event.buttonText) { dialog, which -> onResetDialogConfirmed(dialog, which) }
                    .show()
            }
        }
    }

    private fun onResetDialogConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewModel.handleAction(ViewAction.RefreshAction)
    }

    private fun onFinalWarningConfirmed(dialog: DialogInterface, which: Int) {
        // Opens the cart before dismissing, the only way out of the non-cancelable
        // countdown-finished dialog.
        openCart()
        dialog.dismiss()
    }

    private fun dismissFiveWarning(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun openCart() {
        startActivity(CartActivity.createIntent(this))
    }

    private fun showLocalizedError(formattedString: FormattedString){
        showErrorDialog(getLocalizedString(formattedString))
    }

    private fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.payment_error_title)
            .setMessage(errorMessage)
            .setPositiveButton(
                getString(R.string.alert_dialog_ok)
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showKeyboard() {
        // Toggles the keyboard only when no field is accepting text, because toggling an already
        // visible keyboard would hide it.
        getSystemService(INPUT_METHOD_SERVICE).let { it as InputMethodManager }.let {
            if (!it.isAcceptingText) it.toggleSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * Rebuilds every card item from scratch. The card whose authToken equals the selected option's
     * token uses the view state's selected validation rather than the list entry, is marked as
     * selected, and gets the stored CVV. Example: for cards with tokens A and B where B is
     * selected, B is built from selectedOption with cvv and A from its own validation with "".
     */
    private fun updateCardItems(validatedCards: List<Validation<PaymentOption>>, showValidation: Boolean) {
        val selectedOption = viewModel.viewState.value?.paymentOptions?.selectedOption
        val selectedToken = selectedOption?.value?.authToken
        val creditCardItems = validatedCards.map {
            // The non-null assertion holds because a token match here means selectedOption was
            // non-null when selectedToken was read.
            val updatedValidation = if (it.value.authToken == selectedToken) selectedOption!! else it
            val option = PaymentOptionDecorator.fromValidation(updatedValidation, it.value.authToken == selectedToken)
            CreditCardPaymentItem(
                option,
                { _ ->
                    viewModel.handleAction(ViewAction.SetPaymentMethodAction(it.value))
                }, {
                    // Compares each account card's id as a string with the option's id and
                    // launches the update screen for every match.
                    viewModel.viewState.value?.paymentOptions?.accountCreditCards?.forEach { card ->
                        if (card.id.toString() == it.value.id) {
                            cardUpdateLauncher.launch(
                                CheckoutPaymentUpdateCardActivity.newIntent(
                                    this@CheckoutPaymentOptionsActivity,
                                    card
                                )
                            )
                        }
                    }
                },
                { _, cvvNumber, length ->
                    cvv = cvvNumber
                    cvvLength = length
                },
                { _, cvvNumber -> viewModel.handleAction(ViewAction.SetCardCVVAction(it.value.copy(cardCvNumber = cvvNumber))) },
                isPaymentCard,
                showValidation,
                if(it.value.authToken == selectedToken) cvv else ""
            )
        }

        // Clearing before update replaces the whole list, so the section holds only the current
        // items.
        section.clear()
        section.update(creditCardItems)
        section.notifyChanged()

        validatedCards.map { hasSelectedCard = hasSelectedCard || it.value.authToken == selectedToken }

        // Very fucking hacky way to set the payment selectedCard to the first option
        if(!hasSelectedCard && validatedCards.isNotEmpty()) {
            // When no card is selected yet, the first card is selected after 1000 ms. The
            // selection runs on the Timer's own thread, not the main thread. Each state update
            // that still has no selection replaces the pending Timer.
            selectionTimer?.cancel()
            // A new Timer is created for each schedule, and the reference is kept so it can be
            // cancelled by the next state or by onDestroy.
            val timer = Timer()
            selectionTimer = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Uses the list captured when this render ran, so it selects the first card of
                    // that state even if newer states have arrived.
                    viewModel.handleAction(ViewAction.SetPaymentMethodAction(validatedCards[0].value))
                }
            }, 1000)
        }

    }

    private fun applyPaymentCardMode(isPaymentCard: Boolean) {
        // Changes the toolbar title, button text and notice visibility only in card-management
        // mode. Ordinary mode keeps the layout defaults.
        if (isPaymentCard) {
            binding.toolbar.setTitle(R.string.payment_option_change_details_title)
            binding.continueButton.setText(R.string.update)
            binding.paymentNotice.visibility = if (!isPaymentCard) View.VISIBLE else View.GONE
        }
    }

    // LC
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before setupToolbar, because toolbar lazily reads
        // it, and before any observer can render a state.
        super.onCreate(savedInstanceState)

        // Setup binding and set content view
        binding = CheckoutPaymentOptionsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Lets the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        // The injected countdown reports to this activity, which shows the warning dialogs.
        specialBuyTimer.setListener(this)
        setupToolbar(onNavigateUpAction = { onNavigateUp() })
        // Read before applyPaymentCardMode and before the value is captured below, so both use the
        // launch value.
        isPaymentCard = intent.getBooleanExtra("com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.PAYMENT_CARD", false)
        applyPaymentCardMode(isPaymentCard)
        binding.continueButton.setOnClickListener { onSubmitClick(it) }
        binding.recyclerView.apply {
            adapter = this@CheckoutPaymentOptionsActivity.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Subscribe to viewModel
        viewModel.events.observe(this, ::onEvent)
        // The click handler keeps the payment card mode as it was when the activity was created
        val paymentCard = isPaymentCard
        viewModel.viewState.observe(this) { onViewStateChanged(paymentCard, it) }
    }

    override fun onDestroy() {
        // Cancels a pending first-card selection so it does not reach the view model after the
        // activity is destroyed.
        selectionTimer?.cancel()
        selectionTimer = null
        super.onDestroy()
    }
    /**
     * Passes the icon, title and navigation action to the base implementation without changes.
     */
    override fun setupToolbar(@DrawableRes icon: Int, @StringRes title: Int, onNavigateUpAction: () -> Unit) {
        super.setupToolbar(
            icon,
            title,
            onNavigateUpAction
        )
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way to close it, and that button
     * opens the cart.
     */
    override fun onCountdownFinished() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_final_warning_dialog_title)
            .setMessage(R.string.special_buy_final_warning_dialog_message)
            .setPositiveButton(
                R.string.special_buy_final_warning_dialog_positive_button,
                ::onFinalWarningConfirmed
            )
            .show()
    }

    /**
     * Non-cancelable warning. Its button only closes the dialog, and the user stays on this
     * screen.
     */
    override fun onFiveMinutesRemaining() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_five_warning_dialog_title)
            .setMessage(R.string.special_buy_five_warning_dialog_message)
            .setPositiveButton(
                R.string.special_buy_five_warning_dialog_positive_button,
                ::dismissFiveWarning
            )
            .show()
    }

}
