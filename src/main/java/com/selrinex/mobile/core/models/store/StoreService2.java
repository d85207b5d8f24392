/*
 * Exposes store selection as a stream of store summaries plus synchronous lookups for the
 * selected, preferred, default and nearest stores and for availability by id.
 */
package com.selrinex.mobile.core.models.store;

import io.reactivex.Observable;

public interface StoreService2 {
    Observable<StoreSummary> observeStores();

    boolean isStoreSelected();

    int getPreferredStoreId();

    int getSelectedStoreId();

    StoreSummary getSelectedStore();

    String getStoreAddress();

    int getStoreCount();

    StoreSummary getNearestStore();

    boolean isStoreAvailable(int i);

    int getDefaultStoreId();
}
