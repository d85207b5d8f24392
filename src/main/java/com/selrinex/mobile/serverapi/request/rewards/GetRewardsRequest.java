/*
 * Request body for fetching rewards by zip code and store id.
 */
package com.selrinex.mobile.serverapi.request.rewards;

import com.selrinex.mobile.core.models.store.StoreService2;

public class GetRewardsRequest {
    public Integer storeId;
    public String zip;

    public GetRewardsRequest(String zip, Integer storeId) {
        this.zip = zip;
        this.storeId = storeId;
    }

    public static GetRewardsRequest createRewardsRequest(StoreService2 storeService2) {
        Integer preferredStoreId = storeService2.getPreferredStoreId();
        // The zip comes from the nearest store while storeId is the preferred store, so the two
        // can describe different stores, and storeId may be null.
        return new GetRewardsRequest(storeService2.getNearestStore().getZipCode(), preferredStoreId);
    }
}
