/*
 * Runs the sign-in landing screen, where a shopper types an email or phone entry or signs in with
 * credentials read by the fingerprint manager. A phone entry is first looked up to find its email,
 * and other entries go straight to LoginActivity. Fingerprint credentials are sent to
 * AccountRepository.login, and success opens the dashboard or the home screen. The flags
 * emailLookupInFlight and authInFlight, the fingerprint dialog reference and the disposables are
 * shared by every callback and are reset in onPause, so each resume starts clean. Fingerprint
 * monitoring starts in onResume, and the manager then calls back into onAuthRequired, onError and
 * onCredentialsRead.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.dialog.FingerprintAuthDialog;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents;
import com.selrinex.mobile.selrinex.activity.login.viewmodel.LoginLandingEntryFormData;
import com.selrinex.mobile.selrinex.databinding.LoginFormBinding;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.models.account.MPerksAccountManager;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.response.accountServer.LookupMPerksEmailResponse;
import com.selrinex.mobile.serverapi.response.login.AuthenticationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.serverapi.rxjava.observables.login.LookupMPerksEmailCall;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Implements the fingerprint dialog and manager callbacks, and the editor action listener so the
 * keyboard's submit key runs attemptLogin.
 */
public class LoginLandingActivity extends LoginLandingActivityBase
        implements FingerprintAuthDialog.FingerprintAuthListener, SelrinexFingerprintManager.FingerprintCallback, TextView.OnEditorActionListener {

    /**
     * These four fields stay package-private because LoginLandingMembersInjector assigns them
     * directly, and they are null until that injection has run.
     */
    MPerksAccountManager accountManager;

    SelrinexFingerprintManager fingerprintManager;

    AccountRepository accountRepository;

    LookupMPerksEmailCall lookupEmailCall;

    private LoginFormBinding binding;

    /**
     * Backs the entry field through data binding and is parcelled in onSaveInstanceState under the
     * same key that onCreate reads back.
     */
    private LoginLandingEntryFormData loginEntryForm;
    /**
     * Set from the AUTO_LOGOUT intent extra in onCreate and cleared as soon as the notice has been
     * shown once.
     */
    private boolean autoLogout;

    /**
     * Non-null while a fingerprint dialog is shown or was found by its tag after recreation;
     * dismissFingerprintDialog nulls it only when the dismiss really happens.
     */
    private FingerprintAuthDialog fingerprintDialog;
    /**
     * Guards against starting a second phone lookup or login while one is pending; both flags are
     * cleared by the result handlers, the error handlers and onPause.
     */
    private boolean emailLookupInFlight;
    private boolean authInFlight;

    /**
     * Phone entry of the current lookup, kept so onEmailLookupSuccess can pass it on to
     * LoginActivity along with the email that was found.
     */
    private String phoneNumber;

    /**
     * Holds the lookup and login subscriptions so onPause can act on all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Repeated submits while a lookup is pending are ignored. Showing the loading overlay also
     * hides the keyboard, and the result arrives in onEmailLookupSuccess or onEmailLookupError,
     * both of which clear the flag.
     */
    private void startPhoneLookup(final String phone) {
        if (!emailLookupInFlight) {
            emailLookupInFlight = true;

            setLoading(R.string.log_in_finding_account, true);
            phoneNumber = phone;

            final Disposable disposable = lookupEmailCall.getObservable(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> this.onEmailLookupSuccess(response), error -> this.onEmailLookupError(error));
            disposables.add(disposable);
        }
    }

    /**
     * isStateSaved is checked because dismissing a DialogFragment after its state has been saved
     * throws; in that case the field is kept so a later call can try again.
     */
    private void dismissFingerprintDialog() {
        if (fingerprintDialog != null && !fingerprintDialog.isStateSaved()) {
            fingerprintDialog.dismiss();
            fingerprintDialog = null;
        }
    }

    /**
     * Runs when the error alert's positive button is pressed. With both flags false, for example
     * after a network error, monitoring is stopped, the dialog is closed and monitoring restarts
     * so the shopper can retry. INVALID_CREDENTIALS or ACCOUNT_LOCKED leave monitoring off.
     */
    private void handleAlertAction(boolean triggerCredLogin, boolean disableFingerprintLogin, DialogInterface dialog, int id) {
        // Fingerprint dialog may have been previously dismissed
        if (fingerprintDialog != null) {
            fingerprintManager.stopMonitoring();
            dismissFingerprintDialog();

            if (!triggerCredLogin && !disableFingerprintLogin) {
                fingerprintManager.startMonitoring(this);
            }
        }
    }

    private void onCreateAccountClicked(View view) {
        onCreateAccount();
    }

    private void onSignInClicked(View view) {
        attemptLogin();
    }

    /**
     * Runs 750 ms after the credentials are read. It starts the login and logs the success event
     * before the server has answered.
     */
    private void onFingerprintAuthSuccess(final String username, final String password) {
        authenticateCredentials(username, password);

        analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login success"),
                TrackingFactory.createPage("fingerprint login"),
                TrackingFactory.createSection("sign in"),
                TrackingFactory.createExtra("externalShopperID", ""),
                TrackingFactory.createExtra("authentication status", "unauthenticated"));
    }

    /**
     * USER_TOKEN shows the authenticating message, and every other step falls through to
     * requesting_account.
     */
    private void showAuthStep(AccountRepository.LoginStep step){
        int message;
        switch (step){
            case USER_TOKEN:
                message = R.string.authenticating;
                break;
            default:
                message = R.string.requesting_account;
        }
        setLoading(message, true);
    }

    /**
     * The repository reports each login step through this callback. runOnUiThread keeps the
     * progress view update on the UI thread, whichever thread reports the step.
     */
    private void postAuthStep(AccountRepository.LoginStep step) {
        runOnUiThread(() -> {
            showAuthStep(step);
        });
    }

    /**
     * Error handler for the login started in authenticateCredentials. Both flags are reset so
     * another attempt can start. INVALID_CREDENTIALS gets its own message, other known error types
     * use the error's own message, and UNKNOWN_ERROR falls back to a generic message.
     */
    private void onFingerprintAuthError(@NonNull final Throwable throwable) {
        emailLookupInFlight = false;
        authInFlight = false;
        setLoading(0, false);

        final RetrofitException error = ThrowableExtKt.toRetrofitException(throwable);
        Timber.e(error, "Authenticate fingerprint failed - LoginLandingActivity");

        // These two flags are passed to handleAlertAction, where they decide whether fingerprint
        // monitoring resumes after the alert is closed.
        final boolean triggerCredLogin = error.getErrorType() == AccountServiceErrorType.INVALID_CREDENTIALS;
        final boolean disableFingerprintLogin = error.getErrorType() == AccountServiceErrorType.ACCOUNT_LOCKED;

        final String message;
        if (triggerCredLogin) {
            message = getString(R.string.error_fingerprint_credentials_failed_to_authenticate_on_server);
        } else if (error.getErrorType() != AccountServiceErrorType.UNKNOWN_ERROR) {
            message = error.getMessage(this);
        } else {
            message = getString(R.string.unknown_login_error);
        }

        new AlertDialogBuilder(this, message).build()
            .setPositiveListener((d, i) -> handleAlertAction(triggerCredLogin, disableFingerprintLogin, d, i))
            .show();
    }

    /**
     * Success handler for authenticateCredentials. Because of the authInFlight check, a result
     * that arrives after onPause has reset the flag only hides the loading overlay.
     */
    private void onAuthenticated(AuthenticationResponse response) {
        emailLookupInFlight = false;
        setLoading(0, false);

        if(authInFlight) {
            authInFlight = false;

            fingerprintManager.stopMonitoring();
            dismissFingerprintDialog();

            DimensionUtils.hideKeyboard(getWindow());

            // When a dashboard link was passed in, a product id wins over a search term. With
            // product 42 and the term "milk", only the product extra is forwarded; with product 0,
            // a non-empty term is forwarded instead.
            final Intent passedIntent = getIntent();
            if(passedIntent.hasExtra("com.selrinex.intent.extra.DASHBOARD_LINK")) {
                final int dashboardLink = passedIntent.getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0);
                final int productId = passedIntent.getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0);
                final String unauthSearchTerm = passedIntent.getStringExtra("unauth_search_term");

                final Bundle dashboardExtras = new Bundle();
                if(productId != 0) {
                    dashboardExtras.putInt("com.selrinex.mobile.selrinex.activity.weeklyad.product", productId);
                } else if(!StringUtils.isNullOrEmpty(unauthSearchTerm)) {
                    dashboardExtras.putString("unauth_search_term", unauthSearchTerm);
                }

                final Intent dashboardIntent = selrinexIntent.deepLinkIntent(this, dashboardLink, dashboardExtras);
                if(dashboardIntent != null) {
                    // NEW_TASK together with CLEAR_TASK replaces the current task, so Back from
                    // the dashboard does not return to this screen.
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(dashboardIntent);
                } else {
                    // createDashboardIntent may return null, and the home screen opens in that
                    // case.
                    startActivity(selrinexIntent.createHomeIntent(this, true));
                }
            } else {
                startActivity(selrinexIntent.createHomeIntent(this, true));
            }
        }
    }

    /**
     * Clears the lookup guard and shows the server's message, or a generic message for
     * UNKNOWN_ERROR. The typed entry is left as it is.
     */
    private void onEmailLookupError(@NonNull final Throwable throwable) {
        emailLookupInFlight = false;
        setLoading(0, false);

        final RetrofitException error = ThrowableExtKt.toRetrofitException(throwable);
        Timber.e(error, "Email lookup failed - LoginLandingActivity");

        final String message;
        if (error.getErrorType() != AccountServiceErrorType.UNKNOWN_ERROR) {
            message = error.getMessage(this);
        } else {
            message = getString(R.string.unknown_email_lookup_error);
        }

        new AlertDialogBuilder(this, message).build().show();
    }

    /**
     * A null or empty email means no account matched the phone number. Otherwise LoginActivity
     * opens with the found email and the phone saved by startPhoneLookup. Any entry error is
     * cleared in both cases.
     */
    private void onEmailLookupSuccess(final LookupMPerksEmailResponse response) {
        emailLookupInFlight = false;
        setLoading(0, false);

        if (StringUtils.isNullOrEmpty(response.getEmail())) {
            new AlertDialogBuilder(this, R.string.no_account_matched_to_phone_number).build().show();
        } else {
            openLoginActivity(response.getEmail(), phoneNumber);
        }

        binding.entryLayout.setError("");
    }

    private void attemptLogin() {
        if (!loginEntryForm.isValid()) {
            // An entry reported by hasInvalidFormat is sent to startPhoneLookup as a phone number;
            // in the other branch the entry goes to LoginActivity as the email, with no phone.
            if (loginEntryForm.getHasInvalidFormat()) {
                startPhoneLookup(loginEntryForm.getEntryData());
            } else {
                openLoginActivity(loginEntryForm.getEntryData(), null);
            }
        } else {
            binding.entryLayout.setError(FormattedString.format(R.string.error_message_invalid_email_or_mperks));
        }
    }

    /**
     * Starts one repository login per attempt. Step updates go to postAuthStep, the response goes
     * to onAuthenticated and errors go to onFingerprintAuthError. Only onFingerprintAuthSuccess
     * calls this method.
     */
    private void authenticateCredentials(final String username, final String password) {
        if (!authInFlight) {
            authInFlight = true;
            final Disposable subscription = accountRepository.login(username, password, AccountRepository.LoginType.SELRINEX, (currentStep) -> postAuthStep(currentStep))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> this.onAuthenticated(response), error -> this.onFingerprintAuthError(error));

            disposables.add(subscription);
        }
    }

    /**
     * The flag is cleared first, so the notice appears on the first resume only.
     */
    private void showAutoLogoutMessage() {
        autoLogout = false;

        binding.entryLayout.setError(getString(R.string.alert_message_auto_logged_out));
    }

    /**
     * Hides any loading overlay before leaving for enrollment.
     */
    private void startEnrollment() {
        setLoading(0, false);

        startActivity(EnrollmentActivityIntents.createIntent(this));
    }

    /**
     * Copies the dashboard link, product id and search term extras only when they are present on
     * the intent that opened this screen, so those values go along with the login flow.
     */
    private void openLoginActivity(String email, String phone) {
        final Intent receivedIntent = getIntent();

        Intent loginIntent = LoginIntents.createLoginIntent(this, email, phone);
        if(receivedIntent.hasExtra("com.selrinex.intent.extra.DASHBOARD_LINK")) {
            loginIntent.putExtra("com.selrinex.intent.extra.DASHBOARD_LINK",
                    receivedIntent.getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0));
        }
        if(receivedIntent.hasExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product")) {
            loginIntent.putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product",
                    receivedIntent.getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0));
        }
        if(receivedIntent.hasExtra("unauth_search_term")) {
            loginIntent.putExtra("unauth_search_term",
                    receivedIntent.getStringExtra("unauth_search_term"));
        }
        startActivity(loginIntent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * When isLoading is true the keyboard is hidden first. Callers pass 0 as the message when they
     * hide the overlay.
     */
    private void setLoading(final int messageId, final boolean isLoading) {
        if (isLoading) {
            DimensionUtils.hideKeyboard(getWindow());
        }
        binding.progress.setLoading(messageId, isLoading);
    }

    /**
     * Only logs an analytics event; it neither stops monitoring nor dismisses the dialog.
     */
    @Override
    public void onCancelRequested() {
            analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login fail use password"),
                    TrackingFactory.createPage("fingerprint login"),
                    TrackingFactory.createSection("sign in"),
                    TrackingFactory.createExtra("externalShopperID", ""),
                    TrackingFactory.createExtra("authentication status", "unauthenticated"));
    }

    private void onCreateAccount() {
        startEnrollment();
    }

    /**
     * The fingerprint manager asks for a prompt here. A dialog is created and tagged only once. If
     * one already exists, for example one recovered by its tag in onCreate, it is only switched
     * back to the login prompt.
     */
    @Override
    public void onAuthRequired() {
        if (fingerprintDialog == null) {
            fingerprintDialog = FingerprintAuthDialog.newInstance(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOGIN, false);
            fingerprintDialog.show(getSupportFragmentManager(), "fingerprint dialog");

            analyticsEngine.trackEvent(TrackingFactory.createState("fingerprint login"), TrackingFactory.createSection("sign in"));
        } else {
            fingerprintDialog.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOGIN);
        }
    }

    /**
     * UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES and NO_STORED_CREDENTIALS_FOUND stop fingerprint login
     * until the next resume. LOCKOUT switches the dialog to its lockout state. An unreadable or
     * unauthorized read shows an error and keeps monitoring, so the shopper can try again.
     */
    @Override
    public void onError(@NonNull SelrinexFingerprintManager.FingerprintError error) {
        switch (error) {
            case UNABLE_TO_ACCEPT_FINGERPRINT_ENTRIES:
            case NO_STORED_CREDENTIALS_FOUND:
                fingerprintManager.stopMonitoring();
                dismissFingerprintDialog();
                analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint init error"),
                        TrackingFactory.createPage("fingerprint login"),
                        TrackingFactory.createSection("sign in"),
                        TrackingFactory.createExtra("externalShopperID", ""),
                        TrackingFactory.createExtra("authentication status", "unauthenticated"));
                break;
            case LOCKOUT:
                fingerprintDialog.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOCKOUT);
                analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login failure"),
                        TrackingFactory.createPage("fingerprint login"),
                        TrackingFactory.createSection("sign in"),
                        TrackingFactory.createExtra("externalShopperID", ""),
                        TrackingFactory.createExtra("authentication status", "unauthenticated"));
                break;
            case UNABLE_TO_READ_FINGERPRINT_ENTRY:
            case UNAUTHORIZED_FINGERPRINT_ENTRY:
                fingerprintDialog.showError(getString(R.string.fingerprint_auth_status_failure));
                analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login failure"),
                        TrackingFactory.createPage("fingerprint login"),
                        TrackingFactory.createSection("sign in"),
                        TrackingFactory.createExtra("externalShopperID", ""),
                        TrackingFactory.createExtra("authentication status", "unauthenticated"));
                break;
            default:
                // Nothing needs to be done.
        }
    }

    /**
     * The analytics action depends on whether the dialog already shows an error. The entry field
     * then gets focus and the keyboard, so the shopper can type instead.
     */
    @Override
    public void onPasswordRequested() {
        if(fingerprintDialog != null) {
            if (fingerprintDialog.isErrorShown()) {
                analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login fail cancel"),
                        TrackingFactory.createPage("fingerprint login"),
                        TrackingFactory.createSection("sign in"),
                        TrackingFactory.createExtra("externalShopperID", ""),
                        TrackingFactory.createExtra("authentication status", "unauthenticated"));
            } else {
                analyticsEngine.trackEvent(TrackingFactory.createAction("event: fingerprint login cancel"),
                        TrackingFactory.createPage("fingerprint login"),
                        TrackingFactory.createSection("sign in"),
                        TrackingFactory.createExtra("externalShopperID", ""),
                        TrackingFactory.createExtra("authentication status", "unauthenticated"));
            }
        }
        fingerprintManager.stopMonitoring();
        dismissFingerprintDialog();

        binding.entryText.requestFocus();
        DimensionUtils.showKeyboard(binding.entryText);
    }

    /**
     * Acts only when both values are non-empty and a dialog is present. The 750 ms delay keeps the
     * success state visible before the login starts and the loading overlay covers the screen.
     */
    @Override
    public void onCredentialsRead(@Nullable String username, @Nullable String password) {
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) && (fingerprintDialog != null)) {
            fingerprintDialog.showSuccess(getString(R.string.fingerprint_auth_success));

            new Handler().postDelayed(() -> {
                onFingerprintAuthSuccess(username, password);
            }, 750);

        }
    }

    @Override
    public void onDismissed() {
        fingerprintManager.stopMonitoring();
        dismissFingerprintDialog();
    }

    /**
     * A new form is made on first launch and the saved one is restored after recreation; in both
     * cases the entry is then set to the last stored login entry.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            loginEntryForm = new LoginLandingEntryFormData();
        } else {
            loginEntryForm = savedInstanceState.getParcelable("loginEntryFormKey");
        }

        loginEntryForm.setEntryData(appPrefManager.getLastLoginEntry());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_landing);

        binding.createAccountButton.setOnClickListener(this::onCreateAccountClicked);
        binding.signInButton.setOnClickListener(this::onSignInClicked);
        binding.setViewModel(loginEntryForm);
        binding.entryText.setOnEditorActionListener(this);

        analyticsEngine.trackEvent(TrackingFactory.createState("account: sign in"), TrackingFactory.createSection("sign in"));

        final Intent receivedIntent = getIntent();
        autoLogout = receivedIntent.getBooleanExtra("com.selrinex.intent.extra.AUTO_LOGOUT", false);
        // Recovers a fingerprint dialog that survived recreation, so onAuthRequired reuses it
        // instead of showing a second one.
        fingerprintDialog = (FingerprintAuthDialog) getSupportFragmentManager().findFragmentByTag("fingerprint dialog");
    }

    /**
     * Returning true consumes the submit action; every other action is left to the system.
     */
    @Override
    public boolean onEditorAction(@NonNull TextView textView, final int actionId, @Nullable KeyEvent event) {
        if (DimensionUtils.isSubmitAction(actionId, event)) {
            attemptLogin();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets both guards and hides the overlay after acting on the held subscriptions, so the next
     * resume starts fresh. A login that was cut off also clears the user session. Monitoring
     * stops, and any dialog is set back to the login prompt for the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();

        emailLookupInFlight = false;
        if (authInFlight) {
            userManager.clearSession();
            authInFlight = false;
        }
        setLoading(0,false);

        fingerprintManager.stopMonitoring();
        if (fingerprintDialog != null) {
            fingerprintDialog.setAuthType(FingerprintAuthDialog.AuthType.AUTH_TYPE_LOGIN);
        }
    }

    /**
     * Monitoring restarts on every resume when fingerprint login is enabled, which is why onPause
     * stops it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (autoLogout) {
            showAutoLogoutMessage();
        }
        if(fingerprintManager.isFingerprintLoginEnabled()) {
            fingerprintManager.startMonitoring(this);
        }
    }

    /**
     * Uses the same key that onCreate reads when restoring the form.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("loginEntryFormKey", loginEntryForm);
    }
}
