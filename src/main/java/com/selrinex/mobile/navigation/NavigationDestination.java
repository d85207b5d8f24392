/*
 * Lists navigation destinations, each holding a view id, an integer intent code and a title string
 * resource. The two static lookups scan values() in declaration order and return the first entry
 * whose field matches. An unknown code or id therefore resolves to HOME rather than null.
 */
package com.selrinex.mobile.navigation;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;

public enum NavigationDestination {
    HOME                (R.id.nav_home,                0,          R.string.home_title),
    DEPARTMENTS         (R.id.nav_departments,         180,        R.string.navigation_departments_title),
    COUPONS             (R.id.nav_coupons,             536871032,  R.string.coupons_title),
    REWARDS             (R.id.nav_rewards,             160,        R.string.rewards_title),
    CART                (R.id.nav_cart,                268437856,  R.string.cart),
    RECEIPTS_AND_SAVINGS(R.id.nav_savings,             1000,       R.string.receipts_and_savings_title),
    SHOPPING_LIST       (R.id.nav_shopping_list,       200,        R.string.shopping_list_title),
    WEEKLY_AD           (R.id.nav_weekly_ad,           536871412,  R.string.weekly_ad_title),
    /**
     * PHARMACY_APP, MCC and CLINIC carry 0 instead of a title string resource, so code that reads
     * getStringResId must handle 0.
     */
    PHARMACY_APP        (R.id.nav_pharmacy,            1900,       0),
    MCC                 (R.id.nav_mcc,                 1200,       0),
    PHOTO               (R.id.nav_photo,               1100,       R.string.photo_title),
    SETTINGS            (R.id.nav_settings,            600,        R.string.settings_title),
    HELP                (R.id.nav_help,                9000,       R.string.help_title),
    SIGN_OUT            (R.id.nav_sign_out,            800,        R.string.sign_out),
    SHOP_AND_SCAN       (R.id.nav_shop_and_scan,       268437756,  R.string.shop_and_scan),
    ORDER_HISTORY       (R.id.nav_order_history,       268437956,  R.string.orders),
    /**
     * This title comes from the mobile.selrinex.com.mfuel R class, not from the app's own R.
     */
    DESIGN_CATALOG      (R.id.nav_design_catalog,      8100,       mobile.selrinex.com.mfuel.R.string.title_design_catalog),
    DEBUG_OPTIONS       (R.id.nav_debug_options,       7256,       R.string.debug_option),
    CLINIC              (R.id.nav_clinic,              1700,       0),
    BETA_OPT_IN         (R.id.nav_new_home_screen_opt_in,  6000,       R.string.new_home_screen_beta_opt_in_title)

    ;

    private final int resId;
    private final int intentCode;
    private final int stringResId;

    /**
     * Values are stored as given. The intent codes in this table are all distinct, so an
     * intent-code lookup finds at most one match.
     */
    NavigationDestination(int resId, int intentCode, int stringResId) {
        this.resId = resId;
        this.intentCode = intentCode;
        this.stringResId = stringResId;
    }

    //region Getters
    public int getResId() {
        return resId;
    }
    public int getIntentCode() {
        return intentCode;
    }
    public int getStringResId() {
        return stringResId;
    }
    //endregion

    @NonNull
    public static NavigationDestination getNavigationCodeViaIntentCode(int intentCode){
        // Example: 160 matches REWARDS, while 42 matches nothing and yields HOME. Intent code 0
        // gives HOME either way, since HOME's own code is 0.
        for (NavigationDestination navCode : NavigationDestination.values()){
            if (navCode.getIntentCode() == intentCode)
                return navCode;
        }
        return HOME;
    }

    @NonNull
    public static NavigationDestination getNavigationCodeViaResID(int resID){
        // Runs a linear scan over all entries on each call; a resource id that matches no entry
        // yields HOME.
        for (NavigationDestination navCode : NavigationDestination.values()){
            if (navCode.getResId() == resID)
                return navCode;
        }
        return HOME;
    }
}
