/*
 * A form view for requesting a password reset: it inflates the layout into itself, takes an email
 * address and hands it to a ForgotPasswordListener. Submitting either passes an unchanged
 * pre-filled address straight to the listener or runs the Validator, whose onValid callback
 * reports the trimmed text and whose onInvalid callback reports errors. Validation rules are
 * attached only in onFinishInflate. The listener must be set before any click, because it is
 * called without a null check.
 */
package com.selrinex.mobile.selrinex.activity.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.SsoForgotPasswordBinding;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.ValidationError;
import com.selrinex.mobile.utils.validation.Validator;

import java.util.List;

public class ForgotPasswordView extends ConstraintLayout
        implements Validator.ValidationListener {

    private final SsoForgotPasswordBinding binding;

    /**
     * Built with this view as its ValidationListener, so results arrive in onValid or onInvalid.
     */
    private final Validator validator = new Validator(this);

    private ForgotPasswordListener listener;

    /**
     * Holds the address from setEmailAddress, or null when that was empty, so empty input never
     * takes the direct path.
     */
    private String emailAddress;

    public ForgotPasswordView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the inflated layout the children of this ConstraintLayout.
        binding = SsoForgotPasswordBinding.inflate(LayoutInflater.from(context), this, true);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.cancelButton.setOnClickListener(this::onSignInClicked);
    }

    private void configureValidation() {
        // The field must be non-empty, and it is also checked when focus leaves it.
        validator.forItem(binding.emailInput)
                .notEmpty()
                .validateOnBlur(true)
                .withMessage(R.string.error_message_invalid_email);
    }

    private void onSubmitClicked(final View view) {
        submitEmail();
    }

    private void onSignInClicked(final View view) {
        onSignIn();
    }

    protected void submitEmail() {
        // Clears the previous error before the new attempt.
        setEmailError(null);
        // Null text becomes "", so the comparison below never sees null.
        final String email = StringUtils.nullToEmpty(binding.emailInput.getText());
        // An unchanged pre-filled address is submitted directly; anything else is validated first.
        if (email.equals(emailAddress)) {
            listener.onEmailSubmitted(email);
        } else {
            validator.validateAllErrors();
        }
    }

    @NonNull
    public View focusEmailField() {
        binding.emailInput.requestFocus();
        return binding.emailInput;
    }

    public void showResetConfirmation() {
        binding.topCard.setVisibility(GONE);
        binding.bottomCard.setVisibility(VISIBLE);
        binding.cancelButton.setVisibility(VISIBLE);
    }

    @Override
    public <S> void onInvalid(S source, @Nullable List<ValidationError<?>> errorList) {
        ValidationUtils.reportErrors(errorList, true);
    }

    public void setEmailError(@Nullable final String error) {
        binding.emailInputLayout.setError(error);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor preview, so rules apply only at runtime.
        if (!isInEditMode()) {
            configureValidation();
        }
    }

    protected void onSignIn() {
        listener.onComplete();
    }

    public void setEmailAddress(@Nullable final String email) {
        // "" is stored as null so it can never equal the submitted text.
        emailAddress = StringUtils.isNullOrEmpty(email) ? null : email;
        binding.emailInput.setText(email);
        final EditText text = binding.emailInput;
        // Puts the cursor after the last character.
        text.setSelection(text.length());
    }

    public void setListener(@NonNull final ForgotPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public <S> void onValid(S source) {
        // Surrounding spaces are dropped before the listener sees the address.
        listener.onEmailSubmitted(StringUtils.nullToEmpty(binding.emailInput.getText()).trim());
    }

    public interface ForgotPasswordListener {

        void onEmailSubmitted(@NonNull String email);

        void onComplete();
    }
}
