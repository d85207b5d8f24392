/*
 * Callbacks to show or hide loading, to retry and to close.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

public interface RewardsViewListener {
    void setLoading(boolean isVisible);

    void onRetry();

    void onClose();
}
