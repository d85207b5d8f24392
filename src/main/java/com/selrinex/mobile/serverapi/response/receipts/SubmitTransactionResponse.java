/*
 * Result of submitting a transaction: Gson fills the status enum and the message from JSON.
 */
package com.selrinex.mobile.serverapi.response.receipts;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.errorType.SubmitTransactionErrorType;

public class SubmitTransactionResponse {

    @SerializedName("statusCodeEnum")
    private SubmitTransactionErrorType statusCode;

    @SerializedName("message")
    private String message;

    /**
     * Transient, so Gson neither reads nor writes it. Only app code sets it.
     */
    public transient boolean isScanned;

    public String getMessage() {
        return message;
    }

    public SubmitTransactionErrorType getStatusCode() {
        return statusCode;
    }

}
