/*
 * Screen where the user enters an mPerks card number and links it to their account. A submit comes
 * from either the menu commit item or the card view's action. It validates the number, shows
 * progress and sends the number with the user's digital id through addCardCall. The response goes
 * to handleAddCardResponse and errors go to showAddCardError. The submitting flag blocks repeat
 * requests until a response, failure or pause. onStop disposes the pending subscription. On
 * success the card number goes back to the caller with RESULT_OK, and a dialog finishes the screen
 * when it is dismissed.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.AddMperksCardView;
import com.selrinex.mobile.selrinex.databinding.AddMperksCardBinding;
import com.selrinex.mobile.serverapi.errorType.MperksCardServiceErrorType;
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddMperksCardActivity extends AddMPerksCardActivityBase implements AddMperksCardView.MperksCardListener {
  /**
   * True while a request is in flight; every path that ends or abandons the request resets it.
   */
  private boolean submitting;
  private AddMperksCardBinding binding;
  /**
   * Last request subscription, kept so onStop can dispose it if it is still active.
   */
  private io.reactivex.disposables.Disposable subscription;

  AddMPerksCardCall addCardCall;

  private void showAddCardError(Throwable error) {
    submitting = false;
    binding.progressView.showProgress(false);

    // If the error is a RetrofitException that carries an error type, its message is shown inline
    // under the card field. Otherwise a network-error alert with an OK button appears instead.
    RetrofitException r = error instanceof RetrofitException ? (RetrofitException) error : null;
    if (r != null && r.getErrorType() != null) {
      binding.addMperksCard.setErrorMessage(r.getMessage(this));
    } else {
      new AlertDialogBuilder(this, R.string.error_retrofit_network, new String[0]).withPositiveButton().show();
    }
  }

  /**
   * A null response is treated as a network error and an unsuccessful one as a server error with
   * the response's error type. Both go through showAddCardError, so progress and the submitting
   * flag are reset in one place.
   */
  private void handleAddCardResponse(LoyaltyCardUpdateResponse response) {
    if (null != response) {
      if (response.isSuccess()) {
        submitting = false;
        binding.progressView.showProgress(false);

        Intent result = new Intent();
        // The extra key is the same one ChangeMperksCardActivity uses for its result.
        result.putExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", binding.addMperksCard.getMperksCardNumber());
        setResult(RESULT_OK, result);

        // Dismissing this dialog finishes the activity, which delivers the RESULT_OK intent set
        // above.
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.string.congrats_new_mperks_card_added, new String[0]);
        builder.setTitle(R.string.success)
               .withPositiveButton()
               .withFinishOnDismiss()
               .show();
      } else {
        showAddCardError(RetrofitException.serverError(response.getErrorType()));
      }
    } else {
      showAddCardError(RetrofitException.serverError(MperksCardServiceErrorType.ADD_MPERKS_CARD_NETWORK_ERROR));
    }
  }

  private void submitCard() {
    // An invalid number shows the digits-required error and never reaches the server; a valid
    // number is ignored while submitting is already true.
    if (binding.addMperksCard.isCardValid()) {
      if (!submitting) {
        submitting = true;
        binding.addMperksCard.hideErrorMessage();
        binding.progressView.showProgress(R.string.linking_card_progress_text, true);
        // The returned Disposable is stored in subscription so onStop can cancel the call.
        subscription = addCardCall.getObservable(binding.addMperksCard.getMperksCardNumber(), userManager.getDigitalId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> handleAddCardResponse(response), error -> showAddCardError(error));
      }
    } else {
      binding.addMperksCard.setErrorMessage(getString(R.string.card_number_digits_required));
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = AddMperksCardBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    getNavigationHelper().showBackButton();
    binding.addMperksCard.setListener(this);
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
        submitCard();
        return (true);

      // Finishing here sets no result, so the caller gets Android's default RESULT_CANCELED.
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
    // Pausing hides the keyboard and clears the in-flight flag and the progress view, so after
    // returning the user can submit again.
    DimensionUtils.hideKeyboard(binding.addMperksCard);
    submitting = false;
    binding.progressView.showProgress(false);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Only an active subscription is disposed; once disposed, neither handler runs, so a late
    // response cannot touch a stopped screen.
    if (null != subscription && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  @Override
  public void onCardAction() {
    // The card view's action takes the same path as the menu commit item.
    submitCard();
  }
}
