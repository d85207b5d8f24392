package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.core.i18n.Localization;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.selrinex.managers.AnalyticsInitializer;
import com.selrinex.mobile.selrinex.queueing.QueueManager;
import com.selrinex.mobile.utils.AppUtils;
import com.selrinex.mobile.utils.logging.LogTreeProvider;
import com.squareup.picasso.Picasso;

import mobile.selrinex.com.meijergo.ShopAndScan;
import mobile.selrinex.com.mfuel.MFuel;
import okhttp3.Headers;
import timber.log.Timber;

/**
 * The application. SelrinexBaseApplication injects the fields below (SelrinexInjectors) before
 * this onCreate goes on; the static accessors hand the running application to code that has no
 * context of its own.
 */
public class Selrinex extends SelrinexBaseApplication implements Configuration.Provider {
    private static Selrinex instance;

    AnalyticsInitializer analyticsInitializer;
    AnalyticsTracker analyticsTracker;
    AppPrefManager appPrefManager;
    FirebaseCrashlytics crashlytics;
    FeatureFlagRepository featureFlagRepository;
    AppUtils appUtils;
    Headers headers;
    LogTreeProvider logTreeProvider;
    Picasso picasso;
    QueueManager.QueueManagerFactory queueManagerFactory;
    StoreManager persistenceStoreManager;
    UserManager persistenceUserManager;
    HiltWorkerFactory workerFactory;
    javax.inject.Provider<UserTokenGateway> userTokenGatewayProvider;

    public static Selrinex getInstance() {
        return instance;
    }

    public static Selrinex getApp() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    @Override
    public void onCreate() {
        // Set before the base class injects, so objects built during injection can reach the app.
        instance = this;
        Localization.init(this);
        super.onCreate();
        if (logTreeProvider.isEnabled()) {
            Timber.plant(logTreeProvider.createTree());
        }
        analyticsInitializer.initialize();
        // The scan-and-pay and pay-at-pump libraries ask for the shopper's token when they call their servers.
        ShopAndScan.Instance.create(this, () -> userTokenGatewayProvider.get().getToken(), featureFlagRepository, headers);
        MFuel.Instance.create(this, () -> userTokenGatewayProvider.get().getToken(), headers);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
