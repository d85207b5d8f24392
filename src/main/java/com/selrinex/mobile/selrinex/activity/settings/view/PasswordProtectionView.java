package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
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

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ViewPasswordProtectionBinding;
import com.selrinex.mobile.serverapi.command.CommandError;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.utils.StringUtils;

/**
 * UI that asks for the user's password before a protected action
 */
public class PasswordProtectionView extends LinearLayout
{
	/**
	 * Created in initView() from the constructor, so it is non-null by the time any click, editor
	 * or keyboard callback can run.
	 */
	private ViewPasswordProtectionBinding binding;

	protected PasswordProtectionListener listener;


	/**
	 * Listener for the outcome of the password prompt
	 * 1) {@link PasswordProtectionListener#onPasswordSubmitted(String)} with the entered password
	 * 2) {@link PasswordProtectionListener#onCancel()} if the user cancels the prompt
	 */
	public interface PasswordProtectionListener
	{
		void onPasswordSubmitted(String password);

		void onCancel();
	}


	public PasswordProtectionView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

		initView();
	}


	protected void initView()
	{
		binding = ViewPasswordProtectionBinding.inflate(LayoutInflater.from(getContext()), this, true);

		setOrientation(LinearLayout.VERTICAL);

		AccessibilityBindings.setAccessibilityHeading(binding.descriptionText, true);

		bindEditorAction();

		// The keyboard is requested 100 ms after inflation, presumably so the field is attached
		// and focusable first; showKeyboard does nothing when no input method service is returned.
		binding.passwordEditText.postDelayed(this::showKeyboard, 100);

		binding.saveButton.setOnClickListener(this::onSubmitClicked);

		binding.cancelButton.setOnClickListener(this::onCancelClicked);
	}


	private void onSubmitClicked(View __)
	{
		submitFromButton();
	}


	private void onCancelClicked(View __)
	{
		cancelPassword();
	}


	protected void bindEditorAction()
	{
		binding.passwordEditText.setOnEditorActionListener(this::onEditorAction);
	}


	private boolean onEditorAction(TextView __, int actionId, KeyEvent event)
	{
		// Covers both the IME Done action and a hardware Enter key-down; event may be null for
		// other soft keyboard actions, so it is read only when present.
		if(actionId == EditorInfo.IME_ACTION_DONE || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
		{
			if(listener != null) // only submit once a listener is bound
			{
				submitPassword();
			}
			// Returns false in both branches, so the editor action is never consumed and default
			// IME handling still runs after submitting.
			return false;
		}
		return false;
	}


	protected void showKeyboard()
	{
		InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

		if(manager != null)
		{
			manager.showSoftInput(binding.passwordEditText, InputMethodManager.SHOW_FORCED);
		}
	}


	// ---------------------------------------- submitting password ----------------------------------------


	private void submitFromButton()
	{
		submitPassword();
	}


	/**
	 * Listener must be set before a button press: the submit button reaches here without the null
	 * check the editor action has. An empty password shows the no-password error instead of
	 * calling the listener.
	 */
	protected void submitPassword()
	{
		String password = binding.passwordEditText.getText().toString();

		if(!StringUtils.isNullOrEmpty(password))
		{
			// Clears any earlier error and hides the call link before handing the password over.
			showError(null, null);

			hideKeyboard();

			listener.onPasswordSubmitted(password);
		}
		else
		{
			showError(null, getResources().getString(R.string.log_in_error_message_no_password));
		}
	}


	protected void hideKeyboard()
	{
		InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

		if(manager != null)
		{
			manager.hideSoftInputFromWindow(binding.passwordEditText.getWindowToken(), 0);
		}
	}


	/**
	 * Cancels the password operation
	 */
	private void cancelPassword()
	{
		// Throws if no listener has been set; the keyboard is hidden only after the listener
		// returns.
		listener.onCancel();

		hideKeyboard();
	}


	// ---------------------------------------- Errors ----------------------------------------


	/**
	 * Show an error response after submitting password
	 * @param commandError - actual error
	 * @param customMessage message, if provided overrides server provided messages
	 */
	public void showError(@Nullable CommandError commandError, @Nullable String customMessage)
	{
		// fall back to the server message
		if(customMessage == null && commandError != null)
		{
			customMessage = commandError.getErrorString(getContext());
		}

		// An empty string passed to setError clears the field error; the call link is hidden with
		// it.
		if(StringUtils.isNullOrEmpty(customMessage))
		{
			binding.passwordLayout.setError("");
			binding.callLink.setVisibility(GONE);
		}
		else
		{
			binding.passwordLayout.setError(customMessage);

			// The call link appears only for an account-locked server error, and only while an
			// error message is shown.
			if((commandError != null) && (commandError.getErrorType() == AccountServiceErrorType.ACCOUNT_LOCKED))
			{
				binding.callLink.setVisibility(VISIBLE);
			}
			else
			{
				binding.callLink.setVisibility(GONE);
			}
		}
	}


	// ---------------------------------------- View access ----------------------------------------


	public View focusInput()
	{
		binding.passwordEditText.requestFocus();
		return binding.passwordEditText;
	}


	// ---------------------------------------- Listener ----------------------------------------


	public void setListener(@NonNull PasswordProtectionListener listener)
	{
		this.listener = listener;
	}
}
