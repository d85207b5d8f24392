/*
 * Lists the coupon screens and gives each a title string resource and three flags: whether ads
 * show, whether unclipping asks for confirmation, and whether changes are tracked.
 */
package com.selrinex.mobile.selrinex.activity.coupons.model;

import com.selrinex.mobile.selrinex.R;

public enum CouponPage {
    /**
     * Only this page turns ads on, and only CLIPPED_COUPONS below asks before unclipping.
     */
    AVAILABLE_COUPONS(R.string.available,
            true, false, false),
    CLIPPED_COUPONS(R.string.clipped_coupons,
            false, true, false),
    /**
     * Every entry from here on passes 0 instead of a real title resource.
     */
    SEARCH_COUPONS(0,
            false, false, false),
    RELATED_COUPONS(0,
            false, false, true),
    RELATED_COUPONS_PDP(0,
            false, false, true),
    REWARDS_COUPONS(0,
            false, false, false),
    AD_COUPONS(0,
            false, false, true),
    BUNDLE_COUPONS(0,
            false, false, true),
    SPECIAL_OFFERS(0,
            false, false, false),
    RELATED_SHOPPING_LIST(0,
            false, false, true),
    PERSONALIZED_COUPONS(0,
            false, false, true);

    public final int titleResourceId;
    public final boolean areAdsEnabled;
    public final boolean confirmUnclip;
    public final boolean trackChanges;

    CouponPage(int titleResourceId,
               boolean areAdsEnabled,
               boolean confirmUnclip,
               boolean trackChanges) {
        this.titleResourceId = titleResourceId;
        this.areAdsEnabled = areAdsEnabled;
        this.confirmUnclip = confirmUnclip;
        this.trackChanges = trackChanges;
    }

    /**
     * Depends only on trackChanges, so AVAILABLE, CLIPPED, SEARCH, REWARDS and SPECIAL_OFFERS
     * count as base fragments and the rest do not.
     */
    public boolean isBaseFragment() {
        return !trackChanges;
    }
}
