package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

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
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse;
import com.selrinex.mobile.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the ViewModel for the related coupons pages, including the Related Offers from Shopping List page
 */
public class RelatedShoppingListViewModel extends CouponViewModel {
    @VisibleForTesting
    public CouponsResponse couponsResponse;
    @VisibleForTesting
    public List<ShoppingListItem> shoppingListItems;
    private Disposable subscription;

    private final CouponPage couponPage;

    RelatedShoppingListViewModel(AppManager appManager, UserManager userManager, FeatureFlagRepository featureFlagRepository, CartApiImpl cartApi,
                                 AnalyticsTracker analyticsTracker, AppPrefManager appPrefManager, StoreService2 storeService, CouponChangeManager couponChangeManager,
                                 CouponsPresenter presenter, CouponOptions options, String listKey, CouponPage couponPage) {
        super(appManager, userManager, featureFlagRepository, cartApi, analyticsTracker, appPrefManager, storeService, couponChangeManager, presenter, options, listKey);
        this.couponPage = couponPage;
    }

    /**
     * Specifies the source to generate search results from
     *
     * @return The coupons source
     */
    private io.reactivex.Observable<List<Coupon>> createCouponsSource() {
        // A new list per source, so each run starts empty; the clear does nothing more.
        final ArrayList<Coupon> matchedCoupons = new ArrayList<>();
        matchedCoupons.clear();
        // Deferred, so the filter runs when subscribed on the background scheduler and reads the
        // fields as they are then.
        return io.reactivex.Observable.fromCallable(() -> filterCouponsBySearchTerms(matchedCoupons));
    }

    /**
     * Generates a list of search terms from an item in the shopping list
     *
     * @param shoppingList The shopping list to use for search terms
     * @return A set of search terms
     */
    private ArrayList<String> extractSearchTerms(List<ShoppingListItem> shoppingList) {
        //get list of search criteria from shopping list
        ArrayList<String> searchTerms = new ArrayList<>();
        for (ShoppingListItem item : shoppingList) {
            // Skips coupon rows and completed items; the term starts at the first letter, e.g. "2
            // Apples " gives "apples".
            if (!item.isCoupon() && !item.isComplete) {
                //find index of the first alpha character
                for (int i = 0; i < item.itemDescription.length(); i++) {
                    if (Character.isLetter(item.itemDescription.charAt(i))) {
                        //Get substring of the item.
                        String searchTerm = item.itemDescription.substring(i).trim();
                        // The check uses the term before lowercasing, so the same text in
                        // different case can be added twice.
                        if (!searchTerms.contains(searchTerm)) {
                            //convert search term to lower case and add to search term list
                            searchTerms.add(searchTerm.toLowerCase());
                        }
                        break;
                    }
                }
            }
        }
        return searchTerms;
    }

    /**
     * Uses the searchTerms from the shopping list to point out the related coupons from couponsResponse object.
     *
     * @param matchedCoupons Related coupons will be populated in this ArrayList
     * @return The related coupons matched with the search terms
     */
    private List filterCouponsBySearchTerms(ArrayList matchedCoupons) throws Exception {
        // Throws if shoppingListItems is null; showShoppingList only subscribes when it is
        // non-null.
        ArrayList<String> searchTerms = extractSearchTerms(shoppingListItems);
        //check if any of the search terms is present in response object
        if (couponsResponse != null && couponsResponse.getListOfCoupons() != null) {
            for (String searchTerm : searchTerms) {
                for (Coupon coupon : couponsResponse.getListOfCoupons()) {
                    //check search term against segment name, coupon title and description
                    if (StringUtils.nullToEmpty(coupon.getCategory().getSegmentName())
                            .toLowerCase().contains(searchTerm)
                            || coupon.getTitle().toLowerCase().contains(searchTerm)
                            || coupon.getDescription().toLowerCase().contains(searchTerm)) {
                        if (!matchedCoupons.contains(coupon)) {
                            matchedCoupons.add(coupon);
                        }
                    }
                }
            }
            // Second pass adds coupons linked from list items by offer ID; each item adds at most
            // one new coupon.
            for (ShoppingListItem item : shoppingListItems) {
                for (Coupon coupon : couponsResponse.getListOfCoupons()) {
                    if (coupon.getSelrinexOfferId()==item.couponId) {
                        if (!matchedCoupons.contains(coupon)) {
                            matchedCoupons.add(coupon);
                            break;
                        }
                    }
                }
            }
        }
        return matchedCoupons;
    }

