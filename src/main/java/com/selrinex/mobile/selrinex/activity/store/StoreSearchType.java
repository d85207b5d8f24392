/*
 * Kind of store search; StoreDetailActivity picks its title from it.
 */
package com.selrinex.mobile.selrinex.activity.store;

public enum StoreSearchType {
    GasStation,
    Photo,
    HomeStore,
    AnyStore,
    CurrentPickupStore,
    CartStoreSelection
}
