package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

/**
 * Failures of opting out of a rewards club that the server gave no reason for.
 */
public enum OptInOutMccErrorType implements ErrorType {
    OPT_OUT_UNKNOWN_ERROR(R.string.rewards_opt_out_error);

    private final int messageResourceId;

    OptInOutMccErrorType(int messageResourceId) {
        this.messageResourceId = messageResourceId;
    }

    @Override
    public int getErrorResourceId() {
        return messageResourceId;
    }

    @Override
    @NonNull
    public String getErrorString(@NonNull Context context) {
        return context.getString(messageResourceId);
    }

    @Override
    public int getResultCode() {
        return -1;
    }

    @Override
    public boolean isUnknown() {
        return true;
    }
}
