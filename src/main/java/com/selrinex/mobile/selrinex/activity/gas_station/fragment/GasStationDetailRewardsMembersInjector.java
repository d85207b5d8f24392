/*
 * Static setters that assign each dependency to the matching package-private field of
 * GasStationDetailRewardsFragment. The fragment uses these fields in onCreate to build
 * GasStationViewModel2, then for dialing, map intents, store navigation and analytics, so they
 * must be assigned before onCreate runs. Each setter overwrites its field without checks, so a
 * null argument leaves that field null and the first use of it fails.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.FetchGasStationAndRewardsCall;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

public final class GasStationDetailRewardsMembersInjector {
    public static void injectManagers(GasStationDetailRewardsFragment instance, AppManager managers) {
        instance.managers = managers;
    }

    public static void injectStoreProvider(GasStationDetailRewardsFragment instance,
            StoreService2 storeProvider) {
        instance.storeProvider = storeProvider;
    }

    public static void injectPersistence(GasStationDetailRewardsFragment instance,
            UserManager persistence) {
        instance.persistence = persistence;
    }

    public static void injectFetchCall(GasStationDetailRewardsFragment instance,
            FetchGasStationAndRewardsCall fetchCall) {
        instance.fetchCall = fetchCall;
    }

    public static void injectAnalytics(GasStationDetailRewardsFragment instance,
            AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectNavigator(GasStationDetailRewardsFragment instance, SelrinexIntent navigator) {
        instance.navigator = navigator;
    }

    public static void injectStoreInfoApi(GasStationDetailRewardsFragment instance,
            StoreInfoRepository storeInfoApi) {
        instance.storeInfoApi = storeInfoApi;
    }
}
