/*
 * Runs the screen for adding a payment card or editing a saved one, together with its billing
 * address, in either the account settings flow or the checkout flow. The companion builds the
 * launching intent, which carries an optional saved card and boolean flags. onCreate reads those
 * flags, wires up the fields, sends the card to the view model as an InitializeCreditCard action,
 * and then observes two state streams and one event stream. User input goes to the view model as
 * actions from text watchers, the global focus listener and an accessibility delegate. The view
 * model answers with state that fills the form and shows errors, and with events that open
 * dialogs, move focus or navigate. Back presses also go through the view model, which decides
 * whether an unsaved-changes dialog is needed.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.autofill.AutofillManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.base.ui.setAccessibilityHeading
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.payment.PaymentOptionsDialog
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentStateListener
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.activity.settings.CreditCardTermsAndConditionsActivity
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.InputFieldDecorator
import com.selrinex.mobile.selrinex.databinding.ShoppingListBinding2
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.text.CardNumberTextWatcher
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own global focus listener so a field is checked when focus leaves it. It is also the
 * listener for the save-or-skip choice in the payment options dialog, and a ToolbarHost so shared
 * code can reach this screen's toolbar.
 */
class BillingDetailsActivity :
    BillingDetailsActivityBase(),
    ViewTreeObserver.OnGlobalFocusChangeListener,
    CheckoutPaymentStateListener,
    ToolbarHost {

    /**
     * Assigned in onCreate before anything else reads it; the toolbar getter and every render
     * method depend on it, so none of them may run earlier.
     */
    private lateinit var binding: ShoppingListBinding2
    /**
     * Read only in onStateChanged, where it is dismissed; as a lateinit it has to be assigned
     * before that callback arrives or the access throws.
     */
    private lateinit var saveChangesDialogFragment: PaymentOptionsDialog

    /**
     * Fetched only on API 26 and above and left null on older devices, so each use is both guarded
     * by an SDK check and null-safe.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private var autofillManager: AutofillManager? = null

    /**
     * Holds the callback built in the latest onResume so that onPause can unregister that same
     * instance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private var autofillCallback: AutofillManager.AutofillCallback? = null
    /**
     * Set the first time autofill is reported and never reset in this class, so the autofill
     * analytics event is sent at most once per activity instance, even across pause and resume.
     */
    private var autofillHandled = false

    /**
     * Read from the intent in onCreate; it picks the checkout-style title in renderViewState and
     * makes leaving the screen open checkout instead of finishing.
     */
    private var fromOrderReview = false
    /**
     * Gates the checkout progress indicator in renderErrors; when false the indicator stays hidden
     * whatever the view model's checkout state holds.
     */
    private var showProgressIndicator = false

    /**
     * A single delegate instance is shared by every field layout; it tells fields apart by the id
     * of the group that forwards the event.
     */
    private val accessibilityDelegate = FieldAccessibilityDelegate()
    private val viewModel: BillingDetailsViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; the terms screen's result is handed to onTermsResult.
     */
    private val termsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onTermsResult(result)
        }

    /**
     * True only when the intent was built with the checkout flag, because buildIntent writes that
     * extra only when it is true and the default read here is false.
     */
    override fun shouldSkipAuthRedirect(): Boolean {
        return intent.getBooleanExtra(IS_CHECKOUT_FLOW, false)
    }

    /**
     * Only valid after onCreate has inflated the binding; reading it earlier hits the
     * uninitialized lateinit.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Handles the choice made in the payment options dialog, dismissing the dialog first. True
     * submits the card through the view model, whose CardSaveSuccess event then drives navigation.
     * False opens checkout directly without submitting, and this activity is not finished here.
     */
    override fun onStateChanged(saveChanges: Boolean) {
        saveChangesDialogFragment.dismiss()
        if (saveChanges) {
            viewModel.dispatchAction(BillingDetailsViewModel.Action.SubmitCard)
        } else {
            startActivity(
                CheckoutActivity.createIntent(
                    this,
                ),
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding has to exist before setContentView and before any listener below touches a
        // view.
        binding = inflateBinding(layoutInflater, R.layout.activity_billing_details, null, false)
        setContentView(binding.root)
        // AutofillManager exists only from API 26, so older devices keep a null manager and skip
        // autofill tracking entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager = ContextCompat.getSystemService(this, AutofillManager::class.java)
        }
        fromOrderReview = intent.getBooleanExtra(FROM_ORDER_REVIEW, false)
        showProgressIndicator = intent.getBooleanExtra(SHOULD_SHOW_PROGRESS_INDICATOR, false)
        // One-off events such as dialogs, focus requests and navigation come through this stream
        // and are routed by handleEvent.
        viewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        // The name rows of the shared address layout are removed, while the phone section is made
        // INVISIBLE, so it still takes up its layout space but is not shown.
        binding.toolbarBinding.rowAddressFirstName.isVisible = false
        binding.toolbarBinding.rowAddressLastName.isVisible = false
        binding.toolbarBinding.addressPhoneNumberSection.visibility = View.INVISIBLE
        binding.subtitleView.setAccessibilityHeading()
        binding.titleView.setAccessibilityHeading()
        // The terms button opens the card terms screen; its result can tick the terms checkbox
        // through onTermsResult.
        binding.buttonBarBinding.termsButton.setOnClickListener { onAddVisaClicked(it) }
        binding.secondaryButton.setOnClickListener {
            showDeleteCardDialog(it)
        }
        // init has to run before the two observers below: it sets the dropdown adapters that
        // selectMatchingItem reads during renderViewState, and it sends the initial card to the
        // view model.
        init()
        binding.buttonBarBinding.defaultCardSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onDefaultCardChecked(buttonView, isChecked)
        }
        // The secondary state fills the form fields and chooses titles, while the main state below
        // drives errors, loading, the progress indicator and the action button.
        viewModel.secondaryViewState.observe(this) { viewModelState ->
            onViewStateChanged(
                viewModelState,
            )
        }
        viewModel.viewState.observe(this) { viewModelState ->
            renderErrors(viewModelState)
        }
    }

    private fun onViewStateChanged(viewState: BillingDetailsViewModel.BillingDetailsViewState) {
        renderViewState(viewState)
    }

    /**
     * Fills the form from the view model's state and picks the toolbar, title and button text. For
     * example, a new card in the checkout flow, not opened from order review and with cards on
     * file, gets the up arrow, the use-a-different-card title and the update button. An existing
     * card always gets the edit title, the save-changes button and a visible delete button.
     */
    private fun renderViewState(viewState: BillingDetailsViewModel.BillingDetailsViewState) {
        // Read from the intent on every render, not cached like the other flags; it only matters
        // for new cards outside the accounts flow.
        val hasCardsOnFile = intent.getBooleanExtra(HAS_CARDS_ON_FILE, false)

        if (viewState.isNewCreditCard) {
            binding.secondaryButton.visibility = View.GONE
            // Only the accounts flow shows a close icon for cancelling; every other flow navigates
            // up. Both icons call onBackPressed, so they go through the unsaved-changes check.
            if (viewState.userFlow == BillingDetailsViewModel.UserFlow.ACCOUNTS) {
                setToolbarTitle(R.string.billing_add_new_card)
                setupToolbar(
                    R.drawable.ic_dds_home_as_close,
                    R.string.cancel,
                    ::onBackPressed,
                )
                binding.actionButton.setText(R.string.billing_add_new_card)
            } else {
                setupToolbar(
                    R.drawable.ic_dds_home_as_up,
                    R.string.navigate_up,
                    ::onBackPressed,
                )
                // fromOrderReview takes precedence over hasCardsOnFile; both give the update
                // button but different titles, and only when neither is set does the button read
                // continue.
                if (fromOrderReview) {
                    setToolbarTitle(R.string.payment_option_change_details_title)
                    binding.actionButton.setText(R.string.change_payment_details_button_update)
                } else if (hasCardsOnFile) {
                    setToolbarTitle(R.string.use_different_card__details_title)
                    binding.actionButton.setText(R.string.change_payment_details_button_update)
                } else {
                    setToolbarTitle(R.string.billing_checkout_add_new_card)
                    binding.actionButton.setText(R.string.billing_continue)
                }
            }
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            setToolbarTitle(R.string.billing_edit_card_title)
            setupToolbar(
                R.drawable.ic_dds_home_as_up,
                R.string.navigate_up,
                ::onBackPressed,
            )
            binding.actionButton.setText(R.string.billing_save_changes)

            viewState.creditCardType
        }

        // The checkbox shows ticked whenever the state has an agreement date, whatever the user
        // tapped before this render.
        val isTermsChecked = viewState.termsOfServiceAgreementDate != null
        binding.buttonBarBinding.termsCheckbox.isChecked = isTermsChecked
        // Names and card number are editable only for a new card; a saved card can only have its
        // expiry, address and options changed here.
        val shouldEnableTextFields = viewState.isNewCreditCard
        binding.buttonBarBinding.cardNumberEditText.isEnabled = shouldEnableTextFields
        binding.buttonBarBinding.firstNameEditText.isEnabled = shouldEnableTextFields
        binding.buttonBarBinding.lastNameEditText.isEnabled = shouldEnableTextFields

        // The footer, CVV field, save-card checkbox and its label are shown only in the checkout
        // flow. updateSaveOptionsFor can later override the checkbox and label from canAddNewCard,
        // and whichever of the two runs last decides.
        binding.footerView.visibility =
            if (viewState.userFlow ==
                BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.buttonBarBinding.cvvLayout.visibility = if (viewState.userFlow ==
            BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.buttonBarBinding.saveCardCheckbox.visibility = if (viewState.userFlow ==
            BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is set again on each render; it forwards the checked state as a
        // SetSaveCardToAccount action.
        binding.buttonBarBinding.saveCardCheckbox.setOnCheckedChangeListener { button, isChecked ->
            onSaveCheckChanged(
                button,
                isChecked,
            )
        }
        binding.buttonBarBinding.saveCardText.visibility = if (viewState.userFlow ==
            BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Tapping the label toggles the checkbox, so both send the same action.
        binding.buttonBarBinding.saveCardText.setOnClickListener { view: View -> onSaveTextClicked(view) }
        // Billing address
        binding.toolbarBinding.addressAddressLineOneInputField.setText(viewState.addressLineOne.resolve())
        binding.toolbarBinding.addressAddressLineTwoInputField.setText(viewState.addressLineTwo.resolve())
        binding.toolbarBinding.addressCityInputField.setText(viewState.city.resolve())
        binding.toolbarBinding.addressZipCodeInputField.setText(viewState.zipCode.resolve())
        binding.toolbarBinding.addressStateInputField.setText(viewState.state.resolve())
        // The state adapter is replaced on every render, and again by populateDropdowns in
        // renderErrors.
        binding.toolbarBinding.addressStateInputField.setAdapter(createStateAdapter())
        // Credit card info
        binding.buttonBarBinding.firstNameEditText.setText(viewState.firstName.resolve())
        binding.buttonBarBinding.lastNameEditText.setText(viewState.lastName.resolve())
        binding.buttonBarBinding.cardNumberEditText.setText(viewState.cardNumber.resolve())
        // The month is chosen by matching against the adapter's items rather than written as raw
        // text. A null month becomes an empty string, which matches the first item.
        binding.buttonBarBinding.expirationMonthDropdown.selectMatchingItem(viewState.expirationMonth.resolve() ?: "")
        binding.buttonBarBinding.expirationMonthDropdown.setAdapter(createMonthAdapter())
        // The year is written as raw text with no matching, so a value that is not in the year
        // list still shows as typed.
        binding.buttonBarBinding.expirationYearDropdown.setText(viewState.expirationYear.resolve() ?: "")
        binding.buttonBarBinding.expirationYearDropdown.setAdapter(createYearAdapter())
        // The set-as-default switch appears only in the accounts flow, but its checked state is
        // still taken from the view model in every flow.
        binding.buttonBarBinding.defaultCardSwitch.visibility =
            if (viewState.userFlow == BillingDetailsViewModel.UserFlow.ACCOUNTS) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.buttonBarBinding.defaultCardSwitch.isChecked = viewState.isSetAsDefault
        // Replaces the card number layout's text with the masked last four digits and the card
        // type's icon, but only when digits are present.
        updateSaveOptions(viewState.lastFourDigits, viewState.creditCardType)
        // Sent only after every field has been filled from the state, so the view model can tell
        // the form has finished populating.
        viewModel.dispatchAction(BillingDetailsViewModel.Action.FormPopulated)
        addFocusTextWatchers()
    }

    /**
     * Forwards the new checked state unchanged; the button argument is not used.
     */
    private fun onSaveCheckChanged(button: View, isChecked: Boolean) {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.SetSaveCardToAccount(isChecked))
    }
    /**
     * performClick toggles the checkbox and so fires its change listener, which means the label
     * and the box produce the same SetSaveCardToAccount action.
     */
    private fun onSaveTextClicked(view: View) {
        binding.buttonBarBinding.saveCardCheckbox.performClick()
    }

    /**
     * Sends one analytics action whose page-name extra identifies the payment autofill view;
     * onResume's callback limits it to one call per activity.
     */
    private fun trackAutofillUsed() {
        analyticsEngine.track(
            createAction(ANALYTICS_ACTION_AUTOFILL_USED),
            createExtra(
                ANALYTICS_VIEW_PAGE_NAME_KEY,
                ANALYTICS_VIEW_PAYMENT_AUTOFILL,
            ),
        )
    }

    /**
     * Sets a starting month and year without filtering, because setText with false does not open
     * the dropdown's suggestions. The month is the first entry of the month array, and the year is
     * index 3 of a fresh year list, which is three years after the current year.
     */
    private fun populateDefaultDropdowns() {
        binding.buttonBarBinding.expirationMonthDropdown.setText(
            resources.getStringArray(R.array.billing_months)[0],
            false,
        )
        binding.buttonBarBinding.expirationYearDropdown.setText(
            createYearAdapter().getItem(THREE) as CharSequence,
            false,
        )
    }

    /**
     * Writes the text of the first adapter item that contains the value, ignoring case, and stops
     * there. For example, a value "Ma" picks the first item containing "ma", and an empty value
     * matches the first item. When nothing matches, or the adapter is empty, the text is left
     * unchanged. An adapter must already be set, because its count is read directly.
     */
    private fun AutoCompleteTextView.selectMatchingItem(viewModelValue: String) {
        var i = 0
        val adapterCount = adapter.count
        if (adapterCount > 0) {
            do {
                if (adapter.getItem(i).toString().contains(viewModelValue, true)) {
                    setText(adapter.getItem(i).toString())
                    break
                } else {
                    i += 1
                }
            } while (i < adapterCount)
        }
    }

    /**
     * An empty lastFourDigits leaves the card number layout unchanged, which is the case for new
     * cards with no saved digits. Otherwise the layout shows the localized mask built from the
     * digits, plus the card type's icon.
     */
    private fun updateSaveOptions(lastFourDigits: String, creditCardType: CardType) {
        if (lastFourDigits.isNotEmpty()) {
            binding.buttonBarBinding.cardNumber.text =
                getLocalizedString(
                    FormattedString.of(R.string.billing_credit_card_mask, lastFourDigits),
                )
            binding.buttonBarBinding.cardNumber.setIcon(creditCardType.iconResourceId, null)
        }
    }

    /**
     * Driven by the SetSaveCardFields event, this shows or hides both the save-card checkbox and
     * its label from canAddNewCard. The listeners attached here replace the ones set in
     * renderViewState but send the same actions.
     */
    private fun updateSaveOptionsFor(viewModelState: BillingDetailsViewModel.BillingDetailsViewState) {
        val hasCheckBox = binding.buttonBarBinding.saveCardCheckbox
        hasCheckBox.visibility = if (viewModelState.canAddNewCard) {
            View.VISIBLE
        } else {
            View.GONE
        }
        hasCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSaveCheckChangedStatic(buttonView, isChecked)
        }
        val textHasCheckBox = binding.buttonBarBinding.saveCardText
        textHasCheckBox.visibility = if (viewModelState.canAddNewCard) {
            View.VISIBLE
        } else {
            View.GONE
        }
        textHasCheckBox.setOnClickListener { view ->
            onSaveTextClickedStatic(view)
        }
    }

    /**
     * Sends the same SetSaveCardToAccount action as onSaveCheckChanged; the view argument is not
     * used.
     */
    private fun onSaveCheckChangedStatic(camera: View, isChecked: Boolean) {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.SetSaveCardToAccount(isChecked))
    }

    /**
     * Toggles the save-card checkbox just as onSaveTextClicked does, so its listener sends the
     * action.
     */
    private fun onSaveTextClickedStatic(profileIcon: View) {
        binding.buttonBarBinding.saveCardCheckbox.performClick()
    }

    /**
     * Called for user taps and for an accepted terms result. It hides any terms error, tints the
     * box blue when checked and grey when not, and asks the view model to validate the checkbox
     * with its error allowed to show.
     */
    @SuppressLint("RestrictedApi")
    private fun setTermsChecked(isChecked: Boolean) {
        binding.buttonBarBinding.termsErrorMessage.visibility = View.GONE
        // These tints replace the red tint that focusField applies when the terms field fails
        // validation.
        if (isChecked) {
            binding.buttonBarBinding.termsCheckbox.supportButtonTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.blue_500,
                )
        } else {
            binding.buttonBarBinding.termsCheckbox.supportButtonTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.gray_700,
                )
        }
        viewModel.dispatchAction(
            BillingDetailsViewModel.Action.ValidateCheckbox(
                isChecked = isChecked,
                showError = true,
            ),
        )
    }

    /**
     * Attached once from init; each tick or untick of the terms checkbox goes through
     * setTermsChecked.
     */
    private fun bindTermsListener() {
        binding.buttonBarBinding.termsCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsChecked(buttonView, isChecked)
        }
    }

    private fun onTermsChecked(buttonView: View, isChecked: Boolean) {
        setTermsChecked(isChecked)
    }

    /**
     * Adds this activity as the global focus listener, so leaving any mapped field validates it
     * quietly. The shared delegate is attached to the layouts that wrap the inputs, not to the
     * inputs themselves, because the delegate identifies a field by the id of the group forwarding
     * the event.
     */
    private fun setAccessibilityDelegates() {
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this@BillingDetailsActivity)
        binding.buttonBarBinding.firstName.setAccessibilityDelegate(accessibilityDelegate)
        binding.buttonBarBinding.lastName.setAccessibilityDelegate(accessibilityDelegate)
        binding.buttonBarBinding.cardNumber.setAccessibilityDelegate(accessibilityDelegate)
        binding.buttonBarBinding.expirationMonthLayout.setAccessibilityDelegate(accessibilityDelegate)
        binding.buttonBarBinding.expirationYearLayout.setAccessibilityDelegate(accessibilityDelegate)
        binding.buttonBarBinding.cvvLayout.setAccessibilityDelegate(accessibilityDelegate)
        binding.toolbarBinding.addressAddressLineOneSection.setAccessibilityDelegate(accessibilityDelegate)
        binding.toolbarBinding.addressAddressLineTwoSection.setAccessibilityDelegate(accessibilityDelegate)
        binding.toolbarBinding.addressCitySection.setAccessibilityDelegate(accessibilityDelegate)
        binding.toolbarBinding.addressStateSection.setAccessibilityDelegate(accessibilityDelegate)
        binding.toolbarBinding.addressZipCodeSection.setAccessibilityDelegate(accessibilityDelegate)
    }

    /**
     * Adds a watcher to each card and address input so that every text change, typed or set by
     * code, sends that field to the view model for validation with its error shown. Only
     * afterTextChanged does anything; the other two callbacks are empty.
     */
    private fun addFocusTextWatchers() {
        binding.buttonBarBinding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.firstNameEditText)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.buttonBarBinding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.lastNameEditText)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.buttonBarBinding.cardNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.cardNumberEditText)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.buttonBarBinding.expirationMonthDropdown.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.expirationMonthDropdown)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.buttonBarBinding.expirationYearDropdown.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.expirationYearDropdown)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.buttonBarBinding.cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.buttonBarBinding.cvvEditText)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.toolbarBinding.addressAddressLineOneInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.toolbarBinding.addressAddressLineOneInputField)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.toolbarBinding.addressAddressLineTwoInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.toolbarBinding.addressAddressLineTwoInputField)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.toolbarBinding.addressCityInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.toolbarBinding.addressCityInputField)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.toolbarBinding.addressStateInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.toolbarBinding.addressStateInputField)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })

        binding.toolbarBinding.addressZipCodeInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sendFieldEvent(binding.toolbarBinding.addressZipCodeInputField)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit
        })
    }

    /**
     * Opens the terms screen for the given card type and cardholder name through the registered
     * launcher, so the result comes back to onTermsResult.
     */
    private fun onCardTypeSelected(creditCardType: CardType, cardHolderName: String) {
        val intent = CreditCardTermsAndConditionsActivity.newIntent(
            this,
            cardHolderName,
            creditCardType,
        )
        termsLauncher.launch(intent)
    }

    /**
     * Resolves the formatted string to text in the current locale, then shows it in the same
     * message dialog used for request failures.
     */
    private fun showErrorDialog(formattedString: FormattedString, isCheckoutFlow: Boolean) {
        showMessageDialog(getLocalizedString(formattedString), isCheckoutFlow)
    }

    /**
     * Builds a message dialog that cannot be cancelled, so it closes only through OK. The payment
     * error title is added only in the checkout flow; otherwise the dialog shows just the message.
     */
    private fun showMessageDialog(message: String, isCheckoutFlow: Boolean) {
        val builder = MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                (getString(R.string.alert_dialog_ok)),
                ::dismissMessageDialog,
            )

        if (isCheckoutFlow) {
            builder
                .setTitle(R.string.payment_error_title)
                .show()
        } else {
            builder
                .show()
        }
    }

    private fun dismissMessageDialog(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }

    /**
     * Runs whenever focus moves anywhere in the window. Only the view that lost focus matters: if
     * its id maps to a field, that field is validated with its error kept hidden. A non-EditText
     * view such as the terms checkbox sends a null value, and unmapped views send nothing.
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        oldFocus?.getFieldType()?.let { field ->
            viewModel.dispatchAction(
                BillingDetailsViewModel.Action.ValidateField(
                    field = field,
                    showError = false,
                    value = (oldFocus as? EditText)?.text?.toString(),
                ),
            )
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. The view model answers
     * CheckFormModified with a CheckFormModifiedEvent, which onBackWithUnsavedChanges turns into
     * either the discard dialog or navigation.
     */
    override fun onBackPressed() {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.CheckFormModified)
    }

    @SuppressLint("RestrictedApi")
    private fun focusField(billingField: BillingDetailsViewModel.BillingField?) {
        when (billingField) {
            BillingDetailsViewModel.BillingField.FIRST_NAME -> {
                binding.buttonBarBinding.firstNameEditText.clearFocus()
                binding.buttonBarBinding.firstNameEditText.requestFocus()
                binding.buttonBarBinding.firstNameEditText.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.LAST_NAME -> {
                binding.buttonBarBinding.lastNameEditText.clearFocus()
                binding.buttonBarBinding.lastNameEditText.requestFocus()
                binding.buttonBarBinding.lastNameEditText.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.CARD_NUMBER -> {
                binding.buttonBarBinding.cardNumberEditText.clearFocus()
                binding.buttonBarBinding.cardNumberEditText.requestFocus()
                binding.buttonBarBinding.cardNumberEditText.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.EXPIRATION_MONTH -> {
                binding.buttonBarBinding.expirationMonthDropdown.clearFocus()
                binding.buttonBarBinding.expirationMonthDropdown.requestFocus()
                binding.buttonBarBinding.expirationMonthDropdown.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.EXPIRATION_YEAR -> {
                binding.buttonBarBinding.expirationYearDropdown.clearFocus()
                binding.buttonBarBinding.expirationYearDropdown.requestFocus()
                binding.buttonBarBinding.expirationYearDropdown.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.CVV -> {
                binding.buttonBarBinding.cvvEditText.clearFocus()
                binding.buttonBarBinding.cvvEditText.requestFocus()
                binding.buttonBarBinding.cvvEditText.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.ADDRESS_LINE_ONE -> {
                binding.toolbarBinding.addressAddressLineOneInputField.clearFocus()
                binding.toolbarBinding.addressAddressLineOneInputField.requestFocus()
                binding.toolbarBinding.addressAddressLineOneInputField.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.CITY -> {
                binding.toolbarBinding.addressCityInputField.clearFocus()
                binding.toolbarBinding.addressCityInputField.requestFocus()
                binding.toolbarBinding.addressCityInputField.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.STATE -> {
                binding.toolbarBinding.addressStateInputField.clearFocus()
                binding.toolbarBinding.addressStateInputField.requestFocus()
                binding.toolbarBinding.addressStateInputField.isFocusableInTouchMode = true
            }

            BillingDetailsViewModel.BillingField.ZIP_CODE -> {
                binding.toolbarBinding.addressZipCodeInputField.clearFocus()
                binding.toolbarBinding.addressZipCodeInputField.requestFocus()
                binding.toolbarBinding.addressZipCodeInputField.isFocusableInTouchMode = true
            }

            // The terms field has no text to focus, so it is tinted red and its error message is
            // shown. Here focusable-in-touch-mode is set before the request, because a checkbox
            // that is not focusable in touch mode cannot take focus that way.
            BillingDetailsViewModel.BillingField.TERMS_OF_SERVICE -> {
                binding.buttonBarBinding.termsCheckbox.supportButtonTintList =
                    ContextCompat.getColorStateList(
                        this,
                        R.color.red,
                    )
                binding.buttonBarBinding.termsErrorMessage.visibility = View.VISIBLE
                binding.buttonBarBinding.termsCheckbox.clearFocus()
                binding.buttonBarBinding.termsCheckbox.isFocusableInTouchMode = true
                binding.buttonBarBinding.termsCheckbox.requestFocus()
            }

            else -> {}
        }
    }

    /**
     * Creates fresh month, year and state adapters on each call. It runs from init and again on
     * every main-state render, so the year list follows the current year.
     */
    private fun populateDropdowns() {
        binding.buttonBarBinding.expirationMonthDropdown.setAdapter(
            createMonthAdapter(),
        )
        binding.buttonBarBinding.expirationYearDropdown.setAdapter(
            createYearAdapter(),
        )
        binding.toolbarBinding.addressStateInputField.setAdapter(
            createStateAdapter(),
        )
    }

    /**
     * The card number layout itself is handed to the formatting watcher, which works alongside the
     * validation watcher added in addFocusTextWatchers.
     */
    private fun addCardNumberFormatter() {
        val cardNumberEditText = binding.buttonBarBinding.cardNumberEditText
        val cardNumberInputLayoutView = binding.buttonBarBinding.cardNumber
        cardNumberEditText.addTextChangedListener(
            CardNumberTextWatcher(
                cardNumberInputLayoutView,
            ),
        )
    }

    /**
     * The card comes from the intent extra and is null when the intent was built without one,
     * which the view model can treat as a new card. Saving to the account is offered only when the
     * checkout flag is set.
     */
    private fun sendInitialState() {
        viewModel.dispatchAction(
            BillingDetailsViewModel.Action.InitializeCreditCard(
                creditCard = intent.getParcelableExtra<Parcelable>(
                    EXTRA_ACCOUNT_CREDIT_CARD,
                ) as? AccountCreditCard,
                shouldEnableSaveToAccount = intent.getBooleanExtra(IS_CHECKOUT_FLOW, false),
            ),
        )
    }

    /**
     * Routes each one-off event from the view model. Failures and errors open dialogs, ErrorFocus
     * moves focus, CheckFormModifiedEvent resolves a back press, CardDeleted finishes the screen,
     * and SetSaveCardFields updates the save options. Any other event is ignored.
     */
    private fun handleEvent(event: BillingDetailsViewModel.Event) {
        when (event) {
            is BillingDetailsViewModel.Event.CardEventFailure ->
                showMessageDialog(
                    event.retrofitException.getMessage(
                        this,
                    ),
                    isCheckoutFlow = event.isCheckoutFlow,
                )
            is BillingDetailsViewModel.Event.CardDeleted -> finish()
            is BillingDetailsViewModel.Event.CardSaveSuccess -> {
                // After a successful save in the checkout flow, checkout opens with the saved
                // payment option; in every flow the screen then finishes.
                if (viewModel.userFlow == BillingDetailsViewModel.UserFlow.CHECKOUT_FLOW) {
                    startActivity(
                        CheckoutActivity.createIntent(
                            this,
                            event.paymentOption,
                        ),
                    )
                }
                finish()
            }
            is BillingDetailsViewModel.Event.CardErrorEvent -> showErrorDialog(
                event.formattedString,
                false,
            )
            is BillingDetailsViewModel.Event.SetSaveCardFields -> updateSaveOptionsFor(event.viewState)
            is BillingDetailsViewModel.Event.CardErrorEventForCheckout -> showErrorDialog(
                event.formattedString,
                true,
            )
            is BillingDetailsViewModel.Event.ErrorFocus -> focusField(event.billingField)
            is BillingDetailsViewModel.Event.CheckFormModifiedEvent -> onBackWithUnsavedChanges(
                event.shouldDisplayDialog,
            )
            else -> {}
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, where the positive choice keeps editing and only
     * the negative choice discards. When the view model reports no unsaved changes, the dialog is
     * skipped and the screen navigates straight away.
     */
    private fun onBackWithUnsavedChanges(shouldDisplayDialog: Boolean) {
        if (shouldDisplayDialog) {
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.unsaved_address_back_press_dialog_title_discard_changes)
                .setMessage(R.string.unsaved_address_back_press_dialog_body_confirmation)
                .setPositiveButton(R.string.continue_editing_address_option, ::dismissUnsavedDialog)
                .setNegativeButton(
                    R.string.discard_changes_address_option,
                ) { dialog, _ ->
                    dialog.dismiss()
                    navigateBackOrCheckout()
                }
                .show()
        } else {
            navigateBackOrCheckout()
        }
    }

    /**
     * From order review, leaving opens checkout and does not finish this activity; otherwise the
     * screen just finishes.
     */
    private fun navigateBackOrCheckout() {
        if (fromOrderReview) {
            startActivity(CheckoutActivity.createIntent(this))
        } else {
            finish()
        }
    }

    private fun dismissUnsavedDialog(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }

    /**
     * Order matters: the adapters go in before the default texts that use them, then the watchers
     * and listeners are attached, and the initial card is dispatched last.
     */
    private fun init() {
        populateDropdowns()
        populateDefaultDropdowns()
        addCardNumberFormatter()
        bindTermsListener()
        setAccessibilityDelegates()
        sendInitialState()
        // The action is only built here; it is not dispatched to the view model
        BillingDetailsViewModel.Action.ValidateCheckbox(
            binding.buttonBarBinding.termsCheckbox.isChecked,
            true,
        )
    }

    /**
     * Uses the cardholder name currently held by the view model, and always opens the terms for
     * the VISA card type.
     */
    private fun onAddVisaClicked(view: View) {
        onCardTypeSelected(CardType.VISA, viewModel.cardholderName)
    }

    /**
     * Applies the main state. It shows the progress indicator only when the launch flag is set and
     * the checkout state has at least one step, sets or clears each field's error, and toggles the
     * loading overlay. It also refreshes the adapters, hides the expiry fields for the store card
     * type, and sets the action button's enabled state and click handler.
     */
    private fun renderErrors(
        viewModelState: BillingDetailsViewModel.BillingDetailsViewState,
    ) {
        if (showProgressIndicator) {
            // A null checkout state or an empty step list falls through to run and hides the
            // indicator, just as a false flag does.
            viewModelState.checkoutFlowState?.takeIf { it.steps.isNotEmpty() }?.let { checkoutFlowState ->
                binding.contentBinding.progressIndicatorView.visibility =
                    View.VISIBLE
                // Horizontal padding
                binding.contentBinding.progressIndicator.setPadding(
                    DimensionUtils.dpToPx(this, checkoutFlowState.paddingDp)
                        .toInt(),
                    binding.contentBinding.progressIndicator.paddingTop,
                    DimensionUtils.dpToPx(this, checkoutFlowState.paddingDp)
                        .toInt(),
                    binding.contentBinding.progressIndicator.paddingBottom,
                )
                // The same dp value, converted to pixels, pads both sides of the indicator, while
                // the top and bottom padding are kept.
                binding.contentBinding.progressIndicator.setProgress(
                    checkoutFlowState.steps,
                    checkoutFlowState.currentStep,
                )
            } ?: run {
                binding.contentBinding.progressIndicatorView.visibility =
                    View.GONE
            }
        } else {
            binding.contentBinding.progressIndicatorView.visibility =
                View.GONE
        }
        binding.buttonBarBinding.run {
            firstName.setError(errorTextFor(viewModelState.firstName))
            lastName.setError(errorTextFor(viewModelState.lastName))
            // A saved card's number cannot be edited, so its error is set only for new cards.
            if (viewModelState.isNewCreditCard) {
                cardNumber.setError(errorTextFor(viewModelState.cardNumber))
            }
            expirationMonthLayout.setError(errorTextFor(viewModelState.expirationMonth))
            expirationYearLayout.setError(errorTextFor(viewModelState.expirationYear))
            cvvLayout.setError(errorTextFor(viewModelState.cvv))
        }

        binding.toolbarBinding.run {
            addressAddressLineOneSection.setError(errorTextFor(viewModelState.addressLineOne))
            addressAddressLineTwoSection.setError(errorTextFor(viewModelState.addressLineTwo))
            addressCitySection.setError(errorTextFor(viewModelState.city))
            addressStateSection.setError(errorTextFor(viewModelState.state))
            addressZipCodeSection.setError(errorTextFor(viewModelState.zipCode))
        }

        binding.progressView.setLoading(
            viewModelState.loadingState.message,
            viewModelState.loadingState.isLoading,
        )
        populateDropdowns()
        // The store's own card type hides both the month and year layouts; all other types show
        // them.
        binding.buttonBarBinding.expirationMonthLayout.isVisible =
            viewModelState.creditCardType != CardType.SELRINEX_CREDIT_CARD
        binding.buttonBarBinding.expirationYearLayout.isVisible =
            viewModelState.creditCardType != CardType.SELRINEX_CREDIT_CARD
        binding.buttonBarBinding.termsCheckbox.isVisible = viewModelState.isShowCreditCardTerms
        binding.buttonBarBinding.termsButton.isVisible = viewModelState.isShowCreditCardTerms
        // While a new card is pending, the checkbox keeps the user's current tick and is not reset
        // from the agreement date.
        if (!viewModel.isNewCardPending) {
            binding.buttonBarBinding.termsCheckbox.isChecked =
                viewModelState.termsOfServiceAgreementDate != null
        }
        // The click listener is set again on each render, and every tap sends SubmitCard whatever
        // the view model's state.
        binding.actionButton.run {
            isEnabled = viewModelState.isSaveButtonEnabled
            setOnClickListener {
                onSubmitClicked(it)
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.SubmitCard)
    }

    /**
     * Returns the localized error when the field wants one shown, or null to clear the layout's
     * error. When the message equals the card-not-supported text, it also opens a dialog that
     * cannot be cancelled, as a side effect of building the text.
     */
    private fun errorTextFor(field: InputFieldDecorator): String? =
        if (field.shouldShowError) {
            if (getLocalizedString(field.errorMessage) ==
                getString(R.string.card_number_error_text_not_supported)
            ) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.card_not_supported_dialog_error_title)
                    .setMessage(R.string.card_not_supported_dialog_error_message)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.card_not_supported_dialog_error_button_text,
                        ::dismissDialogOnClick,
                    )
                    .show()
            }
            getLocalizedString(field.errorMessage)
        } else {
            null
        }

    /**
     * The cancel choice only closes the dialog. The delete choice sends DeleteCard, and the view
     * model's CardDeleted event then finishes the screen.
     */
    private fun showDeleteCardDialog(view: View) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.billing_delete_card_title)
            .setMessage(R.string.billing_delete_card_body)
            .setNegativeButton(
                getString(R.string.modal_popup_cancel_delete_choice),
                ::dismissDeleteCardDialog,
            ).setPositiveButton(
                getString(R.string.modal_popup_delete_address_choice),
                ::confirmDeleteCard,
            ).show()
    }

    private fun dismissDialogOnClick(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }

    private fun dismissDeleteCardDialog(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }

    /**
     * The action is sent before the dialog is dismissed.
     */
    private fun confirmDeleteCard(dialog: DialogInterface, button: Int) {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.DeleteCard)
        dialog.dismiss()
    }

    /**
     * Each toggle of the default-card switch is sent to the view model with its new state.
     */
    private fun onDefaultCardChecked(buttonView: View, isChecked: Boolean) {
        viewModel.dispatchAction(BillingDetailsViewModel.Action.SetDefaultCard(isChecked))
    }

    /**
     * Maps an input view's id to its billing field; any other view gives null. The terms checkbox
     * is included, so losing its focus still validates the terms.
     */
    private fun View.getFieldType(): BillingDetailsViewModel.BillingField? =
        when (this.id) {
            R.id.first_name_edittext -> BillingDetailsViewModel.BillingField.FIRST_NAME
            R.id.last_name_edittext -> BillingDetailsViewModel.BillingField.LAST_NAME
            R.id.card_number_editText -> BillingDetailsViewModel.BillingField.CARD_NUMBER
            R.id.expiration_month_dropdown -> BillingDetailsViewModel.BillingField.EXPIRATION_MONTH
            R.id.expiration_year_dropdown -> BillingDetailsViewModel.BillingField.EXPIRATION_YEAR
            R.id.cvv_edittext -> BillingDetailsViewModel.BillingField.CVV
            R.id.address_address_line_one_input_field -> BillingDetailsViewModel.BillingField.ADDRESS_LINE_ONE
            R.id.address_address_line_two_input_field -> BillingDetailsViewModel.BillingField.ADDRESS_LINE_TWO
            R.id.address_city_input_field -> BillingDetailsViewModel.BillingField.CITY
            R.id.address_state_input_field -> BillingDetailsViewModel.BillingField.STATE
            R.id.address_zip_code_input_field -> BillingDetailsViewModel.BillingField.ZIP_CODE
            R.id.terms_checkbox -> BillingDetailsViewModel.BillingField.TERMS_OF_SERVICE
            else -> null
        }

    /**
     * The list of state abbreviations comes from a single resource array, shown with the shared
     * dropdown item layout.
     */
    private fun createStateAdapter() =
        ArrayAdapter<String>(
            this,
            R.layout.view_dropdown_popup_item,
            resources.getStringArray(R.array.us_canada_states_abbreviation),
        )

    /**
     * Builds the expiry year list starting at the current year. With current year Y, i runs from 1
     * to 101 and each pass adds Y + i - 1, giving Y through Y + 100, which is 101 entries.
     */
    private fun createYearAdapter(): ArrayAdapter<String> {
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val yearsList: MutableList<String> = ArrayList(ONE_HUNDRED)
        var i = 0
        do {
            i++
            yearsList.add((currentYear + i - 1).toString())
        } while (i <= ONE_HUNDRED)
        return ArrayAdapter<String>(this, R.layout.view_dropdown_popup_item, yearsList)
    }

    /**
     * Month entries come straight from the resource array, so index 0 is the default that
     * populateDefaultDropdowns shows.
     */
    private fun createMonthAdapter() =
        ArrayAdapter<String>(
            this,
            R.layout.view_dropdown_popup_item,
            resources.getStringArray(R.array.billing_months),
        )

    /**
     * Validates with the error shown, unlike the focus-change path. An EditText whose id has no
     * mapping sends a null field.
     */
    private fun sendFieldEvent(
        editText: EditText,
    ) {
        viewModel.dispatchAction(
            BillingDetailsViewModel.Action.ValidateField(
                editText.getFieldType(),
                true,
                editText.text?.toString(),
            ),
        )
    }

    /**
     * Unregisters the callback registered in onResume, so a paused screen does not receive
     * autofill events.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager?.unregisterCallback(autofillCallback)
        }
    }

    /**
     * A new callback is created and registered on each resume and then stored so onPause can
     * remove it.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager?.apply {
                val callback = object : AutofillManager.AutofillCallback() {
                    override fun onAutofillEvent(view: View, event: Int) {
                        super.onAutofillEvent(view, event)
                        // Only the input-hidden event counts, and only the first one, so repeated
                        // autofill use does not repeat the analytics event.
                        if (event == AutofillManager.AutofillCallback.EVENT_INPUT_HIDDEN && !autofillHandled) {
                            trackAutofillUsed()
                            autofillHandled = true
                        }
                    }
                }
                autofillCallback = callback
                registerCallback(callback)
            }
        }
    }

    /**
     * Only result code 1, the value of Activity.RESULT_FIRST_USER, marks the terms as accepted;
     * RESULT_OK (-1) or a cancel (0) leaves the checkbox as it is.
     */
    private fun onTermsResult(result: ActivityResult) {
        if (result.resultCode == 1) {
            setTermsChecked(true)
        }
    }

    /**
     * Attached to the layouts that wrap the inputs, this delegate watches accessibility events
     * coming up from their inner edit boxes, so input made through an accessibility service is
     * validated like input typed on screen.
     */
    inner class FieldAccessibilityDelegate : View.AccessibilityDelegate() {
        override fun onRequestSendAccessibilityEvent(
            group: ViewGroup?,
            view: View?,
            event: AccessibilityEvent?,
        ): Boolean {
            var field: BillingDetailsViewModel.BillingField? = null

            // Only events from a child whose id is edit_box are handled; the group's id then picks
            // the field and the input to read. An unmatched group leaves both null, and a matching
            // event type is still dispatched with a null field and value.
            if (view?.id == R.id.edit_box) {
                var mEditText: EditText? = null
                when (group?.id) {
                    R.id.first_name -> {
                        field = BillingDetailsViewModel.BillingField.FIRST_NAME
                        mEditText = binding.buttonBarBinding.firstNameEditText
                    }

                    R.id.last_name -> {
                        field = BillingDetailsViewModel.BillingField.LAST_NAME
                        mEditText = binding.buttonBarBinding.lastNameEditText
                    }

                    R.id.card_number -> {
                        field = BillingDetailsViewModel.BillingField.CARD_NUMBER
                        mEditText = binding.buttonBarBinding.cardNumberEditText
                    }

                    R.id.expiration_month_layout -> {
                        field = BillingDetailsViewModel.BillingField.EXPIRATION_MONTH
                        mEditText = binding.buttonBarBinding.expirationMonthDropdown
                    }

                    R.id.expiration_year_layout -> {
                        field = BillingDetailsViewModel.BillingField.EXPIRATION_YEAR
                        mEditText = binding.buttonBarBinding.expirationYearDropdown
                    }

                    R.id.cvv_layout -> {
                        field = BillingDetailsViewModel.BillingField.CVV
                        mEditText = binding.buttonBarBinding.cvvEditText
                    }

                    R.id.address_address_line_one_section -> {
                        field = BillingDetailsViewModel.BillingField.ADDRESS_LINE_ONE
                        mEditText = binding.toolbarBinding.addressAddressLineOneInputField
                    }

                    R.id.address_address_line_two_section -> {
                        field = BillingDetailsViewModel.BillingField.ADDRESS_LINE_TWO
                        mEditText = binding.toolbarBinding.addressAddressLineTwoInputField
                    }

                    R.id.address_city_section -> {
                        field = BillingDetailsViewModel.BillingField.CITY
                        mEditText = binding.toolbarBinding.addressCityInputField
                    }

                    R.id.address_state_section -> {
                        field = BillingDetailsViewModel.BillingField.STATE
                        mEditText = binding.toolbarBinding.addressStateInputField
                    }

                    R.id.address_zip_code_section -> {
                        field = BillingDetailsViewModel.BillingField.ZIP_CODE
                        mEditText = binding.toolbarBinding.addressZipCodeInputField
                    }
                }
                // Losing accessibility focus validates with the error hidden, like a normal focus
                // change, while a text change validates with the error shown; other event types
                // send nothing.
                val sentEventType = event?.eventType
                if (sentEventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    viewModel.dispatchAction(
                        BillingDetailsViewModel.Action.ValidateField(
                            field,
                            false,
                            mEditText?.text?.toString(),
                        ),
                    )
                } else if (sentEventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
                    viewModel.dispatchAction(
                        BillingDetailsViewModel.Action.ValidateField(
                            field,
                            true,
                            mEditText?.text?.toString(),
                        ),
                    )
                }
            }
            // The event is always passed on to the default handling, so the delegate only observes
            // and never blocks the event.
            return super.onRequestSendAccessibilityEvent(group, view, event)
        }
    }

    companion object {
        /**
         * Used as the number of extra years after the current one in the year list and as its
         * starting capacity.
         */
        private const val ONE_HUNDRED = 100
        /**
         * Index into the year list for the default year, so the default is three years after the
         * current year.
         */
        private const val THREE = 3

        /**
         * Analytics action name and page-name extra sent once when autofill is used.
         */
        private const val ANALYTICS_ACTION_AUTOFILL_USED = "payment autofill used"
        private const val ANALYTICS_VIEW_PAYMENT_AUTOFILL = "paymentAutofill"
        private const val ANALYTICS_VIEW_PAGE_NAME_KEY = "pageName"

        /**
         * Extra keys are prefixed with the activity's full class name so that they do not clash
         * with other extras in the same intent.
         */
        private const val EXTRA_ACCOUNT_CREDIT_CARD =
            "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity.EXTRA_ACCOUNT_CREDIT_CARD"
        private const val IS_CHECKOUT_FLOW =
            "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity.IS_CHECKOUT_FLOW"
        private const val FROM_ORDER_REVIEW = "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity.FROM_ORDER_REVIEW"
        private const val HAS_CARDS_ON_FILE =
            "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity.HAS_CARDS_ON_FILE"
        private const val SHOULD_SHOW_PROGRESS_INDICATOR =
            "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity.SHOULD_SHOW_PROGRESS_INDICATOR"

        /**
         * For a new card: no saved card is attached, and the caller can ask for the checkout
         * progress indicator.
         */
        fun newIntent(
            context: Context,
            isCheckoutFlow: Boolean = false,
            fromOrderReview: Boolean = false,
            hasCardsOnFile: Boolean = false,
            shouldShowProgressIndicator: Boolean = false,
        ) = buildIntent(
            context,
            null,
            isCheckoutFlow,
            fromOrderReview,
            hasCardsOnFile,
            shouldShowProgressIndicator,
        )

        /**
         * For editing a saved card: the card is attached, and the progress indicator flag is
         * always false.
         */
        fun newIntent(
            context: Context,
            accountCreditCard: AccountCreditCard,
            isCheckoutFlow: Boolean = false,
            fromOrderReview: Boolean = false,
            hasCardsOnFile: Boolean = false,
        ) = buildIntent(
            context,
            accountCreditCard,
            isCheckoutFlow,
            fromOrderReview,
            hasCardsOnFile,
            false,
        )

        /**
         * Each boolean extra is written only when true; when it is absent the activity reads false
         * by default, so false and missing mean the same thing.
         */
        private fun buildIntent(
            context: Context?,
            accountCreditCard: AccountCreditCard?,
            isCheckoutFlow: Boolean,
            fromOrderReview: Boolean,
            hasCardsOnFile: Boolean,
            shouldShowProgressIndicator: Boolean,
        ): Intent {
            // The card extra is always written, even when null, so sendInitialState reads null for
            // a new card.
            val intent = Intent(context, BillingDetailsActivity::class.java)
                .putExtra(EXTRA_ACCOUNT_CREDIT_CARD, accountCreditCard)
            if (isCheckoutFlow) {
                intent.putExtra(IS_CHECKOUT_FLOW, true)
            }
            if (fromOrderReview) {
                intent.putExtra(FROM_ORDER_REVIEW, true)
            }
            if (hasCardsOnFile) {
                intent.putExtra(HAS_CARDS_ON_FILE, true)
            }
            if (shouldShowProgressIndicator) {
                intent.putExtra(SHOULD_SHOW_PROGRESS_INDICATOR, true)
            }
            return intent
        }
    }
}
