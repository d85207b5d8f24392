/*
 * Two callbacks with no arguments, one for success and one for failure.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

public interface ExpiryCreditsListener {

    void onSuccess();

    void onFailure();
}
