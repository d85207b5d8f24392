package com.selrinex.mobile.selrinex.activity.settings.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.adapters.AccountSpinnerAdapter;
import com.selrinex.mobile.selrinex.databinding.SettingsGeneralPageBinding;
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.PhoneFormatter;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.ValidationError;
import com.selrinex.mobile.utils.validation.Validator;
import com.selrinex.mobile.widget.BirthdaySpinnerView;
import com.selrinex.mobile.widget.PasswordStrengthView;
import com.selrinex.mobile.widget.SpannableTextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SettingsGeneralView extends ScrollView implements PasswordStrengthView.ValidityListener, SpannableTextView.ClickListener, Validator.ValidationListener
{
	/**
	 * The view is its own validation listener, so validation results come back to onValid and
	 * onInvalid below.
	 */
	protected final Validator validator = new Validator(this);
	@VisibleForTesting
	protected final SettingsGeneralPageBinding binding;
	/**
	 * Interface that the view holder will have to implement
	 */
	public interface SettingsGeneralListener
	{

		/**
		 * Main navigation callback to chose a new address
		 */
		void onAddressChangeRequested();

		/**
		 * Main navigation callback to change the phone number
		 */
		void onPhoneChangeRequested();

		/**
		 * Main navigation callback to chose a new name
		 */
		void onNameChangeRequested();

		/**
		 * Main navigation callback for the privacy action
		 */
		void onPrivacyRequested();

		/**
		 * Main navigation callback for the terms action
		 */
		void onTermsRequested();

		/**
		 * Main navigation callback to log out
		 */
		void onLogoutRequested();

		/**
		 * Main navigation callback to delete account
		 */
		void onAccountDeletionRequested();

		/**
		 * Request ownership of the email being used
		 */
		void onEmailVerificationRequested(@NonNull String email);

		/**
		 * Request to perform an editing transaction
		 *
		 * @param modifiedUser - user object built from the edited fields
		 * @param originalEntry - text of the entry field
		 * @param substitution - selected substitution choice
		 */
		void onSaveRequested(@NonNull Account modifiedUser, @Nullable String originalEntry, @Nullable DiscretePreferenceChoice substitution);

		/**
		 * A link inside the view has been clicked on by the user
		 */
		void onLinkClicked();
	}

	private boolean emailReceiptsEnrolled;
	private boolean emailVerificationRequired;
	private boolean emailVerified;
	protected Account user;
	@Nullable
	protected SettingsGeneralListener listener;

	/**
	 * Generate the viewholder
	 *
	 * @param context - valid context
	 * @param attrs - provided attributes
	 */
	public SettingsGeneralView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);

		binding = SettingsGeneralPageBinding.inflate(LayoutInflater.from(context), this, true);

		List<TextView> headers = Arrays.asList(
			binding.secondAccountHeader,
			binding.accountHeader,
			binding.eleventhLabel,
			binding.tenthLabel,
			binding.eighthLabel,
			binding.fifteenthLabel
		);

		for(TextView header : headers)
		{
			AccessibilityBindings.setAccessibilityHeading(header, true);
		}

		binding.firstActionButton.setOnClickListener(this::onChangePasswordClick);
		binding.eighthActionButton.setOnClickListener(this::onVerifyEmailClick);
		binding.secondActionButton.setOnClickListener(this::onChangeNameClick);
		binding.fourthActionButton.setOnClickListener(this::onChangeAddressClick);
		binding.fifthActionButton.setOnClickListener(this::onPhoneChangeClick);
		binding.saveButton.setOnClickListener(this::onPrivacyClick);
		binding.thirdActionButton.setOnClickListener(this::onTermsClick);
		binding.seventhActionButton.setOnClickListener(this::onDeleteAccountClick);
		binding.fifteenthButton.setOnClickListener(this::onMarketingClick);
		binding.fourteenthButton.setOnClickListener(this::onLogoutClick);

		binding.countrySpinner.setOnTouchListener(this::onFieldTouch);

		binding.birthdaySpinner.setOnTouchListener(this::onFieldTouch);
	}


	// ---------------------------------------- Listener finalize ----------------------------------------
	/**
	 * Finalize the registration of all listeners and validators
	 */
	public void initListeners()
	{
		// Must be called after bindUser: the email text watcher reads user.email, and validators
		// are registered only once here.
		setupEmailListeners();
		setupValidators();
	}


	/**
	 * Register the validators for the editable fields
	 */
	private void setupValidators()
	{
		validator.forItem(binding.thirdEditText)
			.required()
			.withField(binding.thirdInputLayout)
			.withMessage(R.string.error_message_invalid_name_first);
		validator.forItem(binding.fourthEditText)
			.required()
			.withField(binding.fourthInputLayout)
			.withMessage(R.string.error_message_invalid_name_last);
		validator.forItem(binding.fifthEditText)
			.withField(binding.sixthInputLayout)
			.matchesZipCode()
			.withMessage(R.string.error_message_invalid_zip_code_inline);
		validator.forItem(binding.secondEditText)
			.withField(binding.secondEditText)
			.matchesEmail(true)
			.withMessage(R.string.create_account_invalid_email);
		validator.addError(SettingsGeneralView::validateBirthdate, binding.birthdaySpinner);
	}


	/**
	 * Validate the birthdate requirements
	 *
	 * @param view - birthday spinner to check
	 * @return boolean indicating if it's valid or not
	 */
	private static boolean validateBirthdate(BirthdaySpinnerView view)
	{
		// Validity is derived from the spinner's container: the birthdate passes only when the
		// container ends up hidden after updating.
		view.updateContainerVisibility();

		return !view.isContainerVisible();
	}


	/**
	 * Initialize the password re-verification listener
	 */
	private void setupPasswordValidation()
	{
		validator.forItem(binding.passwordStrength.getPasswordField())
			.required()
			.withField(binding.passwordStrength.getPasswordInputLayout())
			.withMessage(R.string.create_account_invalid_password);
		validator.forItem(binding.passwordStrength.getConfirmPasswordField())
			.required()
			.withField(binding.passwordStrength.getPasswordConfirmInputLayout())
			.withMessage(R.string.create_account_invalid_password_confirm);

		validator.addError(PasswordStrengthView::isValid, binding.passwordStrength);
	}


	/**
	 * Register the proper listeners for the password strength view interlocking
	 */
	private void setupPasswordFocus()
	{
		binding.passwordStrength.setPasswordFocusChangedListener(this::onPasswordFocusChanged);
	}


	/**
	 * Register the email commit and confirmation listener
	 */
	private void setupEmailListeners()
	{
		binding.secondEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}


			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				final boolean secondVisible = binding.sixthLabel.getVisibility() != GONE;

				if(secondVisible)
				{
					// The password strength view gets the current email only while the password
					// section is shown.
					binding.passwordStrength.setUsersEmail(binding.secondEditText.getText()
						.toString()
						.trim());
				}
				updateEmailStatus();
			}


			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

		binding.secondEditText.setOnFocusChangeListener(this::onEmailFocusChanged);

		binding.firstEditText.setOnFocusChangeListener(new OnFocusChangeListener()
		{
			// Remembers the last value checked so refocusing without edits does not validate it
			// again.
			private String lastConfirmedEmail = null;


			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if(hasFocus)
				{
					// only validate when focus is lost
					return;
				}

				if(binding.firstEditText.length() == 0)
				{
					// nothing to validate
					return;
				}

				if((lastConfirmedEmail != null) && binding.firstEditText.getText().toString().equals(lastConfirmedEmail))
				{
					// this value was already validated
					return;
				}
				lastConfirmedEmail = binding.firstEditText.getText().toString();
				validator.validateItemFirstError(binding.firstEditText);
			}
		});

		binding.sixthEditText.setOnEditorActionListener(this::onEmailEditorAction);
	}

	protected boolean isBirthdateChanged()
	{
		Date dateFromPicker = binding.birthdaySpinner.getBirthdate();
		if(dateFromPicker != null)
		{
			// A picked date with no stored date counts as a change; only month and day are
			// compared, so a different year alone is not a change.
			if(user.birthDate == null)
			{
				return true;
			}
			return DateUtils.differenceInDateFields(
				user.birthDate,
				dateFromPicker,
				Calendar.MONTH,
				Calendar.DAY_OF_MONTH) != 0;
		}
		// No picked date is a change only if the user had a stored date.
		return user.birthDate != null;
	}

	/**
	 * Returns false until bindUser has set a user. Compares trimmed text for the first two fields
	 * and untrimmed text for the others, so trailing spaces there count as a change.
	 */
	public boolean hasChanges()
	{
		if(user == null)
		{
			return false;
		}
		if(!binding.thirdEditText.getText().toString().trim().equals(StringUtils.nullToEmpty(user.firstName)))
		{
			return true;
		}

		if(!binding.fourthEditText.getText().toString().trim().equals(StringUtils.nullToEmpty(user.lastName)))
		{
			return true;
		}

		if(!binding.fifthEditText.getText().toString().equals(StringUtils.nullToEmpty(user.zip)))
		{
			return true;
		}

		if(!binding.secondEditText.getText().toString().equals(StringUtils.nullToEmpty(user.email)))
		{
			return true;
		}

		if(isSubstitutionChanged())
		{
			return true;
		}

		if(!binding.sixthEditText.getText().toString().equals(StringUtils.nullToEmpty(savedEntry)))
		{
			return true;
		}

		if(isBirthdateChanged())
		{
			return true;
		}

		// The password is compared only while the password section is shown.
		if(binding.sixthLabel.getVisibility() == VISIBLE)
		{
			return !binding.passwordStrength.getPassword().equals(user.password);
		}
		else
		{
			return false;
		}
	}


	protected boolean isSubstitutionChanged()
	{
		DiscretePreferenceChoice substitution = (DiscretePreferenceChoice) binding.countrySpinner.getSelectedItem();
		if(substitution == null)
		{
			return false;
		}

		// Without a stored selection, any spinner choice counts as unchanged.
		if(StringUtils.isNullOrEmpty(substitutionValue))
		{
			return false;
		}

		return !substitution.digitalPreferenceDiscreteChoiceValue.equals(substitutionValue);
	}

	@Override
	public void onValidityChanged(boolean isValid)
	{
	}


	// ---------------------------------------- listener callbacks ----------------------------------------
	private void onPasswordFocusChanged(View ___, boolean isFocused)
	{
		if(isFocused)
		{
			smoothScrollTo(0, binding.firstActionButton.getTop());
		}
	}


	private void onEmailFocusChanged(View editText, boolean hasFocus)
	{
		if(hasFocus)
		{
			// only validate when focus is lost
			return;
		}

		if(binding.secondEditText.length() == 0)
		{
			// nothing to validate
			return;
		}

		// When both emails match ignoring case and surrounding spaces, the confirm field's error
		// is cleared before the main email is validated again.
		if((binding.firstEditText.length() > 0) && binding.secondEditText.getText()
			.toString()
			.equalsIgnoreCase(binding.firstEditText.getText()
				.toString()
				.trim()))
		{
			// bypass same email error for the confirm field
			binding.firstInputLayout.clearError();
		}


		validator.validateItemFirstError(binding.secondEditText);
	}


	/**
	 * Hides the keyboard when the entry field's done action fires
	 *
	 * @param v - UI object that triggered the event
	 * @param actionId - current matched action
	 * @param event - the event that triggered the callback
	 * @return always false
	 */
	private boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// event is read only when the action is not Done and an event is present.
		if(actionId == EditorInfo.IME_ACTION_DONE || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
		{
			if(listener != null) // only act once a listener is bound
			{
				hideKeyboard();
			}
			return false;
		}
		else
		{
			return false;
		}
	}


	private void onChangePasswordClick(View __)
	{
		showPasswordFields();
	}


	private void onVerifyEmailClick(View __)
	{
		requestEmailVerification();
	}


	private void onChangeNameClick(View __)
	{
		requestNameChange();
	}


	private void onChangeAddressClick(View __)
	{
		requestAddressChange();
	}


	private void onPhoneChangeClick(View __)
	{
		requestPhoneChange();
	}


	private void onPrivacyClick(View __)
	{
		requestPrivacyUpdate();
	}


	private void onTermsClick(View __)
	{
		requestTermsUpdate();
	}


	private void onDeleteAccountClick(View __)
	{
		requestAccountDeletion();
	}


	private void onMarketingClick(View __)
	{
		focusEmailField();
	}


	private void onLogoutClick(View __)
	{
		requestLogout();
	}


	/**
	 * Show the email as not-verified
	 */
	private void showEmailNotVerified()
	{
		Drawable exclamationIcon = ContextCompat.getDrawable(getContext(), R.drawable.warning_indicator);
		binding.seventhLabel.setCompoundDrawablesWithIntrinsicBounds(exclamationIcon, null, null, null);
		binding.seventhLabel.setText(R.string.settings_email_not_verified);
	}


	/**
	 * Takes focus on touch without consuming the event
	 *
	 * @param view - UI that triggered the event
	 * @param motion - motion event that caused this
	 * @return - always false, so the event is not consumed
	 */
	private boolean onFieldTouch(@NonNull View view, @NonNull MotionEvent motion)
	{
		// Returns false so the spinner still handles the touch after taking focus.
		view.requestFocusFromTouch();
		return false;
	}


	/**
	 * Hides the verification status and the verify button
	 */
	private void hideEmailStatus()
	{
		binding.seventhLabel.setVisibility(GONE);
		binding.eighthActionButton.setVisibility(GONE);
	}


	private void setEditMode(boolean enable, long formattedValueIfEnable)
	{
		updateFieldVisibility(enable, formattedValueIfEnable);
		binding.spannableText.setListener(this);
	}


	private void updateFieldVisibility(boolean enable, long formattedValueIfEnable)
	{
		binding.saveButton.setVisibility(enable ? VISIBLE : GONE);
		binding.thirdActionButton.setVisibility(enable ? GONE : VISIBLE);
		binding.seventhActionButton.setVisibility(enable ? GONE : VISIBLE);
		binding.accountLabel.setVisibility(enable ? GONE : VISIBLE);
		binding.phoneNumberView.setVisibility(enable ? GONE : VISIBLE);
		if(!enable)
		{
			binding.phoneNumberView.setNumberAsReadOnly(formattedValueIfEnable);
		}
	}


	/**
	 * Show the email as verified
	 */
	private void showEmailVerified()
	{
		Drawable check = ContextCompat.getDrawable(getContext(), R.drawable.green_check_box);
		binding.seventhLabel.setCompoundDrawablesWithIntrinsicBounds(check, null, null, null);
		binding.seventhLabel.setText(R.string.settings_email_has_been_verified);
		binding.eighthActionButton.setVisibility(GONE);
	}


	/**
	 * Update the email confirmation field and the verification status for the current email
	 */
	private void updateEmailStatus()
	{
		// Throws if no user is bound. An email that differs from the stored one needs confirmation
		// and shows as not verified.
		if(!binding.secondEditText.getText().toString().trim().contentEquals(user.email))
		{
			binding.firstInputLayout.setVisibility(VISIBLE);
			// The confirm rules are added only while the mismatch error is absent, so repeated
			// edits do not stack duplicate rules.
			if(!validator.hasErrorWithResId(R.string.settings_non_matching_emails))
			{
				validator
					.forItem(binding.firstEditText)
					.required()
					.withField(binding.firstInputLayout)
					.withMessage(R.string.create_account_invalid_email_confirm);
				validator
					.forItem(binding.firstEditText)
					.matchesFieldOptions(binding.secondEditText, true, true)
					.withField(binding.firstInputLayout)
					.withMessage(R.string.settings_non_matching_emails);
			}
			showEmailNotVerified();
			binding.eighthActionButton.setVisibility(GONE);
		}
		else
		{
			validator.clearErrorsByResId(R.string.create_account_invalid_email_confirm);
			validator.clearErrorsByResId(R.string.settings_non_matching_emails);
			binding.firstInputLayout.setVisibility(GONE);
			// The status shows verified, or not verified for receipt-enrolled users; otherwise it
			// is hidden.
			if(emailVerificationRequired)
			{
				if(emailVerified)
				{
					showEmailVerified();
				}
				else if(emailReceiptsEnrolled)
				{
					showEmailNotVerified();
				}
				else
				{
					hideEmailStatus();
				}
			}
			else
			{
				hideEmailStatus();
			}
		}
	}


	private void requestPrivacyUpdate()
	{
		// no additional data to send is needed
		listener.onPrivacyRequested();
	}


	private void requestTermsUpdate()
	{
		// no additional data to send is needed
		listener.onTermsRequested();
	}


	/**
	 * Show editing version for the password, and hide the default version
	 */
	private void showPasswordFields()
	{
		binding.firstActionButton.setVisibility(GONE);
		binding.ninthLabel.setVisibility(GONE);
		binding.sixthLabel.setVisibility(VISIBLE);

		binding.passwordStrength.setVisibility(VISIBLE);
		binding.passwordStrength.setUsersEmail(user.email);

		setupPasswordFocus();
		// Each call adds another set of password rules to the validator.
		setupPasswordValidation();
	}


	/**
	 * Request the host activity to navigate to the address change page
	 */
	private void requestAddressChange()
	{
		listener.onAddressChangeRequested();
	}


	/**
	 * Request the host activity to navigate to the phone change page
	 */
	private void requestPhoneChange()
	{
		listener.onPhoneChangeRequested();
	}


	/**
	 * Request the host activity to navigate to the name change page
	 */
	private void requestNameChange()
	{
		listener.onNameChangeRequested();
	}


	/**
	 * Build a copy of the user with the values from the UI
	 */
	private Account collectUserProfile()
	{
		// start from a copy of the original object
		final Account modifiedUser = new Account(user);

		DiscretePreferenceChoice substitution = (DiscretePreferenceChoice) binding.countrySpinner.getSelectedItem();

		// parse UI, change model
		modifiedUser.firstName = binding.thirdEditText.getText().toString().trim();
		modifiedUser.lastName = binding.fourthEditText.getText().toString().trim();
		modifiedUser.zip = binding.fifthEditText.getText().toString();
		modifiedUser.email = binding.secondEditText.getText().toString().trim();
		// Throws if the spinner has no selected item.
		modifiedUser.grocerySubstitutionPreference = substitution.digitalPreferenceDiscreteChoiceValue;
		if(binding.sixthLabel.getVisibility() != GONE)
		{
			modifiedUser.password = binding.passwordStrength.getPassword();
		}
		else
		{
			// A null password in the result means no password change was requested.
			modifiedUser.password = null;
		}
		modifiedUser.birthDate = binding.birthdaySpinner.getBirthdate();

		return modifiedUser;
	}


	/**
	 * Grab the email to request a re-check
	 */
	private void requestEmailVerification()
	{
		String email = binding.secondEditText.getText().toString().trim();
		listener.onEmailVerificationRequested(email);
	}


	/**
	 * Hide the keyboard
	 */
	protected void hideKeyboard()
	{
		InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

		if(manager != null)
		{
			manager.hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}


	@Nullable
	protected String substitutionValue;

	@Nullable
	protected String savedEntry;

	public void requestLogout()
	{
		listener.onLogoutRequested();
	}


	public void requestAccountDeletion()
	{
		listener.onAccountDeletionRequested();
	}

	public void focusEmailField()
	{
		binding.contentLayout.requestFocus();
		// Validating with false is used to reset every widget's error display.
		validator.validateAll(false); // lets force all widgets to reset their views
		hideKeyboard();
	}


	// ---------------------------------------- Bind UI ----------------------------------------
	public void clearErrors()
	{
		validator.validateAll(false); // lets force all widgets to reset their views
	}

	/**
	 * Set the options for the user, so that the view can know what are the proper indexes for the job
	 *
	 * @param choices - all possible substitution choices
	 * @param finalSelection - choice made by the user
	 */
	public void setSubstitutionOptions(@NonNull List<DiscretePreferenceChoice> choices, @Nullable String finalSelection)
	{
		substitutionValue = finalSelection;
		binding.countrySpinner.setEnabled(!choices.isEmpty());
		binding.countrySpinner.setAdapter(new AccountSpinnerAdapter(getContext(), choices));

		if(!StringUtils.isNullOrEmpty(finalSelection))
		{
			for(int i = 0; i < choices.size(); i++)
			{
				if(choices.get(i).digitalPreferenceDiscreteChoiceValue.contentEquals(finalSelection))
				{
					binding.countrySpinner.setSelection(i);
					break;
				}
			}
		}
		else
		{
			for(int i = 0; i < choices.size(); i++)
			{
				// With no saved choice, the No Substitutions option is preselected and stored as
				// the baseline, so it does not count as a change.
				if(choices.get(i).digitalPreferenceDiscreteChoiceValue.equalsIgnoreCase("No Substitutions"))
				{
					binding.countrySpinner.setSelection(i);
					substitutionValue = choices.get(i).digitalPreferenceDiscreteChoiceValue;
					break;
				}
			}
		}
	}


	/**
	 * Set the phone number section with a theoretically valid phone number
	 *
	 * @param numberIn - digits inside the string
	 * @param extension - extension shown beside the number
	 */
	public void setPhoneNumber(@Nullable String numberIn, @Nullable String extension)
	{
		if(PhoneFormatter.isValid(numberIn))
		{
			String formatted = CurrencyFormatter.formatPhoneNumber(numberIn);
			binding.thirteenthLabel.setText(formatted);
			// A blank or zero extension is shown as four spaces rather than text.
			binding.twelfthLabel.setText(StringUtils.isNullOrBlank(extension) || "0".equals(extension) ? "    " : extension);
		}
	}


	/**
	 * Show default personal data for the user
	 * @param existing existing user to bind.
	 * @param accountEmail the account email to display
	 * @param emailVerificationRequired - true if the email verification status needs to be displayed
	 * @param serverVerifiedStatus  true, if the email is verified
	 * @param originalEntry  string value as edited by user
	 */
	public void bindUser(
		@NonNull Account existing,
		@Nullable String accountEmail,
		boolean emailVerificationRequired,
		boolean serverVerifiedStatus,
		@Nullable String originalEntry)
	{

		this.emailVerificationRequired = emailVerificationRequired;
		this.emailVerified = serverVerifiedStatus;
		this.user  = existing;
		savedEntry = originalEntry;

		binding.thirdEditText.setText(existing.firstName);
		binding.fourthEditText.setText(existing.lastName);
		binding.fifthEditText.setText(existing.zip);
		binding.secondEditText.setText(existing.email);
		binding.sixthEditText.setText(originalEntry);
		binding.thirdInputLayout.clearError();
		binding.fourthInputLayout.clearError();
		binding.sixthInputLayout.clearError();
		binding.secondInputLayout.clearError();
		binding.fifthInputLayout.clearError();
		updateEmailStatus();
		binding.ellipsisText.setText(accountEmail);
		binding.birthdaySpinner.setBirthdate(existing.birthDate);
		binding.ninthLabel.setText(R.string.password_not_set_placeholder);
	}


	/**
	 * Show the View version that responds to the non-pin access to settings
	 */
	public void showDefaultMode()
	{
		// Edit mode passes 0, which is ignored because the read-only number is set only when edit
		// mode is off.
		setEditMode(true, 0);
	}


	public void showNumberMode(long formattedValue)
	{
		setEditMode(false, formattedValue);
	}


	// ---------------------------------------- Validation ----------------------------------------


	@Override
	public <S> void onInvalid(S what, @Nullable List<ValidationError<?>> errors)
	{
		ValidationUtils.showErrors(errors, true);
	}


	@Override
	public <S> void onValid(S user)
	{
		// Proceeds only for a null result, which this code treats as the whole form passing;
		// non-null results are ignored.
		if(user != null)
		{
			return;
		}

		// check password strength if the password fields are visible
		if(binding.sixthLabel.getVisibility() == GONE || binding.passwordStrength.isValid())
		{
			final String formattedEntry = binding.sixthEditText.getText().toString();
			listener.onSaveRequested(
				collectUserProfile(),
				formattedEntry,
				(DiscretePreferenceChoice) binding.countrySpinner.getSelectedItem());
		}
	}


	// ---------------------------------------- Spannable links ----------------------------------------


	@Override
	public void onSpannableTextClicked(@NonNull View v)
	{
		if(listener != null)
		{
			listener.onLinkClicked();
		}
	}


	public void setEnrolledEmailReceipts(boolean enrolledEmailReceipts)
	{
		this.emailReceiptsEnrolled = enrolledEmailReceipts;
	}


	public void setListener(@NonNull SettingsGeneralListener listener)
	{
		this.listener = listener;
	}
}
