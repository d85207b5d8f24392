/*
 * Configures the shared CouponViewModel base for the rewards-and-coupons page by fixing its page
 * identity, its empty-state message and its clip tracking. All constructor arguments go to the
 * base class unchanged. createRequest is not overridden here, so this page gets its request from
 * the base class.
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

/**
 * Implements the {@link CouponViewModel} for the Rewards & Coupons page
 */
public class RewardsCouponsViewModel extends CouponViewModel {

    RewardsCouponsViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlags, CartApiImpl cartApi, AnalyticsTracker analyticsTracker,
                            AppPrefManager appPrefManager, StoreService2 storeService, CouponChangeManager couponChangeManager, CouponsPresenter presenter,
                            CouponOptions options, String listKey) {
        super(appManager, userManager, featureFlags, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.REWARDS_COUPONS;
    }

    @Override
    public int getEmptyMessage() {
        // Shares this empty-state string with the personalized and related-coupons pages, so
        // editing that resource changes all of them.
        return R.string.no_related_coupons_available_msg;
    }

    @Override
    public boolean isClipStateTracked() {
        // Clip state is tracked here, as on the personalized and search pages.
        return true;
    }
}
