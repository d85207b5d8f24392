/*
 * A compound view that inflates a first-name, last-name, email and password form into itself and
 * reports every text change to an AccountFormObserver. It owns a Validator that runs when the
 * email or password field loses focus and on edit callbacks, and errors are shown through
 * ValidationUtils. The binding and validator are set up in init, so every accessor works right
 * after construction. isNextEnabled combines non-blank checks with the validator's last result.
 * setError switches the email hint off when an error is shown and back on when it is cleared.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.selrinex.databinding.CreateAccountFormBinding
import com.selrinex.mobile.text.AfterTextWatcher
import com.selrinex.mobile.utils.ValidationUtils
import com.selrinex.mobile.utils.validation.ValidationError
import com.selrinex.mobile.utils.validation.Validator
import com.selrinex.mobile.widget.SelrinexEditText
import com.selrinex.mobile.widget.SelrinexTextInputLayout

class CreateAccountEntryForm(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    Validator.ValidationListener, AccountFormState, SelrinexEditText.Callback {

    private lateinit var binding: CreateAccountFormBinding
    private lateinit var validator: Validator
    var listener: AccountFormObserver? = null
    private var formFieldWatcher: TextWatcher? = null

    /**
     * Each read builds a new watcher and stores it in formFieldWatcher as a side effect.
     * watcherFor reads this only while that field is null, so one instance ends up attached to all
     * four fields.
     */
    private val defaultFormFieldTextWatcher: TextWatcher
        get() = object : AfterTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                listener?.onStateChanged(this@CreateAccountEntryForm)
            }
        }.also { formFieldWatcher = it }

    protected val PASSWORD_MINIMUM_CHARACTER_COUNT = 8

    protected val PASSWORD_MAXIMUM_CHARACTER_COUNT = 15

    /**
     * Binding and validator are lateinit, so they must be created here before any getter, listener
     * or validation call reads them.
     */
    init {
        inflateBinding()
    }

    // All fields share one watcher, created on first use.
    private fun watcherFor(view: View): TextWatcher? {
        if (formFieldWatcher == null) {
            formFieldWatcher = defaultFormFieldTextWatcher
        }
        return formFieldWatcher
    }

    private fun inflateBinding() {
        binding = CreateAccountFormBinding.inflate(this.layoutInflater, this, true)
        validator = Validator(this)
        bindListeners()
    }

    private fun bindListeners() {
        binding.enrollmentPassword.addTextChangedListener(watcherFor(binding.enrollmentPassword))
        binding.enrollmentEmailAddress.addTextChangedListener(watcherFor(binding.enrollmentEmailAddress))
        binding.firstName.addTextChangedListener(watcherFor(binding.firstName))
        binding.lastName.addTextChangedListener(watcherFor(binding.lastName))
        // The email field is validated only when it loses focus, so typing does not flag errors
        // midway, and only its first error is shown.
        binding.enrollmentEmailAddress.setOnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> {
                }
                else -> validator.validateItemFirstError(binding.enrollmentEmailAddress)
            }
        }
        binding.enrollmentPassword.setOnFocusChangeListener { view, hasFocus ->
            when (hasFocus) {
                true -> {
                }
                else -> validator.validateItemFirstError(binding.enrollmentPassword)
            }
        }
    }

    private fun clearErrorState(field: SelrinexTextInputLayout) {
        field.clearError()
    }

    override fun onEditingFinished() {
        validator.validateAllErrors()
    }

    override fun onTextChanged() {
        validator.validateAllErrors()
    }

    override fun <S> onValid(item: S) {

    }

    override fun <S> onInvalid(item: S, errors: List<ValidationError<*>>) {
        ValidationUtils.showErrors(errors, item == null)
    }

    /**
     * Runs a full validation before reading isValid, so the answer reflects the current text
     * rather than the last check.
     */
    override fun isFormValid(): Boolean {
        validator.validateAllErrors()
        val isValid = validator.isValid
        return isValid
    }

    /**
     * Does not rerun validation, so it uses the validator's last result. For example, all four
     * fields filled but email flagged on focus loss gives false until validation passes again.
     */
    override fun isNextEnabled(): Boolean {
        return binding.enrollmentEmailAddress.text.isNullOrBlank().not() &&
                binding.enrollmentPassword.text.isNullOrBlank().not() &&
                binding.firstName.text.isNullOrBlank().not() &&
                binding.lastName.text.isNullOrBlank().not() &&
                validator.isValid

    }

    val firstName
        get() = binding.firstName.text?.toString()

    val lastName
        get() = binding.lastName.text?.toString()

    val email
        get() = binding.enrollmentEmailAddress.text?.toString()

    val password get() = binding.enrollmentPassword.text?.toString()

    val zipcode get() = ""

    /**
     * A non-blank message hides the email description, focuses the email field and shows the
     * message on its layout. Null, empty or whitespace-only input restores the description and
     * clears the error.
     */
    override fun setError(error: String?) {
        if (error.isNullOrBlank().not()) {
            binding.emailDescription.visibility = View.GONE
            binding.enrollmentEmailAddress.requestFocus()
            binding.emailAddressInput.setError(error)
        } else {
            binding.emailDescription.visibility = View.VISIBLE
            clearErrorState(binding.emailAddressInput)
        }
    }

}
