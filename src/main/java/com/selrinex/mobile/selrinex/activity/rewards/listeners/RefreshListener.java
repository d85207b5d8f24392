/*
 * A single callback with no arguments, onCompleted, used to signal completion.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

public interface RefreshListener {

    void onCompleted();

}