    /**
     * Displays the filtered list to the user
     *
     * @param shoppingListItems    The shopping list items
     * @param filteredCouponsList The related coupons
     */
    private void onCouponsFiltered(List shoppingListItems, List filteredCouponsList) throws Exception {
        if (hasViewCallback()) {
            getViewCallback().showItems(buildItems(filteredCouponsList, false, null));
            getViewCallback().showShoppingList(shoppingListItems);
            getViewCallback().onShowProgressView(false, 0);

            getViewCallback().showCount(filteredCouponsList.size());
            listVisibility.set(View.VISIBLE);
            emptyVisibility.set(filteredCouponsList.size() > 0 ? View.GONE : View.VISIBLE);
            // Assumes couponsResponse is set; showShoppingList subscribes only after showCoupons
            // stored it.
            updateCounts(filteredCouponsList.size(), couponsResponse.getAvailableCouponCount());
            applyPendingActions();

            //unregistering the tag of this list
            couponManager.unregisterTag(getListKey());
        }
        state = ViewState.IDLE;
    }

    @Override
    public int getEmptyMessage() {

        if(couponPage==CouponPage.RELATED_COUPONS) {
            return R.string.no_related_coupons_available_msg;
        } else {
            return R.string.no_related_coupons_via_shopping_list;
        }
    }

    @NonNull
    @Override
    public CouponPage getPage() {
        return couponPage;
    }

    @Override
    public void showCoupons(@NonNull CouponsResponse couponsResponse) {
        if(this.getPage()==CouponPage.RELATED_COUPONS) {

            // When both the count and the list exceed 10, elements 9 up to the next-to-last are
            // removed; 15 coupons leaves 10, the first nine plus the last.
            if (couponsResponse.getCouponCount() > 10 && couponsResponse.getListOfCoupons().size() > 10) {
                couponsResponse.getListOfCoupons().subList(9, couponsResponse.getListOfCoupons().size() - 1).clear();
            }
            super.showCoupons(couponsResponse);
        }

        else if(this.getPage() == CouponPage.RELATED_COUPONS_PDP){

            if (couponsResponse.getCouponCount() > 10 && couponsResponse.getListOfCoupons().size() > 10) {
                couponsResponse.getListOfCoupons().subList(9, couponsResponse.getListOfCoupons().size() - 1).clear();
            }
            // The PDP page never shows the special offers entry.
            couponsResponse.setHasSpecialOffers(false);
            super.showCoupons(couponsResponse);
        }

        else if(this.getPage() == CouponPage.RELATED_SHOPPING_LIST) {
            // The response is stored, not shown; filtering waits until the shopping list arrives.
            this.couponsResponse=couponsResponse;
           loadCouponsIfOnline();
        }
    }

    @Override
    public void showShoppingList(@Nullable final List<ShoppingListItem> shoppingListItems) {
        if(this.getPage() == CouponPage.RELATED_SHOPPING_LIST) {
            this.shoppingListItems=shoppingListItems;
        }else {
            super.showShoppingList(shoppingListItems);
        }
        if(this.getPage() == CouponPage.RELATED_SHOPPING_LIST){
        // Filtering starts only once both the response and the shopping list are present,
        // whichever came first.
        if(null!=couponsResponse && null!=couponsResponse.getListOfCoupons() && shoppingListItems!=null) {
            // A new subscription replaces the old one, which is disposed first.
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            subscription = createCouponsSource().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(filteredCouponsList -> onCouponsFiltered(shoppingListItems, filteredCouponsList));
        }
      }
    }

    @Override
    public void onViewDetached() {
        // Only the latest filter subscription is disposed.
        super.onViewDetached();
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    @Override
    public boolean isFooterVisible() {
        return true;
    }

    @Override
    public boolean isClipStateTracked() {
        // Related pages do not track clip state.
        return false;
    }
}
