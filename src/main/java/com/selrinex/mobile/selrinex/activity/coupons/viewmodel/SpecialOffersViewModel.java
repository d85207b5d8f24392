package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponsPresenter;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the {@link CouponViewModel} for the special offers page: the coupons it is given are
 * shown as they are; without them it loads the page like any list.
 */
public class SpecialOffersViewModel extends CouponViewModel {
    @Nullable
    private final List<Coupon> coupons;

    SpecialOffersViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi,
                           AnalyticsTracker analyticsTracker, AppPrefManager appPrefManager, StoreService2 storeService,
                           CouponChangeManager couponChangeManager, CouponsPresenter presenter, CouponOptions options,
                           @Nullable List<Coupon> coupons, String listKey) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
        this.coupons = coupons;
    }

    @Override
    public void requestRefresh() {
        if (coupons == null) {
            super.requestRefresh();
            return;
        }
        showCoupons(new CouponsResponse(coupons.size(), coupons.size(), new ArrayList<>(coupons),
                CouponsResponse.CouponsResponseCode.SUCCESS, null, false, null));
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.SPECIAL_OFFERS;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.coupons_error_no_coupons_found;
    }

    @Override
    public boolean isClipStateTracked() {
        return false;
    }
}
