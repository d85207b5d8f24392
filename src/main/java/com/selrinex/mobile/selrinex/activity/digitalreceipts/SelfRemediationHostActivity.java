/*
 * Runs a multi-step pager flow in which a shopper enters receipt details or a barcode, then sends
 * them to the server as a transaction. The step pages drive the flow through
 * SelfRemediationCallbacks: they move the pager, reset the shared ReceiptState and finally call
 * setBarcode or submitTransaction. The server's answer arrives in onSubmitSuccess or
 * onSubmitError. Each of these unlocks back navigation, hides the loading view and sets the
 * activity result, then shows a success dialog or an error alert. The success dialog answers
 * through SelfRemediationSuccessListener, which can open receipts, start another entry or close
 * the flow.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter.DigitalReceiptsPagerAdapter;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.SelfRemediationSuccessDialog;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState;
import com.selrinex.mobile.selrinex.databinding.SelfRemediationHostActivityLayoutBinding;
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionBarcodeRequest;
import com.selrinex.mobile.serverapi.request.receipts.SubmitTransactionRequest;
import com.selrinex.mobile.serverapi.response.receipts.SubmitTransactionResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.receipt.SubmitTransactionCall;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2;
import com.selrinex.mobile.utils.DimensionUtils;
import com.selrinex.mobile.utils.FragmentUtils;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class SelfRemediationHostActivity extends SelfRemediationHostActivityBase implements SelfRemediationCallbacks,
    SelfRemediationSuccessDialog.SelfRemediationSuccessListener {

  /**
   * Holds the receipt fields the step pages gather. SelfRemediationMembersInjector assigns it, and
   * submitTransaction reads it when no barcode is given.
   */
  protected ReceiptState    receiptManager;
  /**
   * Package-private so SelfRemediationMembersInjector can assign it. It supplies the observable
   * for both kinds of request.
   */
  SubmitTransactionCall submitTransactionCall;
  /**
   * Checked by onBackPressed. It is false only between the start of a submission and its result,
   * or until onPause runs.
   */
  private boolean backPressEnabled = true;
  private DigitalReceiptsPagerAdapter pagerAdapter;
  /**
   * Collects the subscription of each submission so onDestroy can reach them all.
   */
  private final CompositeDisposable peptideSubscription = new CompositeDisposable();
  private SelfRemediationHostActivityLayoutBinding binding;
  /**
   * True from the start of a request until a result handler or onPause clears it. While it is
   * true, submitTransaction sends no second request.
   */
  private boolean submitting;
  /**
   * Set by setBarcode, read when the barcode request is built, and cleared after either result.
   */
  private String barcode;
  /**
   * Null until the first success. The listener callbacks dismiss the dialog held here.
   */
  private SelfRemediationSuccessDialog confirmationFragment;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = SelfRemediationHostActivityLayoutBinding.inflateView(getLayoutInflater());
    setContentView(binding.getRoot());

    getNavigationHelper().showBackButton();
    // On a fresh start, clears receipt data left in the injected ReceiptState, so the flow starts
    // empty. The field is already set here because injection runs when the context becomes
    // available during super.onCreate.
    if (savedInstanceState == null) {
      receiptManager.clear();
    }
    confirmationFragment = (SelfRemediationSuccessDialog) getSupportFragmentManager()
        .findFragmentByTag("SelfRemediationConfirmationDialogFragment");
    pagerAdapter = new DigitalReceiptsPagerAdapter(getSupportFragmentManager());
    binding.pager.setAdapter(pagerAdapter);
  }

  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Restores the saved step, defaulting to 1. When the pager's current item is between 1 and 5,
    // updateStepIndicator then overwrites the step from that item.
    binding.spinner.setStep(savedInstanceState.getInt("CURRENT_STEP_TAG_BUNDLE", 1));
    updateStepIndicator();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key that onRestoreInstanceState reads.
    outState.putInt("CURRENT_STEP_TAG_BUNDLE", binding.spinner.getStep());
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up navigation closes the whole flow rather than going back one page.
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Clears both flags whenever the activity pauses. A submitTransaction call after this starts a
    // new request even if an earlier one has not yet answered.
    submitting = false;
    backPressEnabled = true;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    peptideSubscription.clear();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    Timber.d("BackPressed!, enabled? %s", backPressEnabled);
    // While a submission is outstanding, back presses are ignored, so the user stays on the
    // loading view until a result arrives.
    if (backPressEnabled) {
      super.onBackPressed();
    }
  }

  /**
   * Handler for the contact button of the error alert; its parameters match the dialog click
   * listener signature.
   */
  private void callSupportPhone(DialogInterface dialog, int which) {
    Intent phoneIntent = selrinexIntent.createDialIntent(getString(R.string.support_phone_number));

    // Starts the dial intent only if some app resolves it, since startActivity with no handler
    // throws ActivityNotFoundException. Otherwise it shows a toast.
    if (getPackageManager().resolveActivity(phoneIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
      startActivity(phoneIntent);
    } else {
      ToastUtils.showLong(this, getString(R.string.error_message_no_application_phone));
    }
  }

  private void updateStepIndicator() {
    // Announces focus to accessibility services after each page change, before the spinner is
    // updated.
    binding.pager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

    // Pager pages 1 to 5 map straight to spinner steps, so page 3 shows step 3. Page 0 and any
    // page past 5 make the spinner INVISIBLE, which keeps its space, and adjust the window.
    if (binding.pager.getCurrentItem() >= 1 && binding.pager.getCurrentItem() <= 5) {
      binding.spinner.setVisibility(View.VISIBLE);
      binding.spinner.setStep(binding.pager.getCurrentItem());
    } else {
      binding.spinner.setVisibility(View.INVISIBLE);
      DimensionUtils.adjustWindow(getWindow());
    }
  }

  // ~ Implementations
  // ------------------------------------------------------------------------------------------------------------

  @Override
  public void previousStep() {
    // On the first page, going back leaves the flow instead of moving the pager.
    if (binding.pager.getCurrentItem() == 0) {
      finish();
    } else {
      binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
      updateStepIndicator();
    }
  }

  @Override
  public void nextStep() {
    // Moves forward one page. The indicator is refreshed after the move so it reads the new
    // position.
    binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
    updateStepIndicator();
  }

  @Override
  public void setBarcode(@Nullable String barcode) {
    this.barcode = barcode;
    // A non-null barcode selects barcode mode; null sends the form fields held in receiptManager.
    submitTransaction(barcode != null);
  }

  @Override
  public void submitTransaction(boolean barcodeMode) {
    // The loading view and the back-press block apply on every call, even when a request is
    // already outstanding and no new one starts.
    binding.progressView.showLoading(true);
    backPressEnabled = false;

    // Allows one request at a time. A repeat call while submitting is true sends nothing and
    // records no analytics.
    if (!submitting) {
      submitting = true;
      Observable<SubmitTransactionResponse> submitTransactionObservable;

      if (barcodeMode) {

        // Barcode mode passes its request as the first argument and null as the second; form mode
        // does the reverse.
        submitTransactionObservable = submitTransactionCall.getObservable(new SubmitTransactionBarcodeRequest(this.barcode), null);
      } else {

        // Built from the five values the step pages stored in receiptManager: transaction number, lane (TM
        // number), store number, date and time.
        SubmitTransactionRequest submitTransactionRequest = new SubmitTransactionRequest(receiptManager.getItemCount(),
            receiptManager.getQuantity(), receiptManager.getTotalCount(), receiptManager.getTransactionId(),
            receiptManager.getStoreName());

        submitTransactionObservable = submitTransactionCall.getObservable(null, submitTransactionRequest);
      }

      // The handlers given to w0 route each result to onSubmitSuccess or onSubmitError. The
      // returned Disposable goes into the composite so onDestroy can reach it.
      Disposable subscriber = submitTransactionObservable.subscribeOn(Schedulers.io())
                                                         .observeOn(AndroidSchedulers.mainThread())
                                                         .subscribe(this::onSubmitSuccess, this::onSubmitError);
      peptideSubscription.add(subscriber);

      // Recorded once for each request actually sent, not for repeated taps.
      analyticsEngine.track(
          TrackingFactory.createAction("event: mperks: rewards: enter receipt: submit"),
          TrackingFactory.createPage("mperks: rewards: enter receipt"),
          TrackingFactory.createSection("mperks"));
    }
  }

  public void onSubmitError(@NonNull Throwable e) {
    //remediation error, return failure
    setResult(Activity.RESULT_CANCELED);
    analyticsEngine.track(TrackingFactory.createState("mperks: rewards: enter receipt: submit unsuccessful"),
        TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
        TrackingFactory.createExtra("hier1", "mperks: rewards: enter receipt info: unsuccessful"));
    // Undoing the submission state lets the user retry or leave. Clearing the barcode means a
    // later form-mode submit does not reuse it.
    submitting = false;
    binding.progressView.showLoading(false);
    backPressEnabled = true;
    barcode = null;

    // Show error
    RetrofitException retrofitException = (RetrofitException)e;
    // Uses the message taken from the exception, or a generic string when that message is null or
    // empty.
    String errorMessage = retrofitException.getMessage(this);
    if (StringUtils.isNullOrEmpty(errorMessage)) {
      errorMessage = getString(R.string.remediation_error_other_error);
    }

    // The alert's Done button closes it; its contact button dials support through
    // callSupportPhone.
    new AlertDialogBuilder2(this, errorMessage)
        .theme(R.style.Theme_Material_Dialog_Alert_Selrinex)
        .title(R.string.remediation_validation_title)
        .positiveButton(R.string.done)
        .negativeButton(R.string.contact_us_at, this::callSupportPhone)
        .show();
  }

  /**
   * The caller gets RESULT_OK, and the UI is unlocked in the same way as on the error path.
   */
  public void onSubmitSuccess(@NonNull SubmitTransactionResponse submitTransactionResponse) {
    // mark successful, return success to host
    setResult(Activity.RESULT_OK);
    submitting = false;
    binding.progressView.showLoading(false);
    backPressEnabled = true;
    this.barcode = null;

    // show confirmation
    confirmationFragment = new SelfRemediationSuccessDialog();
    // Shown under a fixed tag. The instance is kept in confirmationFragment so the listener
    // callbacks can dismiss it.
    FragmentUtils.showDialogReplacing(confirmationFragment, this, "SelfRemediationConfirmationDialogFragment");

    analyticsEngine.track(
        TrackingFactory.createState("mperks: rewards: enter receipt: submit successful"),
        TrackingFactory.createSection("mperks"),
        TrackingFactory.createExtra("siteparentcategory", "mperks rewards"),
        TrackingFactory.createExtra("hier1", "mperks: rewards: enter receipt info: successful"));
  }

  @Override
  public void resetForm() {
    // Clears the data and returns to page 0, where updateStepIndicator hides the spinner.
    receiptManager.clear();
    binding.pager.setCurrentItem(0);
    updateStepIndicator();
  }

  @Override
  public void trackHelp(@NonNull String action) {
    // Tracks help only when the launching intent marks the flow as opened from rewards. Otherwise
    // nothing is sent.
    if (getIntent().getBooleanExtra("com.selrinex.intent.extra.EXTRA_FROM_REWARDS", false)) {
      analyticsEngine.track(
          TrackingFactory.createState(action),
          TrackingFactory.createSection("mperks"),
          TrackingFactory.createExtra("siteparentcategory", "mperks rewards help"));
    }
  }

  // ~ Success callbacks
  // ----------------------------------------------------------------------------------------------------------

  @Override
  public void onContinue() {
    // These callbacks come from the dialog created in onSubmitSuccess or restored in onCreate, so
    // confirmationFragment is set by then. This one opens receipts on top of the flow without
    // finishing it.
    confirmationFragment.dismiss();
    startActivity(DigitalReceiptsIntents.createIntent(this));

    analyticsEngine.track(TrackingFactory.createAction("event: receipts and savings: self remediation: confirmation: view status"),
        TrackingFactory.createPage("receipts and savings confirmation"), TrackingFactory.createSection("receipt and savings"));
  }

  @Override
  public void onViewReceipt() {
    confirmationFragment.dismiss();
    // Starts another entry on page 0. The RESULT_OK set by the earlier success stays in place.
    resetForm();

    analyticsEngine.track(TrackingFactory.createAction("event: receipts and savings: self remediation: confirmation: add another"),
        TrackingFactory.createPage("receipts and savings confirmation"), TrackingFactory.createSection("receipt and savings"));
  }

  @Override
  public void onFinish() {
    // Closes the flow, returning the result set by the last submission, if any.
    finish();
  }
}
