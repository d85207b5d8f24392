/*
 * Hosts the store finder. onCreate asks once for fine location and records a menu search event
 * when the intent marks a launch from the navigation menu. It then picks a search type and a
 * starting store from the intent and StoreService2, and adds a FindStoreFragment. Permission
 * results arrive in onPermissionResult, which routes them to the granted or denied handler.
 * storeManager must already be injected when onCreate reads it.
 */
package com.selrinex.mobile.selrinex.activity.find;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment;
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType;
import com.selrinex.mobile.selrinex.databinding.ActivityMainBinding;
import com.radiusnetworks.flybuy.sdk.pickup.PickupManager;

import java.util.Map;

import timber.log.Timber;

public class FindActivity extends FindActivityBase {

    /**
     * Assigned only when a new fragment is added; after recreation it stays null because the
     * restored fragment is found by its tag instead.
     */
    private FindStoreFragment storeFragment;
    private ActivityMainBinding binding;

    /**
     * Set before launching and cleared only on a grant, so one instance never opens a second
     * request while one is pending and does not ask again after a denial.
     */
    private boolean locationPermissionRequested;
    /**
     * Registered during field initialisation because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult);

    private void requestLocationPermission() {
        if (!locationPermissionRequested) {
            locationPermissionRequested = true;
            permissionLauncher.launch(new String[] { Manifest.permission.ACCESS_FINE_LOCATION });
        }
    }

    private void onPermissionResult(@NonNull Map<String, Boolean> permissions) {

        // Null when the result holds no entry for fine location; the check below treats that as a
        // denial, and checking null first keeps the unboxing from throwing.
        var fineLocationGranted = permissions.get(Manifest.permission.ACCESS_FINE_LOCATION);

        if (fineLocationGranted != null && fineLocationGranted) {
            onLocationGranted();
        } else {
            onLocationDenied();
        }
    }

    private void onLocationDenied() {
        Timber.e("LOCATION PERMISSION DENIED");
        // Both outcomes call onPermissionChanged, so the pickup manager hears of every answer,
        // granted or not.
        PickupManager.Companion.getInstance(null).onPermissionChanged();
    }

    private void onLocationGranted() {
        Timber.d("LOCATION PERMISSION GRANTED by user");
        locationPermissionRequested = false;
        PickupManager.Companion.getInstance(null).onPermissionChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding  = DataBindingUtil.setContentView(this, R.layout.activity_find);

        // Runs on every onCreate; the flag belongs to the instance, so a recreated activity may
        // request again.
        requestLocationPermission();

        // Log the menu search event when opened from the navigation menu
        if(getIntent().hasExtra("com.selrinex.intent.extra.FROM_NAV_MENU")) {
            analyticsEngine.track(
                    TrackingFactory.createAction("event: search: menu find"),
                    TrackingFactory.createPage("search: menu find"),
                    TrackingFactory.createSection("menu")
            );
        }

        int preferredStore = storeManager.getStoreCount();

        // Null when the extra is absent, and null takes the non-cart branch below.
        StoreSearchType searchType = (StoreSearchType) getIntent().getSerializableExtra("com.selrinex.intent.extra.SEARCH_TYPE");
        if(searchType != StoreSearchType.CartStoreSelection) {
            getNavigationHelper().setupNavigation(536871812);
            preferredStore = storeManager.getPreferredStoreId();
            // With no saved stores the search uses AnyStore; a count of 1 or more selects
            // HomeStore.
            searchType = storeManager.getStoreCount() == 0 ? StoreSearchType.AnyStore : StoreSearchType.HomeStore;

        } else {
            getNavigationHelper().setupNavigation();
        }

        // Skipping when a tagged fragment exists keeps a fragment restored after recreation
        // instead of stacking a second one over it.
        if (getSupportFragmentManager().findFragmentByTag("store_fragment_tag") == null) {
            storeFragment = FindStoreFragment.newInstance(preferredStore, 0, Uri.EMPTY, searchType, null);
            getSupportFragmentManager().beginTransaction().replace(binding.contentFrame.getId(), storeFragment, "store_fragment_tag").commit();
        }
    }

    /**
     * Package-private so FindActivityMembersInjector can assign it; null until injection has run.
     */
    StoreService2 storeManager;
}
