package com.selrinex.mobile.serverapi.response.rewards;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.serverapi.errorType.ErrorType;

/**
 * Status of joining or leaving a rewards club, read by Gson from its constant name; it is its own
 * error type.
 */
public enum OptInOptOutMCCStatusCode implements ErrorType {
    Success(0, R.string.rewards_opt_in_success),
    AlreadyOptedIn(1, R.string.rewards_opt_in_already_opted_in),
    AlreadyOptedOut(2, R.string.rewards_opt_out_already_opted_out),
    NotEligible(3, R.string.rewards_opt_in_not_eligible),
    Error(4, R.string.rewards_service_unavailable);

    private final int resultCode;
    private final int messageResourceId;

    OptInOptOutMCCStatusCode(int resultCode, int messageResourceId) {
        this.resultCode = resultCode;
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
        return resultCode;
    }

    @Override
    public boolean isUnknown() {
        return this == Error;
    }
}
