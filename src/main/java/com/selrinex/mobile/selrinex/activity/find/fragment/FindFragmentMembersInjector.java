/*
 * Static helpers assign each dependency straight into the matching field of a FindStoreFragment.
 * They are called after the fragment exists, one per dependency, so those fields are unset until
 * the matching call runs. Each writes the field directly, which requires the fragment's fields to
 * be visible in this package. Passing null simply stores null.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.serverapi.rxjava.observables.store.SearchStoresCall;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;


public final class FindFragmentMembersInjector {
    public static void injectAnalytics(FindStoreFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsEngine = analyticsTracker;
    }

    public static void injectSearchStores(FindStoreFragment instance, SearchStoresCall searchStoresCall) {
        instance.searchStoresCall = searchStoresCall;
    }

    public static void injectStoreInfo(FindStoreFragment instance, StoreInfoRepository storeInfoRepository) {
        instance.storeInfoRepository = storeInfoRepository;
    }

    public static void injectContent(FindStoreFragment instance, SelrinexIntent selrinexIntent) {
        instance.selrinexIntent = selrinexIntent;
    }
}
