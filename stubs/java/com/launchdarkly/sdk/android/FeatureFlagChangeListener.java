/*
 * Stand-in for the LaunchDarkly SDK's flag listener (not served by any registry).
 */
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
