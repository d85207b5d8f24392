/*
 * Lets the user change the phone number of their mPerks account with their PIN. onCreate shows the
 * current number, formatted, and pre-fills the stored PIN. A submit sends the digital id, new
 * number and PIN, then handles the UpdatePhoneNumberResult on the main thread. Success closes the
 * screen, while a taken number or any other failure shows a dialog. Pending calls are tied to
 * disposables, which onStop passes to its d() call.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.ChangePhoneNumberView;
import com.selrinex.mobile.selrinex.databinding.ActivityPhoneChangeBinding;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdatePhoneNumberResult;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.PhoneFormatter;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Lets users change the phone number of their mPerks account.
 */
public class SettingsPhoneChangeActivity
    extends PhoneChangeActivityBase
    implements ChangePhoneNumberView.PhoneNumberListener {

  UpdateMPerksPhoneNumberCall updatePhoneCall;

  protected ActionManager actionManager;

  private ActivityPhoneChangeBinding binding;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void submitPhoneNumber(String newPhoneNumber, String pin) {
    // There is no in-flight guard here, so each submit starts another call.
    this.binding.progressView.showProgress(R.string.settings_changing_number, true);

    // The final false argument is passed through unchanged to the call.
    Disposable d = this.updatePhoneCall
        .getObservable(userManager.getDigitalId(), newPhoneNumber, pin, false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::onPhoneUpdateResult,
            this::showPhoneUpdateError
        );

    this.disposables.add(d);

    // Hiding the keyboard and refreshing actions run right after the call starts, without waiting
    // for its result.
    DimensionUtils.hideKeyboard(getWindow());
    actionManager.refresh();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any OK result closes this screen, whatever its request code.
    if (resultCode == Activity.RESULT_OK) {
      this.finish();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPhoneChangeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getNavigationHelper().showBackButton();

    // The current number is formatted with false as the second argument.
    binding.phoneNumberView.setCurrentPhone(PhoneFormatter.format(userManager.getPhoneNumber(), false));
    binding.phoneNumberView.setPin(userManager.getPin());
    binding.phoneNumberView.setListener(this);

    this.analyticsEngine.trackState(
        TrackingFactory.createState("settings: change mperks number"),
        TrackingFactory.createSection("settings")
    );
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.binding.progressView.setProgressVisible(false, false);
  }

  @Override
  public void onStop() {
    this.disposables.clear();
    super.onStop();
  }

  private void onPhoneUpdateResult(@androidx.annotation.NonNull UpdatePhoneNumberResult result) {
    this.binding.progressView.setProgressVisible(false, false);

    // Only PHONE_UPDATE_SUCCESS closes the screen; every other result keeps it open so the user
    // can try again.
    switch (result) {
      case PHONE_UPDATE_SUCCESS:
        finish();
        break;
      // A number already in use gets its own message; the default branch covers every other
      // result.
      case PHONE_NUMBER_ALREADY_TAKEN:
        new AlertDialogBuilder(this, R.string.error_new_mperks_account_exists)
            .show();
        break;
      default:
        new AlertDialogBuilder(this, R.string.error_phone_number_error)
            .show();
        break;
    }
  }

  private void showPhoneUpdateError(@androidx.annotation.NonNull Throwable throwable) {
    this.binding.progressView.setProgressVisible(false, false);
    // Any throwable is converted so the dialog always has a message.
    RetrofitException retrofitException = ThrowableExtKt.toRetrofitException(throwable);
    new AlertDialogBuilder(this, retrofitException.getMessage(this))
        .show();
  }
}
