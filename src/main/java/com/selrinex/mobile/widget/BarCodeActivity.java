/*
 * Shows the user's loyalty barcode image and lets them add the same loyalty card to Google Pay. On
 * each resume the cached barcode file from addressManager is shown right away, or, if there is
 * none, the account properties are fetched and their barcode image string is written to a file,
 * which is then shown. The Google Pay path fetches card info, builds a wallet object and hands it
 * to Google Pay, whose outcome returns through onActivityResult. The loading flag and the
 * disposables container are shared by both paths, and onStop cancels and resets them.
 */
package com.selrinex.mobile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseActivity;
import com.selrinex.mobile.selrinex.databinding.ActivityBarcodeBinding;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.serverapi.response.accountServer.AndroidPayLoyaltyCardInfoResponse;
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse;
import com.selrinex.mobile.serverapi.rxjava.observables.androidPay.GetAndroidPayLoyaltyCardInfoCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

/**
 *  Displays the loyalty barcode.
 */

public class BarCodeActivity extends BaseActivity implements MPerksBarcodeView.Listener {

    /**
     * Provides the cached barcode file and saves a barcode image string to a file, emitting the
     * written File to the subscriber.
     */
    ActionManager addressManager;
    /**
     * Source of the card fields for Google Pay; its observable is subscribed anew on every
     * onLoadRequested.
     */
    GetAndroidPayLoyaltyCardInfoCall loyaltyCardInfoCall;

    /**
     * Called only when no cached barcode file exists; its response carries the barcode image
     * string that gets written to disk.
     */
    GetCustomerAccountPropertiesCall accountPropertiesCall;


    private ActivityBarcodeBinding binding;
    /**
     * Keeps loadBarcode from starting a second fetch while one is in flight, e.g. after repeated
     * onResume calls. It is cleared on each error path, after the file is written, and in onStop.
     */
    private boolean loading;
    /**
     * clear() in onStop cancels the subscriptions but leaves the container usable, so the next
     * onResume can add new ones.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Matches the Google Pay result in onActivityResult; results with any other request code go to
     * super.
     */
    private static final int REQUEST_CODE_ADD_TO_GOOGLE_PAY = 435;

    /**
     * Error end of the write chain from writeBarcodeFile. It resets loading so the next onResume
     * can retry.
     */
    private void onBarcodeFileError(Throwable getAccountPropertiesCall) throws Exception {
        loading = false;
        binding.barcodeView.setLoading(false);
        binding.barcodeView.showError();
        Timber.e(getAccountPropertiesCall);
    }

    /**
     * Runs on the main thread because writeBarcodeFile observes on AndroidSchedulers.mainThread(),
     * so the binding can be touched here.
     */
    private void onBarcodeFileWritten(File file) throws Exception {
        loading = false;
        binding.barcodeView.setLoading(false);
        binding.barcodeView.setBarcode(file);

        Timber.d("Barcode File Writing onNext()");
    }

