/*
 * A vertical LinearLayout holding a phone field and a four-character PIN field, with validation
 * rules for both registered at construction. Every phone or PIN edit reports this view to the
 * AccountFormObserver, which can then re-query it. isNextEnabled is a local length and format
 * check that shows no errors. isFormValid runs the Validator, whose failures reach onInvalid and
 * are displayed. Clicks on spannable text are forwarded to the PhonePinMperksCardListener.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentPhoneAndPinEntryBinding
import com.selrinex.mobile.text.AfterTextWatcher
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.StringUtils
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.validation.ValidationError
import com.selrinex.mobile.utils.validation.Validator
import com.selrinex.mobile.widget.SpannableTextView

@StabilityInferred(parameters = 0)
class PhoneAndPinEntryView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs), Validator.ValidationListener, AccountFormState,
  SpannableTextView.ClickListener {

  private var _binding: ViewEnrollmentPhoneAndPinEntryBinding? = null
  /**
   * The getter asserts non-null, so it may only be read after initView has inflated the layout;
   * nothing here resets it to null.
   */
  private val binding: ViewEnrollmentPhoneAndPinEntryBinding
    get() = _binding!!
  private lateinit var validator: Validator

  private var listener: AccountFormObserver? = null

  private var phonePinMperksCardListener: PhonePinMperksCardListener? = null

  interface PhonePinMperksCardListener {
    fun onCardClicked()
  }

  init {
    initView()
  }

  private fun initView() {
    // Passing this with attach true makes the inflated views children of this layout. Inflation
    // must come before setupValidator and addTextWatchers because both read binding.
    _binding = ViewEnrollmentPhoneAndPinEntryBinding.inflate(layoutInflater, this, true)
    setOrientation(VERTICAL)
    setupValidator()
    addTextWatchers()
  }

  fun onCleared() {
  }

  private fun addTextWatchers() {
    // Both watchers do the same thing: after a change they hand this view to the observer so it
    // can recheck isNextEnabled.
    binding.phoneInput.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
      override fun onTextFormatted(s: Editable) {
        listener?.onStateChanged(this@PhoneAndPinEntryView)
      }
    })
    binding.pinInput.addTextChangedListener(object : AfterTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        listener?.onStateChanged(this@PhoneAndPinEntryView)
      }
    })
  }

  private fun setupValidator() {
    validator = Validator(this)
    // The phone must be present and match a phone number, and its error shows on phoneLayout.
    validator.forItem(binding.phoneInput)
      .required()
      .matchesPhoneNumber()
      .setErrorTag(binding.phoneLayout)
      .validate(R.string.enrollment_error_message_phone_number_invalid)
    // The PIN must be present, must not equal any of ValidationUtils.disallowedValues, and must
    // match the PIN rule.
    validator.forItem(binding.pinInput)
      .required()
      .notOneOf(*ValidationUtils.disallowedValues)
      .matchesPin()
      .setErrorTag(binding.pinLayout)
      .validate(R.string.settings_pin_invalid_new_value)
  }

  private fun isPhoneValid(): Boolean {
    val phone = getPhoneNumber()
    // The raw text is checked for blankness, but the sanitized form is what PhoneFormatter
    // validates. For example, an empty field returns false before isValidPhone is ever called.
    return !phone.isNullOrBlank() && PhoneFormatter.isValidPhone(getSanitizedPhoneNumber())
  }

  private fun isPinValid(): Boolean {
    val pin = getMperksPin()
    // Only the length is checked here, not disallowedValues, so isNextEnabled can be true while
    // isFormValid later fails. For example, "123" and "12345" fail, and "1234" passes.
    return !pin.isNullOrBlank() && getMperksPin()?.length == 4
  }

  override fun <S> onValid(item: S) {
  }

  fun onValidityChanged(valid: Boolean) {
    listener?.onStateChanged(this)
  }

  override fun isFormValid(): Boolean {
    // Every rule is run first so that each failing field gets its error shown through onInvalid.
    // Only then is the overall result read.
    validator.validateAllErrors()
    return validator.isValid()
  }

  override fun isNextEnabled(): Boolean {
    return isPhoneValid() && isPinValid()
  }

  fun submitIfComplete() {
    // The observer is notified only when both local checks pass.
    if (isNextEnabled()) {
      listener?.onStateChanged(this)
    }
  }

  fun getMperksPin(): String? {
    return binding.pinInput.text?.toString()
  }

  fun getPhoneNumber(): String? {
    return binding.phoneInput.text?.toString()
  }

  fun getSanitizedPhoneNumber(): String? {
    return PhoneFormatter.sanitize(binding.phoneInput.text)
  }

  override fun <S> onInvalid(item: S, errors: List<ValidationError<*>>?) {
    ValidationUtils.showErrors(errors, true)

  }

  fun setPhoneAndPin(phone: String?, pin: String?) {
    // setText goes through the watchers attached in addTextWatchers, so filling the fields this
    // way also notifies the observer.
    binding.phoneInput.setText(phone)
    binding.pinInput.setText(pin)
  }

  override fun onSpannableTextClicked(view: View) {
    phonePinMperksCardListener?.onCardClicked()
  }

  override fun setError(message: String?) {
    // A non-empty message moves focus to the phone layout and shows the message there. A null or
    // empty message clears the error.
    if (!StringUtils.isNullOrEmpty(message)) {
      binding.phoneLayout.requestFocus()
      binding.phoneLayout.error = message
    } else {
      binding.phoneLayout.clearError()
    }
  }

  fun setErrorMessage(message: String?) {
    // The message is set without moving focus, and null is passed straight through.
    binding.phoneLayout.error = message
  }

  fun setListener(listener: AccountFormObserver?) {
    this.listener = listener
  }

  fun setPhonePinMperksCardListener(listener: PhonePinMperksCardListener?) {
    phonePinMperksCardListener = listener
  }
}
