/*
 * Static setters that place the debug options activity's cart database, messaging client and store
 * service into its fields; each assigns one field directly, so those fields must be visible within
 * this package.
 */
package com.selrinex.mobile.selrinex.activity.settings.debug;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase;

import dagger.MembersInjector;

public final class DebugOptionsMembersInjector {
    public static void injectCartRoomDatabase(DebugOptionsActivity instance,
        CartRoomDatabase cartRoomDatabase) {
        instance.cartRoomDatabase = cartRoomDatabase;
    }

    public static void injectFirebaseMessaging(DebugOptionsActivity instance,
        FirebaseMessaging firebaseMessaging) {
        instance.firebaseMessaging = firebaseMessaging;
    }

    public static void injectStore(DebugOptionsActivity instance, StoreService2 store) {
        instance.store = store;
    }
}
