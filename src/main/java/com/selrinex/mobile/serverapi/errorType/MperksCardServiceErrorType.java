/*
 * Errors from adding, replacing or removing an mPerks card, each tied to a string resource.
 * PROVIDED_BY_SERVICE_ERROR and UNKNOWN_ERROR use the same generic network message, but isUnknown
 * is true only for UNKNOWN_ERROR. Every constant returns result code -1.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

public enum MperksCardServiceErrorType implements ErrorType {
    ADD_MPERKS_CARD_NETWORK_ERROR(R.string.add_mperks_card_network_error),
    REPLACE_MPERKS_CARD_NETWORK_ERROR(R.string.replace_mperks_card_network_error),
    REMOVE_MPERKS_CARD_NETWORK_ERROR(R.string.remove_mperks_card_network_error),
    PROVIDED_BY_SERVICE_ERROR(R.string.error_retrofit_network),
    UNKNOWN_ERROR(R.string.error_retrofit_network);

    private final int messageResourceId;

    MperksCardServiceErrorType(int messageResourceId) {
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
    public boolean isUnknown() {
        return this == UNKNOWN_ERROR;
    }

    @Override
    public int getResultCode() {
        return -1;
    }
}
