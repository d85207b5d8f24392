package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.models.Category;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.request.coupons.CategoryFilter;
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements common coupon filter option handling for list-based coupon views
 */
public class CouponListViewModel extends BaseViewModel {
    public interface CouponListView extends ProgressViewCallback {
        /**
         * Shows the sort options to the user
         *
         * @param items The display names of the sort options
         * @param selectedIndex The currently selected sort option
         * @param okListener The listener for when a sort option is selected
         * @param cancelResId The resource ID of the cancel button label
         * @param cancelListener The listener for when the user cancels the dialog
         */
        void showSortOptions(@NonNull String[] items, int selectedIndex, @NonNull DialogInterface.OnClickListener okListener, @StringRes int cancelResId, @NonNull DialogInterface.OnClickListener cancelListener);

        /**
         * Displays the categories the user can choose to include in results
         *
         * @param items The list of categories that can be selected
         */
        void showCategories(@NonNull List<Category> items);

        /**
         * Notifies the view that all the categories have been cleared
         */
        void onCategoriesCleared();
    }

    private final CouponOptions options;
    private final String[] sortTypeNames;
    private final CouponsDataSource dataSource;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final CouponPage couponPage;

    public CouponListViewModel(@NonNull AppManager appManager, @NonNull CouponOptions options, @NonNull CouponPage couponPage, @NonNull String[] sortTypeNames, @NonNull CouponsDataSource dataSource) {
        super(appManager);
        this.options = options;
        this.couponPage = couponPage;
        this.sortTypeNames = sortTypeNames;
        this.dataSource = dataSource;
    }

    /**
     * Handles when the user selects a sort type from the sort options dialog
     *
     * @param dialog The dialog the user used to select the option
     * @param which The index of the option the user chose
     */
    private void onSortTypeSelected(DialogInterface dialog, int which) {
        // The sort type may be null when the chosen display name maps to no CouponsSortType; the
        // raw id 55 refreshes the bound sort name.
        options.setSortType(getSortTypeAt(which));
        notifyPropertyChanged(55);
        dialog.dismiss();
    }

