package com.selrinex.mobile.utils.couponslist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.models.Coupon;

/**
 * @class A CouponAction is the message thrown when any action takes place for any coupon.
 *
 */

public class CouponAction {
    /**
     * @enum CouponActionType: the supported types of actions for a coupon.
     */
    public enum CouponActionType {
        CLIP,
        UNCLIP,
        DISMISS,
        ADD_TO_LIST
    }

    public final CouponActionType action;
    public final Coupon coupon;

    public CouponAction(@NonNull CouponActionType actionType, @Nullable Coupon coupon) {
        this.action = actionType;
        this.coupon = coupon;
    }

    public long getOfferId() {
        // -1 stands for an action with no coupon attached.
        return coupon != null ? coupon.getSelrinexOfferId() : -1;
    }
}
