/*
 * Shows a photo print order summary (pickup store, customer contact details, one line per print
 * product with its cost, and the subtotal) and sends the order when the print button is pressed.
 * Sending is a chain of states stored on the shared photoOrderManager: update the user's email,
 * start the foreground upload service, record the prints in a cart once every photo has uploaded,
 * then submit that cart. Each network response feeds the next step through setTransmissionState.
 * Upload progress arrives as bus events that are subscribed only while the activity is resumed,
 * and onResumeFragments replays the stored state. After any retry, every failure offers only a
 * return home, and a cart failure never offers a retry.
 */
package com.selrinex.mobile.photo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.analytics.tracking.TrackingAttributes;
import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.util.content.Resource;
import com.selrinex.mobile.models.AppArea;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.databinding.PhotoPrintSummaryBinding;
import com.selrinex.mobile.photo.fragment.SendOrderProgressDialog;
import com.selrinex.mobile.photo.manager.PhotoImageLoader;
import com.selrinex.mobile.photo.model.PhotoOrder;
import com.selrinex.mobile.photo.model.PhotoOrderUploadCancelEvent;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.UploadPhotoCompleteEvent;
import com.selrinex.mobile.photo.model.UploadPhotoEvent;
import com.selrinex.mobile.photo.model.lifepicsV4.AddItemToCartResponse;
import com.selrinex.mobile.photo.model.lifepicsV4.SubmitOrderResponse;
import com.selrinex.mobile.photo.model.lifepicsV4.UpdateEmailAddressResponse;
import com.selrinex.mobile.photo.view.PhotoSummaryItem;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.FragmentUtils;
import com.selrinex.mobile.utils.PhoneFormatter;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2;
import com.selrinex.mobile.utils.logging.MmaLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import timber.log.Timber;

public class PhotoPrintSummaryActivity extends PhotoFeatureActivity implements SendOrderProgressDialog.CancelListener {
    /**
     * Holds the subscriptions for the email, cart and submit calls so they share the activity's
     * lifetime; onDestroy checks them before the activity is torn down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bus subscriptions are created anew in every onResumeFragments and disposed in onPause, so
     * upload events are handled only while the activity is resumed.
     */
    private Disposable uploadSubscription;
    private Disposable uploadCompleteSubscription;
    /**
     * The cancel-confirmation dialog; setTransmissionState dismisses it through
     * dismissProgressDialog whenever the new state is anything other than Uploading.
     */
    private AlertDialog alertDialog;
    /**
     * Set when the user confirms a cancel, cleared by startRetryUpload, and kept across
     * recreation; while true, per-photo upload events and upload-complete reports are ignored.
     */
    private boolean isCancelled;
    /**
     * True only between onResumeFragments and onPause; while false, setTransmissionState records
     * the state but touches no views and starts no follow-up calls.
     */
    private boolean isResumed;
    /**
     * Null until a submit response carries data; it is then passed to the confirmation screen and
     * included in every failure log.
     */
    protected String merchantOrderNumber;
    /**
     * The upload progress dialog shown under the tag "dialogProgress"; onCreate finds it again by
     * that tag after recreation, and dismissFragmentDialogs sets it back to null.
     */
    protected SendOrderProgressDialog progressFragment;
    private PhotoPrintSummaryBinding binding;
    /**
     * Set when the user picks retry and reset to false only in onCreate, then overwritten from
     * saved state, so once any retry happens every later failure ends in the abort dialog.
     */
    protected boolean isRetry;

    /**
     * Inflates against the container so the item gets its layout params but is not attached, then
     * adds it explicitly; the cast requires the layout's root to be a PhotoSummaryItem.
     */
    protected void addProductLine(@NonNull LayoutInflater inflater, String productName, int quantity, BigDecimal cost) {
        PhotoSummaryItem item = (PhotoSummaryItem) inflater.inflate(com.selrinex.mobile.selrinex.photo.R.layout.view_photo_summary_line_item,
            binding.photoDetailsContainer,
            false);
        item.bindSummary(productName, quantity, cost);
        binding.photoDetailsContainer.addView(item);
    }

