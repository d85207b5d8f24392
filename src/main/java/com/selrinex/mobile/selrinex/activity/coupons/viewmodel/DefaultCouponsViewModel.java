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
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType;

/**
 * Implements the {@link CouponViewModel} for the available coupons page, the one every page without
 * its own view model shows: it reads the page's saved sort and switches, as the clipped page does,
 * and shares clip state through the manager.
 */
public class DefaultCouponsViewModel extends CouponViewModel {

    DefaultCouponsViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi,
                            AnalyticsTracker analyticsTracker, AppPrefManager appPrefManager, StoreService2 storeService,
                            CouponChangeManager couponChangeManager, CouponsPresenter presenter, CouponOptions options,
                            String listKey) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
        options.setShowClippedCoupons(userManager.isShowClippedCoupons(getPage().name()));
        options.setShowCategoryHeaders(userManager.isShowCategoryHeaders(getPage().name(), getPage().name()));
        options.setSortType(CouponsSortType.fromDisplayName(userManager.getSortTypeName(getPage().name(), CouponsSortType.RELEVANCE.getDisplayName())));
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.AVAILABLE_COUPONS;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.coupons_error_no_coupons_found;
    }

    @Override
    public boolean isClipStateTracked() {
        return true;
    }
}
