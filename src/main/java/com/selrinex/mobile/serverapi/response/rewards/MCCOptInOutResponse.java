package com.selrinex.mobile.serverapi.response.rewards;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.errorType.ErrorType;
import com.selrinex.mobile.serverapi.errorType.HasErrorType;

/**
 * Opt-in or opt-out result whose status enum also serves as its ErrorType. It succeeds only when
 * the status is Success.
 */
public class MCCOptInOutResponse implements HasErrorType {
    public String message;
    @SerializedName("statusCodeEnum")
    public OptInOptOutMCCStatusCode statusCode;

    @Override
    public ErrorType getErrorType() {
        return statusCode;
    }

    @Override
    public boolean isSuccess() {
        // A missing status leaves statusCode null, which counts as failure.
        return statusCode == OptInOptOutMCCStatusCode.Success;
    }
}