    /**
     * Adds one summary line per key of the price map, in that map's iteration order; the quantity
     * comes from a separate getQuantity lookup, and the cost is the map's value for the product.
     */
    protected void addProductLines() {
        Map<PrintProduct, BigDecimal> productQtyMap = photoOrderManager.getPriceByProduct();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (PrintProduct product : productQtyMap.keySet()) {
            addProductLine(inflater,
                product.name,
                photoOrderManager.getQuantity(product),
                productQtyMap.get(product));
        }
    }

    /**
     * The flag is set before the cancel event is posted, so any upload reports that race in are
     * already ignored. Passing None through setTransmissionState re-enables the print button when
     * prints exist and closes both dialogs.
     */
    private void cancelUpload() {
        isCancelled = true;
        selrinexBus.post(new PhotoOrderUploadCancelEvent());
        photoOrderManager.setSendState(PhotoOrder.TransmissionState.None);
        setTransmissionState(photoOrderManager.getSendState());
    }

    /**
     * Clears both the progress fragment and the cancel-confirmation dialog; each is nulled after
     * dismissal, so calling this twice is harmless.
     */
    protected void dismissFragmentDialogs() {
        if (progressFragment != null) {
            progressFragment.dismiss();
            progressFragment = null;
        }
        dismissProgressDialog();
    }

    /**
     * Passes this activity's private file names to clearOrderFiles; the confirmation screen opens
     * only when clearOrderFiles invokes openOrderConfirmation, and errors go to the second
     * callback instead.
     */
    private void navigateToOrderComplete() {
        photoOrderManager.deleteFilesAsync(fileList(),
            this::openOrderConfirmation,
            Timber::e);
    }

    private void dismissProgressDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Clears the order's cartID, then opens the confirmation with the subtotal, order number and
     * store street address. An order that succeeded only after a retry is still sent through
     * logOrderFailure, with state Complete, so that the log includes the counts.
     */
    private void openOrderConfirmation(Unit result) throws Exception {
        photoOrderManager.order.cartID = null;
        startActivity(PhotoIntents.confirmationIntent(this, false,
            photoOrderManager.getSubtotal(),
            merchantOrderNumber,
            photoOrderManager.order.store.getStreetAddress()));
        overridePendingTransition(com.selrinex.mobile.selrinex.R.anim.right_slide_in,
            com.selrinex.mobile.selrinex.R.anim.right_slide_out);
        if (isRetry) {
            logOrderFailure("Photo order completed after retry.", PhotoOrder.TransmissionState.Complete);
        }
    }

    /**
     * Called by the progress dialog; it only asks for confirmation, and cancelUpload runs only on
     * Yes. The dialog is kept in alertDialog so that later state changes can dismiss it.
     */
    @Override
    public void onCancel() {
        alertDialog = new AlertDialogBuilder2(this,
                com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_uploading_photos_cancel_confirmation)
                .setPositiveButton(com.selrinex.mobile.selrinex.R.string.yes, this::onConfirmCancelUpload)
                .setNegativeButton(com.selrinex.mobile.selrinex.R.string.no).show();
    }

