/*
 * View model for one coupon tile in the legacy home screen's nested list. It inflates
 * coupon_nested_item and hands the layout the coupon's image, description, savings text and expiry
 * text straight from the wrapped Coupon. A tap first records an analytics action, which differs
 * for clipped and unclipped coupons, then forwards the coupon to the optional callback to open its
 * details.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.models.Coupon;

public class CouponNestedItem extends HomeNestedItem {

    /**
     * May be null; taps are then still tracked, but nothing opens.
     */
    @Nullable
    private final Callback callback;

    @NonNull
    private final Coupon coupon;

    @NonNull
    private final AnalyticsTracker analyticsEngine;

    public CouponNestedItem(@Nullable final Callback callback,
                            @NonNull final Coupon coupon,
                            @NonNull final AnalyticsTracker analyticsEngine) {
        super(R.layout.coupon_nested_item);
        this.callback = callback;
        this.coupon = coupon;
        this.analyticsEngine = analyticsEngine;
    }

    @Nullable
    public String getImageURL() {
        return coupon.getImageURL();
    }

    @Nullable
    public String getItemName() {
        return coupon.getDescription();
    }

    @NonNull
    public CharSequence getTitle() {
        return coupon.getSavingsValueDisplayText();
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.COUPON;
    }

    @NonNull
    public String getValidThruDate(@NonNull Context context) {
        return coupon.getValidThrough(context);
    }

    public void onItemTapped() {
        // Clipped and available coupons are logged as different actions so the two paths can be
        // told apart; both use the same "menu" page and section.
        if (coupon.isClipped()) {
            analyticsEngine.trackEventWithItems(TrackingFactory.createAction("event: home clipped coupons detail"), TrackingFactory.createPage("menu"), TrackingFactory.createSection("menu"));
        } else {
            analyticsEngine.trackEventWithItems(TrackingFactory.createAction("event: home available coupons"), TrackingFactory.createPage("menu"), TrackingFactory.createSection("menu"));
        }
        // Tracking happens before this check, so a tap without a callback is still counted.
        if (callback != null) {
            callback.onShowCouponDetails(coupon);
        }
    }

    //region BINDING ATTRIBUTE METHODS
    public int getFallbackImageResource() {
        return R.drawable.ic_img_placeholder_plp_104x104;
    }

    /**
     * Expiry text is always shown for coupons.
     */
    public int getValidThruDateVisibility() {
        return View.VISIBLE;
    }
    //endregion

    public interface Callback {
        void onShowCouponDetails(@NonNull final Coupon coupon);
    }
}
