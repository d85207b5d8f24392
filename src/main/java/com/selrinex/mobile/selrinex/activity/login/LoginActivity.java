/*
 * Sign-in screen for email and password. Fields are bound to a LoginEntryFormData that is rebuilt
 * from intent extras on first launch and from the saved state afterwards. Sign-in, from the button
 * or the keyboard's done action, clears old errors and runs the Validator that onResume builds;
 * its listener callback onValid starts one AccountRepository login. Progress steps are shown as
 * loading messages, and the result leads either to field errors plus an optional account-locked
 * banner, or to storing fingerprint credentials, reporting the user id and starting a deep-linked
 * or home screen. onPause drops a pending login and cancels it in the session store.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.polling.PollingStatus;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginEntryFormData;
import com.selrinex.mobile.selrinex.databinding.LogInBinding;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.response.login.AuthenticationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ValidationUtils;
import com.selrinex.mobile.utils.validation.ValidationError;
import com.selrinex.mobile.utils.validation.Validator;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class LoginActivity extends LoginActivityBase implements Validator.ValidationListener, TextView.OnEditorActionListener {

    /**
     * This field and the three below are not assigned in this class and must be set before a login
     * completes.
     */
    UserManager sessionStore;

    RxEventBus eventBus;

    SelrinexFingerprintManager fingerprintManager;

    AccountRepository accountRepository;

    private LogInBinding binding;

    private Validator validator;

    /**
     * Form state shared with the layout through binding; it is saved in onSaveInstanceState and
     * restored in onCreate.
     */
    private LoginEntryFormData entryForm;

    private Disposable authDisposable;

    /**
     * Stops a second login while one is running; reset by both result handlers and by onPause.
     */
    private boolean authInProgress;

    /**
     * Registered as a field initializer so it exists before the activity is started, as the result
     * API requires.
     */
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onSignInResult);

    private void onSignInResult(@NonNull final ActivityResult result) {
        // Only a RESULT_OK return from the launched flow changes this screen; a cancel leaves it
        // as is.
        if (result.getResultCode() == RESULT_OK) {
            setProgressVisible(true);
        }
    }

    @Override
    public void onBackPressed() {
        DimensionUtils.hideKeyboard(getWindow());
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LogInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fresh start: the extras prefill phone and email. Recreation: the parcel saved under
        // "loginEntryForm" restores what the user typed.
        if (savedInstanceState == null) {
            entryForm = new LoginEntryFormData();
            if (getIntent().getExtras() != null) {
                entryForm.setPhoneNumber(getIntent().getStringExtra("com.selrinex.intent.extra.PHONE_NUMBER"));
                entryForm.setEmail(getIntent().getStringExtra("com.selrinex.intent.extra.EMAIL_ADDRESS"));
            }
        } else {
            entryForm = savedInstanceState.getParcelable("loginEntryForm");
        }

        binding.loginButton.setOnClickListener(this::onLaunchButtonClicked);
        binding.scrollContainerButton.setOnClickListener(this::onSignInClicked);
        binding.setViewModel(entryForm);

        binding.passwordInput.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(@NonNull final TextView v, final int actionId, @Nullable final KeyEvent event) {
        // Handles the done key on the password field the same as the sign-in button, and consumes
        // the event.
        if (DimensionUtils.isDoneAction(actionId, event)) {
            onSignIn();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing means onAuthSuccess and onAuthError will not run for this attempt, so the flag
        // and session store are reset here instead.
        if (authDisposable != null && !authDisposable.isDisposed()) {
            authDisposable.dispose();
        }
        if (authInProgress) {
            authInProgress = false;
            sessionStore.cancelPending();
        }
        showLoadingMessage(0, false);
        setProgressVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The validator is rebuilt on every resume, so onSignIn is only safe once onResume has
        // run.
        setUpValidation();
        binding.passwordInput.requestFocus();
        DimensionUtils.showKeyboard(binding.passwordInput);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("loginEntryForm", entryForm);
    }

    @Override
    public <S> void onValid(final S successItem) {
        // Reached once every rule passes; the email and password come from the bound form, not
        // straight from the views.
        DimensionUtils.hideKeyboard(getWindow());
        authenticate(entryForm.getEmail(), entryForm.getPassword());
    }

    @Override
    public <S> void onInvalid(final S entryFormParcelable, @Nullable final List<ValidationError<?>> validationErrors) {
        // Puts each rule's error message on its field; nothing is sent to the server.
        ValidationUtils.showErrors(validationErrors, true);
    }

    private void setUpValidation() {
        validator = new Validator(this);
        // Two rules on the password input: it must not be empty, and it must not look like a PIN;
        // the errors are attached to the username input.
        validator.forItem(binding.passwordInput).required().withField(binding.usernameInput).withError(R.string.error_password_required);
        validator.forItem(binding.passwordInput).notPin().withField(binding.usernameInput).withError(R.string.error_pin_entered);
    }

    private void reportLoginEvent() {
        // Tags crash reports with the signed-in user, then posts a PollingStatus event with that
        // id and false.
        FirebaseCrashlytics.getInstance().setUserId(sessionStore.getUserId());
        eventBus.post(new PollingStatus(sessionStore.getUserId(), false));
    }

    private void onLaunchButtonClicked(View v) {
        launchFlow();
    }

    private void onSignInClicked(View v) {
        onSignIn();
    }

    private void showLoginStep(final AccountRepository.LoginStep stepId) {
        final int msgId;
        // Only USER_TOKEN has its own message; every other step shows the generic account request
        // message.
        switch (stepId) {
            case USER_TOKEN:
                msgId = R.string.authenticating;
                break;
            default:
                msgId = R.string.requesting_account;
        }
        showLoadingMessage(msgId, true);
    }

    private void dispatchLoginStep(final AccountRepository.LoginStep stepId) {
        // The repository reports steps from its own thread (the login runs on io), so the view
        // update is posted to the UI thread.
        runOnUiThread(() -> showLoginStep(stepId));
    }

    private void onAuthError(@NonNull final Throwable throwable) {
        authInProgress = false;
        showLoadingMessage(0, false);
        // Any throwable is turned into a RetrofitException so showLoginError can read its error
        // type.
        RetrofitException e = ThrowableExtKt.toRetrofitException(throwable);
        showLoginError(e);
        Timber.e(e, "Authentication failed - LoginActivity");
    }

    private void onAuthSuccess(final AuthenticationResponse auth) {
        authInProgress = false;
        showLoadingMessage(0, false);

        // Credentials are stored only when the user has turned on fingerprint login.
        if (fingerprintManager.isFingerprintLoginEnabled()) {
            fingerprintManager.storeCredentials(auth.getEmail(), auth.getPassword());
        }

        reportLoginEvent();

        final Intent i = getIntent();
        // With a dashboard link extra, the link section decides the target; without one the home
        // screen opens.
        if (i.hasExtra("com.selrinex.intent.extra.DASHBOARD_LINK")) {
            final int sectionId = i.getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0);
            final int productId = i.getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0);
            final String searchTerm = i.getStringExtra("unauth_search_term");

            Bundle extras = new Bundle();

            // A product id wins over a search term: for example product 42 with search "milk"
            // passes only the product, and a search term is passed only when the product id is 0.
            if (productId != 0) {
                extras.putInt("com.selrinex.mobile.selrinex.activity.weeklyad.product", productId);
            } else if (!StringUtils.isNullOrEmpty(searchTerm)) {
                extras.putString("unauth_search_term", searchTerm);
            }
            final Intent dashboardIntent = selrinexIntent.deepLinkIntent(this, sectionId, extras);
            // When the section yields no intent, fall back to home; a found intent clears the task
            // so this screen is not left behind.
            if (dashboardIntent != null) {
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(dashboardIntent);
            } else {
                startActivity(selrinexIntent.createHomeIntent(this, true));
            }
        } else {
            startActivity(selrinexIntent.createHomeIntent(this, true));
        }
    }

    private void authenticate(String email, String password) {
        if (!authInProgress) {
            authInProgress = true;
            // Steps arrive through dispatchLoginStep while the work runs on io; success and error
            // are handled on the main thread.
            authDisposable = accountRepository.login(email, password, AccountRepository.LoginType.SELRINEX, this::dispatchLoginStep)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onAuthSuccess, this::onAuthError);
        }
    }

    private void setBannerVisible(boolean visible) {
        binding.callLink.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showLoginError(@NonNull RetrofitException retrofitException) {
        // UNKNOWN_ERROR gets the app's generic login message; any other type uses the exception's
        // own text.
        String msg = retrofitException.getErrorType() != AccountServiceErrorType.UNKNOWN_ERROR
                ? retrofitException.getMessage(this)
                : getString(R.string.unknown_login_error);
        binding.usernameInput.setError(msg);

        // The call banner shows only for ACCOUNT_LOCKED and is hidden for every other error.
        setBannerVisible(retrofitException.getErrorType() == AccountServiceErrorType.ACCOUNT_LOCKED);
        DimensionUtils.hideKeyboard(getWindow());
    }

    private void showLoadingMessage(int resId, boolean visible) {
        // The keyboard is hidden only when a message appears; passing 0 with false just hides the
        // loading view.
        if (visible) {
            DimensionUtils.hideKeyboard(getWindow());
        }
        binding.progressView.showLoading(resId, visible);
    }

    private void onSignIn() {
        // Old banner and error are cleared first, so a new attempt never shows the previous
        // result.
        setBannerVisible(false);
        binding.usernameInput.setError("");
        validator.validateAllErrors();
    }

    private void launchFlow() {
        // The launched flow gets whatever phone and email are in the form now; its result comes
        // back to onSignInResult.
        signInLauncher.launch(LoginIntents.createForgotPasswordIntentWithContact(this, entryForm.getPhoneNumber(), entryForm.getEmail()));
    }

    /**
     * Set to true when the launched flow returns RESULT_OK and back to false in onPause.
     */
    protected void setProgressVisible(boolean show) {
        binding.registerText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
