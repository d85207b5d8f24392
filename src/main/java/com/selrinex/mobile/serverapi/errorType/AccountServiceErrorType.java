package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

/**
 * Errors of the account service. The server names them by text (a token reply's
 * error_description, an update's errorMessage); from maps that text to a constant, and any text it
 * doesn't know to UNKNOWN_ERROR.
 */
public enum AccountServiceErrorType implements ErrorType {
    INVALID_CREDENTIALS("invalid_credentials", R.string.account_error_invalid_credentials),
    ACCOUNT_LOCKED("account_locked", R.string.account_error_account_locked),
    NO_ACCOUNT_WITH_THIS_EMAIL("no_account_with_this_email", R.string.account_error_no_account_with_this_email),
    TOKEN_ERROR("token_error", R.string.account_error_token),
    ACCOUNT_UPDATE_ERROR("account_update_error", R.string.account_error_update),
    UPDATE_STORE_ERROR("update_store_error", R.string.account_error_update_store),
    BILLING_ADDRESS_ERROR("billing_address_error", R.string.account_error_billing_address),
    UNKNOWN_ERROR("unknown_error", R.string.account_service_unavailable);

    private final String serviceErrorString;
    private final int messageResourceId;

    AccountServiceErrorType(String serviceErrorString, int messageResourceId) {
        this.serviceErrorString = serviceErrorString;
        this.messageResourceId = messageResourceId;
    }

    /**
     * Case is ignored; a null or unknown text gives UNKNOWN_ERROR.
     */
    @NonNull
    public static AccountServiceErrorType from(@Nullable String serviceErrorString) {
        for (AccountServiceErrorType type : values()) {
            if (type.serviceErrorString.equalsIgnoreCase(serviceErrorString)) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * The text the server uses for this error.
     */
    @NonNull
    public String getServiceErrorString() {
        return serviceErrorString;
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
        return this == UNKNOWN_ERROR;
    }
}
