/*
 * Lists in-app callouts, each tied to a fixed string key.
 */
package com.selrinex.mobile.models;

public enum CalloutEnum {
    ACHIEVED_REWARDS("achievedRewardsCallout"),
    PHOTO_PINCH_ZOOM("customPrintPinchAndZoomCleared"),
    COUPON_SEARCH_MPERKS_LANDING("couponSearchMperksLanding"),
    SHOPPING_CLIPPED_COUPONS("shoppingListClippedCoupon"),
    SUGGESTED_COUPONS("suggestedCouponViewCallout"),
    SCAN_SEARCH("scanSearchCallout"),
    PHARMACY_REWARDS_PROGRESS("pharmacyRewardsProgressCallout"),
    PRODUCT_SEARCH_HOME("productSearchHomePageCallout"),
    AVAILABLE_REWARDS_DRAWER("availableRewardsDrawer"),
    AVAILABLE_REWARDS_ROLLING_START("availableRewardsRollingStart"),
    BETA_OPT_IN("betaOptIn"),
    BETA_OPT_OUT("betaOptOut");

    /**
     * Assigned only in the constructor; all twelve keys are distinct, so each key points back to
     * one constant.
     */
    private String value;

    CalloutEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the raw key; for example, SCAN_SEARCH gives scanSearchCallout.
     */
    public String getValue() {
        return value;
    }

}
