/*
 * Static setter that stores the given StoreService2 in storeConfig, the field the store finder
 * helpers check.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import com.selrinex.mobile.core.models.store.StoreService2;

public final class ShoppingListActivity_MembersInjector {
    public static void injectStoreConfig(ShoppingListActivityBase instance,
            StoreService2 storeConfig) {
        instance.storeConfig = storeConfig;
    }
}
