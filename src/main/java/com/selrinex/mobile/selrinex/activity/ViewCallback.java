package com.selrinex.mobile.selrinex.activity;

/**
 * ViewCallbacks are used to pass information to a fragment from a view
 * model.
 */

public interface ViewCallback {
}
