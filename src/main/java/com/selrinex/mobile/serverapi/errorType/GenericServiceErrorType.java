/*
 * Client-side service and network failures, each tied only to a message string resource. Every
 * constant reports the same result code, UNKNOWN_RESULT_CODE, so only the constant itself or its
 * message can tell them apart. UNKNOWN_ERROR and NETWORK_ERROR share one string resource, so their
 * displayed text is the same, and isUnknown is the only way to separate them.
 */
package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

public enum GenericServiceErrorType implements ErrorType {
    RETROFIT_ERROR(R.string.error_message_network_general),
    NETWORK_ERROR(R.string.error_retrofit_network),
    ACCOUNT_SERVICE_UNAVAILABLE(R.string.account_service_unavailable),
    COUPON_SERVICE_UNAVAILABLE(R.string.coupon_service_unavailable),
    PREFERENCES_SERVICE_UNAVAILABLE(R.string.preference_service_unavailable),
    WEEKLY_AD_SERVICE_UNAVAILABLE(R.string.weekly_ad_service_unavailable),
    RECEIPT_SERVICE_UNAVAILABLE(R.string.receipts_service_unavailable),
    REWARDS_SERVICE_UNAVAILABLE(R.string.rewards_service_unavailable),
    STORE_LOCATOR_SERVICE_UNAVAILABLE(R.string.store_locator_service_unavailable),
    SHOPPING_LIST_SERVICE_UNAVAILABLE(R.string.shopping_list_service_unavailable),
    EMPTY_PRODUCT_LIST_ERROR(R.string.error_no_item_location),
    RESEND_VERIFICATION_EMAIL_ERROR(R.string.settings_email_verification_resend_failed),
    UNKNOWN_ERROR(R.string.error_retrofit_network);

    private final int messageResourceId;
    /**
     * Returned by getResultCode for every constant, because these errors carry no server-supplied
     * code.
     */
    public static final int UNKNOWN_RESULT_CODE = -1;

    GenericServiceErrorType(int messageResourceId) {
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
        return UNKNOWN_RESULT_CODE;
    }

}
