package com.selrinex.mobile.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.ViewPasswordStrengthBinding;
import com.selrinex.mobile.text.AfterTextWatcher;
import com.selrinex.mobile.utils.DimensionUtils;

/**
 * Composed view that presents two password entry boxes and provides essential checks
 * to notify the user whether they have written a valid password.
 * <p>
 * Handles the following validation rules with appropriate alert messages:
 * 1. Only A-Za-z0-9.!@#$%^&*() are allowed
 * 2. The two passwords match exactly (case-sensitive)
 * 3. Maximum of 15 characters
 * 4. Passwords cannot contain the name part of the user's email address
 * 5. Password must contain at least 8 characters
 * 6. Password must contain at least one letter A-z
 * 7. Password must contain at least one number
 */

public class PasswordStrengthView extends LinearLayout {

    /**
     * Binding views to support improved recycling.
     */
    ViewPasswordStrengthBinding binding;
    /**
     * Validation rule for #1.
     * Gets a true value if all letters and characters are accepted.
     */
    private boolean validCharacters;
    /**
     * Determines whether or not this password is valid. This return
     * value is handled and sent to the parent view as a callback.
     */
    protected boolean passwordValid;
    /**
     * Defined email value.
     * Used to validate password requirement #4.
     */
    protected String userEmail;

    /**
     * Optional listener that is notified of the result #passwordValid
     * after each change.
     */
    @Nullable
    protected ValidityListener listener;

    /**
     * Receives focus changes from either field, reported with this view as the source.
     */
    @Nullable
    private View.OnFocusChangeListener focusChangeListener;

    /**
     * Constructor.
     *
     * @param context required context
     * @param attrs   attribute set
     */
    public PasswordStrengthView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void onConfirmFocusChanged(final View view, final boolean hasFocus) {
        // If the focus changed, alert listener
        notifyFocusChanged(hasFocus);
    }

    private void onPasswordFocusChanged(final View view, final boolean hasFocus) {
        // If the focus changed, alert listener
        notifyFocusChanged(hasFocus);
    }

    private void notifyFocusChanged(final boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(this, hasFocus);
        }

