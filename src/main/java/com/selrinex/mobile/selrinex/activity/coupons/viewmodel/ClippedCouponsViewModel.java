/*
 * Coupon list for the coupons the user has clipped, built on CouponViewModel. The constructor
 * restores sort, header and clipped flags saved per page name, and createRequest asks for clipped
 * coupons filtered by category. Unclips remove items locally and adjust both counts. Clips,
 * including pending CLIP actions from the CouponChangeManager, lead to a refresh. updateCounts
 * also fills a "shown of available" label.
 */
package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.i18n.FormattedString;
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
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType;
import com.selrinex.mobile.utils.couponslist.CouponAction;

public class ClippedCouponsViewModel extends CouponViewModel {

    ClippedCouponsViewModel(AppManager appManager, UserManager store, FeatureFlagRepository featureFlagRepository, CartApiImpl cart, AnalyticsTracker tracker, AppPrefManager pref, StoreService2 storeModel, CouponChangeManager couponManager, CouponsPresenter fragmentContract, CouponOptions options, String listKey) {
        super(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
        // Offline, the hint is shown in place of the list, and the reverse when online.
        hintVisibility.set(store.isOnline() ? View.GONE : View.VISIBLE);
        listVisibility.set(store.isOnline() ? View.VISIBLE : View.GONE);
        // Every setting is read back under the page name that applyRefinements saves it under,
        // with relevance as the sort fallback.
        options.setShowClippedCoupons(store.isShowClippedCoupons(getPage().name()));
        options.setShowCategoryHeaders(store.isShowCategoryHeaders(getPage().name(), getPage().name()));
        options.setSortType(CouponsSortType.fromDisplayName(store.getSortTypeName(getPage().name(), CouponsSortType.RELEVANCE.getDisplayName())));
    }

    @NonNull
    @Override
    public CouponsRequest createRequest() {
        // Category filters are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
        return CouponsRequest.createClippedCouponsRequest(options.getSortType(), TextUtils.join(",", options.getCategories()));
    }

    @Override
    public boolean shouldShowOffline() {
        return !store.isOnline();
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return CouponPage.CLIPPED_COUPONS;
    }

    @Override
    protected void handleClip(@NonNull CouponAction item, boolean updateItem) {
        updateCounts(currentCount + 1, availableCount + 1);
        state = ViewState.NEEDS_REFRESH;
    }

    @Override
    protected void handleUnclip(@NonNull CouponAction item, boolean updateItem) {
        updateCounts(currentCount - 1, availableCount - 1);
        if (hasViewCallback() && getViewCallback().removeCouponItem(item.coupon) != null) {
            getViewCallback().showCount(currentCount);
        }

        // If a category filter leaves the list empty, e.g. unclipping the last coupon while one
        // category is selected, the filter is cleared and the data refetched so the other clipped
        // coupons show.
        if (currentCount == 0 && !options.getCategories().isEmpty()) {
            options.getCategories().clear();
            state = ViewState.NEEDS_REFRESH;
            refreshData();
        }
    }

    @Override
    protected boolean shouldRefresh() {
        if (super.shouldRefresh() && store.isOnline()) {
            return true;
        }

        if (couponManager.hasChanges()) {
            for (CouponAction item : couponManager.couponItems) {
                if (item.action == CouponAction.CouponActionType.CLIP) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getEmptyMessage() {
        return R.string.no_coupons_clipped;
    }

    @Override
    public boolean isClippedView() {
        return true;
    }

    @NonNull
    @Override
    public String getTrackingName2() {
        return "mperks: clipped";
    }

    @Override
    public boolean isClipStateTracked() {
        return true;
    }

    @Override
    public void updateCounts(int currentCount, int availableCount) {
        super.updateCounts(currentCount, availableCount);
        if (availableCount > 0) {
            countVisibility.set(View.VISIBLE);
            if (currentCount == availableCount) {
                countText.set(FormattedString.format(R.string.coupon_count, availableCount));
            } else {
                countText.set(FormattedString.format(R.string.coupon_count_filtered, currentCount, availableCount));
            }
        } else {
            countVisibility.set(View.GONE);
        }
    }
}
