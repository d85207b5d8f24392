/*
 * Hosts FindStoreFragment so the user can pick a store, and requests fine-location permission from
 * onResume. Intent extras carry the current store id, title, search type and dashboard or deep
 * link into the fragment. When a matching child activity returns RESULT_OK, this activity passes
 * the result to its caller, may start a dashboard or deep-link destination, and then finishes.
 * Back and the toolbar home button pop the fragment back stack before leaving the activity.
 */
package com.selrinex.mobile.selrinex.activity.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.fragment.FindStoreFragment;
import com.selrinex.mobile.utils.PermissionUtilsKt;
import com.selrinex.mobile.utils.StringUtils;

import java.util.Map;

public class StoreSelectionActivity extends StoreSelectionBaseActivity {

    /**
     * Registered in the constructor because AndroidX requires launchers to be registered before
     * the activity is started.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Trace: the first onResume with no permission sets this flag and launches the request. After
     * a denial the flag stays set, so the next onResume only clears it, and the onResume after
     * that asks again.
     */
    private boolean permissionRequested;

    public StoreSelectionActivity() {
        super();
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
    }

    private void onPermissionResult(@NonNull Map<String, Boolean> result) {
        // A missing key gives null, so only an explicit grant clears the flag.
        Boolean locationGranted = result.get(Manifest.permission.ACCESS_FINE_LOCATION);

        if (locationGranted != null && locationGranted) {
            this.clearPermissionRequested();
        }
    }

    private void handleBack() {
        // Fragment back-stack entries are popped one at a time before the activity itself goes
        // back.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    private void clearPermissionRequested() {
        this.permissionRequested = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The mask matches any request code that contains every set bit of 2718, including 2718
        // itself; all other results go to the superclass.
        if (resultCode == RESULT_OK && (requestCode & 2718) == 2718) {
            // The caller receives the child's result data before any forwarding happens.
            this.setResult(RESULT_OK, data);

            // Forward to the requested deep link or dashboard destination
            if (this.getIntent().hasExtra("com.selrinex.intent.extra.DASHBOARD_LINK")) {
                Uri deepLink = this.getIntent().getParcelableExtra("com.selrinex.intent.extra.DEEP_LINK_URI");

                if (deepLink != null) {
                    Intent dashboardIntent = selrinexIntent.deepLinkUrlIntent(this, deepLink.toString());
                    // If no intent can be built from the deep link, nothing is started, but the
                    // activity still finishes.
                    if (dashboardIntent != null) {
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        dashboardIntent.putExtra("com.selrinex.intent.extra.DASHBOARD_LINK", true);
                        this.startActivity(dashboardIntent);
                    }
                } else {
                    int dashboardLink = this.getIntent().getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0);
                    Intent dashboardIntent = selrinexIntent.deepLinkIntent(this, dashboardLink, null);
                    if (dashboardIntent != null) {
                        this.startActivity(dashboardIntent);
                    } else {
                        this.startActivity(selrinexIntent.createHomeIntent(this, false));
                    }
                }
            }
            // Runs on every matching RESULT_OK, whether or not a destination was started.
            this.finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity slides in from the bottom.
        this.overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom);
        this.setContentView(R.layout.activity_store_selection);

        // The navigation helper is built only for logged-in users.
        if (this.userManager.isLoggedIn()) {
            this.getNavigationHelper().build();
        }

        // If no store id is passed, the fragment receives 0.
        int applicationStoreId = this.getIntent().getIntExtra("com.selrinex.intent.extra.STORE_ID", 0);
        String toolbarTitle = this.getIntent().getStringExtra("com.selrinex.intent.extra.TOOLBAR_TITLE");
        StoreSearchType searchType = (StoreSearchType) this.getIntent().getSerializableExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE");
        int dashboardLink = this.getIntent().getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0);
        Uri deepLinkUri = this.getIntent().getParcelableExtra("com.selrinex.intent.extra.DEEP_LINK_URI");

        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_store_selection_detail_container,
                        FindStoreFragment.newInstance(applicationStoreId, dashboardLink, deepLinkUri, searchType, toolbarTitle))
                .commit();

        TextView titleTV = findViewById(R.id.app_bar_title);

        // With no custom title, the title view shows the default choose-store text and the action
        // bar's own title is hidden; with a custom title, the title view is hidden instead.
        if (StringUtils.isNullOrEmpty(toolbarTitle)) {
            titleTV.setText(this.getString(R.string.choose_store_title));

            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        } else {
            titleTV.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button follows the same path as the back button.
        if (item.getItemId() == android.R.id.home) {
            this.handleBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This condition also runs when the permission is already granted, and in that case it
        // clears the flag.
        if (!this.permissionRequested && !PermissionUtilsKt.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            this.permissionRequested = true;
            this.permissionLauncher.launch(new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        } else {
            this.clearPermissionRequested();
        }
    }

}
