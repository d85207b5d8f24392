package com.selrinex.mobile.core.models.store;

import io.reactivex.Observable;

/**
 * Store lookup and selection; observeStores() streams stores, and the other methods answer
 * synchronous queries.
 */
public interface StoreService2 {
    Observable<Store2> observeStores();

    boolean isStoreSelected();

    int getPreferredStoreId();

    int getSelectedStoreId();

    Store2 getSelectedStore();

    String getStoreAddress();

    int getStoreCount();

    Store2 getNearestStore();

    boolean isStoreAvailable(int i);

    int getDefaultStoreId();
}
