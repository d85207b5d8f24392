package com.selrinex.mobile.selrinex.activity;

import androidx.annotation.StringRes;

/**
 * ProgressViewCallback lets a view model show or hide a progress view in the UI layer.
 */

public interface ProgressViewCallback extends ViewCallback {

    /** The activity reports it's progress back to the user. */
    void onShowProgressView(boolean show, @StringRes int messageResId);
}
