/*
 * Stand-in for the LaunchDarkly SDK's client interface (not served by any registry): flag lookups,
 * change listeners and switching the user, as the app's feature-flag manager calls them.
 */
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDUser;

import java.util.concurrent.Future;

public interface LDClientInterface {
    boolean isInitialized();

    boolean boolVariation(String flagKey, boolean defaultValue);

    String stringVariation(String flagKey, String defaultValue);

    void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener);

    void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener);

    Future<Void> identify(LDUser user);
}
