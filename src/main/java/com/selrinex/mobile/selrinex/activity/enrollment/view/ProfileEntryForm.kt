/*
 * A profile form for e-mail, password and confirmation (held in a PasswordStrengthView), first and
 * last name, and zip code. Every text field shares one watcher that reports this form to the
 * AccountFormObserver on each edit. Validation is not built in init. setValidationEnabled(true)
 * must run before onPasswordChanged, isFormValid, isNextEnabled, setValidationEnabled(false) or an
 * e-mail focus loss, because all of these use the lateinit validator. Only onFormChanged checks
 * whether it exists. Errors found by the validator are displayed through onInvalid.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.EnrollmentProfileEntryFormBinding
import com.selrinex.mobile.text.AfterTextWatcher
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.validation.ValidationError
import com.selrinex.mobile.utils.validation.Validator
import com.selrinex.mobile.utils.validation.rule.Rule
import com.selrinex.mobile.widget.SelrinexEditText
import com.selrinex.mobile.widget.SelrinexTextInputLayout
import com.selrinex.mobile.widget.PasswordStrengthView

@StabilityInferred(parameters = 0)
class ProfileEntryForm(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs), Validator.ValidationListener, AccountFormState,
  SelrinexEditText.Listener {

  private var listener: AccountFormObserver? = null

  private lateinit var validator: Validator
  private lateinit var binding: EnrollmentProfileEntryFormBinding

  /**
   * This caches the single watcher so that repeated lookups return the same instance.
   */
  private var defaultTextWatcher: TextWatcher? = null

  init {
    initBinding()
  }

  fun setListener(listener: AccountFormObserver?) {
    this.listener = listener
  }

  private fun getDefaultFormFieldTextWatcher(): TextWatcher {
    val watcher = object : AfterTextWatcher() {
      override fun afterTextChanged(editable: Editable) {
        listener?.onStateChanged(this@ProfileEntryForm)
      }
    }
    // The field is stored here as well, so a direct call also fills the cache.
    defaultTextWatcher = watcher
    return watcher
  }

  // All form fields share one watcher instance.
  private fun getFieldTextWatcher(view: View): TextWatcher {
    // The watcher is created on the first call and returned unchanged on every later call.
    if (defaultTextWatcher == null) {
      defaultTextWatcher = getDefaultFormFieldTextWatcher()
    }
    return defaultTextWatcher!!
  }

  private fun initBinding() {
    binding = EnrollmentProfileEntryFormBinding.inflate(layoutInflater, this, true)
    attachTextWatchers()
  }

  private fun attachTextWatchers() {
    // The same watcher goes on all six fields, so an edit in any of them reports the whole form to
    // the observer.
    binding.updateAccountPasswordStrength.confirmPasswordField.addTextChangedListener(getFieldTextWatcher(binding.updateAccountPasswordStrength.confirmPasswordField))
      binding.updateAccountPasswordStrength.passwordField.addTextChangedListener(getFieldTextWatcher(binding.updateAccountPasswordStrength.passwordField))

    binding.enrollmentEmailAddress.addTextChangedListener(getFieldTextWatcher(binding.enrollmentEmailAddress))
    binding.firstName.addTextChangedListener(getFieldTextWatcher(binding.firstName))
    binding.lastName.addTextChangedListener(getFieldTextWatcher(binding.lastName))
    binding.zipcode.addTextChangedListener(getFieldTextWatcher(binding.zipcode))

    binding.enrollmentEmailAddress.setOnFocusChangeListener { v: View, hasFocus: Boolean -> onEmailFocusChanged(v, hasFocus) }
    // Zip code callbacks arrive through the SelrinexEditText.Listener overrides onFormChanged and
    // onPasswordChanged.
    binding.zipcode.setListener(this)

  }

  // Passes the e-mail to the password strength check and validates it once the field loses focus.
  private fun onEmailFocusChanged(v: View, hasFocus: Boolean) {
    // On focus loss the e-mail is handed to the strength view and then validated alone, showing
    // only its first error.
    if (!hasFocus) {
      binding.updateAccountPasswordStrength.setUsersEmail(binding.enrollmentEmailAddress.text.toString())
      validator.validateItemFirstError(binding.enrollmentEmailAddress)
    }
  }

  private fun setupValidation() {
    // Each call builds a fresh Validator and replaces the previous one, so enabling twice does not
    // stack rules.
    validator = Validator(this)
    validator.forItem(binding.enrollmentEmailAddress)
      .required()
      .matchesEmail(true)
      .setErrorTag(binding.emailAddressInput)
      .validate(R.string.error_message_invalid_email)
    // Both password fields are only required here. Strength is judged by the rule on the
    // PasswordStrengthView below.
    validator.forItem(binding.updateAccountPasswordStrength.passwordField)
      .required()
      .setErrorTag(binding.updateAccountPasswordStrength.passwordInputLayout)
      .validate(R.string.create_account_invalid_password)
    validator.forItem(binding.updateAccountPasswordStrength.confirmPasswordField)
      .required()
      .setErrorTag(binding.updateAccountPasswordStrength.passwordConfirmInputLayout)
      .validate(R.string.create_account_invalid_password_confirm)
    // The rule passes only when the view exists and reports itself valid.
    val rule = Rule<PasswordStrengthView> { value: PasswordStrengthView? ->
      isPasswordStrong(
        value
      )
    }
    validator.addRule(rule, binding.updateAccountPasswordStrength)

    validator.forItem(binding.firstName)
      .required()
      .setErrorTag(binding.firstNameInputLayout)
      .validate(R.string.error_message_invalid_name_first)
    validator.forItem(binding.lastName)
      .required()
      .setErrorTag(binding.lastNameInputLayout)
      .validate(R.string.error_message_invalid_name_last)
    validator.forItem(binding.zipcode)
      .matchesZipCode()
      .setErrorTag(binding.zipCodeInputLayout)
      .validate(R.string.error_message_invalid_zip_code_popup)
  }

  override fun onFormChanged() {
    // The email step fills the form (zip code included) before it turns validation on.
    if (::validator.isInitialized) validator.validateAllErrors()
  }

  override fun onPasswordChanged() {
    // This has no initialization guard, so the validator must already exist when a password change
    // arrives.
    validator.validateAllErrors()
  }

  override fun isFormValid(): Boolean {
    validator.validateAllErrors()
    return validator.isValid()
  }

  override fun isNextEnabled(): Boolean {
    // All six fields must be non-blank before the validator is consulted. For example, with all
    // fields filled but a weak password, the result depends on validator.isValid.
    return !binding.enrollmentEmailAddress.text.isNullOrBlank() &&
      !binding.updateAccountPasswordStrength.passwordField.text.isNullOrBlank() &&
      !binding.updateAccountPasswordStrength.confirmPasswordField.text.isNullOrBlank() &&
      !binding.firstName.text.isNullOrBlank() &&
      !binding.lastName.text.isNullOrBlank() &&
      !binding.zipcode.text.isNullOrBlank() &&
      validator.isValid()
  }

  /**
   * Each getter reads the current text live and yields null when the field has no text.
   */
  val email: String?
    get() = binding.enrollmentEmailAddress.text?.toString()
  val firstName: String?
    get() = binding.firstName.text?.toString()
  val lastName: String?
    get() = binding.lastName.text?.toString()
  val password: String?
  get() = binding.updateAccountPasswordStrength.password

  val zipcode: String?
    get() = binding.zipcode.text?.toString()

  private fun isPasswordStrong(view: PasswordStrengthView?): Boolean {
    return view != null && view.isValid()
  }

  private fun clearError(layout: SelrinexTextInputLayout) {
    layout.clearError()
  }

  fun setValidationEnabled(isEnabled: Boolean) {
    if (isEnabled) {
      setupValidation()
    } else {
      // Disabling clears the shown errors on every layout, the strength view and the validator. It
      // therefore needs an earlier enable call.
      clearError(binding.emailAddressInput)
      clearError(binding.firstNameInputLayout)
      clearError(binding.lastNameInputLayout)
      clearError(binding.zipCodeInputLayout)
      binding.updateAccountPasswordStrength.clearErrors()
      validator.clearErrors()
    }
  }

  override fun <S> onValid(item: S) {
  }

  override fun <S> onInvalid(item: S, errors: List<ValidationError<*>>?) {
    // The second argument is true only when no item is given.
    ValidationUtils.showErrors(errors, item == null)
  }

  fun setFormValues(
    email: String?,
    firstName: String?,
    lastName: String?,
    zipcode: String?
  ) {
    binding.enrollmentEmailAddress.setText(email)
    // The e-mail is also handed to the strength view, matching what a focus loss does. Each
    // setText passes through the shared watcher.
    binding.updateAccountPasswordStrength.setUsersEmail(email)
    binding.firstName.setText(firstName)
    binding.lastName.setText(lastName)
    binding.zipcode.setText(zipcode)
  }

  override fun setError(message: String?) {
    // A non-blank message hides the e-mail description, focuses the field and shows the error. A
    // null or blank message brings the description back and clears the error.
    if (!message.isNullOrBlank()) {
      binding.emailDescription.visibility = GONE
      binding.enrollmentEmailAddress.requestFocus()
      binding.emailAddressInput.error = message
    } else {
      binding.emailDescription.visibility = VISIBLE
      clearError(binding.emailAddressInput)
    }
  }
}
