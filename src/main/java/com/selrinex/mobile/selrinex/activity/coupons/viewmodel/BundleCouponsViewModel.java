/*
 * Coupon list for the bundle page, built on the shared CouponViewModel flow. It keeps the base
 * request and display logic, reports CouponPage.BUNDLE_COUPONS, shows its own empty-list text and
 * opts out of clip-state tracking.
 */
package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponsPresenter;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;

public class BundleCouponsViewModel extends CouponViewModel {
    BundleCouponsViewModel(AppManager appManager, UserManager store, FeatureFlagRepository featureFlagRepository, CartApiImpl cart, AnalyticsTracker tracker, AppPrefManager pref, StoreService2 storeModel, CouponChangeManager couponManager, CouponsPresenter fragmentContract, CouponOptions options, String listKey) {
        super(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.BUNDLE_COUPONS;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.no_related_coupons_available_msg;
    }

    @Override
    public boolean isClipStateTracked() {
        return false;
    }
}
