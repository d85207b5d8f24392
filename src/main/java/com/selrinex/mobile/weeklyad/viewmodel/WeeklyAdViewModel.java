/*
 * View model for the weekly-ad screen, linking a flyer view, a page pager and a bottom sheet that
 * switches between print and list layouts. When the flyer reports it has loaded, pages and
 * products are fetched on an I/O thread and delivered on the main thread. If any linked items are
 * found, shopping-list marks and related coupons are loaded next, and the results are pushed to
 * the view through WeeklyAdViewCallback. The shared state is adResponse (null until the first
 * load), the zero-based currentPage and lastPageIndex behind the bindable getters, and viewMode.
 * Every subscription goes into one container that is cleared on detach.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.flipp.flyerkit.FlyerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.analytics.tracking.TrackingItem;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdPrintPage;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdProductType;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdRelatedCouponsResponse;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdVideoType;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.weeklyad.backend.RelatedCouponsLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader.WeeklyAdContent;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdItemListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the flyer listener, the pager listener and the item listener at once, so flyer taps,
 * page swipes and list selections all update the same page and mode state.
 */
public class WeeklyAdViewModel extends BaseViewModel implements FlyerView.j, ViewPager.OnPageChangeListener, WeeklyAdItemListener {

    private boolean printEnabled;
    private boolean inverseShadow;
    private boolean listShown;
    private boolean hasLinkedItems;
    private String errorMessage;
    private boolean loading;
    /**
     * Zero-based pager index. The page numbers shown to the user and stored on items are this
     * value plus one.
     */
    private int currentPage;
    /**
     * Pages list size minus one, or 0 for an empty list. For example, 5 pages give 4, and the
     * indicator then shows a count of 5.
     */
    private int lastPageIndex;
    /**
     * Stays null until onWeeklyAdLoaded runs. Most readers check for null first, but
     * findPageRectangle and attachCouponsToItems read it directly.
     */
    private WeeklyAdContent adResponse;
    private final WeeklyAdPublication weeklyAd;
    /**
     * Holds a BottomSheetBehavior state constant, used here as the screen's layout mode.
     */
    private int viewMode;
    /**
     * Collects every Rx subscription made here, so that onViewDetached can cancel them all
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AppPrefManager userSettings;
    private final AnalyticsTracker analyticsTracker;
    private final UserManager persistenceStore;
    /**
     * Read once at construction and passed to each related-coupons request.
     */
    private final int storeId;
    private final ShoppingListRepository shoppingListRepository;
    private final RelatedCouponsLoader couponRepository;
    private final WeeklyAdPagesLoader weeklyAdService;

    /**
     * Implemented by the view. Most calls are guarded by hasViewCallback, because the view may be
     * detached while a load is still running.
     */
    public interface WeeklyAdViewCallback extends ProgressViewCallback {
        void showRefreshing();
        void showPageImages(ArrayList<String> strings);
        void showListItems(List<FlyerView.n> items);
        void clearItemSelection();
        void showItemDetails(WeeklyAdItem item);
        void setViewModeUi(int viewMode);
        void openVideo(boolean status, String url);
        void openFlyerItem(WeeklyAdItem weeklyAdItem);
        void scrollToPageRectangle(@NonNull RectF pageRect);
        void showEmptyState();
        void showError();
        void showViewModeSelector();
        void showWebPage(String url);
        void showItems(ArrayList<WeeklyAdItem> items);
        void showCouponItems(List<WeeklyAdItem> list);
        void showPage(int pageIndex);
        void showMessage(int messageId);
    }

