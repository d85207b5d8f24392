package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

/**
 * Failures of loading the weekly ad; none carries a server result code.
 */
public enum WeeklyAdErrortype implements ErrorType {
    WEEKLY_AD_ERROR_LOADING_COUPONS(R.string.weekly_ad_error_loading_coupons),
    WEEKLY_AD_LOADING_DETAIL_ERROR(R.string.weekly_ad_error_loading_detail),
    WEEKLY_AD_LOADING_PRINT_ERROR(R.string.weekly_ad_error_loading_print);

    private final int messageResourceId;

    WeeklyAdErrortype(int messageResourceId) {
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
        return false;
    }
}
