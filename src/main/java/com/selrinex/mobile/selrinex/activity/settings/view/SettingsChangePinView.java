package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ChangePinBinding;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.ValidationError;
import com.selrinex.mobile.utils.validation.Validator;

import java.util.List;

public class SettingsChangePinView extends FrameLayout implements Validator.ValidationListener
{
	/**
	 * Listener that notifies the host that this child view has made some action
	 */
	public interface SettingsChangePinListener
	{
		/**
		 * Notifies that this view has sent a new PIN for processing
		 *
		 * @param newPin - value to send back
		 */
		void onPinSubmitted(String newPin);

		/**
		 * Notifies that this view has been dismissed without saving
		 */
		void onCancel();
	}


	private SettingsChangePinListener listener;
	/**
	 * This view receives the validation outcome: onValid forwards the PIN, onInvalid shows the
	 * errors.
	 */
	private final Validator validator = new Validator(this);
	private final ChangePinBinding binding;


	public SettingsChangePinView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

		binding = ChangePinBinding.inflate(LayoutInflater.from(context), this, true);

		setupValidation();

		binding.pinInput.setOnEditorActionListener(this::onEditorAction);

		binding.pinInput.requestFocus();

		binding.submitButton.setOnClickListener(this::onSubmitClicked);

		binding.cancelButton.setOnClickListener(this::onCancelClicked);
	}


	/**
	 * Invoked when Cancel button is clicked
	 */
	private void notifyCancel()
	{
		// Throws if no listener has been set.
		listener.onCancel();
	}


	/**
	 * Runs the validator; a valid PIN is passed on to the listener
	 */
	private void validateAndSubmit()
	{
		validator.validateAllErrors(); // try to submit
	}


	/**
	 * Setup PIN validation
	 */
	private void setupValidation()
	{
		// All three rules apply to the same input: four digits, different from the current PIN
		// shown in hintText, and the shared PIN rule. validateAllErrors reports every failing
		// rule.
		validator.forItem(binding.pinInput).matchesPin().withMessage(R.string.settings_pin_must_be_4_digits);
		validator.forItem(binding.pinInput).notMatchesField(binding.hintText).withMessage(R.string.settings_pin_is_not_new);
		validator
			.forItem(binding.pinInput)
			.notOneOf(ValidationUtils.disallowedValues)
			.withMessage(R.string.settings_pin_invalid_new_value);
	}


	private boolean onEditorAction(TextView __, int actionId, KeyEvent ___)
	{
		switch(actionId)
		{
			case EditorInfo.IME_ACTION_DONE:
				validateAndSubmit();
				// Done is consumed so the IME does not also run its default action; other actions
				// fall through.
				return true;
			default:
				return false;
		}
	}


	private void onSubmitClicked(View __)
	{
		validateAndSubmit();
	}


	private void onCancelClicked(View __)
	{
		notifyCancel();
	}


	@Override
	public <S> void onInvalid(S what, @Nullable List<ValidationError<?>> errors)
	{
		ValidationUtils.showErrors(errors, true);
	}


	@Override
	public <S> void onValid(S data)
	{
		// Called only after every rule passes; throws if no listener has been set.
		listener.onPinSubmitted(binding.pinInput.getText().toString());
	}


	/**
	 * Sets error message title
	 *
	 * @param text - text to set
	 */
	public void setErrorMessage(@Nullable String text)
	{
		if(StringUtils.isNullOrEmpty(text))
		{
			binding.titleText.setText("");
			// INVISIBLE rather than GONE keeps the title's space, so the layout does not shift
			// when an error appears.
			binding.titleText.setVisibility(INVISIBLE);
		}
		else
		{
			binding.titleText.setText(text);
			binding.titleText.setVisibility(VISIBLE);
		}
	}


	public void setListener(@NonNull SettingsChangePinListener listener)
	{
		this.listener = listener;
	}


	public void setTextViewCurrentPin(@Nullable String pin)
	{
		this.binding.hintText.setText(pin);
	}
}
