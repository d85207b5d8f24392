/*
 * Shopping list activity base that opens the store finder for a result, or shows a scan error
 * alert when no store is selected.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.os.Bundle;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents;
import com.selrinex.mobile.utils.alert.ScanErrorAlert;

/**
 * Base ShoppingList Activity
 */
public abstract class ShoppingListActivityBase extends ShoppingListBaseActivity {

    /**
     * Assigned by ShoppingListActivity_MembersInjector. Until then it is null, and
     * launchStoreFinderOrAlert would throw NullPointerException.
     */
    StoreService2 storeConfig;

    protected void launchStoreFinder(boolean isChangeStore) {
        // The result comes back to onActivityResult under request code 88, which the handler must
        // match.
        startActivityForResult(FindStoreIntents.createFindStoreIntent(this, false, isChangeStore),
                88);
    }
    /**
     * The finder opens only when a store is already selected; otherwise the user sees a
     * ScanErrorAlert.
     */
    protected void launchStoreFinderOrAlert(boolean isChangeStore) {
        if (storeConfig.isStoreSelected()) {
            launchStoreFinder(isChangeStore);
        } else {
            new ScanErrorAlert(this).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
