/*
 * Screen for changing the mPerks PIN. A submitted PIN goes through updateCall along with the
 * user's digital id, mPerks id and current PIN. Success finishes the screen and failure shows the
 * server message inline. The submitting flag drops repeat submissions while a request is pending
 * and is cleared on pause. onResume records an analytics state each time the screen comes forward.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.activity.settings.view.SettingsChangePinView;
import com.selrinex.mobile.selrinex.databinding.SettingsChangePinBinding;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall;
import com.selrinex.mobile.utils.DimensionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class SettingsChangePinActivity extends ChangePinActivityBase implements SettingsChangePinView.SettingsChangePinListener {

  private SettingsChangePinBinding binding;
  private boolean submitting;
  private final CompositeDisposable disposables = new CompositeDisposable();

  UpdateMPerksPINCall updateCall;

  protected ActionManager pinManager;

  private void onPinUpdateError(Throwable e) {
    Timber.e(e);
    submitting = false;
    binding.progressView.showProgress(false);
    // Expects a RetrofitException and shows its message under the PIN field.
    binding.changePinView.setErrorMessage(((RetrofitException) e).getMessage(this));
  }

  private void onPinUpdated(UpdateConfirmationResponse r) {
    submitting = false;
    binding.progressView.setProgressVisible(false, false);
    // Finishes without calling setResult, unlike onCancel, so the caller gets whatever result was
    // last set, RESULT_CANCELED by default.
    finish();
  }

  //----------------------------------------------------------------------------
  // Interface Implementations
  //----------------------------------------------------------------------------

  // SettingsChangePinListener

  @Override
  public void onPinSubmitted(String pin) {
    DimensionUtils.hideKeyboardFromWindow(getWindow());

    if (!submitting) {
      submitting = true;
      // Clears any earlier error before the new attempt.
      binding.changePinView.setErrorMessage("");
      disposables.add(
          updateCall.getObservable(userManager.getDigitalId(), userManager.getMperksId(), userManager.getMperksPin(), pin, false)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onPinUpdated(response), error -> onPinUpdateError(error)));

      binding.progressView.showProgress(true);
    }

    // Runs on every submission, including ones dropped because a request is already pending.
    pinManager.registerAction();
  }

  @Override
  public void onCancel() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = SettingsChangePinBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getNavigationHelper().showBackButton();
    binding.changePinView.setListener(this);
    // Shows the current PIN from userManager when the screen opens.
    binding.changePinView.setTextViewCurrentPin(userManager.getMperksPin());
  }

  @Override
  protected void onPause() {
    super.onPause();
    submitting = false;
    binding.progressView.setProgressVisible(false, false);
  }

  @Override
  protected void onResume() {
    super.onResume();

    analyticsEngine.trackState(
        TrackingFactory.createState("settings: change mperks pin"),
        TrackingFactory.createSection("settings"));
  }

  @Override
  protected void onStop() {
    disposables.clear();
    super.onStop();
  }
}