    /**
     * Each setter call notifies a binding property before any view is bound. The preferred store
     * id is captured once here, so a later change of store does not reach this instance.
     */
    public WeeklyAdViewModel(@Nullable AppManager appManager, @NonNull WeeklyAdPublication weeklyAdPublication,
                             @NonNull UserManager persistenceStore, @NonNull AnalyticsTracker analyticsTracker,
                             @NonNull AppPrefManager userSettings, @NonNull StoreService2 storeService2,
                             @NonNull ShoppingListRepository shoppingListRepository,
                             @NonNull RelatedCouponsLoader couponRepository,
                             @NonNull WeeklyAdPagesLoader weeklyAdService) {
        super(appManager);
        this.weeklyAd = weeklyAdPublication;
        setLoading(false);
        setPrintEnabled(false);
        setInverseShadow(true);
        setCurrentPage(0);
        setHasLinkedItems(false);
        // Hidden means no view mode has been chosen yet
        this.viewMode = BottomSheetBehavior.STATE_HIDDEN;
        this.userSettings = userSettings;
        this.persistenceStore = persistenceStore;
        this.analyticsTracker = analyticsTracker;
        this.storeId = storeService2.getPreferredStoreId();
        this.shoppingListRepository = shoppingListRepository;
        this.couponRepository = couponRepository;
        this.weeklyAdService = weeklyAdService;
    }

    /**
     * Handles a tap on a flyer item, dispatching WeeklyAdItem instances by item type, and each
     * handled tap is tracked first. Link-outs and videos need a non-empty URL. Flyer items open
     * directly, and page links scroll to the destination page's rectangle. Any other type, or a
     * link type with an empty URL, does nothing and is not tracked.
     */
    @Override
    public void c0(FlyerView flyerView, FlyerView.n flyerItem, int i, int i2) {
        if (hasViewCallback() && flyerItem instanceof WeeklyAdItem) {
            WeeklyAdItem weeklyAdItem = (WeeklyAdItem) flyerItem;
            if (weeklyAdItem.getItemType() == WeeklyAdProductType.WEB_LINKOUT && !StringUtils.isNullOrEmpty(weeklyAdItem.getWebUrl())) {
                trackItemEvent(weeklyAdItem, TrackingFactory.createAction("WeeklyAd Open Item"), TrackingFactory.createSection("weekly ad"));
                getViewCallback().showWebPage(weeklyAdItem.getWebUrl());
                return;
            }
            if (weeklyAdItem.getItemType() == WeeklyAdProductType.VIDEO && !StringUtils.isNullOrEmpty(weeklyAdItem.getVideoUrl())) {
                trackItemEvent(weeklyAdItem, TrackingFactory.createAction("WeeklyAd Open Item"), TrackingFactory.createSection("weekly ad"));
                // The first argument is true only when the video type is YOUTUBE.
                getViewCallback().openVideo(weeklyAdItem.getVideoType() == WeeklyAdVideoType.YOUTUBE, weeklyAdItem.getVideoUrl());
            } else if (weeklyAdItem.getItemType() == WeeklyAdProductType.FLYER_ITEM) {
                trackItemEvent(weeklyAdItem, TrackingFactory.createAction("WeeklyAd Open Item"), TrackingFactory.createSection("weekly ad"));
                getViewCallback().openFlyerItem(weeklyAdItem);
            } else if (weeklyAdItem.getItemType() == WeeklyAdProductType.FLYER_PAGE_LINK) {
                trackItemEvent(weeklyAdItem, TrackingFactory.createAction("WeeklyAd Open Item"), TrackingFactory.createSection("weekly ad"));
                // findPageRectangle reads adResponse, so this path expects the pages to have been
                // loaded. A null rectangle ends in the missing-page message.
                showPageRectangle(findPageRectangle(weeklyAdItem));
            }
        }
    }

    @Override
    public void d0(FlyerView flyerView) {
    }

    @Override
    public void e0(FlyerView flyerView, FlyerView.n flyerItem, int i, int i2) {
    }

