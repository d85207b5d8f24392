/*
 * Fits the shared coupon view model to the ad coupon page by overriding three hooks: which page it
 * is, which message shows for an empty list, and whether clip state is tracked. It forwards every
 * dependency unchanged to CouponViewModel.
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

public class AdCouponsViewModel extends CouponViewModel {
    /**
     * This constructor is package-private, so only code in the viewmodel package can build it, and
     * it passes every argument to the superclass in the same order.
     */
    AdCouponsViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi, AnalyticsTracker analyticsTracker, AppPrefManager appPrefManager, StoreService2 storeService, CouponChangeManager couponChangeManager, CouponsPresenter presenter, CouponOptions couponOptions, String categoryCode) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, couponOptions, categoryCode);
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.AD_COUPONS;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.no_promo_coupons_available_msg;
    }

    @Override
    public boolean isClipStateTracked() {
        return false;
    }
}