    /**
     * Handles when the user dismisses the sort options dialog
     *
     * @param dialog The dialog the user cancelled
     * @param which Ignored
     */
    private static void onSortDialogCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Handles when an error occurs while loading the available categories
     *
     * @param e The exception
     */
    private void onCategoriesError(Throwable e) {
        // NEEDS_REFRESH lets a later refresh retry; the spinner is hidden so the view is not left
        // stuck loading.
        state = ViewState.NEEDS_REFRESH;
        Timber.e(e, "Error loading coupon categories");
        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    /**
     * Handles when categories have been loaded
     */
    private void onCategoriesLoaded(@NonNull List<Category> categories) {
        // Selection flags are only ever set to true here, never cleared, so categories must arrive
        // fresh from the source.
        state = ViewState.IDLE;

        // mark the categories that are selected
        for (Category cat : categories) {
            // Matching is by category ID, the same key onCategorySelectionChanged stores in the
            // options.
            if (options.getCategories().contains(cat.getCategoryID())) {
                cat.setSelected(true);
            }
        }
        if (hasViewCallback()) {
            // Categories are shown before the spinner is hidden; with no view attached the loaded
            // list is dropped and only the state changes.
            getViewCallback().showCategories(categories);
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    @Nullable
    @VisibleForTesting
    public CouponsSortType getSortTypeAt(int i) {
        // Throws ArrayIndexOutOfBoundsException when i is outside sortTypeNames.
        String key = sortTypeNames[i];
        return CouponsSortType.fromDisplayName(key);
    }

    @VisibleForTesting
    public int indexOfSortType(@Nullable CouponsSortType sortType) {
        if (sortType != null) {
            for (int i = 0; i < sortTypeNames.length; ++i) {
                final String displayName = sortTypeNames[i];
                if (displayName.equalsIgnoreCase(sortType.getDisplayName())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * @return The filter option for this view's category filter
     */
    @NonNull
    @VisibleForTesting
    public CategoryFilter getCategoryFilter() {
        // The clipped page always asks for clipped coupons only and ignores the show-clipped
        // option.
        if (couponPage == CouponPage.CLIPPED_COUPONS) {
            // clipped coupons page should only return clipped coupons
            return CategoryFilter.CLIPPED_ONLY;
        } else {
            // any page apart from the clipped coupons page may return clipped coupons
            if (options.isShowClippedCoupons()) {
                return CategoryFilter.ALL;
            } else {
                return CategoryFilter.UNCLIPPED_ONLY;
            }
        }
    }

    /**
     * @return The options for this ViewModel's coupon request
     */
    public CouponOptions getCouponOptions() {
        return options;
    }

    /**
     * Creates the {@link android.content.Intent} that contains the result of the user's coupon options
     *
     * @param selectedCategories The categories that the user selected
     * @return The {@link android.content.Intent}
     */
    @NonNull
    public Intent createResultIntent(@NonNull List<Category> selectedCategories) {
        // Category names, not IDs, go into the extra, while the options keep IDs; readers must not
        // mix the two.
        final Intent intent = new Intent();
        // convert to Strings for delivery via Intent
        ArrayList<String> categories = new ArrayList<>(selectedCategories.size());
        for (Category cat : selectedCategories) {
            categories.add(cat.getCategoryName());
        }
        intent.putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", options);
        intent.putStringArrayListExtra("com.selrinex.intent.extra.EXTRA_COUPON_FILTER_CATEGORIES", categories);
        return intent;
    }

    @Bindable
    public boolean isShowCategoryHeaders() {
        return options.isShowCategoryHeaders();
    }

    @Bindable
    public boolean isShowClippedCoupons() {
        return options.isShowClippedCoupons();
    }

    @Bindable
    @NonNull
    public String getSortTypeName() {
        // Bound text is the tracking name, not the display name; throws if the options hold no
        // sort type.
        return options.getSortType().getTrackingName();
    }

    @Nullable
    @Override
    protected CouponListView getViewCallback() {
        return (CouponListView) super.getViewCallback();
    }

    public CouponPage getCouponPage(){
        return couponPage;
    }

    @Bindable
    public boolean hasSelectedCategories() {
        return !options.getCategories().isEmpty();
    }

    /**
     * Handles when the user selects or deselects a category
     *
     * @param category The category that the user selected or deselected
     */
    public void onCategorySelectionChanged(@NonNull Category category) {
        if (category.isSelected()) {
            // The category collection is changed in place, so whoever shares these CouponOptions
            // sees it at once; 9 is the id for hasSelectedCategories.
            options.getCategories().add(category.getCategoryID());
        } else {
            options.getCategories().remove(category.getCategoryID());
        }
        notifyPropertyChanged(9);
    }

    /**
     * Handles when the user clears all the categories at once
     */
    public void clearCategories() {
        // The view is told before bindings so it can unselect its own rows first.
        options.getCategories().clear();
        if (hasViewCallback()) {
            getViewCallback().onCategoriesCleared();
        }
        notifyPropertyChanged(9);
    }

    public void toggleCategoryHeaders() {
        options.setShowCategoryHeaders(!options.isShowCategoryHeaders());
        notifyPropertyChanged(53);
    }

    public void toggleClippedCoupons() {
        // The clipped filter changes which categories the source returns, so the list is reloaded
        // before the toggle is rebound.
        options.setShowClippedCoupons(!options.isShowClippedCoupons());
        refreshData();
        notifyPropertyChanged(54);
    }

    public void showSortDialog() {
        if (hasViewCallback()) {
            CouponListView view = getViewCallback();
            view.showSortOptions(sortTypeNames, indexOfSortType(options.getSortType()), (dialog, which) -> onSortTypeSelected(dialog, which), R.string.cancel, (dialog, which) -> onSortDialogCancelled(dialog, which));
        }
    }

    @Override
    public void onViewDetached() {
        // Clearing rather than disposing keeps the composite reusable for a later refresh.
        disposables.clear();
        super.onViewDetached();
    }

    @Override
    protected void refreshData() {
        state = ViewState.REFRESHING_DATA;

        if (hasViewCallback()) {
            //show progress spinner
            getViewCallback().onShowProgressView(true, R.string.coupon_progress_loading_coupon_categories);
        }

        // load the coupon categories
        Disposable cat = dataSource.getCouponCategories(getCategoryFilter()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cats -> onCategoriesLoaded(cats), this::onCategoriesError);
        // Kept so onViewDetached can cancel a pending load.
        disposables.add(cat);
    }
}
