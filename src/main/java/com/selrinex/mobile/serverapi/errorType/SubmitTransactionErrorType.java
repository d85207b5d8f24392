package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Status of a submitted receipt, read by Gson from its constant name. Code 0 is success.
 */
public enum SubmitTransactionErrorType implements ErrorType {
    SUCCESS(0, R.string.remediation_error_other_error),
    TRANSACTION_NOT_FOUND(1, R.string.remediation_error_transaction_not_found),
    TRANSACTION_ALREADY_CLAIMED(2, R.string.remediation_error_transaction_already_claimed),
    TRANSACTION_TOO_OLD(3, R.string.remediation_error_transaction_too_old),
    UNKNOWN_ERROR(999, R.string.remediation_error_other_error);

    private final int statusCode;
    private final int messageResourceId;

    SubmitTransactionErrorType(int statusCode, int messageResourceId) {
        this.statusCode = statusCode;
        this.messageResourceId = messageResourceId;
    }

    /**
     * A code no constant carries gives UNKNOWN_ERROR.
     */
    @NonNull
    public static SubmitTransactionErrorType from(int statusCode) {
        for (SubmitTransactionErrorType type : values()) {
            if (type.statusCode == statusCode) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * The server's own message for this status when it sent one, else this status's message.
     */
    @NonNull
    public ErrorType message(@Nullable String serverMessage) {
        if (serverMessage == null || serverMessage.trim().isEmpty()) {
            return this;
        }
        return new ServerErrorPassthroughErrorType(serverMessage);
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
        return statusCode;
    }

    @Override
    public boolean isUnknown() {
        return this == UNKNOWN_ERROR;
    }
}
