/*
 * Base view model for the coupon list screens: a static factory picks a subclass per CouponPage,
 * and the subclasses share the fetch, display and action logic here. A refresh either shows
 * progress and asks the presenter for coupons via createRequest, or reloads the shopping list and
 * replays pending actions from the CouponChangeManager. The presenter answers through
 * CouponsPresenterView callbacks such as showCoupons, showError and showClipFailure. These update
 * the observable visibility and count fields bound by the layout and forward results to the
 * attached ViewCallback. Clip, unclip, add-to-list and dismiss actions go through applyAction,
 * which calls overridable handle methods.
 */
package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingData;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.models.store.StoreSummary;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponItemFactory;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListAdapter;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponsPresenter;
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.CouponAd;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType;
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest;
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.couponslist.CouponAction;
import com.selrinex.mobile.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public abstract class CouponViewModel extends BaseViewModel implements CouponsPresenter.CouponsPresenterView, ProgressView.RetryListener {
    /**
     * Holds View visibility constants bound by the layout; the constructor starts the list VISIBLE
     * and the other visibility fields GONE.
     */
    protected final ObservableInt listVisibility;
    protected final ObservableInt emptyVisibility;
    protected final ObservableInt countVisibility;
    protected final ObservableInt hintVisibility;
    /**
     * Never set in this class; ClippedCouponsViewModel fills it in updateCounts.
     */
    protected final ObservableField<FormattedString> countText;
    protected final ObservableInt searchResultVisibility;
    protected final ObservableField<FormattedString> noResultText;
    protected final CouponOptions options;
    protected final CouponsPresenter fragmentContract;
    protected final UserManager store;
    protected final CouponChangeManager couponManager;
    protected final StoreService2 storeModel;
    /**
     * Cart item count, fed by the cart stream started in refreshData and read by getCount.
     */
    protected final ObservableInt countValue;
    /**
     * Identifies this list to the CouponChangeManager for tags, coupon ids and one-time forced
     * refreshes.
     */
    private final String listKey;
    private final CartApiImpl cart;
    private final AnalyticsTracker tracker;
    /**
     * Current cart count subscription, disposed before a new one starts and on detach.
     */
    private Disposable refreshSubscription;
    /**
     * currentCount is the number of coupons shown; availableCount is the total. Both change only
     * through updateCounts.
     */
    protected int currentCount;
    protected int availableCount;
    /**
     * Set by suppressRefresh to make shouldRefresh return false; cleared at the end of each
     * refreshData and by markNeedsRefresh.
     */
    protected boolean refreshSuppressed;

    CouponViewModel(@NonNull AppManager appManager, @NonNull UserManager store, @NonNull FeatureFlagRepository featureFlagRepository,
                    @NonNull CartApiImpl cart, @NonNull AnalyticsTracker tracker, @NonNull AppPrefManager pref,
                    @NonNull StoreService2 storeModel, @NonNull CouponChangeManager couponManager,
                    @NonNull CouponsPresenter fragmentContract, @NonNull CouponOptions options,
                    @NonNull String listKey) {
        super(appManager);

        this.listKey = listKey;

        this.store = store;
        this.cart = cart;
        this.tracker = tracker;

        this.storeModel = storeModel;

        this.couponManager = couponManager;

        this.fragmentContract = fragmentContract;
        this.options = options;
        this.countValue = new ObservableInt(0);
        this.listVisibility = new ObservableInt(View.VISIBLE);
        this.emptyVisibility = new ObservableInt(View.GONE);
        this.countVisibility = new ObservableInt(View.GONE);
        this.hintVisibility = new ObservableInt(View.GONE);
        this.countText = new ObservableField<>();
        this.searchResultVisibility = new ObservableInt(View.GONE);
        // Built from the initial search criteria and rebuilt whenever updateOptions copies in new
        // options.
        this.noResultText = new ObservableField<>(FormattedString.format(R.string.product_search_no_result_for, options.getSearchCriteria()));
        this.currentCount = 0;
        this.availableCount = 0;
        this.refreshSuppressed = false;
        // Registers this object as the presenter's listener, so request results and clip outcomes
        // come back through the CouponsPresenterView methods; subclass constructor bodies run
        // after this.
        this.fragmentContract.setListener(this);
    }


    @NonNull
    public static CouponViewModel create(@NonNull CouponPage page, @NonNull AppManager appManager, @NonNull UserManager store,
                                         @NonNull FeatureFlagRepository featureFlagRepository, @NonNull CartApiImpl cart,
                                         @NonNull AnalyticsTracker tracker, @NonNull AppPrefManager pref,
                                         @NonNull StoreService2 storeModel, @NonNull CouponChangeManager couponManager,
                                         @NonNull CouponsPresenter fragmentContract, @NonNull CouponOptions options,
                                         @Nullable List<Coupon> coupons, @NonNull String listKey) {
        // The three related pages share one class, which receives the page itself. Only
        // SPECIAL_OFFERS receives the coupons list; any other page gets DefaultCouponsViewModel.
        switch (page) {
            case AD_COUPONS:
                return new AdCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            case BUNDLE_COUPONS:
                return new BundleCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            case SEARCH_COUPONS:
                return new SearchCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            case SPECIAL_OFFERS:
                return new SpecialOffersViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, coupons, listKey);
            case PERSONALIZED_COUPONS:
                return new PersonalizedCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            case CLIPPED_COUPONS:
                return new ClippedCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            case RELATED_COUPONS:
            case RELATED_COUPONS_PDP:
            case RELATED_SHOPPING_LIST:
                return new RelatedShoppingListViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey, page);
            case REWARDS_COUPONS:
                return new RewardsCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
            default:
                return new DefaultCouponsViewModel(appManager, store, featureFlagRepository, cart, tracker, pref, storeModel, couponManager, fragmentContract, options, listKey);
        }
    }

    /**
     * The isClipStateTracked argument is true only from commitAction. In that case the presenter
     * performs the clip, unclip or hide, and the handle methods get updateItem false. Replays pass
     * false, so no presenter call is made and the handle methods refresh the item view.
     * ADD_TO_LIST never calls the presenter.
     */
    private void applyAction(@NonNull CouponAction action, boolean isClipStateTracked) {
        switch (action.action) {
            case CLIP:
                if (isClipStateTracked) {
                    fragmentContract.clipCoupon(action.coupon);
                }
                handleClip(action, !isClipStateTracked);
                break;
            case UNCLIP:
                if (isClipStateTracked) {
                    fragmentContract.unclipCoupon(action.coupon);
                }
                handleUnclip(action, !isClipStateTracked);
                break;
            case ADD_TO_LIST:
                handleAddToList(action);
                break;
            case DISMISS:
                if (isClipStateTracked) {
                    fragmentContract.hideCoupon(action.coupon);
                }
                handleDismiss(action);
                break;
        }
    }

    public CouponOptions getOptions() {
        return options;
    }

    @Override
    @CallSuper
    protected void refreshData() {
        // A needed refresh hides the list, count, empty and search-result views behind the
        // progress view and issues the request. Otherwise only the shopping list is reloaded and
        // pending actions are replayed onto the current list.
        if (shouldRefresh()) {
            listVisibility.set(View.GONE);
            countVisibility.set(View.GONE);
            emptyVisibility.set(View.GONE);
            searchResultVisibility.set(View.GONE);
            if (hasViewCallback()) {
                getViewCallback().onShowProgressView(true, getLoadingMessage());
            }
            requestRefresh();
        } else {
            loadCouponsIfOnline();
            applyPendingActions();
        }

        // Runs on both paths, so tracked lists register their tag with an empty id list whenever
        // the change manager has pending changes.
        if (isClipStateTracked() && couponManager.hasChanges()) {
            couponManager.registerTag(listKey, Collections.emptyList());
        }

        // Each call replaces any earlier cart count stream with a new one, which is disposed on
        // detach.
        if (store.isOnline()) {
            if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
                refreshSubscription.dispose();
            }
            refreshSubscription =
                    cart.streamCartCount()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(countValue::set, Timber::e);
        }

        // Clearing this here makes suppressRefresh skip only one refreshData pass.
        refreshSuppressed = false;
    }

    @Override
    @CallSuper
    protected boolean shouldRefresh() {
        return !refreshSuppressed && (super.shouldRefresh() || couponManager.consumeForceRefresh(listKey));
    }

    protected void applyPendingActions() {
        // Every pending action is applied with false: no presenter call, and updateItem true so
        // the view redraws affected items.
        if (couponManager.hasChanges()) {
            for (CouponAction action : couponManager.couponItems) {
                applyAction(action, false);
            }
        }
    }

    public boolean isOnline() {
        return store.isOnline();
    }

    public String getListKey() {
        return listKey;
    }

    public int getCount() {
        return countValue.get();
    }

    public void incrementCount() {
        // Only the shown count grows; the available total stays the same.
        updateCounts(currentCount + 1, availableCount);
    }

    public void dispatchAction(@NonNull CouponAction action) {
        applyAction(action, false);
    }

    public void onItemRemoved(@Nullable CouponListAdapter.CouponItemRemoved itemRemoved) {
        // A null result means nothing was removed, so the counts are left alone.
        if (itemRemoved != null) {
            updateCounts(currentCount - 1, availableCount);
        }
    }

    public void commitAction(@NonNull CouponAction action) {
        // Always passes true, so the presenter performs the server action. Lists that do not track
        // clip state record the action in the change manager, where applyPendingActions replays
        // it. The view is told last, after the local state has changed.
        applyAction(action, true);

        if (!isClipStateTracked()) {
            couponManager.updateCoupon(action);
        }

        if (hasViewCallback()) {
            getViewCallback().onActionApplied(action);
        }
    }

    public void updateCouponIds(@NonNull List<String> couponIds) {
        // Only tracked lists hand their visible coupon ids to the change manager.
        if (isClipStateTracked()) {
            couponManager.setCouponIds(listKey, couponIds);
        }
    }

    public void suppressRefresh() {
        this.refreshSuppressed = true;
    }

    public void markNeedsRefresh() {
        // Clears suppression and marks the state NEEDS_REFRESH but does not refresh; the next
        // refreshData does.
        this.refreshSuppressed = false;
        state = ViewState.NEEDS_REFRESH;
    }

    public ObservableInt getEmptyVisibility() {
        return emptyVisibility;
    }

    public ObservableInt getCountVisibility() {
        return countVisibility;
    }

    public ObservableField<FormattedString> getCountText() {
        return countText;
    }

    public ObservableInt getSearchResultVisibility() {
        return searchResultVisibility;
    }

    public ObservableField<FormattedString> getNoResultText() {
        return noResultText;
    }

    public boolean isFooterVisible() {
        return false;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public boolean resolveShowHeaders(boolean defaultValue) {
        return defaultValue;
    }

    public boolean applyRefinements(CouponOptions newOptions, ArrayList<String> allCategories) {
        // Builds one tracking event from the differences between the old and new options. The sort
        // type is always saved and tracked. Header and clipped flags are saved only when they
        // change. A category change records "Clear" when the new list is empty, otherwise the
        // allCategories list.
        TrackingData trackingData = new TrackingData(TrackingFactory.createAction("event: coupon refine apply"));

        if (!newOptions.getCategories().equals(options.getCategories())) {
            if (newOptions.getCategories().isEmpty()) {
                trackingData.addExtra("departmentID", "Clear");
            } else {
                trackingData.addExtra("departmentID", allCategories.toString());
            }
        }

        store.saveSortType(getPage().name(), newOptions.getSortType().name());
        trackingData.addExtra("Sortby", newOptions.getSortType().getTrackingName());

        if (newOptions.isShowCategoryHeaders() != options.isShowCategoryHeaders()) {
            store.saveShowCategoryHeaders(getPage().name(), newOptions.isShowCategoryHeaders());
            trackingData.addExtra("Showcategoryheaders", newOptions.isShowCategoryHeaders() ? "yes" : "no");
        }

        if (newOptions.isShowClippedCoupons() != options.isShowClippedCoupons()) {
            store.saveShowClippedCoupons(getPage().name(), newOptions.isShowClippedCoupons());
        }

        if (!trackingData.getContextSnapshot().isEmpty())
            tracker.trackTrackingData(trackingData.addPage(getPage() == CouponPage.CLIPPED_COUPONS ? "mperks: clipped" : "mperks: coupons")
                    .addSection("mperks"));

        // Computed before updateOptions copies the new values in, since after the copy every
        // comparison would match. E.g. changing only the sort type returns true.
        boolean needsUpdate = !newOptions.getSortType().equals(options.getSortType()) ||
                !newOptions.getCategories().equals(options.getCategories()) ||
                newOptions.isShowCategoryHeaders() != options.isShowCategoryHeaders() ||
                newOptions.isShowClippedCoupons() != options.isShowClippedCoupons();

        // Passing false marks NEEDS_REFRESH without refreshing; the caller decides based on the
        // return value.
        updateOptions(newOptions, false);

        return needsUpdate;
    }

    public void updateOptions(CouponOptions newOptions, boolean isTriggerRefresh) {
        // New values are copied into the existing options object, which subclasses read, rather
        // than replacing it.
        options.copyFrom(newOptions);
        noResultText.set(FormattedString.format(R.string.product_search_no_result_for, options.getSearchCriteria()));
        state = ViewState.NEEDS_REFRESH;
        if (isTriggerRefresh) {
            refreshData();
        }
    }

    public void requestRefresh() {
        // The state becomes REFRESHING_DATA once the request is issued; showCoupons sets it back
        // to IDLE.
        fragmentContract.requestCoupons(createRequest());
        state = ViewState.REFRESHING_DATA;
    }

    @NonNull
    public CouponsRequest createRequest() {
        // The default request uses the nearest store's zip code and store id;
        // ClippedCouponsViewModel overrides this method without a store.
        StoreSummary store = storeModel.getNearestStore();
        return CouponsRequest.createCouponsRequest(options, store.getZipCode(), store.getStoreId());
    }

    public ObservableInt getListVisibility() {
        return listVisibility;
    }

    @CallSuper
    public void updateCounts(int currentCount, int availableCount) {
        this.currentCount = currentCount;
        this.availableCount = availableCount;
        // Zero shown coupons shows the empty view. The search-result view is VISIBLE only on the
        // search page with zero coupons; on any other page it stays GONE.
        emptyVisibility.set(currentCount > 0 ? View.GONE : View.VISIBLE);
        searchResultVisibility.set((getPage() == CouponPage.SEARCH_COUPONS && this.currentCount > 0) || getPage() != CouponPage.SEARCH_COUPONS ? View.GONE : View.VISIBLE);
        if (hasViewCallback()) {
            getViewCallback().showCount(this.currentCount);
        }

    }

    public int getItemFlags(@LayoutRes int viewType, @NonNull CouponListAdapter.CouponListItem contextTarget) {
        // Returns 48 only when online, the row uses view_coupon_list, and the coupon is not
        // clipped, hidden or a special offer; otherwise 0. The layout check comes first, so data
        // is cast to Coupon only for coupon rows.
        return isOnline() && viewType == R.layout.view_coupon_list && !((Coupon) contextTarget.data).isClipped() && !((Coupon) contextTarget.data).isHidden() && !((Coupon) contextTarget.data).isSpecialOffer() ? 48 : 0;
    }

    @Override
    @Nullable
    protected ViewCallback getViewCallback() {
        // The attached view must implement ViewCallback, or this cast fails.
        return (ViewCallback) super.getViewCallback();
    }

    @Override
    public void onCouponClipped(@NonNull Coupon model) {
        if (hasViewCallback()) {
            getViewCallback().showCouponClipped(model);
        }
    }

    @CallSuper
    @Override
    public void showCoupons(@NonNull CouponsResponse response) {
        // A null list is swapped for an empty one so the size checks below cannot fail.
        if (response.getListOfCoupons() == null) {
            response.setListOfCoupons(CollectionsKt.emptyList());
        }

        if (hasViewCallback()) {
            getViewCallback().showItems(buildItems(response.getListOfCoupons(), response.getHasSpecialOffers(), response.getSpecialOffersUrl()));
            getViewCallback().onShowProgressView(false, 0);
            getViewCallback().showCount(response.getListOfCoupons().size());
            getViewCallback().showAvailableCount(response.getAvailableCouponCount());
        }

        // The list and empty views follow the received list size. updateCounts then resets the
        // empty and search views and the shown count from getCouponCount, and the state ends at
        // IDLE.
        listVisibility.set(response.getListOfCoupons().size() > 0 ? View.VISIBLE : View.GONE);
        emptyVisibility.set(response.getListOfCoupons().size() > 0 ? View.GONE : View.VISIBLE);
        searchResultVisibility.set((getPage() == CouponPage.SEARCH_COUPONS && response.getListOfCoupons().size() > 0) || getPage() != CouponPage.SEARCH_COUPONS ? View.GONE : View.VISIBLE);

        updateCounts(response.getCouponCount(), response.getAvailableCouponCount());

        loadCouponsIfOnline();

        state = ViewState.IDLE;
    }

    public void loadCouponsIfOnline() {
        if (store.isOnline()) {
            fragmentContract.loadShoppingList();
        }
    }

    @NonNull
    protected List<CouponListAdapter.CouponListItem> buildItems(@NonNull List<Coupon> response, boolean hasSpecialOffers, @Nullable String specialOffersUrl) {
        // resolveShowHeaders lets subclasses decide whether the special-offers flag produces a
        // header; here the flag passes through unchanged.
        return CouponItemFactory.buildItems(response, this.options.isShowCategoryHeaders(), resolveShowHeaders(hasSpecialOffers), specialOffersUrl);
    }

    protected void handleClip(@NonNull CouponAction item, boolean updateItem) {
        // The base class only redraws the item, and only for replayed actions where updateItem is
        // true.
        if (hasViewCallback() && updateItem) {
            getViewCallback().showCouponUpdated(item.coupon);
        }
    }

    protected void handleUnclip(@NonNull CouponAction item, boolean updateItem) {
        if (hasViewCallback() && updateItem) {
            getViewCallback().showCouponUpdated(item.coupon);
        }
    }

    protected void handleDismiss(@NonNull CouponAction item) {
        // The counts drop only if the view actually removed an item, and the available total is
        // kept.
        if (hasViewCallback() && getViewCallback().removeCouponItem(item.coupon) != null) {
            updateCounts(currentCount - 1, availableCount);
            getViewCallback().showCount(currentCount);
        }
    }

    protected void handleAddToList(@NonNull CouponAction item) {
        if (hasViewCallback()) {
            getViewCallback().showCouponUpdated(item.coupon);
        }
    }

    @Override
    public void refreshList() {
        if (hasViewCallback()) {
            getViewCallback().showContent();
        }
    }

    @Override
    public void onViewResumed() {
        refreshData();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (isClipStateTracked()) {
            couponManager.unregisterTag(listKey);
            fragmentContract.dispose();
        }

        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
        }
    }

    @Override
    public void showError(RetrofitException e) {
        if (hasViewCallback()) {
            // Coupon response codes show their own message plus the empty view, and the search
            // view on the search page; other errors show the load-failed message. Either way the
            // list is cleared and both counts shown as 0.
            if (e.getErrorType() instanceof CouponsResponse.CouponsResponseCode) {
                getViewCallback().showErrorResult(0, e.getErrorType().getErrorResourceId());
                emptyVisibility.set(View.VISIBLE);
                searchResultVisibility.set(getPage() == CouponPage.SEARCH_COUPONS ? View.VISIBLE : View.GONE);
            } else {
                getViewCallback().showErrorMessage(getLoadFailedMessage());
            }
            getViewCallback().showItems(Collections.emptyList());
            getViewCallback().showCount(0);
            getViewCallback().showAvailableCount(0);
        }
    }

    @Override
    public void showClipFailure(RetrofitException exception, CouponAction action) {
        // The given action is applied locally without contacting the presenter. Then a network
        // failure shows the general network error. A typed error shows its own message, titled
        // coupons_limit_title only for the clip limit. Anything else shows the generic clip error.
        applyAction(action, false);
        if (hasViewCallback()) {
            getViewCallback().onActionApplied(action);
            if (exception.getExceptionKind() == RetrofitException.ExceptionKind.NETWORK) {
                getViewCallback().showErrorResult(0, R.string.error_message_network_general);
            } else if (exception.getErrorType() != null) {
                getViewCallback().showErrorResult(exception.getErrorType() == AddOfferErrorType.CLIPPED_COUPONS_LIMIT_ERROR ? R.string.coupons_limit_title : 0, exception.getErrorType().getErrorResourceId());
            } else {
                getViewCallback().showErrorResult(0, R.string.coupon_clip_error_message);
            }
        }
    }

    @Override
    public void showShoppingList(List<ShoppingListItem> shoppingList) {
        if (hasViewCallback()) {
            getViewCallback().showShoppingList(shoppingList);
        }
    }

    @Override
    public void showMessage(@StringRes int message, CouponAction action) {
        // Same local apply as a clip failure, then shows the given message with no title.
        applyAction(action, false);
        if (hasViewCallback()) {
            getViewCallback().onActionApplied(action);
            getViewCallback().showErrorResult(0, message);
        }
    }

    public boolean isClippedView() {
        return false;
    }

    @Override
    public void showCouponAds(@NonNull List<CouponAd> data) {
        // Shuffles the caller's list in place before the view sees it.
        Collections.shuffle(data);
        if (hasViewCallback()) {
            getViewCallback().showAds(data);
        }
    }

    public ObservableInt getHintVisibility() {
        return hintVisibility;
    }

    @StringRes
    abstract public int getEmptyMessage();

    @StringRes
    protected int getLoadFailedMessage() {
        return R.string.coupons_load_failed;
    }

    @StringRes
    protected int getLoadingMessage() {
        return R.string.coupons_loading;
    }

    @Override
    public void onRetryClicked() {
        // Sets the same NEEDS_REFRESH state that updateOptions and markNeedsRefresh set, then runs
        // the refresh.
        state = ViewState.NEEDS_REFRESH;
        refreshData();
    }

    @NonNull
    abstract public CouponPage getPage();

    public boolean shouldShowOffline() {
        return false;
    }

    /**
     * Decides whether commitAction records actions in the change manager, and whether this list
     * registers and unregisters its tag, stores coupon ids and disposes the presenter on detach.
     */
    public abstract boolean isClipStateTracked();

    public String getTrackingName2() {
        return "mperks: coupons";
    }

    /**
     * Implemented by the attached view. A null result from removeCouponItem is treated as nothing
     * removed.
     */
    public interface ViewCallback extends ProgressViewCallback {
        void showItems(List<CouponListAdapter.CouponListItem> items);

        void showContent();

        void showShoppingList(List<ShoppingListItem> shoppingList);

        void showCount(int count);

        void showAvailableCount(int available);

        void showCouponClipped(@NonNull Coupon model);

        void showAds(List<CouponAd> data);

        void showErrorResult(@StringRes int title, @StringRes int errorMessage);

        void showErrorMessage(@StringRes int errorMessage);

        void onActionApplied(@NonNull CouponAction result);

        void showCouponUpdated(@NonNull Coupon model);

        CouponListAdapter.CouponItemRemoved removeCouponItem(@NonNull Coupon coupon);
    }
}
