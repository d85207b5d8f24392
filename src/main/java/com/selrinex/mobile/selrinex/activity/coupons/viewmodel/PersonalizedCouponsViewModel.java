/*
 * Configures the shared CouponViewModel base for the personalized-coupons page: its page identity,
 * its empty-state message, clip-state tracking, and how its request is built. Every constructor
 * argument passes straight to the base class unchanged. createRequest builds a fresh request from
 * the nearest store and this view model's options each time it is called.
 */
package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreSummary;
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
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest;

/**
 * Implements the {@link com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponViewModel} for the personalized coupons page
 */
public class PersonalizedCouponsViewModel extends CouponViewModel {

    PersonalizedCouponsViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi,
                                 AnalyticsTracker analyticsTracker, AppPrefManager appPrefManager, StoreService2 storeService,
                                 CouponChangeManager couponChangeManager, CouponsPresenter presenter, CouponOptions options,
                                 String listKey) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
    }

    @NonNull
    @Override
    public CouponsRequest createRequest() {
        // The request is keyed to the nearest store's ZIP code and store ID, so results follow
        // whichever store storeModel reports at call time; a null store would throw here.
        StoreSummary store = storeModel.getNearestStore();
        return CouponsRequest.createPersonalizedCouponsRequest(store.getZipCode(), store.getStoreId(), options);
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.PERSONALIZED_COUPONS;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.no_related_coupons_available_msg;
    }

    @Override
    public boolean isClipStateTracked() {
        // Returning true marks this page as one whose clip state the base class tracks, unlike the
        // related-coupons pages, which return false.
        return true;
    }

}
