/*
 * Static setter that writes the given FeatureFlagRepository into the fragment's featureManager
 * field with no null check, replacing any previous value.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import dagger.MembersInjector;

public final class OrderCartFragmentMembersInjector {
    public static void injectFeatureFlags(OrderSummaryFragment2 instance,
            FeatureFlagRepository featureFlags) {
        instance.featureManager = featureFlags;
    }
}