    /**
     * Handles a flyer load failure by marking the inherited state as NEEDS_REFRESH. When a view is
     * attached, it also sets the error text and hides the progress view.
     */
    @Override
    public void F(FlyerView flyerView, Exception exc) {
        setLoading(true);
        this.state = ViewState.NEEDS_REFRESH;
        if (hasViewCallback()) {
            setErrorMessage("Unable to load the weekly ad at this time");
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    @Override
    public void h0(FlyerView flyerView) {
    }

    @Override
    public void N(FlyerView flyerView, FlyerView.n flyerItem, int i, int i2) {
    }

    /**
     * Handles the flyer's loaded event, and it is the only place the pages-and-products fetch is
     * started. The fetch runs even with no view attached. Its disposable is kept so that detaching
     * cancels it, and its result goes to onWeeklyAdLoaded or onProductInfoError.
     */
    @Override
    public void n0(FlyerView flyerView) {
        setLoading(false);
        if (hasViewCallback()) {
            // Printing is offered in every mode except expanded once the flyer has loaded.
            setPrintEnabled(this.viewMode != BottomSheetBehavior.STATE_EXPANDED);
            getViewCallback().onShowProgressView(false, 0);
        }
        this.disposables.add(
                this.weeklyAdService.loadPagesAndProducts(this.weeklyAd.getPublicationId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onWeeklyAdLoaded, this::onProductInfoError));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Updates the index first, so that showCurrentPageItems filters for the new page. Also reused
     * by showListForRectangle after it picks a page.
     */
    @Override
    public void onPageSelected(int position) {
        setCurrentPage(position);
        if (hasViewCallback()) {
            getViewCallback().clearItemSelection();
            showCurrentPageItems();
        }
    }

    /**
     * A null item or a detached view is ignored, so nothing is tracked in that case.
     */
    @Override
    public void onItemSelected(WeeklyAdItem item) {
        if (item != null && hasViewCallback()) {
            trackItemEvent(item,
                    TrackingFactory.createAction("event: list view ad block"),
                    TrackingFactory.createSection("weekly ad hybrid")
            );
            getViewCallback().showItemDetails(item);
        }
    }

    /**
     * Both flags use the same cutoff of 0.98. For example, a progress of 0.5 keeps print visible
     * with the inverse shadow, while 0.99 hides print and switches to the default shadow.
     */
    public void onScrollProgress(float scrollProgress) {
        setPrintEnabled(((double) scrollProgress) < 0.98d);
        setInverseShadow(((double) scrollProgress) < 0.98d);
    }

    /**
     * clear cancels pending loads so that no callback reaches a detached view, yet the container
     * stays usable for loads started after the next resume.
     */
    @Override
    public void onViewDetached() {
        super.onViewDetached();
        this.disposables.clear();
    }

    /**
     * With no refresh pending and linked items already found, both loads run again, so the
     * shopping-list marks and coupons are fetched fresh on each resume.
     */
    @Override
    public void onViewResumed() {
        if (shouldRefresh()) {
            refreshData();
        } else if (this.hasLinkedItems) {
            loadShoppingListItems();
            loadRelatedCoupons();
        }
    }

    /**
     * Loads nothing itself. It only shows progress and asks the view to refresh, and the data
     * fetch itself starts from n0.
     */
    @Override
    protected void refreshData() {
        this.state = ViewState.REFRESHING_DATA;
        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(true, R.string.loading_ad);
            getViewCallback().showRefreshing();
        }
    }

    /**
     * Hidden on the last page. For example, with lastPageIndex 4 and currentPage 4 it returns
     * GONE.
     */
    @Bindable
    public int getNextVisibility() {
        return currentPage >= lastPageIndex ? View.GONE : View.VISIBLE;
    }

    /**
     * Hidden on the first page, at index 0.
     */
    @Bindable
    public int getPreviousVisibility() {
        return currentPage <= 0 ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getPrintEnabledVisibility() {
        return printEnabled ? View.VISIBLE : View.GONE;
    }

    /**
     * Both numbers are one-based. For example, currentPage 2 with lastPageIndex 4 gives 3 and 5.
     */
    @Bindable
    @NonNull
    public FormattedString getPageIndicatorText() {
        return FormattedString
                .format(com.selrinex.mobile.selrinex.R.string.weekly_ad_page_indicator, getCurrentPageNumber(), getPageCount());
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Bindable
    public int getLoadingVisibility() {
        return loading ? View.VISIBLE : View.GONE;
    }

    @Nullable
    public String getWeeklyAdTitle() {
        return weeklyAd.getTitle();
    }

    /**
     * Returns empty when either date is missing, so a partial range is never shown. Both dates use
     * the same pattern, with "" as the fallback.
     */
    @NonNull
    public FormattedString getValidDatesText() {
        Date fromDate = this.weeklyAd.getValidFromDate();
        Date toDate = this.weeklyAd.getValidToDate();
        if (fromDate == null || toDate == null) {
            return FormattedString.empty();
        }
        return FormattedString
                .format(R.string.weekly_ad_valid_dates,
                        DateUtils.formatDateWithPattern(fromDate, DateFormats.dateFormat, ""),
                        DateUtils.formatDateWithPattern(toDate, DateFormats.dateFormat, "")
                );
    }

    /**
     * When the list is shown, the down arrow is used, and otherwise the up arrow.
     */
    @Bindable
    public int getToggleIconResource() {
        if (listShown) {
            return com.selrinex.mobile.selrinex.R.drawable.ic_arrow_down;
        }
        return com.selrinex.mobile.selrinex.R.drawable.ic_arrow_up;
    }

    /**
     * The label offers the other layout: "show print" while the list is shown, and "show list"
     * otherwise.
     */
    @Bindable
    public int getToggleLabelResource() {
        if (listShown) {
            return R.string.show_print;
        }
        return R.string.show_list;
    }

    /**
     * The inverse shadow follows the flag set by onScrollProgress and by the constructor.
     */
    @Bindable
    public int getShadowDrawableResource() {
        if (inverseShadow) {
            return com.selrinex.mobile.selrinex.R.drawable.inverse_dropshadow;
        }
        return com.selrinex.mobile.selrinex.R.drawable.default_weekly_ad_hybrid_shadow;
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * Does not change currentPage itself; the index changes in onPageSelected. For example, at
     * currentPage 4 with lastPageIndex 4, the target 5 is out of range, so nothing is shown or
     * tracked.
     */
    public void goToNextPage() {
        int pageIndexToShow = currentPage + 1;
        if (hasViewCallback() && pageIndexToShow <= lastPageIndex) {
            getViewCallback().showPage(pageIndexToShow);
            trackEvent("event: weekly ad hybrid: next page");
        }
    }

    /**
     * At index 0 the target is -1, which fails the check, so nothing is shown or tracked.
     */
    public void goToPreviousPage() {
        int pageIndexToShow = currentPage - 1;
        if (hasViewCallback() && pageIndexToShow > -1) {
            getViewCallback().showPage(pageIndexToShow);
            trackEvent("event: weekly ad hybrid: previous page");
        }
    }

    public void onViewModeChanged(int newMode, RectF currentPageRect) {
        int previousMode = this.viewMode;
        // The new mode is stored as the current mode. The value held before the call,
        // previousMode, decides which transition to track and apply.
        this.viewMode = newMode;
        // Dragging and settling only act when leaving collapsed (open the list at the visible
        // rectangle) or expanded (return to print at the current page). From any other mode the call
        // only records the new value.
        if (newMode == BottomSheetBehavior.STATE_DRAGGING || newMode == BottomSheetBehavior.STATE_SETTLING) {
            if (previousMode == BottomSheetBehavior.STATE_COLLAPSED) {
                setListShown(true);
                // Picks the page that overlaps the visible rectangle and moves the pager to it.
                showListForRectangle(currentPageRect);
                trackEvent("event: weekly ad hybrid: show list");
                return;
            } else if (previousMode == BottomSheetBehavior.STATE_EXPANDED) {
                setListShown(false);
                // Scrolls the print view back to the page the pager currently holds.
                showCurrentPageRectangle();
                trackEvent("event: weekly ad hybrid: show print");
                return;
            } else {
                return;
            }
        }
        // Settled states only sync listShown: collapsed hides the list and expanded shows it.
        // Hidden or any other state leaves it unchanged.
        if (newMode == BottomSheetBehavior.STATE_COLLAPSED) {
            setListShown(false);
        } else if (newMode == BottomSheetBehavior.STATE_EXPANDED) {
            setListShown(true);
        }
    }

    /**
     * Setting an error also sets the loading flag and notifies both bindings.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        setLoading(true);
        notifyPropertyChanged(8126473);
    }

    /**
     * Each setter here stores its field and then notifies data binding, so bound views re-read the
     * matching getters.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(8126489);
    }

    /**
     * viewMode is not changed here. It changes when the view reports the resulting state through
     * onViewModeChanged.
     */
    public void toggleViewMode() {
        int oldViewMode = this.viewMode;
        int newViewMode = BottomSheetBehavior.STATE_EXPANDED;
        // switches to expanded only from collapsed, otherwise to collapsed
        if (oldViewMode != BottomSheetBehavior.STATE_COLLAPSED) {
            newViewMode = BottomSheetBehavior.STATE_COLLAPSED;
        }
        if (hasViewCallback()) {
            getViewCallback().setViewModeUi(newViewMode);
        }
    }

    protected void setPrintEnabled(boolean printEnabled) {
        this.printEnabled = printEnabled;
        notifyPropertyChanged(8126492);
    }

    protected void setListShown(boolean listShown) {
        this.listShown = listShown;
        notifyPropertyChanged(8126475);
        notifyPropertyChanged(8126477);
    }

    protected void setInverseShadow(boolean inverseShadow) {
        this.inverseShadow = inverseShadow;
        notifyPropertyChanged(8126476);
    }

    /**
     * Not bindable, so no notification is sent. It gates the shopping-list and coupon loads.
     */
    private void setHasLinkedItems(boolean hasLinkedItems) {
        this.hasLinkedItems = hasLinkedItems;
    }

    /**
     * Notifies the same ids as setLastPageIndex, so a change to either value refreshes the same
     * bindings.
     */
    private void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyPropertyChanged(8126479);
        notifyPropertyChanged(8126491);
        notifyPropertyChanged(8126490);
    }

    private void setLastPageIndex(int lastPageIndex) {
        this.lastPageIndex = lastPageIndex;
        notifyPropertyChanged(8126479);
        notifyPropertyChanged(8126491);
        notifyPropertyChanged(8126490);
    }

    /**
     * Returns one image URL per page, in page order, or an empty list before the data has loaded.
     */
    private ArrayList<String> getPageImageUrls() {
        ArrayList<String> imageUrls = new ArrayList<>();
        if (this.adResponse != null) {
            for (WeeklyAdPrintPage page : this.adResponse.getPages()) {
                imageUrls.add(page.getImage());
            }
        }
        return imageUrls;
    }

    /**
     * When logged out or without linked items, the view is refreshed without shopping-list marks.
     * On a load error the view is also refreshed, so the list still appears.
     */
    @VisibleForTesting
    protected void loadShoppingListItems() {
        if (this.persistenceStore.isLoggedIn() && this.hasLinkedItems) {
            this.disposables
                    .add(this.shoppingListRepository
                            .loadItems()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onShoppingListLoaded, this::onShoppingListError)
                    );
        } else {
            refreshView();
        }
    }

    /**
     * With no start date no request is made. The date string, store id and login flag form the
     * request, and failures are only logged.
     */
    @VisibleForTesting
    protected void loadRelatedCoupons() {
        Date fromDate = this.weeklyAd.getValidFromDate();
        if (fromDate != null) {
            this.disposables
                    .add(this.couponRepository.loadRelatedCoupons(DateUtils.formatDateWithPattern(fromDate, DateFormats.dateFormat, ""), this.storeId, this.persistenceStore.isLoggedIn())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onRelatedCouponsLoaded,
                                    throwable -> logCouponError(throwable)));
        }
    }

    /**
     * Every item's flag is reset before matching, so a null or empty list clears all marks. For
     * example, with 3 items and a list matching only the second, only the second item ends up
     * flagged.
     */
    private void markItemsInShoppingList(List<ShoppingListItem> shoppingListItems) {
        WeeklyAdContent weeklyAdContent = this.adResponse;
        if (weeklyAdContent != null && !weeklyAdContent.getWeeklyAdItems().isEmpty()) {
            for (WeeklyAdItem weeklyAdItem : this.adResponse.getWeeklyAdItems()) {
                weeklyAdItem.isAddedToShoppingList = false;
                if (shoppingListItems != null && !shoppingListItems.isEmpty()) {
                    for (ShoppingListItem shoppingListItem : shoppingListItems) {
                        if (shoppingListItem.isSameItem(weeklyAdItem)) {
                            weeklyAdItem.isAddedToShoppingList = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no view check of its own; both of its callers check hasViewCallback first.
     */
    private void showPageRectangle(RectF rect) {
        if (rect != null) {
            getViewCallback().scrollToPageRectangle(rect);
        } else {
            getViewCallback().showMessage(R.string.missing_page);
        }
    }

    /**
     * Screen-level events carry "weekly ad hybrid" as both the page and the section.
     */
    private void trackEvent(String eventString) {
        this.analyticsTracker.trackEventWithItems(
                TrackingFactory.createAction(eventString),
                TrackingFactory.createPage("weekly ad hybrid"), TrackingFactory.createSection("weekly ad hybrid"));
    }

    /**
     * Item events carry a null page, plus three extras: Y or N for related coupons, the ad block
     * id as text, and the publication name.
     */
    private void trackItemEvent(@NonNull WeeklyAdItem adItem,
                                TrackingEvent.Action action, TrackingItem.Section section) {
        analyticsTracker.trackEventWithItems(
                action,
                section, TrackingFactory.createPage(null),
                TrackingFactory.createExtra("mperkscoupons", adItem.hasRelatedCoupons() ? "Y" : "N"),
                TrackingFactory.createExtra("adblockid", String.valueOf(adItem.getAdBlockId())),
                TrackingFactory.createExtra("flyerTypeName", weeklyAd.getName())
        );
    }

    /**
     * A null list is handled in markItemsInShoppingList by clearing every flag.
     */
    public void onShoppingListLoaded(@Nullable List<ShoppingListItem> shoppingListItems) {
        markItemsInShoppingList(shoppingListItems);
        refreshView();
    }

    /**
     * Failure still shows the list, with no items marked.
     */
    public void onShoppingListError(@NonNull Throwable throwable) {
        refreshView();
    }

    @VisibleForTesting
    protected void onRelatedCouponsLoaded(@NonNull WeeklyAdRelatedCouponsResponse response) {
        // An empty coupon list skips the matching pass, so showCouponItems is not called and any
        // earlier coupon display stays as it was.
        if (!response.adBlockWithCouponsList.isEmpty()) {
            this.disposables.add(
                    buildCouponItemsObservable(response.adBlockWithCouponsList)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::showCouponItems, this::logCouponError));
        }
    }

    /**
     * fromCallable defers the matching until subscription, so it runs on the subscribing scheduler
     * and any exception reaches the error handler.
     */
    private Observable<List<WeeklyAdItem>> buildCouponItemsObservable(List<AdBlockWithCoupons> adBlockWithCouponsList) {
        return Observable.fromCallable(() -> attachCouponsToItems(adBlockWithCouponsList));
    }

    private List attachCouponsToItems(List<AdBlockWithCoupons> adBlockWithCouponsList) throws Exception {
        List<WeeklyAdItem> adItemsWithCoupons = new ArrayList<>();
        // Mutates the shared WeeklyAdItem instances, replacing each offer-id list. This runs on
        // the main thread through buildCouponItemsObservable, where the same items are
        // read. Each item takes the first block with an equal ad block id, and
        // items with no block are left out.
        for (WeeklyAdItem adItem : adResponse.getWeeklyAdItems()) {
            for (AdBlockWithCoupons adBlockWithCoupons : adBlockWithCouponsList) {
                // For example, items with block ids 7, 9 and 7 against a single block 7 return the
                // first and third items, kept in the sorted item order.
                if (adItem.getAdBlockId() == adBlockWithCoupons.adBlockId) {
                    adItem.selrinexOfferIdsList.clear();
                    adItem.selrinexOfferIdsList.addAll(adBlockWithCoupons.selrinexOfferIds);
                    adItemsWithCoupons.add(adItem);
                    break;
                }
            }
        }
        return adItemsWithCoupons;
    }

    /**
     * Skipped when the view has detached between the request and its result.
     */
    private void showCouponItems(List items) throws Exception {
        if (hasViewCallback()) {
            getViewCallback().showCouponItems(items);
        }
    }

    private void logCouponError(Throwable throwable) {
        Timber.e(throwable, "Error loading weekly ad related coupons");
    }

    /**
     * Returns the rectangle of the first page whose page number equals the item's destination, or
     * null when the pages list is null or no page matches.
     */
    @Nullable
    private RectF findPageRectangle(WeeklyAdItem weeklyAdItem) {
        if (adResponse.getPages() != null) {
            for (WeeklyAdPrintPage printPage : adResponse.getPages()) {
                if (printPage.page == weeklyAdItem.getPageDestination()) {
                    return printPage.getPageRectangle();
                }
            }
        }
        return null;
    }

    /**
     * currentPage indexes the pages list directly, so the list order must match the pager order.
     */
    protected void showCurrentPageRectangle() {
        if (hasViewCallback() && adResponse != null) {
            showPageRectangle(adResponse.getPages().get(currentPage).getPageRectangle());
        }
    }

    /**
     * Matches the first page whose rectangle contains, or is contained by, listRect, or whose left
     * edge falls within listRect's horizontal span. For example, listRect from 100 to 400 and page
     * 3 starting at 250 give currentPage 2. With no match, currentPage stays as it was.
     */
    protected void showListForRectangle(RectF listRect) {
        if (adResponse != null) {
            for (WeeklyAdPrintPage printPage : adResponse.getPages()) {
                if (listRect.contains(printPage.getPageRectangle()) ||
                        printPage.getPageRectangle().contains(listRect) ||
                        isWithinHorizontalBounds(printPage.getLeft(), listRect)) {
                    setCurrentPage(printPage.page - 1);
                    break;
                }
            }
        }
        if (hasViewCallback()) {
            // Reuses the selection handler to clear the selection and list the chosen page's
            // items, then moves the pager to that page.
            onPageSelected(currentPage);
            getViewCallback().showPage(currentPage);
        }
    }

    private int getCurrentPageNumber() {
        return this.currentPage + 1;
    }

    private int getPageCount() {
        return this.lastPageIndex + 1;
    }

    /**
     * Both edges are inclusive, so a page starting exactly at listRect.left or listRect.right
     * counts as within.
     */
    private boolean isWithinHorizontalBounds(float pageLocation, RectF listRect) {
        return ((double) listRect.left) <= ((double) pageLocation) && ((double) listRect.right) >= ((double) pageLocation);
    }

    /**
     * Clearing hasLinkedItems stops onViewResumed from reloading the list and coupons, and
     * NEEDS_REFRESH records that the data must be loaded again.
     */
    protected void onProductInfoError(@NonNull Throwable throwable) {
        Timber.e(throwable, "Unable to retrieve product info at this time.");
        setHasLinkedItems(false);
        this.state = ViewState.NEEDS_REFRESH;
        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(false, 0);
            getViewCallback().showError();
        }
    }

    /**
     * Stores the content, sets the page bounds, then sorts the items in place. Only FLYER_ITEM,
     * WEB_LINKOUT or VIDEO items count as linked. Without any linked item the view shows an error,
     * and no list or coupon load is made.
     */
    protected void onWeeklyAdLoaded(WeeklyAdContent weeklyAdResponse) {
        this.state = ViewState.IDLE;
        adResponse = weeklyAdResponse;
        // For example, 6 pages give 5, and 0 pages give 0.
        setLastPageIndex(weeklyAdResponse.getPages().size() == 0 ? 0 : weeklyAdResponse.getPages().size() - 1);
        // Sorts the shared list in place, so the list view and the coupon matching both see items
        // ordered by category.
        Collections.sort(weeklyAdResponse.getWeeklyAdItems(), (o1, o2) -> compareByCategory(o1, o2));
        for (WeeklyAdItem adItem : weeklyAdResponse.getWeeklyAdItems()) {
            if (adItem.getItemType() == WeeklyAdProductType.FLYER_ITEM
                    || adItem.getItemType() == WeeklyAdProductType.WEB_LINKOUT
                    || adItem.getItemType() == WeeklyAdProductType.VIDEO) {
                setHasLinkedItems(true);
                break;
            }
        }

        if (hasLinkedItems) {
            loadShoppingListItems();
            loadRelatedCoupons();
        } else if (hasViewCallback()) {
            getViewCallback().showError();
        }
    }

    /**
     * Has no view check of its own; its callers check hasViewCallback first.
     */
    private void showCurrentPageItems() {
        ArrayList<WeeklyAdItem> items = getPageItems();
        if (items.isEmpty()) {
            getViewCallback().showEmptyState();
        } else {
            getViewCallback().showItems(items);
        }
    }

    /**
     * Compares ignoring case, so "Bakery" sorts before "dairy".
     */
    private static int compareByCategory(WeeklyAdItem elem1, WeeklyAdItem elem2) {
        return elem1.getCategory().compareToIgnoreCase(elem2.getCategory());
    }

    /**
     * Needs adResponse and its item list. It sends every item to the list, the page images to the
     * pager and the current page's items, then hides progress before choosing the layout mode.
     */
    private void refreshView() {
        if (hasViewCallback() && adResponse != null && adResponse.getWeeklyAdItems() != null) {
            ArrayList<FlyerView.n> flyerItems = new ArrayList<>(adResponse.getWeeklyAdItems());
            getViewCallback().showListItems(flyerItems);
            getViewCallback().showPageImages(getPageImageUrls());
            showCurrentPageItems();
            getViewCallback().onShowProgressView(false, 0);
            // Hidden means no mode has been picked yet. The selector is shown once, and later
            // loads fall straight into expanded.
            if (viewMode == BottomSheetBehavior.STATE_HIDDEN && !userSettings.hasSeenViewModeSelector()) {
                getViewCallback().showViewModeSelector();
            } else if (viewMode == BottomSheetBehavior.STATE_HIDDEN && userSettings.hasSeenViewModeSelector()) {
                getViewCallback().setViewModeUi(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Compares each item's page with the one-based page number and keeps only FLYER_ITEM entries.
     * For example, at currentPage 0 only flyer items on page 1 are returned, and items with no
     * page are skipped.
     */
    private ArrayList<WeeklyAdItem> getPageItems() {
        ArrayList<WeeklyAdItem> pageItems = new ArrayList<>();
        if (adResponse != null) {
            for (WeeklyAdItem adItem : adResponse.getWeeklyAdItems()) {
                if (adItem.getPage() != null && (adItem.getPage() == getCurrentPageNumber()) && adItem.getItemType() == WeeklyAdProductType.FLYER_ITEM) {
                    pageItems.add(adItem);
                }
            }
        }
        return pageItems;
    }

    @Nullable
    @Override
    protected WeeklyAdViewCallback getViewCallback() {
        // Narrows the inherited callback to this screen's interface; the view must implement
        // WeeklyAdViewCallback.
        return (WeeklyAdViewCallback) super.getViewCallback();
    }

    @NonNull
    public String getStringResource(@NonNull Context context,  int resId) {
        // Resolves the string through the given context's resources rather than a stored context.
        return context.getResources().getString(resId);
    }

    @Nullable
    public Drawable loadVectorDrawable(@NonNull Context context, int drawableId) {
        // Inflates the vector drawable with no theme applied.
        return VectorDrawableCompat.create(context.getResources(), drawableId, null);
    }

    @Nullable
    public Drawable loadCompatDrawable(@NonNull Context context, int resId) {
        // Resolves the drawable using the given context's theme.
        return ContextCompat.getDrawable(context, resId);
    }
}
