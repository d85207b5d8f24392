/*
 * Gates account settings behind a password check, then opens the screen the caller asked for. A
 * submit fetches the account by digital id and stores it in userManager. It then takes the account
 * email and requests a user token with that email and the typed password. Success unlocks
 * settings, may save fingerprint credentials and finishes; failure maps the error type to a
 * message in the password view. isVerifying blocks a second submit until a result arrives or
 * onPause clears it.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.login.LoginIntents;
import com.selrinex.mobile.selrinex.activity.settings.view.PasswordProtectionView;
import com.selrinex.mobile.selrinex.databinding.PasswordAccessBinding;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse;
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse;
import com.selrinex.mobile.serverapi.response.login.AuthenticationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.serverapi.services.AccountService;
import com.selrinex.mobile.utils.DimensionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Allows users to enter their password to access their account contents.
 */
public class SettingsPasswordAccessActivity
    extends PasswordAccessActivityBase
    implements PasswordProtectionView.PasswordProtectionListener {

  /**
   * Used only after a successful check, to store credentials when fingerprint login is enabled.
   */
  protected SelrinexFingerprintManager fingerprintManager;

  AccountService accountService;

  AccountRepository accountRepository;

  private boolean isVerifying;
  private PasswordAccessBinding binding;
  /**
   * Kept so onStop can dispose a check that is still in progress.
   */
  private Disposable verifyDisposable;

  @Override
  public void onCancel() {
    // The cancel action opens the forgot-password screen rather than just closing.
    this.startActivity(LoginIntents.createForgotPasswordIntent(this));
  }

  /**
   * Checks the entered password against the current account.
   *
   * @param password The user's provided password.
   */
  @Override
  public void onPasswordSubmitted(@androidx.annotation.NonNull String password) {

    // A second submit while a check is pending is ignored.
    if (!isVerifying) {
      isVerifying = true;
      this.binding.progressView.setLoading(true);
      // The account lookup has to come first, because the email it yields is what the token
      // request signs in with; both handlers run on the main thread.
      verifyDisposable = accountService.getAccount(userManager.getDigitalId())
              .map(this::fetchAccountEmail)
              .flatMap(email -> verifyPassword(password, email))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map(accessResponse -> this.buildAuthenticationResponse(password, accessResponse))
              .subscribe((this::onAuthSuccess), this::showAuthError);
    }
  }

  private String fetchAccountEmail(Response<GetSelrinexAccountResponse> response)
          throws Exception {
    if (response.isSuccessful()) {
      // Stores the fetched account in userManager as a side effect before handing on the email.
      userManager.setAccount(response.body().toAccount());
      return response.body().email;
    } else {
      // Turns an unsuccessful response into an error, so it reaches showAuthError instead of the
      // token step.
      throw new HttpException(response);
    }
  }

  private Observable<UserTokenResponse> verifyPassword(String password, String email)
          throws Exception {
    return accountRepository.getUserToken(email, password, AccountRepository.LoginType.SELRINEX_PASSWORD);
  }

  private AuthenticationResponse buildAuthenticationResponse(String password, UserTokenResponse response)
          throws Exception {
    // Built from the typed password and userManager.getEmail(); the token response itself is not
    // read.
    return new AuthenticationResponse(AccountRepository.LoginType.SELRINEX_PASSWORD, userManager.getEmail(), password);
  }


  /**
   * Handles errors associated with authentication.
   *
   * @param throwable The throwable thrown as a result of the Server API call.
   */
  private void showAuthError(@androidx.annotation.NonNull Throwable throwable) {

    this.isVerifying = false;
    this.binding.progressView.setLoading(false);

    RetrofitException retrofitException = ThrowableExtKt.toRetrofitException(throwable);

    String message;

    Timber.e(
            retrofitException,
            "Authentication failed - SettingsPasswordAccessActivity"
    );

    // A wrong password and an unknown email give the same message.
    if (retrofitException.getErrorType() == AccountServiceErrorType.INVALID_CREDENTIALS
            || retrofitException.getErrorType() == AccountServiceErrorType.NO_ACCOUNT_WITH_THIS_EMAIL) {
      message = getString(R.string.log_in_error_message_incorrect_password);
    } else if (retrofitException.getErrorType() == AccountServiceErrorType.UNKNOWN_ERROR) {
      message = getString(R.string.unknown_login_error);
    } else {
      message = retrofitException.getMessage(this);
    }

    this.binding.passwordView.showError(null, message);
  }

  /**
   * Opens the requested screen, or account management when none was given.
   *
   * @param response Response from the login server.
   */
  private void onAuthSuccess(AuthenticationResponse response) {
    this.isVerifying = false;
    this.binding.progressView.setLoading(false);

    // Settings are marked unlocked before navigating away.
    userManager.setSettingsUnlocked(true);

    // Store the login credentials for fingerprint security
    if (this.fingerprintManager.isFingerprintLoginEnabled()) {
      this.fingerprintManager.storeCredentials(response.getEmail(), response.getPassword());
    }

    // The NAV_TO_INTENT extra names the screen to open next; without it, account management opens.
    if (getIntent().hasExtra("activity.settings.SettingsPasswordAccessActivity.NAV_TO_INTENT")) {
      this.startActivity(getIntent().getParcelableExtra("activity.settings.SettingsPasswordAccessActivity.NAV_TO_INTENT"));
    } else {
      this.startActivity(SettingsIntents.manageAccountIntent(this));
    }

    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = PasswordAccessBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getNavigationHelper().showBackButton();

    binding.passwordView.setListener(this);

    // If the expiration flag has been set, display the message to the user.
    if (getIntent().hasExtra("com.selrinex.intent.extra.reentry.access")) {
      // Shown when the caller marks re-entry, so the user sees why the password is asked again.
      binding.passwordView.showError(null, getString(R.string.automatic_lock_message));
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.isVerifying = false;
    // Clears the guard and hides progress so a new submit works after returning.
    this.binding.progressView.setProgressVisible(false, false);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Focuses the password field and raises the keyboard each time the screen resumes.
    DimensionUtils.showKeyboard(binding.passwordView.focusInput());
  }

  @Override
  public void onStop() {
    super.onStop();
    // Disposes only a check that is still live.
    if (this.verifyDisposable != null && !this.verifyDisposable.isDisposed()) {
      this.verifyDisposable.dispose();
    }
  }
}
