/*
 * Screen where the user asks for a password reset email. onCreate prefills the email from the
 * intent extras, unless a phone number extra is present, and listens to ForgotPasswordView. A
 * submitted email starts one reset request on the io scheduler, with results delivered on the main
 * thread; requestInFlight blocks repeat submissions until a success or failure handler or onStop
 * clears it. On success the activity either shows the confirmation inside the view or, when asked
 * through FINISH_NO_CONFIRM, returns RESULT_OK and closes.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.view.ForgotPasswordView;
import com.selrinex.mobile.selrinex.databinding.LogInSsoForgotPasswordBinding;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ForgotPasswordActivity extends ForgotPasswordActivityBase implements ForgotPasswordView.ForgotPasswordListener {

    /**
     * Assigned in onCreate; every handler below relies on it.
     */
    private LogInSsoForgotPasswordBinding binding;

    /**
     * Not assigned in this class; it must be set before the first email is submitted.
     */
    ResetPasswordCall resetPasswordCall;

    /**
     * Holds the reset request so onStop can drop it when the screen goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True from submission until a result handler or onStop runs.
     */
    private boolean requestInFlight;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void onBackPressed() {
        // The keyboard opened in onCreate is hidden before leaving so it does not stay on the
        // screen below.
        DimensionUtils.hideKeyboard(getWindow());
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void onComplete() {
        // Called by ForgotPasswordView when the user is done with it, for example after the
        // confirmation.
        finish();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        binding = LogInSsoForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null or empty phone number extra means the caller came with an email, so that email
        // fills the field.
        if (StringUtils.isNullOrEmpty(getIntent().getStringExtra("com.selrinex.intent.extra.PHONE_NUMBER"))) {
            binding.forgotPasswordView.setEmailAddress(getIntent().getStringExtra("com.selrinex.intent.extra.EMAIL_ADDRESS"));
        }
        binding.forgotPasswordView.setListener(this);
        // The email field takes focus and the keyboard opens at once, so the user can type
        // straight away.
        DimensionUtils.showKeyboard(binding.forgotPasswordView.focusEmailField());
        getNavigationHelper().setupNavigation();
    }

    @Override
    public void onEmailSubmitted(@NonNull final String email) {
        DimensionUtils.hideKeyboard(getWindow());
        // A second submit while one request is pending is ignored, though the keyboard is still
        // hidden.
        if (!requestInFlight) {
            requestInFlight = true;
            binding.progressView.setLoading(true);
            disposables.add(resetPasswordCall.getObservable(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResetPasswordSucceeded, this::onResetPasswordFailed));
        }
    }

    private void onResetPasswordFailed(@NonNull final Throwable throwable) {
        Timber.e(throwable);
        requestInFlight = false;
        binding.progressView.setLoading(false);
        // The error message comes from the exception, resolved with this activity as context, and
        // is shown on the email field.
        binding.forgotPasswordView.setEmailError(((RetrofitException) throwable).getMessage(this));
    }

    private void onResetPasswordSucceeded(@NonNull final UpdateConfirmationResponse response) {
        requestInFlight = false;
        binding.progressView.setLoading(false);

        // callers may ask to get RESULT_OK back instead of seeing the confirmation screen
        if (getIntent().getBooleanExtra("com.selrinex.intent.extra.FINISH_NO_CONFIRM", false)) {
            setResult(RESULT_OK);
            finish();
        } else {
            binding.forgotPasswordView.showResetConfirmation();
        }
    }

    @Override
    protected void onStop() {
        // clear, not dispose, so the container still accepts the request added by a later submit;
        // the flag reset allows that new submit.
        requestInFlight = false;
        disposables.clear();
        super.onStop();
    }
}
