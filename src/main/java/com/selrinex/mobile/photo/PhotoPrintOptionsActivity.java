/*
 * Lets the user start a custom or quick print order for the pickup store shown in the fulfillment
 * bar. onResume reloads the selected store into storeId, storeName and zipCode, shows the photo
 * count and fills in the pickup text, looking the store up when the zip code is empty. A print tap
 * records a pendingAction and either launches it at once when photoOrderManager already has store
 * details or first runs the availability request, whose success handler launches it. The
 * change-store button opens the store picker for request code 42, and onActivityResult applies the
 * chosen store.
 */
package com.selrinex.mobile.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.store.StoreSummary;
import com.selrinex.mobile.core.util.content.Resource;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.photo.databinding.PhotoPrintOptionsBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.storeinfo.api.model.Store;
import com.selrinex.mobile.storeinfo.api.model.StoreInfo;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PhotoPrintOptionsActivity extends PhotoFeatureActivity {

    private PhotoPrintOptionsBinding binding;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private String storeName;

    private String zipCode;

    private int storeId;

    /**
     * Print action waiting on store availability, or CHANGE_STORE while the store picker is open;
     * while non-null, tryStartPrintAction ignores further requests.
     */
    private PrintAction pendingAction;

    /**
     * True while the availability request runs; startCustomPrint and startQuickPrint do nothing
     * meanwhile.
     */
    private Boolean loadingStore = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PhotoPrintOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getNavigationHelper().setupNavigation();

        //set up photo fulfillment bar for both quick print and custom print
        binding.photoFulfillmentBar.pickupLocationText.setText(getString(R.string.photo_pickup_location_loading));
        binding.photoFulfillmentBar.changeStoreButton.setOnClickListener(this::onChangeStoreClick);

        // Set up custom print
        binding.customPrintContainer.setOnClickListener(this::onCustomPrintButtonClick);
        binding.customPrintSelectButton.setOnClickListener(this::onCustomPrintCardClick);

        //Set up quick print
        binding.quickPrintContainer.setOnClickListener(this::onQuickPrintButtonClick);
        binding.quickPrintSelectButton.setOnClickListener(this::onQuickPrintCardClick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadingStore) {
            loadingStore = false;
            binding.progressView.setLoading(false);
        }
        subscriptions.clear();
        // Clearing pendingAction here means an action set before leaving the screen is not
        // launched on return.
        pendingAction = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        final int count = photoOrderManager.getPhotoCount();
        // An order with no photos leaves this screen.
        if (count == 0) {
            NavUtils.navigateUpFromSameTask(this);
            return;
        }

        // A pending action is launched instead of refreshing the counts and store text.
        if (pendingAction != null) {
            launchPendingAction();
            return;
        }

        final String formattedCount = getResources()
                .getQuantityString(R.plurals.photo_count, count, count);
        binding.customPrintSelectButton.setText(formattedCount);
        binding.quickPrintSelectButton.setText(formattedCount);

        // Store text has three cases: an invalid store id asks for a store, a valid store with an
        // empty zip code triggers a store info lookup that fills it in, and otherwise the loaded
        // name is shown.
        loadSelectedStore();
        if (!store.isStoreAvailable(storeId)) {
            binding.photoFulfillmentBar.pickupLocationText.setText(getString(R.string.photo_please_select_store));
        } else if (zipCode.isEmpty()) {
            final Disposable chooseStoreCall = storeInfoService
                    .getStoreInfo(storeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleStoreLookupResult);
            subscriptions.add(chooseStoreCall);
        } else {
            binding.photoFulfillmentBar.pickupLocationText.setText(getString(R.string.photo_pickup_at, storeName));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 42 is the request code openStorePicker uses; the chosen store is saved to userManager
        // and shown here.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            StoreDetails storeDetails = data.getParcelableExtra("com.selrinex.intent.extra.STORE_DETAILS");
            userManager.setSelectedStore(storeDetails);
            applyStoreDetails(storeDetails);
        }
    }

    /**
     * Needs a selected store; without one it shows a dialog and leaves pendingAction unset.
     */
    private void tryStartPrintAction(final PrintAction action) {
        if (pendingAction != null) {
            return;
        }

        if (!store.isStoreSelected()) {
            new AlertDialogBuilder(this, com.selrinex.mobile.selrinex.R.string.please_select_store, new String[0])
                    .setTitle(R.string.photo_title).show();
            return;
        }

        pendingAction = action;

        // With store details already in photoOrderManager the print screen opens at once;
        // otherwise availability is checked first and handleAvailabilityResult launches on
        // success.
        if (photoOrderManager.getStore() != null) {
            launchPendingAction();
        } else {
            fetchStoreAvailability();
        }
    }

    /**
     * Sets the view mode for the chosen print kind before starting its screen; CHANGE_STORE only
     * logs. pendingAction is always cleared afterwards so the next tap can start a new action.
     */
    private void launchPendingAction() {
        if (pendingAction == PrintAction.START_CUSTOM_PRINT) {
            photoOrderManager.setViewMode(PhotoManager.PrintViewMode.CUSTOM_PRINT_VIEW);
            startActivity(PhotoIntents.customPrintIntent(this));
        } else if (pendingAction == PrintAction.START_QUICK_PRINT) {
            photoOrderManager.setViewMode(PhotoManager.PrintViewMode.QUICK_PRINT_VIEW);
            startActivity(PhotoIntents.quickPrintIntent(this));
        } else {
            timber.log.Timber.w("We probably just changed stores and loaded the photo products");
        }
        pendingAction = null;
    }

    private void resetLoadingState() {
        // Undoes everything a failed availability check leaves behind so print taps work again.
        binding.progressView.setLoading(false);
        loadingStore = false;
        pendingAction = null;
    }

    private void onChangeStoreClick(View view) {
        openStorePicker();
    }

    private void onCustomPrintButtonClick(View view) {
        startCustomPrint();
    }

    private void onCustomPrintCardClick(View view) {
        startCustomPrint();
    }

    private void onQuickPrintButtonClick(View view) {
        startQuickPrint();
    }

    private void onQuickPrintCardClick(View view) {
        startQuickPrint();
    }

    /**
     * Only Success and Failure are handled; any other Resource result is ignored.
     */
    private void handleStoreLookupResult(final Resource<StoreInfo> result) throws Exception {
        if (result instanceof Resource.Success) {
            applyStoreResult(result);
        } else if (result instanceof Resource.Failure) {
            showStoreError((Resource.Failure<StoreInfo>) result);
        }
    }

    private void fetchStoreAvailability() {
        // Shows progress and sets loadingStore before the request; the store id, name and zip are
        // taken as they stand now, so a later store change does not alter this request.
        binding.progressView.setLoading(true);
        loadingStore = true;

        final String centerId = String.valueOf(storeId);
        final String name = storeName;
        final String zip = zipCode;

        final Disposable availabilityCall = getProductsAndStoreDetailsCall
                .getObservable(centerId, name, zip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAvailabilityResult, this::handleError);

        subscriptions.add(availabilityCall);
    }

    private void showStoreError(Resource.Failure<StoreInfo> result) {
        timber.log.Timber.e(result.getError(), "Error getting store details");
        binding.progressView.setLoading(false);
        // After a failed lookup the user is asked to select a store.
        binding.photoFulfillmentBar.pickupLocationText.setText(getString(R.string.photo_please_select_store));
    }

    /**
     * Uses the first store in the response; progress is hidden only when the list is non-empty.
     */
    private void applyStoreResult(Resource<StoreInfo> result) {
        if (result.getData() != null) {
            final List<Store> results = result.getData().getStores();
            if (!results.isEmpty()) {
                final Store storeInfo = results.get(0);

                if (storeInfo != null) {
                    applyStoreDetails(StoreDetails.toDomain(storeInfo));
                }

                binding.progressView.setLoading(false);
            }
        }
    }

    private void startCustomPrint() {
        if (!loadingStore) {
            tryStartPrintAction(PrintAction.START_CUSTOM_PRINT);
            // The analytics event is tracked on every tap not blocked by loadingStore, including
            // taps that stop for lack of a selected store.
            analytics.track(
                    TrackingFactory.createAction("event: custom print"),
                    TrackingFactory.createPage("photo"),
                    TrackingFactory.createSection("photo"),
                    TrackingFactory.createExtra("photoCenterID", String.valueOf(storeId)));
        }
    }

    private void startQuickPrint() {
        if (!loadingStore) {
            tryStartPrintAction(PrintAction.START_QUICK_PRINT);
            analytics.track(
                    TrackingFactory.createAction("event: quick print"),
                    TrackingFactory.createPage("photo"),
                    TrackingFactory.createSection("photo"),
                    TrackingFactory.createExtra("photoCenterID", String.valueOf(storeId)));
        }
    }

    private void openStorePicker() {
        // Marks the picker round trip; onActivityResult applies the store that comes back.
        pendingAction = PrintAction.CHANGE_STORE;

        final Intent intent = PhotoIntents.storePhotoIntent(this, storeId,
                R.string.photo_confirmation_pickup_location);
        startActivityForResult(intent, 42);
    }

    private void loadSelectedStore() {
        // A non-zero selected store id takes name and zip from userManager; id 0 falls back to the
        // StoreSummary from store.getSelectedStore().
        int selectedStoreId = store.getSelectedStoreId();
        if (selectedStoreId != 0) {
            storeId = selectedStoreId;
            storeName = userManager.getStoreName();
            zipCode = userManager.getZipCode();
        } else {
            StoreSummary selectedStore = store.getSelectedStore();
            storeId = selectedStore.getStoreId();
            storeName = selectedStore.getName();
            zipCode = selectedStore.getZipCode();
        }
    }

    /**
     * Shared by picker results and store info lookups; after copying the store's fields it resets
     * photoOrderManager's store with null and shows the new name.
     */
    private void applyStoreDetails(@NonNull final StoreSummary store) {
        storeId = store.getStoreId();
        storeName = store.getName();
        zipCode = store.getZipCode();

        photoOrderManager.setStore(null);

        binding.photoFulfillmentBar.pickupLocationText.setText(getString(R.string.photo_pickup_at, storeName));
    }

    public void handleError(@NonNull final Throwable throwable) {
        // Availability request errors are converted to RetrofitException for a user-facing
        // message; loading state is reset before the dialog shows.
        final RetrofitException error = ThrowableExtKt.toRetrofitException(throwable);

        final String message = error.getMessage(this);
        timber.log.Timber.e(error);

        resetLoadingState();

        new AlertDialogBuilder(this, message).show();
    }

    public void handleAvailabilityResult(@NonNull final Resource<Boolean> result) {
        // Null data counts as unavailable; true hides progress and launches the pending action,
        // false resets loading and shows the not-available dialog.
        final boolean success = result.getData() != null && result.getData();

        if (success) {
            binding.progressView.setLoading(false);
            loadingStore = false;

            launchPendingAction();
        } else {
            resetLoadingState();

            new AlertDialogBuilder(this, R.string.photo_api_not_available_at_location, new String[0])
                    .show();
        }
    }

    private enum PrintAction {
        /**
         * CHANGE_STORE never opens a print screen; launchPendingAction only logs and clears it.
         */
        START_CUSTOM_PRINT, START_QUICK_PRINT, CHANGE_STORE

    }
}
