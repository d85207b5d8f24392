/*
 * A compound view for entering a phone number and a four-character PIN that notifies an
 * AccountFormObserver on each formatted phone change, PIN change and focus change. Construction
 * inflates the binding, sets vertical orientation, registers Validator rules and then attaches the
 * text watchers. Two checks coexist: isNextEnabled uses quick local tests on the current text,
 * while isFormValid runs the Validator rules, which show error messages on the field layouts.
 * Clicks on the spannable text are forwarded to phonePinMperksCardListener.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewNewEnrollmentPhoneAndPinEntryBinding
import com.selrinex.mobile.text.AfterTextWatcher
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.StringUtils
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.validation.ValidationError
import com.selrinex.mobile.utils.validation.Validator
import com.selrinex.mobile.widget.MPerksCardEditText
import com.selrinex.mobile.widget.SpannableTextView

class NewPhoneAndPinEntryView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs),
    Validator.ValidationListener,
    AccountFormState,
    MPerksCardEditText.Callback,
    SpannableTextView.ClickListener{

    private var _binding: ViewNewEnrollmentPhoneAndPinEntryBinding? = null
    /**
     * Non-null view of _binding. It throws if read before initViews assigns it, which happens
     * during init.
     */
    private val binding get() = _binding!!
    private lateinit var validator: Validator
    var listener: AccountFormObserver? = null
    var phonePinMperksCardListener: PhonePinMperksCardListener? = null

    interface PhonePinMperksCardListener {
        fun onCardClicked()
    }

    init {
        initViews()
    }

    private fun initViews() {
        _binding = ViewNewEnrollmentPhoneAndPinEntryBinding.inflate(this.layoutInflater, this, true)
        orientation = VERTICAL
        // Must follow inflation because the rules reference the bound fields and layouts.
        initValidator()
        addTextWatchers()
    }

    private fun addTextWatchers() {
        // Notifies only after the formatting watcher has rewritten the text, so observers see the
        // formatted number.
        binding.phoneEditText.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextFormatted(s: Editable) {
                listener?.onStateChanged(this@NewPhoneAndPinEntryView)
            }
        })

        binding.pinEditText.addTextChangedListener(object: AfterTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                listener?.onStateChanged(this@NewPhoneAndPinEntryView)
            }
        })
    }
    
    private fun initValidator() {
        validator = Validator(this)
        // Phone is required and must match the first pattern. Its errors are tagged to phoneLayout
        // so messages appear there.
        validator.forItem(binding.phoneEditText)
            .required()
            .matchesFirstPattern()
            .setErrorTag(binding.phoneLayout)
            .validate(R.string.enrollment_error_message_phone_number_invalid)

        // PIN is required, must not equal any entry in ValidationUtils.invalidPins, and must match
        // pattern C. Its errors show on pinLayout.
        validator.forItem(binding.pinEditText)
            .required()
            .notOneOf(*ValidationUtils.invalidPins)
            .matchesPatternC()
            .setErrorTag(binding.pinLayout)
            .validate(R.string.settings_pin_invalid_new_value)
    }
    
    /**
     * The blank test uses the raw text, while PhoneFormatter.isValid receives the sanitized form
     * of the same text.
     */
    private fun isPhoneNumberValid(): Boolean {
        return phoneNumber.isNullOrBlank().not() && PhoneFormatter.isValid(sanitizedPhoneNumber)
    }

    /**
     * Only length is checked here. For example, "12" fails and "1234" passes, while the
     * Validator's own rules apply only through isFormValid.
     */
    private fun isPinValid(): Boolean {
        return mperksPin.isNullOrBlank().not() && mperksPin?.length == 4
    }

    val sanitizedPhoneNumber: String
        get() = PhoneFormatter.sanitize(binding.phoneEditText.text)

    val phoneNumber: String?
        get() = binding.phoneEditText.text?.toString()

    val mperksPin: String?
        get() = binding.pinEditText.text?.toString()

    override fun onFocusChanged(hasFocus: Boolean) {
        listener?.onStateChanged(this)
    }

    override fun onEditingFinished() {

    }

    override fun <S : Any?> onValid(item: S) {

    }

    /**
     * Always passes true to showErrors, unlike the forms that pass whether the item is null.
     */
    override fun <S : Any?> onInvalid(item: S, errors: List<ValidationError<*>>) {
        ValidationUtils.showErrors(errors, true)
    }

    override fun onSpannableTextClicked(view: View) {
        phonePinMperksCardListener?.onCardClicked()
    }

    override fun isFormValid(): Boolean {
        validator.validateAllErrors()
        val isValid = validator.isValid
        return isValid
    }

    override fun isNextEnabled(): Boolean {
        return isPhoneNumberValid() && isPinValid()
    }

    /**
     * Uses an emptiness test, so a whitespace-only message is still shown on pinLayout with focus
     * moved there. Null or "" clears the error.
     */
    override fun setError(error: String?) {
        if (StringUtils.isNullOrEmpty(error).not()) {
            binding.pinLayout.requestFocus()
            binding.pinLayout.setError(error)
        } else {
            binding.pinLayout.clearError()
        }
    }

    /**
     * Sets the PIN error without moving focus and without a clear path for null.
     */
    fun setErrorMessage(error: String?) {
        binding.pinLayout.setError(error)
    }
}
