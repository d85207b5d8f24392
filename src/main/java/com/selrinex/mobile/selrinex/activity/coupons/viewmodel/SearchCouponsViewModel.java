/*
 * Configures the shared CouponViewModel base for search results: a fixed page identity, a
 * no-results message, clip-state tracking and an extra refresh gate. A refresh happens only when
 * the base class allows it and the options hold either search text or at least one UPC, so a
 * search with neither never fetches.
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
import com.selrinex.mobile.utils.StringUtils;

/**
 * Implements the {@link CouponViewModel} for the Search Results page
 */
public class SearchCouponsViewModel extends CouponViewModel {

    SearchCouponsViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi, AnalyticsTracker analyticsTracker,
                           AppPrefManager appPrefManager, StoreService2 storeService, CouponChangeManager couponChangeManager, CouponsPresenter presenter,
                           CouponOptions options, String listKey) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.SEARCH_COUPONS;
    }

    @Override
    protected boolean shouldRefresh() {
        // The base check runs first and short-circuits. For example, null criteria with an empty
        // UPC list gives false even when the base says true, while null criteria with one UPC
        // passes. getUpcList must not return null here.
        return super.shouldRefresh() && (!StringUtils.isNullOrEmpty(options.getSearchCriteria()) || !options.getUpcList().isEmpty());
    }

    @Override
    public int getEmptyMessage() {
        // Uses the product-search no-result string rather than the related-coupons message that
        // the other pages share.
        return R.string.product_search_no_result;
    }

    @Override
    public boolean isClipStateTracked() {
        return true;
    }
}