    private void onConfirmCancelUpload(DialogInterface dialogInterface, int which) {
        cancelUpload();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PhotoPrintSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<TextView> textViews = Arrays.asList(binding.orderTitle,
                binding.storePickupTitle,
                binding.storePickupInfoTitle);
        for (TextView textView : textViews) {
            AccessibilityBindings.setAccessibilityHeading(textView, true);
        }

        // Return to the landing screen when there is no photo user id.
        if (userManager.getPhotoUserId().isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, true));
            return;
        }
        getNavigationHelper().enableUpNavigation();
        BigDecimal total = new BigDecimal(0);
        bindStoreDetails();
        addProductLines();

        binding.totalCost.setText(CurrencyFormatter.format(photoOrderManager.getSubtotal()));
        PhotoImageLoader.getInstance(getApplicationContext()).clearCache();
        // A fresh start always begins with no retry used; saved state then restores the retry and
        // cancel flags and finds the existing progress dialog.
        isRetry = false;
        if (savedInstanceState != null) {
            // The result is null when no progress dialog was showing before recreation.
            progressFragment = (SendOrderProgressDialog) getSupportFragmentManager().findFragmentByTag("dialogProgress");
            isRetry = savedInstanceState.getBoolean("didRetrySubmit");
            isCancelled = savedInstanceState.getBoolean("cancelled");
        }

        binding.printPhotosButton.setOnClickListener(this::onPrintClicked);
    }

    @Override
    protected void onDestroy() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Treat the Up action as a back action.
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Events posted while the activity is paused are not received; their effect survives because
     * the state is kept in photoOrderManager and replayed on resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        uploadSubscription.dispose();
        uploadCompleteSubscription.dispose();
        isResumed = false;
    }

    /**
     * Bus events may arrive off the main thread, so the state change is posted to the UI thread.
     * Re-applying Uploading after each photo refreshes the progress dialog through updateUi.
     */
    private void onPhotoUploaded(UploadPhotoEvent uploadPhotoEvent) {
        if (isCancelled) return;
        Timber.d("photo order, photo added to cart.  Uploaded image count %d", uploadPhotoEvent.uploadCount);
        runOnUiThread(this::setUploadingState);
    }

    private void setUploadingState() {
        setTransmissionState(PhotoOrder.TransmissionState.Uploading);
    }

    /**
     * Appends the state and retry flag only when a state is given, for example "Email update
     * failed TransmissionState = FailedUpdateEmail Retry = false".
     */
    private void logOrderEvent(@NonNull String message, @Nullable PhotoOrder.TransmissionState transmissionState) {
        MmaLogger.sendMmaLog(new com.selrinex.mobile.models.MMALog(
                AppArea.PHOTO,
                message + (transmissionState == null ? "" : " TransmissionState = " + transmissionState.name()
                        + " Retry = " + isRetry),
                userManager.getDigitalId()));
    }

    /**
     * When a state is given, it also appends the uploaded count, the photo count, the failed
     * photo count (kept in maxPhotos by the upload service), the cart id and the merchant order
     * number.
     */
    private void logOrderFailure(@NonNull String message, @Nullable PhotoOrder.TransmissionState transmissionState) {
        MmaLogger.sendMmaLog(new com.selrinex.mobile.models.MMALog(
                AppArea.PHOTO,
                message + (transmissionState == null ? "" : " TransmissionState = " + transmissionState.name()
                        + " Retry = " + isRetry
                        + " "
                        + photoOrderManager.getPhotoUploadCount()
                        + " photos uploaded of "
                        + photoOrderManager.getPhotoCount()
                        + " "
                        + photoOrderManager.getMaxPhotos()
                        + " photos failed to upload CartId = "
                        + photoOrderManager.getCartId()
                        + " Confirmation Number = "
                        + merchantOrderNumber),
                userManager.getDigitalId()));
    }

    /**
     * A report with zero failures advances to UploadComplete. Any report is ignored once the user
     * has cancelled, so the state left by cancelUpload (None) stands.
     */
    private void onUploadComplete(UploadPhotoCompleteEvent uploadPhotoCompleteEvent) {
        Timber.d("photo order upload completed...%d photos failed upload",
            uploadPhotoCompleteEvent.failedPhotoCount);

        if (uploadPhotoCompleteEvent.failedPhotoCount == 0 && !isCancelled) {
            runOnUiThread(this::markUploadComplete);
        } else if (!isCancelled) {
            runOnUiThread(this::markUploadFailed);
        }
    }

    private void markUploadComplete() {
        setTransmissionState(PhotoOrder.TransmissionState.UploadComplete);
    }

    private void markUploadFailed() {
        setTransmissionState(PhotoOrder.TransmissionState.FailedUploading);
    }

    /**
     * isResumed is set before the stored state is replayed so that the replay drives the UI. For
     * example, if UploadComplete was recorded while paused, its cart call was skipped, and the
     * replay here starts it.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (photoOrderManager.getPrints().isEmpty()) {
            binding.printPhotosButton.setEnabled(false);
        }
        uploadSubscription = selrinexBus.subscribe(UploadPhotoEvent.class,
            this::onPhotoUploaded);
        uploadCompleteSubscription = selrinexBus.subscribe(UploadPhotoCompleteEvent.class,
            this::onUploadComplete);
        isResumed = true;
        setTransmissionState(photoOrderManager.getSendState());
    }

    /**
     * Only the two flags are stored; the progress dialog is restored by the fragment manager and
     * found by tag in onCreate.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("didRetrySubmit", isRetry);
        outState.putBoolean("cancelled", isCancelled);
    }

    /**
     * Offers no retry; its only button returns home.
     */
    protected void showAbortDialog(int messageId) {
        new AlertDialogBuilder(this, messageId)
            .setPositiveButton(this::onAbortRetry)
            .show();
    }

    private void onAbortRetry(DialogInterface dialogInterface, int which) {
        returnHome();
    }

    /**
     * The retry button re-runs the step that failed, identified by retryState; the other button
     * returns home.
     */
    protected void showRetryDialog(int messageId,
                                   PhotoOrder.TransmissionState retryState) {
        new AlertDialogBuilder2(this, messageId)
                .setPositiveButton(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_retry,
                        (dialogInterface, which) -> onRetrySelected(retryState, dialogInterface, which))
                .setNegativeButton(this::onCancelRetry).show();
    }

    private void onCancelRetry(DialogInterface dialogInterface, int which) {
        returnHome();
    }

    /**
     * With CLEAR_TOP, if the home activity is already in this task, the activities above it
     * (including this one) are closed.
     */
    private void returnHome() {
        Intent homeIntent = content.createHomeIntent(this, false);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
    }

    /**
     * isRetry is set before the step is re-run, so a second failure shows the abort dialog. A
     * retried email update goes on to restart the upload, and a retried submit reuses the cartID
     * already stored.
     */
    private void onRetrySelected(PhotoOrder.TransmissionState retryState, DialogInterface dialogInterface, int which) {
        isRetry = true;

        switch (retryState) {
            case FailedUpdateEmail:
                updateEmailAddress();
                break;
            case FailedUploading:
                startRetryUpload();
                break;
            case FailedSubmittingOrder:
                submitOrder();
                break;
            default:
                Timber.d("No case for given upload state in retry logic");
                break;
        }
    }

    /**
     * The button is disabled at once to block double sends; setTransmissionState re-enables it on
     * None or any failure state. The chain starts with the email update, not the upload.
     */
    void onPrintClicked(View view) {
        if (!photoOrderManager.getPrints().isEmpty()) {
            binding.printPhotosButton.setEnabled(false);
            updateEmailAddress();
            analytics.track(TrackingAttributes.createAction("event: send photos to print"),
                    TrackingAttributes.createPage("photo"),
                    TrackingAttributes.createSection("photo"),
                    TrackingAttributes.createExtra("totalPrintCount", String.valueOf(photoOrderManager.getNumberOfPrints())));
        } else {
            Timber.w("There are no photo prints to upload. Print Photos button click ignored");
        }
    }

    /**
     * When no store is found, the dialog's button disables printing, but the customer fields below
     * are still filled in.
     */
    protected void bindStoreDetails() {
        StoreDetails details = photoOrderManager.getStore();
        if (details != null) {
            binding.storeName.setText(details.getName());
            binding.storeStreetAddress.setText(StringUtils.nullToEmpty(
                    details.getStreetAddress()));
            // storeCityStateZip gets only the city and zip code joined by one space; null parts
            // become empty strings, so a missing city leaves a leading space.
            String cityStateZip = String
                    .format("%s %s", StringUtils.nullToEmpty(
                            details.getCity()),
                            StringUtils.nullToEmpty(details.getZipCode()));
            binding.storeCityStateZip.setText(cityStateZip);
        } else {
            new AlertDialogBuilder(this, com.selrinex.mobile.selrinex.photo.R.string.photo_pick_up_location_not_found)
                    .setPositiveButton(this::disablePrintButton)
                    .show();
        }
        binding.customerEmail.setText(userManager.getEmail());
        binding.customerName.setText(String.format("%s %s", userManager.getFirstName(), userManager.getLastName()));
        binding.customerPhone.setText(PhoneFormatter.format(userManager.getPhoneNumber()));
    }

    private void disablePrintButton(DialogInterface dialogInterface, int which) {
        binding.printPhotosButton.setEnabled(false);
    }

    /**
     * Also runs for the first upload, through onUpdateEmailResponse. Uploading is written straight
     * to the manager without a UI pass, and any dialog already under the same tag is replaced.
     */
    protected void startRetryUpload() {
        isCancelled = false;
        ContextCompat.startForegroundService(this, PhotoIntents.uploadServiceIntent(this));
        photoOrderManager.setSendState(PhotoOrder.TransmissionState.Uploading);
        progressFragment = SendOrderProgressDialog.newInstance();
        FragmentUtils.showDialogReplacing(progressFragment, this, "dialogProgress");
    }

    /**
     * Submits the cart whose cartID was stored by onAddToCartResponse, together with the user's
     * name and formatted phone number.
     */
    protected void submitOrder() {
        disposables.add(submitOrderCall
                .getObservable(photoOrderManager.order.cartID,
                               userManager.getFirstName(),
                               userManager.getLastName(),
                               PhoneFormatter.format(userManager.getPhoneNumber()).toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onSubmitOrderResponse,
                    this::onSubmitOrderError));
    }

    protected void updateEmailAddress() {
        disposables.add(updateEmailAddressCall
                .getObservable(userManager.getPhotoUserId(),
                    userManager.getEmail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onUpdateEmailResponse,
                    this::onUpdateEmailError));
    }

    public void onUpdateEmailError(Throwable throwable) {
        setTransmissionState(PhotoOrder.TransmissionState.FailedUpdateEmail);
        Timber.e("Failed submitting order because UpdateEmailAddress failed!");
    }

    /**
     * Any response, whatever its content, moves on to the upload; only an error result leads to
     * FailedUpdateEmail.
     */
    public void onUpdateEmailResponse(@NonNull Resource<UpdateEmailAddressResponse> resource) {
        startRetryUpload();
    }


    /**
     * Success is judged only by the data being non-null; unlike onAddToCartResponse, the Resource
     * subtype is not checked.
     */
    public void onSubmitOrderResponse(@NonNull Resource<SubmitOrderResponse> submitOrderResponseResource) {
        if (submitOrderResponseResource.getData() != null) {
            merchantOrderNumber = submitOrderResponseResource.getData().merchantOrderNumber;
            setTransmissionState(PhotoOrder.TransmissionState.Complete);
        } else {
            setTransmissionState(PhotoOrder.TransmissionState.FailedSubmittingOrder);
        }
    }

    public void onSubmitOrderError(@NonNull Throwable t) {
        setTransmissionState(PhotoOrder.TransmissionState.FailedSubmittingOrder);
        Timber.e(t, "Failed submitting order...");
    }

    /**
     * The state is always recorded first; everything after that needs isResumed. For example, a
     * successful send runs UploadComplete, then AddToCartComplete, then Complete, with each
     * network response calling back in here.
     */
    protected void setTransmissionState(PhotoOrder.TransmissionState sendState) {
        photoOrderManager.setSendState(sendState);
        // Don't mess with the UI if we're not in a visible state.
        if (!isResumed) return;
        if (sendState == PhotoOrder.TransmissionState.None ||
            sendState == PhotoOrder.TransmissionState.Complete ||
            sendState == PhotoOrder.TransmissionState.FailedUpdateEmail ||
            sendState == PhotoOrder.TransmissionState.FailedUploading ||
            sendState == PhotoOrder.TransmissionState.FailedAddingToCart ||
            sendState == PhotoOrder.TransmissionState.FailedSubmittingOrder) {
            // After Complete the button stays disabled so that the submitted order cannot be sent
            // again.
            if (sendState != PhotoOrder.TransmissionState.Complete) {
                binding.printPhotosButton.setEnabled(!photoOrderManager.getPrints().isEmpty());
            }
            // Terminal and failure states close the progress dialog and null progressFragment, so
            // the updateUi call at the end reaches it only in the in-progress states.
            dismissFragmentDialogs();
        }

        if (sendState != PhotoOrder.TransmissionState.Uploading) {
            dismissProgressDialog();
        }

        switch (sendState) {
            case UploadComplete:
                disposables.add(batchAddItemsToPhotoCartCall
                        .getObservable(photoOrderManager.order.prints,
                                userManager.getPhotoUserId(),
                                String.valueOf(photoOrderManager.getSelectionIndex()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onAddToCartResponse,
                            this::onAddToCartFailed));
                // Recorded after the call is started and only on the manager, so no second UI pass
                // happens. A replay on resume then sees AddingToCart and does not start the call
                // again.
                photoOrderManager.setSendState(PhotoOrder.TransmissionState.AddingToCart);
                break;
            case AddToCartComplete:
                submitOrder();
                // Like AddingToCart, Submitting is only recorded, so resuming does not submit
                // twice.
                photoOrderManager.setSendState(PhotoOrder.TransmissionState.Submitting);
                break;
            case FailedSubmittingOrder:
                if (isRetry) {
                    showAbortDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_submitting_abort);
                } else {
                    showRetryDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_submitting_error, sendState);
                }
                logOrderFailure("Order failed to be submitted", sendState);
                break;
            case FailedAddingToCart:
                // Adding to the cart never offers a retry, and onRetrySelected has no case for it.
                showAbortDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_adding_to_cart_abort);
                logOrderEvent("Order Transmission Failed", sendState);
                break;
            case FailedUpdateEmail:
                if (isRetry) {
                    showAbortDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_update_email_abort);
                } else {
                    showRetryDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_update_email_error, sendState);
                }
                logOrderEvent("Email update failed", sendState);
                break;
            case FailedUploading:
                if (isRetry) {
                    showAbortDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_uploading_photos_abort);
                } else {
                    showRetryDialog(com.selrinex.mobile.selrinex.photo.R.string.photo_send_order_uploading_photos_error, sendState);
                }
                logOrderFailure("Order transmission failed while uploading", sendState);
                break;
            case Complete:
                navigateToOrderComplete();
                break;
            case Uploading:
            case AddingToCart:
            case Submitting:
            case None:
                break;
            default:
                Timber.e("Unhandled enumeration value");
        }
        if (progressFragment != null) {
            progressFragment.updateUi();
        }
    }

    private void onAddToCartFailed(Throwable throwable) {
        setTransmissionState(PhotoOrder.TransmissionState.FailedAddingToCart);
        Timber.e(throwable, " Failed adding items to the cart!!");
    }

    /**
     * Requires both a Success result and non-null data. The subtotal, tax and cartID are copied
     * onto the shared order, and submitOrder later sends that cartID; anything else leads to
     * FailedAddingToCart and the abort dialog.
     */
    private void onAddToCartResponse(Resource<AddItemToCartResponse> addItemToCartResponseResource) {
        PhotoOrder.TransmissionState updatedSendState;
        if (addItemToCartResponseResource instanceof Resource.Success
                && addItemToCartResponseResource.getData() != null) {
            photoOrderManager.order.subtotal = new BigDecimal(addItemToCartResponseResource.getData().subtotal);
            photoOrderManager.order.tax = new BigDecimal(addItemToCartResponseResource.getData().tax);
            photoOrderManager.order.cartID = addItemToCartResponseResource.getData().cartId;
            updatedSendState = PhotoOrder.TransmissionState.AddToCartComplete;
        } else {
            updatedSendState = PhotoOrder.TransmissionState.FailedAddingToCart;
        }
        setTransmissionState(updatedSendState);
    }
}
