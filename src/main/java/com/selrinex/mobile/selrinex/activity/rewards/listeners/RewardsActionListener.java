/*
 * Three callbacks with no arguments: a refresh request, a dismissal and a generic action.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

public interface RewardsActionListener {
    void onRefreshRequested();

    void onDismissed();

    void onAction();
}