    @Override
    protected void inject() {
        ((BarCodeActivityInjector) generatedComponent()).injectBarCodeActivity(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBarcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Forces the window to full width and height, whatever size the theme would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setTitle("");
        loading = false;

        binding.barcodeView.setListener(this);
        // All three click targets simply finish the activity.
        binding.button.setOnClickListener(this::onCloseClicked);
        binding.barcodeContainer.setOnClickListener(this::onDismissClicked);
        binding.barcodeImage.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshBarcode();
    }

    /**
     * Loading is two steps: account properties first, then writing the image to a file. For
     * example, a first launch with no cached file runs both steps, while a later resume with a
     * cached file shows it with no call at all.
     */
    private void refreshBarcode() {
        if (isBarcodeFileMissing()) {
            loadBarcode();
        }
        else {
            binding.barcodeView.setLoading(false);
            binding.barcodeView.setBarcode(getBarcodeFile());
        }
    }

    private void loadBarcode() {

        if (!loading) {
            loading = true;
            binding.barcodeView.setLoading(true);
            disposables.add(
                    accountPropertiesCall.execute(this::onAccountPropertiesLoaded, this::onAccountPropertiesError));

        }
    }

    /**
     * Starts the second step. loading stays true here and is only reset when the write succeeds or
     * fails.
     */
    private void onAccountPropertiesLoaded(CustomerAccountPropertiesResponse response) {
        disposables.add(writeBarcodeFile(response.barCodeImage));
    }

    private void onAccountPropertiesError(Throwable throwable) {
        Timber.e(throwable);
        loading = false;
        binding.barcodeView.setLoading(false);
        binding.barcodeView.showError();
    }

    private boolean isBarcodeFileMissing() {
        // A null from getCachedBarcodeFile counts as missing and triggers a fetch.
        return getBarcodeFile() == null;
    }

    private File getBarcodeFile() {
        return addressManager.getCachedBarcodeFile();
    }

    @Override
    protected void onStop() {
        // Drops all pending subscriptions so no callback touches the binding after the activity
        // stops. The flag is reset because those callbacks will never arrive, which lets the next
        // onResume load again. The Google Pay button is turned back on for the same reason.
        disposables.clear();
        loading = false;
        binding.barcodeView.setGooglePayButtonEnabled(true);
        super.onStop();
    }

    /**
     * Saves the given image string on an io thread and delivers the File or the error on the main
     * thread. The caller adds the returned Disposable so onStop can cancel it.
     */
    private Disposable writeBarcodeFile(String getAccountPropertiesCall) {
        return addressManager.saveBarcodeImage(getAccountPropertiesCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onBarcodeFileWritten,
                        this::onBarcodeFileError
                );

    }

    @NonNull
    public static Intent newIntent(@NonNull Context context) {
        // Needs no extras, because everything the screen shows is loaded in onResume.
        return new Intent(context, BarCodeActivity.class);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onDismissClicked(View view) {
        finish();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    @Override
    public void onLoadRequested() {
        // The Google Pay button stays disabled until onLoyaltyCardError, onActivityResult or onStop
        // turns it back on, so a second request cannot overlap.
        binding.barcodeView.setGooglePayButtonEnabled(false);
        binding.barcodeView.setLoading(true);

        // Card info is fetched on an io thread, and success goes straight to addToGooglePay. The
        // spinner stays on until the Google Pay result reaches onActivityResult.
        disposables.add(
            loyaltyCardInfoCall.getObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::addToGooglePay,
                    this::onLoyaltyCardError
                )
        );
    }

    /**
     * Failure before Google Pay is reached: shows the general network error dialog and restores
     * the spinner and button so the user can retry.
     */
    private void onLoyaltyCardError(Throwable throwable) throws Exception {
        new AlertDialogBuilder(this, getString(R.string.error_message_network_general)).show();
        binding.barcodeView.setLoading(false);
        binding.barcodeView.setGooglePayButtonEnabled(true);
    }

    /**
     * Copies each field of the response into a LoyaltyWalletObject. resolveTask launches the
     * Google Pay flow, and its outcome arrives in onActivityResult under
     * REQUEST_CODE_ADD_TO_GOOGLE_PAY.
     */
    private void addToGooglePay(@NonNull AndroidPayLoyaltyCardInfoResponse cardInfo) {
        LoyaltyWalletObject loyaltyObject = LoyaltyWalletObject.newBuilder()
                .setBarcodeType(cardInfo.getBarcodeType())
                .setBarcodeValue(cardInfo.getBarcodeValue())
                .setAccountName(cardInfo.getAccountName())
                .setAccountId(cardInfo.getAccountID())
                .setClassId(cardInfo.getClassID())
                .setIssuerName(cardInfo.getIssuerName())
                .setProgramName(cardInfo.getProgramName())
                .setId(cardInfo.getObjectID())
                .setState(1)
                .build();

        AutoResolveHelper.resolveTask(Wallet.getWalletObjectsClient(this,
                new Wallet.WalletOptions.Builder()
                    .setTheme(1)
                    .setEnvironment(1)
                    .build()).createWalletObjects(new CreateWalletObjectsRequest(loyaltyObject)), this, REQUEST_CODE_ADD_TO_GOOGLE_PAY
        );
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Every Google Pay outcome first turns off the spinner and re-enables the button. Then OK
        // shows a snackbar in dialog_frame, cancel shows a dialog, and any other code shows an
        // error dialog that includes the numeric code as text.
        if (requestCode == REQUEST_CODE_ADD_TO_GOOGLE_PAY) {
            binding.barcodeView.setLoading(false);
            binding.barcodeView.setGooglePayButtonEnabled(true);
            if (resultCode == Activity.RESULT_OK) {
                Snackbar
                        .make(findViewById(R.id.dialog_frame), R.string.added_to_google_pay, Snackbar.LENGTH_SHORT)
                        .show();
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                new AlertDialogBuilder(this, getString(R.string.google_pay_add_cancel)).show();
            }
            else {
                new AlertDialogBuilder(this, R.string.error_adding_to_google_pay, String.valueOf(resultCode)).show();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
