/*
 * Collects a pickup person's first and last name, email, phone and car description, plus agreement
 * to text-message terms, as one checkout step. Each edit, the submit and the terms choice go to
 * PickupPersonFormViewModel as Actions. The view model answers with view states, drawn by
 * renderViewState, and one-shot events, handled by onNavigationEvent to navigate, show a dialog or
 * mark bad fields. Edit mode comes from the launching Intent; it changes the title and button
 * text, hides the header and progress indicator, pre-checks the terms box and makes the submit
 * button depend on a valid, dirty state. An injected CheckoutTimer calls back here to warn at five
 * minutes remaining and at expiry, when the user is sent to the cart.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartActivity
import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity
import com.selrinex.mobile.selrinex.databinding.PickupPersonFormBinding
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.utils.ValidationUtils
import javax.inject.Inject

/**
 * Acts as the toolbar host for the shared toolbar helpers and as the countdown listener for the
 * injected CheckoutTimer.
 */
class PickupPersonFormActivity : PickupPersonFormBaseActivity(), ToolbarHost,
    CheckoutTimer.CountdownListener {

    /**
     * Assigned in onCreate before any setup helper runs, and every helper below reads it.
     */
    private lateinit var binding: PickupPersonFormBinding
    private val viewModel: PickupPersonFormViewModel by viewModels()
    /**
     * Turns true after the first populateFields, so later view states never overwrite what the
     * user has typed.
     */
    private var prefilled = false
    /**
     * Read from the Intent; it decides where NavigateToCheckout goes and whether the submit button
     * is gated, while rendering uses the state's own isEditMode.
     */
    private var editMode = false
    /**
     * While true, phone edits are not dispatched and phone errors are not shown. It turns false on
     * submit or once the field holds any text, including text put there by prefill.
     */
    private var phoneNumberUntouched = true

    /**
     * Injected, so it is ready by the time setupCountdownTimer registers this activity as its
     * listener.
     */
    @Inject
    lateinit var specialBuyTimer: CheckoutTimer

    companion object {
        private const val IS_EDIT_MODE =
            "com.selrinex.mobile.selrinex.activity.checkout.contactinformation.PickupPersonFormActivity.IS_EDIT_MODE"

        /**
         * Pass isEditMode = true to open the form for editing an existing pickup person; the
         * default opens the normal checkout step.
         */
        fun createIntent(context: Context, isEditMode: Boolean = false): Intent =
            Intent(context, PickupPersonFormActivity::class.java).apply {
                putExtra(IS_EDIT_MODE, isEditMode)
            }
    }

    /**
     * Lazy because binding does not exist until onCreate inflates it, so the first access must
     * come after that.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before every setup call below, since they all touch the binding.
        binding = PickupPersonFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before bindViewModel because the Init action carries this flag.
        editMode = intent.getBooleanExtra(IS_EDIT_MODE, false)

        setupToolbar()
        setupCountdownTimer()
        bindViewModel()
        bindClickListeners()
        observeEvents()

        // LiveData delivers the first view state only once the activity is started, so these
        // watchers are already attached when populateFields calls setText; the prefill therefore
        // dispatches change actions too.
        init()
    }

    private fun setupToolbar() {
        addToolbarAction {
            onNavigateUp()
        }
    }

    private fun setupCountdownTimer() {
        specialBuyTimer.setListener(this)
    }

    private fun bindViewModel() {
        // Init comes before observing, so the view model knows the mode before the first state is
        // drawn.
        viewModel.dispatch(PickupPersonFormViewModel.Action.Init(editMode))
        viewModel.viewState.observe(this) { renderViewState(it) }
    }

    private fun bindClickListeners() {
        binding.submitButton.setOnClickListener { onSubmitClicked() }
        binding.agreeCheckBox.setOnClickListener { onTermsCheckClicked() }
        binding.subtitleText.setOnClickListener { onTermsLinkClicked() }
    }

    private fun observeEvents() {
        viewModel.events().observe(this) { onNavigationEvent(it) }
    }

    /**
     * Runs on every state. applyEditMode and populateFields run before the button update, so the
     * edit-mode checkbox and the prefilled text are in place first.
     */
    private fun renderViewState(uiState: PickupPersonViewState) {
        applyEditMode(uiState.isEditMode)
        populateFields(uiState)
        renderProgressIndicator(uiState)
        updateSubmitButtonState(uiState)
        binding.progressView.setLoading(uiState.isLoading)
    }

    /**
     * Shows the step indicator only outside edit mode and only when the checkout flow state has at
     * least one step. Its horizontal padding is converted from dp to pixels, and the top and
     * bottom padding are kept.
     */
    private fun renderProgressIndicator(uiState: PickupPersonViewState) {
        if (!uiState.isEditMode) {
            uiState.checkoutFlowState?.takeIf { it.steps.isNotEmpty() }
                ?.let {
                    binding.bottomSection.root.visibility = View.VISIBLE
                    binding.bottomSection.progressIndicator.apply {
                        setPadding(
                            DimensionUtils.dpToPx(this@PickupPersonFormActivity, it.paddingDp).toInt(),
                            paddingTop,
                            DimensionUtils.dpToPx(this@PickupPersonFormActivity, it.paddingDp).toInt(),
                            paddingBottom
                        )
                    }
                    binding.bottomSection.progressIndicator.setProgress(
                        it.steps,
                        it.currentStep
                    )
                }
                ?: kotlin.run {
                    // Reached when checkoutFlowState is null or its step list is empty.
                    binding.bottomSection.root.visibility = View.GONE
                }
        } else {
            binding.bottomSection.root.visibility = View.GONE
        }
    }

    /**
     * Uses the decor view's window token, so it works whichever field has focus.
     */
    private fun hideKeyboard() {
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            this.window.decorView.windowToken,
            0
        )
    }

    /**
     * Called with the first invalid field from a ShowFieldErrors event. A null value, or any field
     * not listed, changes nothing. Each text field is cleared, refocused and made focusable in
     * touch mode, and the soft keyboard is toggled.
     */
    private fun focusInvalidField(field: PickupPersonFormViewModel.Field?) {
        when (field) {
            PickupPersonFormViewModel.Field.FIRST_NAME -> {
                binding.firstNameEdittext.apply {
                    clearFocus()
                    requestFocus()
                    setFocusableInTouchMode(true)
                    toggleKeyboard()
                }
            }

            PickupPersonFormViewModel.Field.LAST_NAME -> {
                binding.lastNameEdittext.apply {
                    clearFocus()
                    requestFocus()
                    setFocusableInTouchMode(true)
                    toggleKeyboard()
                }
            }

            PickupPersonFormViewModel.Field.EMAIL_ADDRESS -> {
                binding.emailAddressEditText.apply {
                    clearFocus()
                    requestFocus()
                    setFocusableInTouchMode(true)
                    toggleKeyboard()
                }
            }

            PickupPersonFormViewModel.Field.PHONE_NUMBER -> {
                binding.phoneNumberEdittext.apply {
                    clearFocus()
                    requestFocus()
                    setFocusableInTouchMode(true)
                    toggleKeyboard()
                    // Scrolls so the top of the phone input layout is visible, since this field
                    // can sit below the screen.
                    binding.scrollView.scrollTo(0, binding.fourthInputLayout.y.toInt())
                }
            }

            // The checkbox takes no typing, so the keyboard is hidden rather than toggled, and the
            // view scrolls to the terms error message.
            PickupPersonFormViewModel.Field.TERMS_OF_SERVICE -> {
                binding.agreeCheckBox.apply {
                    clearFocus()
                    setFocusableInTouchMode(true)
                    requestFocus()
                    binding.scrollView.scrollTo(0, binding.termsAndConditionsErrorMessage.y.toInt())
                    hideKeyboard()
                }
            }

            else -> {}
        }

    }

    /**
     * Builds a PickUpPerson from the raw field text and asks the view model to validate it.
     */
    private fun onSubmitClicked() {
        hideKeyboard()
        // Cleared here so phone errors show on submit even if the user never typed a number.
        phoneNumberUntouched = false
        viewModel.dispatch(
            PickupPersonFormViewModel.Action.Submit(
                PickUpPerson(
                    firstName = binding.firstNameEdittext.text.toString(),
                    lastName = binding.lastNameEdittext.text.toString(),
                    email = binding.emailAddressEditText.text.toString(),
                    phoneNumber = PhoneNumberUtils.stripSeparators(binding.phoneNumberEdittext.text.toString()),
                    carDescription = binding.carDescriptionEdittext.text.toString()
                )
            )
        )
    }

    /**
     * The click listener fires after the checkbox has toggled, so isChecked is already the new
     * value.
     */
    private fun onTermsCheckClicked() {
        viewModel.dispatch(
            PickupPersonFormViewModel.Action.TermsChecked(
                agreedToTerms = binding.agreeCheckBox.isChecked
            )
        )
    }

    private fun onTermsLinkClicked() {
        // The result comes back through activityResultLauncher, which handleTermsResult processes.
        activityResultLauncher.launch(TextMessagesTermsAndConditionsActivity.newIntent(this))
    }

    /**
     * Registered as a property initializer so the registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleTermsResult(activityResult)
        }

    /**
     * Only RESULT_OK checks the box; any other result leaves it unchanged.
     */
    private fun handleTermsResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            binding.agreeCheckBox.isChecked = true
            // Setting isChecked in code does not fire the click listener, so TermsChecked is sent
            // explicitly. It can still trigger a checked-change listener installed by
            // showValidationErrors.
            viewModel.dispatch(
                PickupPersonFormViewModel.Action.TermsChecked(
                    agreedToTerms = binding.agreeCheckBox.isChecked
                )
            )
        }
    }

    private fun onNavigationEvent(event: PickupPersonFormViewModel.Event) {
        when (event) {
            is PickupPersonFormViewModel.Event.NavigateToCheckout -> {
                // Edit mode goes back to the review screen; otherwise the flow moves on to payment
                // and marks the source as the pickup person step.
                if (editMode) {
                    startActivity(CheckoutActivity.createIntent(this))
                } else {
                    startActivity(CheckoutPaymentHostActivity.createIntent(this, isFromPickupPerson = true))
                }
            }

            is PickupPersonFormViewModel.Event.ShowDialog -> {
                showDialog()
            }

            is PickupPersonFormViewModel.Event.ShowFieldErrors -> {
                // Focus moves first, then error texts are set from the state carried by the event.
                focusInvalidField(event.field)
                showValidationErrors(event.state)
            }
        }
    }

    private fun showDialog() {
        // Cannot be cancelled by tapping outside, so the user must press the button to close it.
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.text_pickup_person_dialog_title)
            .setMessage(R.string.text_pickup_person_dialog_message)
            .setPositiveButton(R.string.text_pickup_person_dialog_positive_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Cannot be cancelled, so the only way out is to go to the cart.
     */
    override fun onCountdownFinished() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_final_warning_dialog_title)
            .setMessage(R.string.special_buy_final_warning_dialog_message)
            .setPositiveButton(R.string.special_buy_final_warning_dialog_positive_button) { dialog, _ ->
                openCart()
                // Runs after openCart has started the cart screen.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Only informs the user; pressing the button just closes the dialog.
     */
    override fun onFiveMinutesRemaining() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.special_buy_five_warning_dialog_title)
            .setMessage(R.string.special_buy_five_warning_dialog_message)
            .setPositiveButton(R.string.special_buy_five_warning_dialog_positive_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openCart() {
        startActivity(CartActivity.createIntent(this))
    }

    /**
     * Matches each field state to its input layout. The second layout holds the first name, the
     * third the last name, the first the email and the fourth the phone. The lint suppression
     * covers the supportButtonTintList calls on the checkbox.
     */
    @SuppressLint("RestrictedApi")
    private fun showValidationErrors(state: PickupPersonViewState) {
        // A valid field clears its error, so errors fixed since the last submit go away.
        state.firstName.run {
            if (!isValid) {
                binding.secondInputLayout.error =
                    getString(R.string.pickup_person_form_first_name_required_text)
            } else {
                binding.secondInputLayout.error = null
            }
        }
        state.lastName.run {
            if (!isValid) {
                binding.thirdInputLayout.error =
                    getString(R.string.pickup_person_form_last_name_required_text)
            } else {
                binding.thirdInputLayout.error = null
            }
        }
        state.emailAddress.run {
            when {
                isValid -> {
                    binding.firstInputLayout.error = null
                }

                // The email name comes from the property reference, so it matches "emailAddress".
                // It must be equal to the Invalid error from the view model, message text
                // included, for the "not valid" text to show; any other failure shows the
                // "required" text.
                errors.contains(
                    ValidationError.Invalid(state::emailAddress.name, message = "Email field not valid")
                ) -> {
                    binding.firstInputLayout.error =
                        getString(R.string.pickup_person_form_email_address_error_text)
                }

                else -> {
                    binding.firstInputLayout.error =
                        getString(R.string.pickup_person_form_email_address_required_text)
                }
            }
        }
        state.run {
            // The phone errors are skipped while the field is still untouched.
            if (!phoneNumberUntouched) {
                phoneNumber.run {
                    when {
                        isValid -> {
                            binding.fourthInputLayout.error = null
                        }

                        // Same rule as email: only an Invalid with this exact field name and
                        // message shows the "not supported" text.
                        errors.contains(
                            ValidationError.Invalid(state::phoneNumber.name, message = "phone number not supported")
                        ) -> {
                            binding.fourthInputLayout.error =
                                getString(R.string.pickup_person_form_phone_number_error_text)
                        }

                        else -> {
                            binding.fourthInputLayout.error =
                                getString(R.string.pickup_person_form_phone_number_required_text)
                        }
                    }
                }
            }
        }
        // Only the matching Invalid error turns the box red and shows the terms error message;
        // other failures change nothing here.
        state.agreedToTerms.run {
            if (!isValid && errors.contains(
                    ValidationError.Invalid(state::agreedToTerms.name, message = "invalid boolean value")
                )
            ) {
                binding.agreeCheckBox.supportButtonTintList =
                    ContextCompat.getColorStateList(this@PickupPersonFormActivity, R.color.red)
                // Installed each time this error appears, replacing any earlier listener. Any
                // later check change recolors the box, blue when checked and gray when unchecked,
                // and hides the error message.
                binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.agreeCheckBox.supportButtonTintList =
                            ContextCompat.getColorStateList(
                                this@PickupPersonFormActivity,
                                R.color.blue_500
                            )
                    } else {
                        binding.agreeCheckBox.supportButtonTintList =
                            ContextCompat.getColorStateList(
                                this@PickupPersonFormActivity,
                                R.color.gray_700
                            )
                    }
                    binding.termsAndConditionsErrorMessage.visibility = View.GONE
                }
                binding.termsAndConditionsErrorMessage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs after the view state is observed but before it is first delivered, as noted in
     * onCreate.
     */
    private fun init() {
        attachTextWatchers()
        applyInputFilters()
    }

    /**
     * Fills the fields only from the first state delivered. Each setText fires the watchers
     * attached in init.
     */
    private fun populateFields(state: PickupPersonViewState) {
        if (!prefilled) {
            binding.firstNameEdittext.setText(state.firstName.value)
            binding.lastNameEdittext.setText(state.lastName.value)
            binding.emailAddressEditText.setText(state.emailAddress.value)
            binding.phoneNumberEdittext.setText(state.phoneNumber.value)
            // The car description is a plain value on the state, not a validated field.
            binding.carDescriptionEdittext.setText(state.pickupVehicleDescription)
            prefilled = true
        }
    }

    /**
     * Outside edit mode the button's enabled state is never changed here. The infix and evaluates
     * both sides, so the button is on only when the state is both valid and dirty.
     */
    private fun updateSubmitButtonState(state: PickupPersonViewState) {
        if (editMode) {
            binding.submitButton.isEnabled = state.isValid and state.isDirty
        }
    }

    //helpers
    private fun toggleKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Both name fields use the same filter from ValidationUtils plus a 25-character limit. Setting
     * filters replaces any defined on the views.
     */
    private fun applyInputFilters() {
        val filters = ValidationUtils.createForcedAlphaNumericFilter()
        binding.firstNameEdittext.filters = arrayOf(filters, InputFilter.LengthFilter(25))
        binding.lastNameEdittext.filters = arrayOf(filters, InputFilter.LengthFilter(25))
    }

    /**
     * Each watcher sends the current checkbox state with its change, so the view model always gets
     * the latest terms choice along with the field edit.
     */
    private fun attachTextWatchers() {
        binding.firstNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // Clears the first-name error while typing; a new one appears only after the next
                // ShowFieldErrors event.
                binding.secondInputLayout.error = null
                viewModel.dispatch(
                    PickupPersonFormViewModel.Action.FirstNameChanged(
                        firstName = s.toString(),
                        agreedToTerms = binding.agreeCheckBox.isChecked
                    )
                )
            }

        })


        binding.lastNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                binding.thirdInputLayout.error = null
                viewModel.dispatch(
                    PickupPersonFormViewModel.Action.LastNameChanged(
                        lastName = s.toString(),
                        agreedToTerms = binding.agreeCheckBox.isChecked
                    )
                )
            }

        })

        binding.emailAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // Clears the email error as soon as the user edits it.
                binding.firstInputLayout.error = null
                viewModel.dispatch(
                    PickupPersonFormViewModel.Action.EmailChanged(
                        email = s.toString(),
                        agreedToTerms = binding.agreeCheckBox.isChecked
                    )
                )
            }

        })
        binding.phoneNumberEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // The phone error clears on every change, even one that is not dispatched.
                binding.fourthInputLayout.error = null
                // Example: prefill sets "5551234567" while untouched, so nothing is dispatched and
                // the flag turns false. After that, each later edit sends PhoneChanged. A prefill
                // of "" leaves the flag true until the user types or submits.
                s?.let {
                    if (!phoneNumberUntouched) {
                        viewModel.dispatch(
                            PickupPersonFormViewModel.Action.PhoneChanged(
                                phone = it.toString(),
                                agreedToTerms = binding.agreeCheckBox.isChecked
                            )
                        )
                    }

                    if (phoneNumberUntouched && it.isNotEmpty()) {
                        phoneNumberUntouched = false
                    }
                }
            }
        })
        // Car description has no error layout, so it only dispatches.
        binding.carDescriptionEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(
                    PickupPersonFormViewModel.Action.CarDescriptionChanged(
                        carDescription = s.toString(),
                        agreedToTerms = binding.agreeCheckBox.isChecked
                    )
                )
            }

        })
        // Added after the phone watcher that sends PhoneChanged, so that one runs first on each
        // change. Submit strips separators, e.g. "(555) 123-4567" becomes "5551234567".
        binding.phoneNumberEdittext.addTextChangedListener(PhoneNumberTextWatcher())
    }


    /**
     * Runs on every render and has no branch for false, so leaving edit mode would not undo these
     * changes.
     */
    private fun applyEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            binding.submitButton.setText(R.string.contact_information_form_button_update)
            binding.toolbar.title =
                resources.getString(R.string.pickup_person_form_edit_title)
            binding.pickupPersonFormHeader.visibility = View.GONE
            binding.pickupPersonFormHeaderTitle.visibility = View.GONE
            // Setting the box in code sends no TermsChecked, so the view model keeps its own terms
            // value for edit mode.
            binding.agreeCheckBox.isChecked = true
        }
    }

    /**
     * Adds nothing to PhoneNumberFormattingTextWatcher; it only gives it a local name for the
     * phone field.
     */
    class PhoneNumberTextWatcher : PhoneNumberFormattingTextWatcher()
}
