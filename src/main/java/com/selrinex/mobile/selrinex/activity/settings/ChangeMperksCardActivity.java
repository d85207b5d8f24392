/*
 * Screen that replaces the user's current mPerks card with a new number. The current number
 * arrives as a long intent extra. submitChange checks the acknowledgement box and the new number,
 * then sends both numbers through changeCall. Results go to handleChangeSuccess and errors to
 * showChangeError. Success returns the emitted number as RESULT_OK and shows a dialog that
 * finishes the screen on dismiss. changeSuccess is saved in the instance state, so a recreated
 * activity shows the success dialog again in onResume.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.ChangeMperksCardView;
import com.selrinex.mobile.selrinex.databinding.ChangeMperksCardBinding;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ChangeMperksCardActivity extends ChangeMPerksCardActivityBase implements ChangeMperksCardView.ChangeMperksCardListener {
  /**
   * Current card number from the launching intent; it is 0 when the extra is absent.
   */
  protected long cardNumber;

  private ChangeMperksCardBinding binding;
  private boolean submitting;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Set once a change succeeds and saved across recreation, so onResume can show the success
   * dialog again.
   */
  protected boolean changeSuccess;

  /**
   * The success dialog currently shown; it is null after recreation, which is how onResume knows
   * to rebuild it.
   */
  @Nullable
  protected AlertDialog successDialog;

  ReplaceMPerksCardCall changeCall;

  private void showChangeError(Throwable t) {
    submitting = false;
    binding.progressView.showProgress(false);
    // Shows the error message inline under the card field; unlike the add screen, this screen has
    // no alert fallback.
    String message = (t instanceof RetrofitException) ? ((RetrofitException) t).getMessage(this) : getString(R.string.error_message_general);
    binding.mperksCard.setMperksCardErrorMessage(message);
  }

  /**
   * The parameter is the value the change call emits and shadows the cardNumber field; that value,
   * not the field, goes into the result.
   */
  private void handleChangeSuccess(Long cardNumber) {
    submitting = false;
    binding.progressView.showProgress(false);
    changeSuccess = true;

    Intent result = new Intent();
    result.putExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", cardNumber);
    setResult(RESULT_OK, result);

    showSuccessDialog();
  }

  private void showSuccessDialog() {
    // Built with an empty message, so only the title text carries the success wording.
    AlertDialogBuilder builder = new AlertDialogBuilder(this, "");
    successDialog = builder.setTitle(R.string.message_changed_mperks_card_message)
                           .withPositiveButton()
                           .withFinishOnDismiss()
                           .show();
  }

  protected void submitChange() {
    DimensionUtils.hideKeyboard(binding.mperksCard);

    // Both checks must pass before anything is sent; a tap while a request is pending only
    // refreshes the error messages below.
    if (!submitting) {
      if (binding.mperksCard.isAcknowledged() && binding.mperksCard.isMperksCardValid()) {
        submitting = true;
        binding.mperksCard.hideAcknowledgeError();
        binding.mperksCard.hideMperksError();
        binding.progressView.showProgress(R.string.linking_card_progress_text, true);
        // Sends the old number first and the entered number second, and passes the resulting
        // subscription to disposables.
        disposables.add(
            changeCall.getObservable(cardNumber, binding.mperksCard.getMperksCardNumber())
                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(result -> handleChangeSuccess(result), error -> showChangeError(error)));
      }
    }

    // These checks run on every tap, whatever the state of submitting, so each failing condition
    // shows its own message. With an unticked box and a short number, both errors appear at once.
    if (!binding.mperksCard.isMperksCardValid()) {
      binding.mperksCard.setMperksCardErrorMessage(getString(R.string.card_number_digits_required));
    }

    if (!binding.mperksCard.isAcknowledged()) {
      binding.mperksCard.setAcknowledgedUnderstandErrorMessage(getString(R.string.acknowledge_understand));
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read before the layout is built, so submitChange always has a value to send.
    cardNumber = getIntent().getLongExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", 0);
    binding = ChangeMperksCardBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getNavigationHelper().showBackButton();
    binding.mperksCard.setListener(this);
  }

  @Override
  public boolean onCreateOptionsMenu(@NonNull Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.activity_settings, menu);
    return (true);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.menu_mperks_card_commit:
        submitChange();
        return (true);

      case android.R.id.home:
        finish();
        return (true);

      default:
        return (super.onOptionsItemSelected(item));
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    DimensionUtils.hideKeyboard(binding.mperksCard);
    submitting = false;
    binding.progressView.showProgress(false);
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle inState) {
    super.onRestoreInstanceState(inState);
    // Only the flag is restored, not the dialog, so onResume has to build the dialog again.
    changeSuccess = inState.getBoolean("BUNDLE_CHANGE_SUCCESS", false);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Checking for null avoids stacking a second dialog when the same instance is just paused and
    // resumed.
    if (changeSuccess) {
      if (null == successDialog) {
        showSuccessDialog();
      }
    }
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("BUNDLE_CHANGE_SUCCESS", changeSuccess);
  }

  @Override
  public void onStop() {
    disposables.clear();
    super.onStop();
  }

  @Override
  public void onCardAction() {
    submitChange();
  }
}
