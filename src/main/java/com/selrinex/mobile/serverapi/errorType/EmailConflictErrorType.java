/*
 * Maps an email-conflict result from the server to a user-facing message and numeric result code.
 * Gson uses the serialized names "1" and "2" to pick NO_CONFLICT or DIGITAL_CONFLICT. UNKNOWN,
 * with code 999, has no numeric serialized name and is the only constant whose isUnknown is true.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.selrinex.R;

public enum  EmailConflictErrorType implements ErrorType {
    @SerializedName("1") NO_CONFLICT(1, R.string.error_no_conflict),
    @SerializedName("2") DIGITAL_CONFLICT(2, R.string.error_digital_account_conflict),
    UNKNOWN(999, R.string.account_service_unavailable);

    private final int messageResourceId;
    private final int resultCode;

    /**
     * The result code comes first and the string resource second, the reverse of the field order
     * above.
     */
    EmailConflictErrorType(int resultCode, int messageResourceId) {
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
        return this == UNKNOWN;
    }
}
