/*
 * Runs the account-creation profile form (first name, last name, email, password) by turning each
 * click and edit into a ProfileEnrollmentViewModel Action and reacting to the Events it sends
 * back. Data flows from the views through dispatch, then back through the observed events into
 * handleEvent, which sets field errors, moves focus, draws the progress indicator or starts the
 * next activity. The submitClicked flag is the only screen state kept here. Once the first submit
 * sets it, the text watchers stop merely reporting values and also clear and re-request validation
 * for the field being edited. onCreate must assign the binding before anything reads toolbar or a
 * view, because binding is lateinit.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.Action
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.Event
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.databinding.ProfileEnrollmentBinding
import com.selrinex.mobile.utils.DimensionUtils

class ProfileEnrollmentActivity : ProfileEnrollmentBaseActivity(), ToolbarHost {

    /**
     * Assigned once in onCreate. The toolbar getter and every handler read it, so any access
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileEnrollmentBinding
    /**
     * The viewModels() delegate scopes the view model to this activity, so it outlives
     * configuration changes that recreate the activity.
     */
    private val viewModel: ProfileEnrollmentViewModel by viewModels()
    /**
     * False until the first tap on submitButton, and nothing here sets it back. It is a plain
     * field, so a recreated instance starts at false again.
     */
    private var submitClicked = false

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle(R.string.create_account_create_title)
        // Hides the navigation icon drawable without removing it from the toolbar. The toolbar
        // action below still handles back navigation.
        toolbar.navigationIcon?.setVisible(false, false)
        // Dispatched before any click listener or the events observer is attached. ViewsReady, by
        // contrast, goes out only after they are in place.
        viewModel.dispatch(Action.ScreenOpened)

        binding.submitButton.setOnClickListener { onSubmitClick() }
        // overridePendingTransition(0, 0) right after onBackPressed suppresses the close
        // animation.
        setToolbarAction {
            onBackPressed()
            overridePendingTransition(0, 0)
        }

        // This is a separate path from submitButton. onFormSubmit sends the field values directly
        // instead of waiting for validation events.
        binding.createAccountButton.setOnClickListener { onFormSubmit() }

        viewModel.events.observe(this) { handleEvent(it) }

        binding.signInLink.setLinkTextColor(resources.getColor(R.color.blue_500))
        binding.signInLink.setOnClickListener { onSignInLinkClick() }
        binding.disclaimerText.setTextColor(resources.getColor(R.color.legacy_black_light))
        binding.createAccountButton.setTextColor(resources.getColor(R.color.blue_500))
        // Sent after the observer is registered, so events the view model emits in reply reach
        // handleEvent.
        viewModel.dispatch(Action.ViewsReady)

        // Watchers are attached last, so none of the setup above triggers a change dispatch.
        addTextWatchers()
    }

    /**
     * The flag is set before the dispatch, so edits made after this tap are validated as they
     * happen even if submit fails validation.
     */
    private fun onSubmitClick() {
        submitClicked = true
        hideKeyboard()
        viewModel.dispatch(Action.SubmitClicked)
    }

    private fun onSignInLinkClick() {
        viewModel.dispatch(Action.SignInLinkClicked)
    }

    /**
     * text?.toString() yields null for an empty Editable reference, and FormSubmitted receives
     * those nulls unchanged. The activity then opens the login landing screen and finishes
     * immediately, without waiting for an event from the view model.
     */
    private fun onFormSubmit() {
        viewModel.dispatch(
            Action.FormSubmitted(
                binding.entryFirstName.text?.toString(),
                binding.entryLastName.text?.toString(),
                binding.entryEmailAddress.text?.toString(),
                binding.entryPassword.text?.toString()
            )
        )
        startActivity(LoginIntents.createLandingIntent(this, false))
        finish()
    }

    /**
     * Events not matched here fall to the else branch and are ignored.
     */
    private fun handleEvent(event: Event) {
        when (event) {
            is Event.ContinueToPhoneEnrollment -> {
                // The four values are read from the views again at this moment and saved before
                // phone enrollment starts. This activity is not finished, so it stays on the back
                // stack.
                viewModel.dispatch(
                    Action.SaveProfile(
                        binding.entryFirstName.text?.toString(),
                        binding.entryLastName.text?.toString(),
                        binding.entryEmailAddress.text?.toString(),
                        binding.entryPassword.text?.toString()
                    )
                )
                startActivity(PhoneEnrollmentActivity.createIntent(this))
            }

            is Event.Navigate -> {
                // Unlike onFormSubmit, this keeps the activity alive beneath the landing screen.
                startActivity(LoginIntents.createLandingIntent(this@ProfileEnrollmentActivity, false))
            }

            is Event.ShowProgress -> {
                showProgress(event.validations)
            }

            is Event.FocusInvalidField -> {
                // Focus moves first, then every field's error is redrawn from the same validation
                // result, so errors other than the focused one are shown too.
                focusField(event.field)
                validateAllFields(event.validations)
            }

            is Event.FirstNameValidated -> {
                validateFirstName(event.validations)
            }

            is Event.LastNameValidated -> {
                validateLastName(event.validations)
            }

            is Event.EmailValidated -> {
                validateEmail(event.validations)
            }

            is Event.PasswordValidated -> {
                validatePassword(event.validations)
            }

            is Event.FormValidated -> {
                validateAllFields(event.validations)
            }

            is Event.EmailCheckRequested -> {
                // The view model asks for the email and gets the current text back in a CheckEmail
                // action. The field text is read only here, not stored.
                viewModel.dispatch(Action.CheckEmail(binding.entryEmailAddress.text?.toString()))
            }

            is Event.EmailInUse -> {
                showEmailInUseError()
                // Acknowledging the event lets the view model know the in-use state has been
                // shown.
                viewModel.dispatch(Action.EmailInUseHandled)
            }

            is Event.EmailError -> {
                // errorMessage is resolved against this activity's resources before being placed
                // on the email layout.
                showEmailError(event.errorMessage.getMessage(this@ProfileEnrollmentActivity))
            }

            else -> Unit
        }
    }

    @SuppressLint("RestrictedApi")
    private fun focusField(field: ProfileEnrollmentViewModel.FocusField?) {
        val fieldToFocus = when (field) {
            ProfileEnrollmentViewModel.FocusField.FIRST_NAME -> binding.firstNameLayout
            ProfileEnrollmentViewModel.FocusField.LAST_NAME -> binding.lastNameLayout
            ProfileEnrollmentViewModel.FocusField.EMAIL_ADDRESS -> binding.emailLayout
            ProfileEnrollmentViewModel.FocusField.PASSWORD -> binding.passwordLayout
            else -> return
        }
        fieldToFocus.clearFocus()
        fieldToFocus.requestFocus()
        fieldToFocus.isFocusableInTouchMode = true
        showKeyboard()
    }

    /**
     * Shows the given text as-is, bypassing ProfileFormValidations.
     */
    private fun showEmailError(message: String) {
        binding.emailLayout.setError(message)
    }

    // An invalid-format error gets its own message; any other error means the field is missing.
    @SuppressLint("RestrictedApi")
    private fun validateEmail(validation: ProfileFormValidations) {
        // takeUnless yields null for a valid field, so the elvis branch clears the error. The
        // error key comes from the property reference name. For example, errors holding
        // InvalidError("emailAddress") show the format message, while a list without that entry
        // shows the required message.
        validation.emailAddress.takeUnless { it.isValid }?.let { email ->
            if (email.errors.contains(ValidationError.InvalidError((validation::emailAddress).name))) {
                binding.emailLayout.setError(getString(R.string.contact_information_form_email_address_error_text))
            } else {
                binding.emailLayout.setError(getString(R.string.contact_information_form_email_address_required_text))
            }
        } ?: binding.emailLayout.setError(null)
    }

    /**
     * The field error is set before the dialog, so it stays visible after the dialog is dismissed.
     */
    private fun showEmailInUseError() {
        binding.emailLayout.setError(getString(R.string.enrollment_profile_email_in_use))
        showEmailInUseDialog()
    }

    @SuppressLint("RestrictedApi")
    private fun validateAllFields(validation: ProfileFormValidations) {
        validation.firstName.takeUnless { it.isValid }?.let { firstName ->
            if (firstName.errors.contains(ValidationError.InvalidError((validation::firstName).name))) {
                binding.firstNameLayout.setError(getString(R.string.enrollment_profile_first_name_required))
            } else {
                binding.firstNameLayout.setError(getString(R.string.enrollment_profile_first_name_required))
            }
        } ?: binding.firstNameLayout.setError(null)

        validation.lastName.takeUnless { it.isValid }?.let { lastName ->
            if (lastName.errors.contains(ValidationError.InvalidError((validation::lastName).name))) {
                binding.lastNameLayout.setError(getString(R.string.enrollment_profile_last_name_required))
            } else {
                binding.lastNameLayout.setError(getString(R.string.enrollment_profile_last_name_required))
            }
        } ?: binding.lastNameLayout.setError(null)

        validation.emailAddress.takeUnless { it.isValid }?.let { email ->
            if (email.errors.contains(ValidationError.InvalidError((validation::emailAddress).name))) {
                binding.emailLayout.setError(getString(R.string.contact_information_form_email_address_error_text))
            } else {
                binding.emailLayout.setError(getString(R.string.contact_information_form_email_address_required_text))
            }
        } ?: binding.emailLayout.setError(null)

        validation.password.takeUnless { it.isValid }?.let { password ->
            if (password.errors.contains(ValidationError.InvalidError((validation::password).name))) {
                binding.passwordLayout.setError(getString(R.string.enrollment_profile_enter_valid_password))
            } else {
                binding.passwordLayout.setError(getString(R.string.enrollment_profile_enter_valid_password))
            }
        } ?: binding.passwordLayout.setError(null)
    }

    @SuppressLint("RestrictedApi")
    private fun validateFirstName(validation: ProfileFormValidations) {
        validation.firstName.takeUnless { it.isValid }?.let { firstName ->
            if (firstName.errors.contains(ValidationError.InvalidError((validation::firstName).name))) {
                binding.firstNameLayout.setError(getString(R.string.enrollment_profile_first_name_required))
            } else {
                binding.firstNameLayout.setError(getString(R.string.enrollment_profile_first_name_required))
            }
        } ?: binding.firstNameLayout.setError(null)
    }

    @SuppressLint("RestrictedApi")
    private fun validateLastName(validation: ProfileFormValidations) {
        validation.lastName.takeUnless { it.isValid }?.let { lastName ->
            if (lastName.errors.contains(ValidationError.InvalidError((validation::lastName).name))) {
                binding.lastNameLayout.setError(getString(R.string.enrollment_profile_last_name_required))
            } else {
                binding.lastNameLayout.setError(getString(R.string.enrollment_profile_last_name_required))
            }
        } ?: binding.lastNameLayout.setError(null)
    }

    @SuppressLint("RestrictedApi")
    private fun validatePassword(validation: ProfileFormValidations) {
        validation.password.takeUnless { it.isValid }?.let { password ->
            if (password.errors.contains(ValidationError.InvalidError((validation::password).name))) {
                binding.passwordLayout.setError(getString(R.string.enrollment_profile_enter_valid_password))
            } else {
                binding.passwordLayout.setError(getString(R.string.enrollment_profile_enter_valid_password))
            }
        } ?: binding.passwordLayout.setError(null)
    }

    /**
     * An empty steps collection leaves the indicator, its padding and the divider untouched.
     * Padding is converted from dp, truncated by toInt and applied equally to left and right.
     */
    private fun showProgress(validation: ProfileFormValidations) {
        validation.steps.let { steps ->
            if (steps.isNotEmpty()) {
                with(binding.progressIndicatorContainer.progressIndicator) {
                    updatePadding(
                        left = DimensionUtils.dpToPx(this@ProfileEnrollmentActivity, validation.progressPadding).toInt(),
                        right = DimensionUtils.dpToPx(this@ProfileEnrollmentActivity, validation.progressPadding).toInt()
                    )
                    setProgress(validation.steps, validation.currentStep)
                }
                // INVISIBLE hides the divider but keeps its space in the layout, so views below do
                // not shift.
                binding.progressIndicatorContainer.dividerView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The dialog can be cancelled by back or an outside tap, which does the same as the negative
     * button: the field error stays and the activity remains.
     */
    private fun showEmailInUseDialog() {
        MaterialAlertDialogBuilder(this@ProfileEnrollmentActivity, R.style.SelrinexDDS_MaterialAlertDialog)
            .setTitle(R.string.enrollment_profile_email_id_in_use_alert_header)
            .setCancelable(true)
            .setMessage(R.string.enrollment_profile_email_id_in_use_alert_body)
            .setPositiveButton(R.string.sign_in) { dialog, _ ->
                dialog.dismiss()
                // Opens LoginLandingActivity directly instead of through LoginIntents, and
                // finishes this activity so back does not return to the form.
                startActivity(Intent(this@ProfileEnrollmentActivity, LoginLandingActivity::class.java))
                finish()
            }
            .setNegativeButton(R.string.dismiss) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun hideKeyboard() {
        // The decor view's token belongs to the whole window, so this works whichever field holds
        // focus.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the same window token as hideKeyboard, with SHOW_FORCED passed as the show flag.
        imm.toggleSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    private fun addTextWatchers() {
        // All four watchers share one shape. After submit, the field's error is cleared first, the
        // new value is dispatched, and only then is validation requested, so the request follows
        // the change. For example, typing "A" clears the first-name error, then sends
        // FirstNameChanged("A") and ValidateFirstName.
        binding.entryFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (submitClicked) {
                    binding.firstNameLayout.setError(null)
                }
                // A null editable dispatches nothing, although the error above may already have
                // been cleared.
                editable?.toString()?.let { firstName ->
                    viewModel.dispatch(Action.FirstNameChanged(firstName))
                    if (submitClicked) {
                        viewModel.dispatch(Action.ValidateFirstName)
                    }
                }
            }

            // Only afterTextChanged is used. The two TextWatcher callbacks here are required by
            // the interface and do nothing.
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same sequence as the first-name watcher, using lastNameLayout and the last-name actions.
        binding.entryLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (submitClicked) {
                    binding.lastNameLayout.setError(null)
                }
                editable?.toString()?.let { lastName ->
                    viewModel.dispatch(Action.LastNameChanged(lastName))
                    if (submitClicked) {
                        viewModel.dispatch(Action.ValidateLastName)
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same sequence, using emailLayout, EmailChanged and ValidateEmail. The in-use check runs
        // only through EmailCheckRequested, not from here.
        binding.entryEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (submitClicked) {
                    binding.emailLayout.setError(null)
                }
                editable?.toString()?.let { email ->
                    viewModel.dispatch(Action.EmailChanged(email))
                    if (submitClicked) {
                        viewModel.dispatch(Action.ValidateEmail)
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same sequence, using passwordLayout, PasswordChanged and ValidatePassword.
        binding.entryPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (submitClicked) {
                    binding.passwordLayout.setError(null)
                }
                editable?.toString()?.let { password ->
                    viewModel.dispatch(Action.PasswordChanged(password))
                    if (submitClicked) {
                        viewModel.dispatch(Action.ValidatePassword)
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    companion object {
        /**
         * The intent carries no extras. The form starts empty, and the view model supplies any
         * state.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ProfileEnrollmentActivity::class.java)
    }
}
