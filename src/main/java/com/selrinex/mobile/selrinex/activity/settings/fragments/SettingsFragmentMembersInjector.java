/*
 * Static setters, one per dependency, each assign a value straight to a field of
 * AccountSettingsFragment. Nothing is checked or ordered: a null argument is stored as is, the
 * calls can come in any order, and a repeat call overwrites the earlier value. The fields are
 * written directly from this package, so they must stay non-private, and renaming one means
 * updating its setter here.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager;
import com.selrinex.mobile.selrinex.managers.ActionManager;
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall;


public final class SettingsFragmentMembersInjector {

    public static void injectAccountRepository(AccountSettingsFragment accountSettingsFragment, AccountRepository accountRepository) {
        accountSettingsFragment.accountRepository = accountRepository;
    }

    public static void injectAnalyticsEngine(AccountSettingsFragment accountSettingsFragment, AnalyticsTracker analyticsEngine) {
        accountSettingsFragment.analyticsEngine = analyticsEngine;
    }

    /**
     * Field names don't follow their types here: barcodeFileManager receives an ActionManager.
     */
    public static void injectBarcodeFileManager(AccountSettingsFragment accountSettingsFragment, ActionManager barcodeFileManager) {
        accountSettingsFragment.barcodeFileManager = barcodeFileManager;
    }

    public static void injectFeatureManager(AccountSettingsFragment accountSettingsFragment, FeatureFlagRepository featureManager) {
        accountSettingsFragment.featureManager = featureManager;
    }

    public static void injectFingerprintManager(AccountSettingsFragment accountSettingsFragment, SelrinexFingerprintManager fingerprintManager) {
        accountSettingsFragment.fingerprintManager = fingerprintManager;
    }

    /**
     * Only stores the call object; nothing runs it here.
     */
    public static void injectGetCustomerAccountPropertiesCall(AccountSettingsFragment accountSettingsFragment, GetCustomerAccountPropertiesCall getCustomerAccountPropertiesCall) {
        accountSettingsFragment.getCustomerAccountPropertiesCall = getCustomerAccountPropertiesCall;
    }

    public static void injectSelrinexIntent(AccountSettingsFragment accountSettingsFragment, SelrinexIntent selrinexIntent) {
        accountSettingsFragment.selrinexIntent = selrinexIntent;
    }

    /**
     * storeProvider receives a StoreService2, and analyticsEngine above takes an AnalyticsTracker,
     * so search by type when tracing these fields.
     */
    public static void injectStoreProvider(AccountSettingsFragment accountSettingsFragment, StoreService2 storeProvider) {
        accountSettingsFragment.storeProvider = storeProvider;
    }

    /**
     * Takes the same UserManager type that PreferencesSettingsFragment gets through its own
     * setter, but sets it on a different fragment.
     */
    public static void injectUserManager(AccountSettingsFragment accountSettingsFragment, UserManager userManager) {
        accountSettingsFragment.userManager = userManager;
    }
}
