/*
 * Form for changing a phone number: a PIN field and two phone fields, checked by a Validator built
 * in the constructor. Text watchers move focus forward as each field fills: PIN, then
 * confirmPhoneInput, then phoneInput, then the submit button. Submit, or Done on phoneInput,
 * clears old errors and runs validation. The Validator is given this view as its listener, so
 * failures come back in onInvalid, and success comes back in onValid, which hands the stripped
 * number and the PIN to the listener.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ViewChangePhoneNumberBinding;
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher;
import com.selrinex.mobile.utils.PhoneFormatter;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.ValidationError;
import com.selrinex.mobile.utils.validation.Validator;

import java.util.List;

public class ChangePhoneNumberView extends LinearLayout implements Validator.ValidationListener {


	protected PhoneNumberListener listener;
	final ViewChangePhoneNumberBinding binding;
	protected Validator validator;

	public ChangePhoneNumberView(@NonNull Context context, @NonNull AttributeSet attrs) {
		super(context, attrs);
		this.binding = ViewChangePhoneNumberBinding.inflate(LayoutInflater.from(context), this, true);
		setOrientation(VERTICAL);
		Validator validator = new Validator(this);
		this.validator = validator;
		// Rules: the PIN must pass isPin, both phone fields must be non-empty and look like phone
		// numbers, and phoneInput must equal confirmPhoneInput.
		validator.forItem(this.binding.pinInput).isPin().withMessage(R.string.error_message_invalid_pin_number);
		this.validator.forItem(this.binding.confirmPhoneInput).notEmpty().withMessage(R.string.error_message_change_mobile_number);
		this.validator.forItem(this.binding.confirmPhoneInput).matchesPhoneNumber().withMessage(R.string.error_message_phone_number_invalid);
		this.validator.forItem(this.binding.phoneInput).notEmpty().withMessage(R.string.error_message_confirm_mobile_number);
		this.validator.forItem(this.binding.phoneInput).matchesPhoneNumber().withMessage(R.string.error_message_phone_number_invalid);
		this.validator.forItem(this.binding.phoneInput).matchesField(this.binding.confirmPhoneInput).withMessage(R.string.settings_unmatched_numbers);
		addTextWatchers();
		// Shows the keyboard for confirmPhoneInput 100 ms after construction; it only asks for the
		// keyboard and doesn't move focus.
		postDelayed(() -> focusPhoneField(), 100);
		binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
	}

	private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// Done and Enter are handled alike, and the event is consumed.
		if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			clearErrors();
			return true;
		}
		return false;
	}

	private void focusPhoneField() {
		showKeyboard(this.binding.confirmPhoneInput);
	}

	private void onSubmitClick(View view) {
		clearErrors();
	}

	private void clearErrors() {
		this.binding.confirmPhoneInput.setError(null);
		this.binding.phoneInput.setError(null);
		this.binding.pinInput.setError(null);
		// Errors are cleared first so a field that now passes doesn't keep its old message.
		this.validator.validateAllErrors();
	}

	protected void showKeyboard(View editText) {
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
		}
	}

	protected void addTextWatchers() {
		this.binding.pinInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// Fires only when the PIN has exactly four characters: typing the fourth jumps to
				// confirmPhoneInput, but a fifth leaves focus where it is.
				if (binding.pinInput.getText().length() == 4) {
					binding.confirmPhoneInput.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}
		});
		this.binding.confirmPhoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
			@Override
			public void onTextFormatted(Editable editable) {
				// PhoneFormatter judges completeness on the formatted text; once the number is
				// complete, focus moves on to phoneInput.
				if (PhoneFormatter.isComplete(editable)) {
					binding.phoneInput.requestFocus();
				}
			}
		});
		this.binding.phoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
			@Override
			public void onTextFormatted(Editable editable) {
				if (PhoneFormatter.isComplete(editable)) {
					binding.submitButton.requestFocus();
				}
			}
		});
		this.binding.phoneInput.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(textView, actionId, keyEvent));
	}

	@Override
	public <S> void onInvalid(S s, @Nullable List<ValidationError<?>> list) {
		ValidationUtils.showErrors(list, true);
	}

	public void setCurrentPhone(@Nullable CharSequence charSequence) {
		this.binding.phoneLabel.setText(charSequence);
	}

	public void setListener(PhoneNumberListener phoneNumberListener) {
		this.listener = phoneNumberListener;
	}

	public void setPin(@Nullable String pin) {
		// A four-character PIN passes through the watcher above, so setting one also moves focus
		// to confirmPhoneInput.
		this.binding.pinInput.setText(pin);
	}

	@Override
	public <S> void onValid(S s) {
		// The number comes from confirmPhoneInput with separators removed, e.g. "(12) 3-45"
		// becomes "12345"; the listener must be set before validation can succeed.
		this.listener.submitPhoneNumber(PhoneNumberUtils.stripSeparators(this.binding.confirmPhoneInput.getText().toString()), this.binding.pinInput.getText().toString());
	}

	public interface PhoneNumberListener {

		void submitPhoneNumber(String phoneNumber, String pin);
	}
}
