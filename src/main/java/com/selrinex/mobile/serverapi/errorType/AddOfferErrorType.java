package com.selrinex.mobile.serverapi.errorType;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

/**
 * Result codes of clipping a coupon or starting a reward. Codes up to 30 have their own message;
 * callers show a general clip message for higher ones.
 */
public enum AddOfferErrorType implements ErrorType {
    SUCCESS(0, R.string.coupon_clip_success),
    ALREADY_CLIPPED_ERROR(1, R.string.coupon_error_already_clipped),
    ALREADY_CLIPPED_REWARD_ERROR(2, R.string.coupon_error_already_clipped_reward),
    CLIPPED_COUPONS_LIMIT_ERROR(3, R.string.coupon_error_clipped_limit),
    COUPON_EXPIRED_ERROR(4, R.string.coupon_error_expired),
    UNKNOWN_ERROR(999, R.string.coupon_service_unavailable);

    private final int resultCode;
    private final int messageResourceId;

    AddOfferErrorType(int resultCode, int messageResourceId) {
        this.resultCode = resultCode;
        this.messageResourceId = messageResourceId;
    }

    /**
     * A code no constant carries gives UNKNOWN_ERROR.
     */
    @NonNull
    public static AddOfferErrorType from(int resultCode) {
        for (AddOfferErrorType type : values()) {
            if (type.resultCode == resultCode) {
                return type;
            }
        }
        return UNKNOWN_ERROR;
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
        return this == UNKNOWN_ERROR;
    }
}
