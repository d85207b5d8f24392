/*
 * Shows one store's details in a fragment, with a header title chosen by search type. onCreate
 * reads the search type first, then builds the title, then calls createFragment(), which passes
 * that same type to the fragment. This order matters: if the fragment were created first, it would
 * receive a null type.
 */
package com.selrinex.mobile.selrinex.activity.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseActivity;
import com.selrinex.mobile.selrinex.activity.store.fragment.StoreDetailFragment;
import com.selrinex.mobile.models.StoreDetails;

public class StoreDetailActivity extends BaseActivity {

    private StoreSearchType storeSearchType;

    private StoreDetailFragment createFragment() {
        Intent intent = getIntent();

        // When full store details are present, the store id and name come from that parcel, along
        // with the dashboard link and deep link.
        if (intent.hasExtra("com.selrinex.intent.extra.STORE_DETAILS")) {
            // assume we have the extras we need in place
            StoreDetails storeDetails = intent.getParcelableExtra("com.selrinex.intent.extra.STORE_DETAILS");
            // A missing dashboard link becomes 0.
            int dashboardLink = intent.getIntExtra("com.selrinex.intent.extra.DASHBOARD_LINK", 0);
            Uri deepLinkUri = intent.getParcelableExtra("com.selrinex.intent.extra.DEEP_LINK_URI");

            return StoreDetailFragment.create(storeDetails.getStoreId(),
                    dashboardLink, deepLinkUri, storeDetails.getName(),
                    storeDetails, this.storeSearchType);
        }

        // Fall back to the store id and name extras
        return StoreDetailFragment.createForStoreId(intent.getIntExtra("com.selrinex.intent.extra.STORE_ID", 0),
                intent.getStringExtra("com.selrinex.intent.extra.STORE_NAME"), this.storeSearchType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_detail);

        // Determine the most relevant title for the header based on the search type
        this.storeSearchType = (StoreSearchType) getIntent().getSerializableExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE");
        // For example, CurrentPickupStore gives the pickup-store title, CartStoreSelection gives
        // the select-pickup-store title, and any other value, including null, gives the general
        // store title.
        int titleId =
                this.storeSearchType == StoreSearchType.CurrentPickupStore ? R.string.store_details_your_pickup_store :
                        this.storeSearchType == StoreSearchType.CartStoreSelection ? R.string.store_details_select_pickup_store :
                                R.string.store_details_your_store;
        getNavigationHelper()
            .setTitle(titleId)
            .build();

        // Launch the fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_store_detail_content_container, createFragment())
                .commit();
    }

}
