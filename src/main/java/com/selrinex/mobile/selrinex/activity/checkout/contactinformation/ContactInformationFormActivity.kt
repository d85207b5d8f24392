/*
 * Drives the checkout contact-information form, where the user enters an email address and phone
 * number and agrees to text-message terms, in either a first-time or an edit mode chosen by the
 * launching intent. onCreate inflates the layout, sends Initialize to the view model and observes
 * two streams: view state, which fills the fields once and updates title, progress indicator and
 * loading button, and events, which turn into focus changes, field errors, submit or save actions,
 * a confirmation dialog or navigation. User input flows the other way, as actions dispatched from
 * text watchers and click listeners. The terms screen is opened through an activity-result
 * launcher, and an OK result checks the box on return.
 */
package com.selrinex.mobile.selrinex.activity.checkout.contactinformation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.digitalshopping.api.checkout.model.ContactInformation
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentHostActivity
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutActivity
import com.selrinex.mobile.selrinex.activity.checkout.termsandconditions.TextMessagesTermsAndConditionsActivity
import com.selrinex.mobile.selrinex.databinding.ContactInformationFormBinding
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher
import com.selrinex.mobile.utils.DimensionUtils

class ContactInformationFormActivity(
) : ContactInformationBaseActivity(), ToolbarHost {

    private val viewModel: ContactInformationFormViewModel by viewModels()
    private lateinit var binding: ContactInformationFormBinding
    /**
     * Guards populateFields so the fields are filled from state only on the first emission and
     * later emissions never overwrite what the user has typed.
     */
    private var initialValuesSet = false
    /**
     * Read from the intent in onCreate; NavigateNext uses this field, while the title and progress
     * indicator use the state's own isEditMode.
     */
    private var isEditMode = false

    override val toolbar: Toolbar get() = toolbarView

    /**
     * Lazy because binding is lateinit and only set in onCreate; reading toolbar before then would
     * throw UninitializedPropertyAccessException.
     */
    private val toolbarView by lazy { binding.toolbar }

    private fun onTermsConditionsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Setting isChecked in code does not fire the checkbox's click listener, so the new
            // value is dispatched here by hand.
            binding.termsCheckBox.isChecked = true
            viewModel.dispatch(
                ContactInformationFormViewModel.Action.AgreedToTermsChanged(
                    binding.termsCheckBox.isChecked
                )
            )
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the activity-result API requires.
     */
    private val termsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        onTermsConditionsResult(res)
    }
    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    @SuppressLint("RestrictedApi")
    private fun focusField(target: ContactInformationFormViewModel.FocusTarget?) {
        // A null target or any other value changes nothing.
        when (target) {
            ContactInformationFormViewModel.FocusTarget.PHONE_NUMBER -> {
                // Clearing first makes requestFocus a real focus change even if the field already
                // had focus.
                binding.phoneNumberEdittext.clearFocus()
                binding.phoneNumberEdittext.requestFocus()
                binding.phoneNumberEdittext.isFocusableInTouchMode = true
                toggleKeyboard()
                // Scrolls to the layout's y, which is relative to its parent, so the phone field
                // is brought into view; the email branch does not scroll.
                binding.scrollView.scrollTo(0, binding.phoneNumberLayout.y.toInt())
            }

            ContactInformationFormViewModel.FocusTarget.EMAIL_ADDRESS -> {
                binding.emailAddressEditText.clearFocus()
                binding.emailAddressEditText.requestFocus()
                binding.emailAddressEditText.isFocusableInTouchMode = true
                toggleKeyboard()
            }
            ContactInformationFormViewModel.FocusTarget.TERMS_OF_SERVICE -> {
                binding.termsCheckBox.clearFocus()
                // Made focusable in touch mode before requestFocus, because in touch mode
                // requestFocus fails on a view that is not; the edit texts are focusable in touch
                // mode already, so their order differs.
                binding.termsCheckBox.isFocusableInTouchMode = true
                binding.termsCheckBox.requestFocus()
                // The keyboard is hidden here, since a checkbox takes no typed input.
                hideKeyboard()
            }

            else -> Unit
        }
    }

    private fun toggleKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInputFromWindow(
                window.decorView.windowToken,
                InputMethodManager.SHOW_FORCED,
                0
            )
    }

    private fun setEditTitle(editMode: Boolean) {
        // In non-edit mode nothing is changed, leaving the button text and title from the layout.
        if (editMode) {
            binding.continueButton.setText(R.string.contact_information_form_button_update)
            binding.toolbar.title =
                resources.getString(R.string.contact_information_form_edit_title)
        }
    }

    private fun populateFields(state: ContactInformationViewState) {
        if (!initialValuesSet) {
            binding.emailAddressEditText.setText(state.emailAddress.value)
            binding.phoneNumberEdittext.setText(state.phoneNumber.value)
            initialValuesSet = true
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showValidationErrors(s: ContactInformationViewState) {
        // An invalid value shows the format error, any other failure the required message
        s.emailAddress.takeIf { !it.isValid }?.let { emailAddress ->
            emailAddress.takeIf { it.errors.contains(ValidationError.Invalid(s::emailAddress.name)) }?.let {
                // Reached when the email's error list holds Invalid("emailAddress"), the name
                // taken from the property reference; an invalid email with any other errors falls
                // to the required message, and a valid one clears the error.
                binding.emailAddressLayout.error =
                    getString(R.string.contact_information_form_email_address_error_text)
            } ?: run {
                binding.emailAddressLayout.error =
                    getString(R.string.contact_information_form_email_address_required_text)
            }
        } ?: run { binding.emailAddressLayout.error = null }

        // Same three-way choice as for email: Invalid("phoneNumber") gives the format message,
        // other failures the required message, valid clears it.
        s.phoneNumber.takeIf { !it.isValid }?.let { phoneNumber ->
            phoneNumber.takeIf { it.errors.contains(ValidationError.Invalid(s::phoneNumber.name)) }?.let {
                binding.phoneNumberLayout.error =
                    getString(R.string.contact_information_form_phone_number_error_text)
            } ?: run {
                binding.phoneNumberLayout.error =
                    getString(R.string.contact_information_form_phone_number_required_text)
            }
        } ?: run { binding.phoneNumberLayout.error = null }

        // Marks the terms only when its errors contain Invalid("agreedToTerms"); a valid terms
        // value changes nothing here.
        s.agreedToTerms.takeIf { !it.isValid }
            ?.takeIf { it.errors.contains(ValidationError.Invalid(s::agreedToTerms.name)) }
            ?.let {
                binding.termsCheckBox.supportButtonTintList =
                    ContextCompat.getColorStateList(this, R.color.red)
                // Replaces any earlier checked-change listener; the red tint and message are reset
                // only when the box becomes checked, so unchecking again leaves them as they are.
                binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.termsCheckBox.supportButtonTintList =
                            ContextCompat.getColorStateList(this, R.color.blue_500)
                        binding.termsErrorMessage.visibility = View.GONE
                    }
                }
                binding.termsErrorMessage.visibility = View.VISIBLE
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactInformationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to false when the extra is absent, as when the intent did not come from
        // createIntent.
        isEditMode = this.intent.getBooleanExtra(IS_EDIT_MODE, false)
        setupToolbar { onNavigateUp() }

        // Sent before observing, so the view model knows the mode before the first state reaches
        // the observer.
        viewModel.dispatch(ContactInformationFormViewModel.Action.Initialize(isEditMode))
        viewModel.viewState.observe(this) { state ->
            setEditTitle(state.isEditMode)
            populateFields(state)

            val isEdit = state.isEditMode
            if (!isEdit) {
                val flowState = state.checkoutFlowState
                // The indicator is shown only outside edit mode and only when the flow state
                // exists with at least one step.
                if (flowState == null || flowState.steps.isEmpty()) {
                    binding.progressIndicatorSection.progressIndicatorView.isVisible = false
                } else {
                    binding.progressIndicatorSection.progressIndicatorView.isVisible = true
                    with(binding.progressIndicatorSection.progressIndicator) {
                        // Both sides get the same padding from flowState.paddingDp; toInt
                        // truncates a fractional pixel value, so 24.75 becomes 24.
                        updatePadding(
                            left = DimensionUtils.dpToPx(this@ContactInformationFormActivity, flowState.paddingDp).toInt(),
                            right = DimensionUtils.dpToPx(this@ContactInformationFormActivity, flowState.paddingDp).toInt()
                        )
                        setProgress(flowState.steps, flowState.currentStep)
                    }
                }
            } else {
                binding.progressIndicatorSection.progressIndicatorView.isVisible = false
            }

            // Header title and message show only in first-time mode.
            binding.contactInformationFormHeaderMessage.isVisible = !isEdit
            binding.contactInformationFormHeaderTitle.isVisible = !isEdit
            binding.loadingButton.setLoading(state.isLoading)
        }
        binding.continueButton.setOnClickListener {
            // The keyboard is hidden before validation, so a ShowFieldErrors event for an email or
            // phone field can show it again through focusField.
            hideKeyboard()
            viewModel.dispatch(ContactInformationFormViewModel.Action.ContinueClicked)
        }
        binding.termsCheckBox.setOnClickListener {
            viewModel.dispatch(
                ContactInformationFormViewModel.Action.AgreedToTermsChanged(
                    binding.termsCheckBox.isChecked
                )
            )
        }
        binding.termsButton.setOnClickListener {
            // The current field text goes to the view model before the terms screen opens, so it
            // is there while the user is away.
            viewModel.dispatch(
                ContactInformationFormViewModel.Action.OpenTermsAndConditions(
                    emailAddress = binding.emailAddressEditText.text?.toString(),
                    phoneNumber = binding.phoneNumberEdittext.text?.toString()
                )
            )
            // The result comes back through onTermsConditionsResult; a non-OK result leaves the
            // checkbox unchanged.
            termsLauncher.launch(TextMessagesTermsAndConditionsActivity.newIntent(this))
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                is ContactInformationFormViewModel.Event.ShowFieldErrors -> {
                    // Focus moves first, then error texts and the terms marking are applied from
                    // the state carried by the event.
                    focusField(event.target)
                    showValidationErrors(event.viewState)
                }

                is ContactInformationFormViewModel.Event.SubmitRequested -> {
                    // Same two steps as the dialog's positive button: dialog result false, then
                    // submit what the fields hold now.
                    viewModel.dispatch(
                        ContactInformationFormViewModel.Action.UpdateDialogResult(false)
                    )
                    val info = ContactInformation(
                        emailAddress = binding.emailAddressEditText.text?.toString(),
                        phoneNumber = binding.phoneNumberEdittext.text?.toString()
                    )
                    viewModel.dispatch(
                        ContactInformationFormViewModel.Action.SubmitContactInformation(info)
                    )
                }
                is ContactInformationFormViewModel.Event.ContinueRequested -> {
                    // Built from the live field text instead of view state, so the last edit
                    // counts even if the state has not caught up.
                    val info = ContactInformation(
                        emailAddress = binding.emailAddressEditText.text?.toString(),
                        phoneNumber = binding.phoneNumberEdittext.text?.toString()
                    )
                    viewModel.dispatch(
                        ContactInformationFormViewModel.Action.SaveContactInformation(info)
                    )
                }
                is ContactInformationFormViewModel.Event.ShowUpdateDialog -> {
                    // Not cancelable, so the user must pick one of the two buttons and back or
                    // outside taps cannot dismiss it without a result.
                    MaterialAlertDialogBuilder(this)
                        .setCancelable(false)
                        .setTitle(R.string.text_update_dialog_title)
                        .setMessage(R.string.text_update_dialog_message)
                        .setPositiveButton(
                            R.string.text_update_dialog_positive_button
                        ) { dialog, _ ->
                            dialog.dismiss()
                            viewModel.dispatch(
                                ContactInformationFormViewModel.Action.UpdateDialogResult(false)
                            )
                            val info = ContactInformation(
                                emailAddress = binding.emailAddressEditText.text?.toString(),
                                phoneNumber = binding.phoneNumberEdittext.text?.toString()
                            )
                            viewModel.dispatch(
                                ContactInformationFormViewModel.Action.SubmitContactInformation(
                                    info
                                )
                            )
                        }
                        .setNegativeButton(
                            R.string.text_update_dialog_negative_button
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // The negative choice only reports true and submits nothing.
                            viewModel.dispatch(
                                ContactInformationFormViewModel.Action.UpdateDialogResult(true)
                            )
                        }
                        .show()
                }
                is ContactInformationFormViewModel.Event.NavigateNext -> {
                    // Edit mode returns to the review screen; otherwise the flow goes on to
                    // payment, flagged as coming from this form.
                    if (isEditMode) {
                        val intent = CheckoutActivity.createIntent(this)
                        startActivity(intent)
                    } else {
                        startActivity(
                            CheckoutPaymentHostActivity.PaymentHostIntentFactory.createIntent(
                                this, fromContactInformation = true
                            )
                        )
                    }
                }
            }
        }
        // Watchers are added after the observers, and populateFields itself runs only when a state
        // arrives.
        setupTextWatchers()
    }

    private fun setupTextWatchers() {

        binding.emailAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the shown error at once, before the view model checks the new
                // value again.
                binding.emailAddressLayout.error = null
                // A null Editable dispatches nothing; each change carries the checkbox's current
                // value with it.
                s?.toString()?.let { email ->
                    viewModel.dispatch(
                        ContactInformationFormViewModel.Action.EmailAddressChanged(
                            email,
                            isAgreedToTerms = binding.termsCheckBox.isChecked
                        )
                    )
                }
            }
        })
        binding.phoneNumberEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.phoneNumberLayout.error = null
                s?.toString()?.let { phoneNumber ->
                    viewModel.dispatch(
                        ContactInformationFormViewModel.Action.PhoneNumberChanged(
                            phoneNumber,
                            isAgreedToTerms = binding.termsCheckBox.isChecked
                        )
                    )
                }
            }
        })
        // Added after the dispatching watcher, so on each edit that watcher runs first; a reformat
        // by this formatter changes the text again and fires the watchers once more.
        binding.phoneNumberEdittext.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {})
    }

    companion object Launcher {
        /**
         * Private key, so the mode can only be set through createIntent.
         */
        private const val IS_EDIT_MODE =
            "com.selrinex.mobile.selrinex.activity.checkout.contactinformation.ContactInformationFormActivity.IS_EDIT_MODE"

        /**
         * isEditMode defaults to false, which opens the form in first-time mode with its header
         * and progress indicator.
         */
        fun createIntent(
            context: Context,
            isEditMode: Boolean = false
        ): Intent {
            val intent = Intent(context, ContactInformationFormActivity::class.java)
            intent.putExtra(IS_EDIT_MODE, isEditMode)
            return intent
        }
    }
}