        // The result is discarded. Only the check itself runs.
        if (hasFocus) {
            // Check for field errors already on screen
            hasFieldErrors();
        }
    }

    /**
     * Handles text changes in either field.
     */
    private void onFieldTextChanged(final CharSequence s) {
        hasFieldErrors();
    }


    /**
     * Determine whether password fields contain any errors.
     *
     * @return true if errors in any password field
     */
    private boolean hasFieldErrors() {
        // Errors count as present whenever the requirements text or the strength bar is visible.
        // The bar is normally visible, so in practice this mostly returns true.
        return DimensionUtils.isVisible(binding.requirementsText) || DimensionUtils.isVisible(binding.strengthBar);
    }

    /**
     * This is called after each keypress in either field to verify if the
     * password is valid and also updates bar length to indicate strength.
     * <p>
     * Contains the logic for each validation rule.
     *
     * @return enabled indicates if password is valid, shows error or success
     */
    protected boolean validateRules() {
        boolean enabled = false;
        // The text used as "password" is read from confirmInput. The two fields are swapped
        // throughout, as the getters below show.
        final String password = binding.confirmInput.getText().toString();

        // When both fields are empty, the error is cleared and the bar is reset rather than
        // reporting a mismatch.
        if (password.length() == 0 && binding.passwordInput.length() == 0) {
            // Reset screen to clear "passwords don't match" error
            hideErrorView();
            binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.NO_RULES_MET);

            return false;
        }

        // Rule #1 - Valid characters only - a-Z, 0-9 or special
        validCharacters = password.matches("[a-zA-Z0-9\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\.]*");
        // Checks run in priority order: characters, then length over 15, then email name, then
        // mismatch. Only the first failing check is shown.
        if (!validCharacters) {
            showError(R.string.error_message_password_contains_invalid_characters);
        }

        // Rule #3 - The password is longer than 15 characters
        else if (password.length() > 15) {
            showError(R.string.error_message_password_max_length);
        }

        // Rule #4 - The password contains the name part of the user email
        else if (containsUserEmail()) {
            showError(R.string.error_message_password_contains_email);
        }

        // Rule #2 - Matching passwords (new and confirm)
        else if (!passwordsMatch() && binding.passwordInput.length() > 0) {
            showError(R.string.error_message_passwords_do_not_match);
        }

        // Passwords are the same, and the text are valid rules, so check strength
        else {
            // Reset passwords match field
            hideErrorView();

            // The strength check runs only once every blocking rule has passed. The three criteria
            // are a digit, a letter and a length of at least 8.
            final boolean hasNumbers = password.matches(".*\\d.*");
            final boolean hasLetters = password.matches(".*[a-zA-Z].*");
            final boolean isLongEnough = password.length() >= 8;

            if (hasLetters && hasNumbers && isLongEnough) {
                binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.ALL_RULES_MET);
                enabled = true;
            } else {
                // The minimum-length message is the default. The number message takes precedence
                // over the letter message, and both take precedence over length.
                int message = R.string.error_message_password_min_length;

                // Pick the message for the first missing rule
                if (!hasNumbers) {
                    message = R.string.error_message_password_contains_number;
                } else if (!hasLetters) {
                    message = R.string.error_message_password_contains_letter;
                }

                // showError sets the bar to ERROR, and the lines below then override that with a
                // strength color.
                showError(message);

                // For example, "abc12" has letters and numbers but is too short, so two rules are
                // met and the bar shows yellow.
                if ((hasLetters && hasNumbers) || (isLongEnough && hasLetters) || (isLongEnough && hasNumbers)) {
                    // 2 Rules met is yellow
                    binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.TWO_RULES_MET);
                } else if (hasLetters || hasNumbers || isLongEnough) {
                    // Only 1 Rule is red
                    binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.ONE_RULE_MET);
                } else {
                    binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.NO_RULES_MET);
                }
            }
        }
        return enabled;
    }

    /**
     * Clear any validation error icons or text.
     */
    public void clearErrors() {
        binding.newPasswordLayout.clearError();
        binding.confirmLayout.clearError();

        // Removes any icons that were set on the fields themselves. The error state of the layouts
        // is cleared just above.
        binding.passwordInput.setCompoundDrawables(null, null, null, null);
        binding.confirmInput.setCompoundDrawables(null, null, null, null);
    }


    /**
     * @return true if and only if the two fields match exactly
     */
    protected boolean passwordsMatch() {
        String confirm = binding.confirmInput.getText().toString();
        String password = binding.passwordInput.getText().toString();

        // Two empty fields never count as matching. The comparison is exact and case-sensitive.
        return password.length() != 0 && confirm.contentEquals(password);
    }


    /**
     * Checks whether the password contains the name part of the user's email.
     *
     * @return true if the password contains the user name or false otherwise
     */
    protected boolean containsUserEmail() {
        // A null or empty email turns off rule #4.
        if (userEmail != null && userEmail.length() > 0) {
            String password = binding.confirmInput.getText().toString();
            // The comparison ignores case, using the default locale. An email starting with '@'
            // gives an empty name, and every password contains the empty string.
            return password.toLowerCase().contains(getUsernameFromEmail(userEmail).toLowerCase());
        }
        return false;
    }

    /**
     * Get the password confirmation field.
     *
     * @return New password confirmation field
     */
    @NonNull
    public EditText getConfirmPasswordField() {
        // The getters map the fields in a crossed way: this one returns passwordInput, while
        // getPasswordField returns confirmInput. The layouts follow the same swap.
        return binding.passwordInput;
    }

    /**
     * Get value of the password field.
     *
     * @return contents of new password field
     */
    public String getPassword() {
        return binding.confirmInput.getText().toString();
    }

    /**
     * Get value of the password confirmation field.
     *
     * @return contents of new password confirmation field
     */
    public String getPasswordConfirm() {
        return binding.passwordInput.getText().toString();
    }

    /**
     * Get the view containing password confirmation field.
     *
     * @return layout containing new password confirmation field
     */
    @NonNull
    public TextInputLayout getPasswordConfirmInputLayout() {
        return binding.newPasswordLayout;
    }

    /**
     * Get the field to enter new password.
     *
     * @return new password field
     */
    @NonNull
    public EditText getPasswordField() {
        return binding.confirmInput;
    }

    /**
     * Get the view containing new password field.
     *
     * @return layout containing new password
     */
    @NonNull
    public TextInputLayout getPasswordInputLayout() {
        return binding.confirmLayout;
    }

    /**
     * Hide error view passwords do not match.
     */
    protected void hideErrorView() {
        // INVISIBLE keeps the text's space in the layout, so the fields do not shift when an error
        // appears or disappears.
        binding.requirementsText.setVisibility(INVISIBLE);
    }

    /**
     * Initialize the view.
     * <p>
     * This method is called by the constructor.
     */
    public void initView() {
        // Attaching to this view must happen before any binding field is used below.
        binding = ViewPasswordStrengthBinding.inflateView(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);

        binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.NO_RULES_MET);
        passwordValid = false;
        // The validity watcher is added before the per-field watchers, so on each edit it runs
        // first in each field's listener order.
        addValidationWatchers();

        binding.confirmInput.setTypeface(Typeface.DEFAULT);
        binding.passwordInput.setTypeface(Typeface.DEFAULT);

        // Attach each field value to the onFieldTextChanged method to allow
        // capturing text typing events for all fields
        binding.confirmInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                onFieldTextChanged(s);
            }
        });
        binding.passwordInput.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                onFieldTextChanged(s);
            }
        });
        // The listener names are crossed here too, matching the swapped fields. Both end up
        // calling notifyFocusChanged.
        binding.passwordInput.setOnFocusChangeListener(this::onConfirmFocusChanged);
        binding.confirmInput.setOnFocusChangeListener(this::onPasswordFocusChanged);
    }

    /**
     * Determine if this view is currently in a valid state.
     *
     * @return true if the password passes all rules and both fields match
     */
    public boolean isValid() {
        // validateRules runs first, so the UI messages and bar update even when the match check
        // fails.
        return validateRules() && passwordsMatch();
    }

    /**
     * Maps the email to the part before the char '@'
     *
     * @param email email address string
     * @return string for standard username
     */
    @NonNull
    protected String getUsernameFromEmail(@NonNull String email) {
        if (email.contains("@")) {
            // split drops trailing empty strings, so "@" gives an empty array. That case is
            // handled below as an empty name.
            String[] username = email.split("@");
            if (username.length > 0) {
                /* use the part before the first '@' */
                email = username[0];
            } else {
                email = "";
            }
        }
        return email;
    }


    /**
     * Attach a listener to each input that recalculates the validity
     * and notifies the listener.
     */
    protected void addValidationWatchers() {
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // not used
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // This recomputes on every keystroke in either field and always notifies the
                // listener, even when validity has not changed.
                passwordValid = isValid();
                if (listener != null) {
                    listener.onValidityChanged(passwordValid);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // not used
            }
        };
        binding.passwordInput.addTextChangedListener(textWatcher);
        binding.confirmInput.addTextChangedListener(textWatcher);
    }


    /**
     * Set an error string in the requirements text view.
     *
     * @param res string resource ID of an error message
     */
    protected void showError(final int res) {
        // Any error forces the ERROR bar state. The strength branch may replace it afterwards.
        binding.strengthBar.setStrengthState(PasswordValidationBar.StrengthState.ERROR);
        binding.requirementsText.setText(res);
        // Stays visible until hideErrorView is called. The empty-field and all-rules-passed paths
        // call it.
        binding.requirementsText.setVisibility(VISIBLE);
    }

    /**
     * Assigns a listener to monitor the changes of validity over time.
     *
     * @param listener monitors the change of state of this field
     */
    public void setListener(@Nullable final ValidityListener listener) {
        this.listener = listener;
    }

    public void setPasswordFocusChangedListener(@Nullable final View.OnFocusChangeListener changeListener) {
        this.focusChangeListener = changeListener;
    }

    /**
     * Defines the username for this context.
     * Recalculates requirements #4.
     *
     * @param email email of this user.
     */
    public void setUsersEmail(final String email) {
        this.userEmail = email;
        // Changing the email can change the result of rule #4, so validity is recomputed and
        // reported straight away.
        passwordValid = isValid();
        // Notify the listener
        if (listener != null) {
            listener.onValidityChanged(passwordValid);
        }
    }

    public interface ValidityListener {
        /**
         * Is this control currently in a valid state.
         *
         * @param isValid true when all rules are completed without error
         */
        void onValidityChanged(boolean isValid);
    }
}
