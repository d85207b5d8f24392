/*
 * Backs a weekly-ad detail screen through data binding. refreshData loads one ad item for the
 * store and zone on an io thread and delivers it on the main thread; onItemLoaded stores it,
 * appends the offer ids and then checks the shopping list. The bindable getters turn the item and
 * the flags into text, resources and View visibility values. Add and remove clicks flip
 * inShoppingList at once and send the change to ShoppingListRepository, and the error handlers
 * restore the previous value. Every subscription goes into one CompositeDisposable that is cleared
 * when the view detaches, and results reach the screen only through the ViewCallback when one is
 * attached.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdVideoType;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdItemLoader;
import com.selrinex.mobile.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class WeeklyAdDetailViewModel extends BaseViewModel implements ProgressView.RetryListener {
    private final ShoppingListRepository shoppingListRepository;
    /**
     * Offer ids given at construction; they are appended to each loaded item's offer list and
     * drive the offer count text and its visibility.
     */
    private final List<Long> offerIds;
    private final WeeklyAdItemLoader weeklyAdRepository;
    /**
     * Holds every Rx subscription made here, so clearing it in onViewDetached disposes all of them
     * and stops their callbacks from running after the view is gone.
     */
    @VisibleForTesting
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Quantity written into the ShoppingListItem that onAddToListClicked sends to the repository.
     */
    private final int quantity;
    /**
     * Fixed at construction; when false the shopping list is never queried and adding only shows a
     * login message.
     */
    private final boolean signedIn;
    public WeeklyAdItem item;
    @VisibleForTesting
    public boolean inShoppingList;
    /**
     * Set once the list state has been applied to a loaded item, and cleared on refresh or on a
     * failed load; it gates getAddedVisibility and getActionVisibility.
     */
    private boolean addedToList;
    private boolean hasVideo;
    private boolean isYoutubeVideo;
    private int storeId;
    private int zoneId;
    private boolean isLoading;
    /**
     * When true the action area stays GONE and onViewItemClicked does nothing.
     */
    private boolean hideActions;

    public WeeklyAdDetailViewModel(@Nullable AppManager appManager,
                                   int storeId,
                                   int zoneId,
                                   int quantity,
                                   boolean hideActions,
                                   boolean isSignedIn,
                                   @NonNull List<Long> offerIds,
                                   @NonNull ShoppingListRepository shoppingListRepository,
                                   @NonNull WeeklyAdItemLoader weeklyAdRepository) {
        super(appManager);
        this.storeId = storeId;
        this.zoneId = zoneId;
        this.quantity = quantity;
        this.hideActions = hideActions;
        this.signedIn = isSignedIn;
        this.shoppingListRepository = shoppingListRepository;
        this.offerIds = offerIds;
        this.weeklyAdRepository = weeklyAdRepository;
    }

    /**
     * Last step once list membership is settled, whether it was found, defaulted after a list
     * error, or skipped for a signed-out user: it records membership, marks the state as applied
     * and recomputes the video flags for the current item.
     */
    private void applyItemState(boolean added) {
        setInShoppingList(added);
        setLoading(true);
        setAddedToList(true);
        updateVideoState();
    }

    private boolean hasNoItem() {
        return this.item == null;
    }

    /**
     * Rolls back the true that onAddToListClicked set before the request and asks the view to
     * report the failure.
     */
    private void onAddToListError(Throwable error) {
        setInShoppingList(false);
        setLoading(true);

        if (this.hasViewCallback()) {
            this.getViewCallback().showAddError();
        }
    }

    private void onAddToListSuccess(List<ShoppingListItem> list) {
        setLoading(true);

        if (this.hasViewCallback()) {
            this.getViewCallback().onAddedToList();
        }
    }

    /**
     * A failed item load marks the state as needing a refresh and hides the added and action areas
     * before telling the view.
     */
    private void onError(Throwable error) {
        Timber.e(error);

        state = ViewState.NEEDS_REFRESH;
        setAddedToList(false);

        if (hasViewCallback()) {
            getViewCallback().onLoadFailed();
        }
    }

    /**
     * Rolls back the false that onRemoveFromListClicked set before the request and asks the view
     * to report the failure.
     */
    private void onRemoveFromListError(Throwable error) {
        setInShoppingList(true);
        setLoading(true);

        if (hasViewCallback()) {
            this.getViewCallback().showRemoveError();
        }
    }

    private void onRemoveFromListSuccess(List<ShoppingListItem> list) {
        setLoading(true);
    }

    /**
     * The list could not be read, so the item is treated as not on the list, and the progress view
     * is still dismissed so the screen does not stay on the loading message.
     */
    private void onLoadListError(Throwable error) {
        applyItemState(false);
        setLoading(true);

        Timber.e("Unable to retrieve shopping list at this time");

        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    /**
     * Stops at the first entry that isSameItem matches against the loaded item; a null list or no
     * match leaves added false. For example, with three entries where only the second matches, the
     * loop ends at the second and added is true.
     */
    private void onShoppingListLoaded(List<ShoppingListItem> shoppingList) {
        boolean added = false;

        if (shoppingList != null) {
            for (ShoppingListItem shoppingListItem : shoppingList) {
                if (shoppingListItem.isSameItem(item)) {
                    added = true;
                    break;
                }
            }
        }

        applyItemState(added);

        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    /**
     * Signed-in users get an asynchronous list lookup that ends in onShoppingListLoaded or
     * onLoadListError. Signed-out users skip the lookup, but the state is applied only while a
     * view callback is attached, so with no view the flags stay as they were.
     */
    private void loadShoppingListState() {
        if (signedIn) {
            Disposable subscription = shoppingListRepository.loadItems()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            list -> this.onShoppingListLoaded(list),
                            error -> this.onLoadListError(error));

            disposables.add(subscription);
        } else if (hasViewCallback()) {
            applyItemState(false);

            getViewCallback().onShowProgressView(false, 0);
        }
    }

    /**
     * Each setter stores its field first and then raises change notifications by fixed property
     * ids, so bound views re-read the getters with the new value.
     */
    private void setLoading(boolean loading) {
        this.isLoading = loading;
        notifyPropertyChanged(8126465);
    }

    /**
     * Narrows the base callback to this class's ViewCallback; a different callback type would make
     * the cast throw ClassCastException.
     */
    @Override
    @Nullable
    protected ViewCallback getViewCallback() {
        return (ViewCallback) super.getViewCallback();
    }

    /**
     * One flag feeds several bound getters, so several property ids are notified together.
     */
    protected void setInShoppingList(boolean inList) {
        this.inShoppingList = inList;
        notifyPropertyChanged(8126464);
        notifyPropertyChanged(8126466);
        notifyPropertyChanged(8126469);
    }

    protected void setAddedToList(boolean addedToList) {
        this.addedToList = addedToList;
        notifyPropertyChanged(8126468);
        notifyPropertyChanged(8126467);
    }

    /**
     * A video counts only when the item has a non-empty video URL, and the YouTube flag is
     * computed only in that case.
     */
    protected void updateVideoState() {
        if (hasNoItem()) {
            this.hasVideo = false;
            this.isYoutubeVideo = false;
        } else {
            this.hasVideo = !StringUtils.isNullOrEmpty(this.item.getVideoUrl());
            if (this.hasVideo) {
                this.isYoutubeVideo = this.item.getVideoType() == WeeklyAdVideoType.YOUTUBE;
            }
        }

        notifyPropertyChanged(8126474);
        notifyPropertyChanged(8126482);
    }

    @Bindable
    @ColorRes
    public int getButtonColor() {
        return inShoppingList ? R.color.legacy_colorPrimary : R.color.legacy_green;
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    @Bindable
    @StringRes
    @NonNull
    public int getButtonText() {
        return inShoppingList ? R.string.view_on_shopping_list : R.string.action_add_to_list_capital;
    }

    @Bindable
    public int getActionVisibility() {
        // Needs both conditions: hideActions false and addedToList true gives VISIBLE, and any
        // other combination gives GONE.
        return !hideActions && addedToList ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getAddedVisibility() {
        return addedToList ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getInListVisibility() {
        return this.inShoppingList ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getDescriptionVisibility() {
        // getDescription already returns an empty string for a missing item, so a missing item
        // hides the description.
        return !StringUtils.isNullOrEmpty(getDescription()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    @NonNull
    public String getDisclaimer() {
        String disclaimer = hasNoItem() || StringUtils.isNullOrEmpty(item.getDisclaimerText()) ?
                "" :
                item.getDisclaimerText();
        return disclaimer;
    }

    @Bindable
    @DrawableRes
    public int getPlayIcon() {
        return this.isYoutubeVideo ? R.drawable.youtube_play_icon : R.drawable.default_play_icon;
    }

    @Bindable
    public int getPriceVisibility() {
        return !StringUtils.isNullOrEmpty(getPriceText()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getVideoVisibility() {
        return hasVideo ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getOfferCountText() {
        // Formatting with Locale.US keeps the digits ASCII; three offer ids give "(3)".
        return String.format(Locale.US, "(%d)", offerIds.size());
    }

    @Bindable
    public int getOfferListVisibility() {
        return offerIds.isEmpty() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getSaleStory() {
        return hasNoItem() || StringUtils.isNullOrEmpty(item.getSaleStory()) ? "" : item.getSaleStory();
    }

    @Bindable
    public int getSaleStoryVisibility() {
        return !StringUtils.isNullOrEmpty(getSaleStory()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    @NonNull
    public FormattedString getValidDates() {
        // Both dates must be present, otherwise an empty FormattedString is returned; each date is
        // formatted with the shared date pattern in the device's default time zone.
        if (!hasNoItem() && item.getEndDate() != null && item.getStartDate() != null) {
            return FormattedString.format(com.selrinex.mobile.selrinex.weeklyad.R.string.weekly_ad_valid_dates,
                    DateUtils.formatDateWithPatternInZone(item.getStartDate(), DateFormats.dateFormat, "", TimeZone.getDefault()),
                    DateUtils.formatDateWithPatternInZone(item.getEndDate(), DateFormats.dateFormat, "", TimeZone.getDefault()));
        } else {
            return FormattedString.empty();
        }
    }

    @Bindable
    @Nullable
    public String getImageUrl() {
        // Returns null rather than an empty string when there is no image URL, unlike the text
        // getters.
        return hasNoItem() || StringUtils.isNullOrEmpty(item.getDetailImageUrl()) ? null : item.getDetailImageUrl();
    }

    @Bindable
    @NonNull
    public String getDescription() {
        return hasNoItem() || StringUtils.isNullOrEmpty(item.getDescription()) ? "" : item.getDescription();
    }

    @Bindable
    @NonNull
    public String getPriceText() {
        //pre text + price + post text
        if (hasNoItem()) {
            return "";
        }

        String preText = StringUtils.isNullOrEmpty(item.getPrePriceText()) ? "" : item.getPrePriceText();
        // A non-empty price text must parse as a double, because Double.valueOf throws
        // NumberFormatException otherwise; the parsed value is formatted by CurrencyFormatter.
        String price = StringUtils.isNullOrEmpty(item.getPriceText()) ? "" : CurrencyFormatter.format(Double.valueOf(item.getPriceText()));
        String postText = StringUtils.isNullOrEmpty(item.getPostPriceText()) ? "" : item.getPostPriceText();
        // The pre text is upper-cased and the three parts are joined by single spaces. trim
        // removes only outer spaces, so an item with only a price yields just the formatted price.
        return String.format(Locale.US, "%s %s %s", preText.toUpperCase(), price, postText).trim();
    }

    @Bindable
    @NonNull
    public String getTitle() {
        return hasNoItem() || StringUtils.isNullOrEmpty(item.getProductName()) ? "" : item.getProductName();
    }

    @Override
    public void onRetryClicked() {
        refreshData();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();

        disposables.clear();
    }

    /**
     * Reloads the whole item when the base state calls for it; otherwise only shopping-list
     * membership is read again, so it is re-checked on every resume.
     */
    @Override
    public void onViewResumed() {
        if (shouldRefresh()) {
            refreshData();
        } else {
            loadShoppingListState();
        }
    }

    /**
     * Three branches: a signed-out user gets a login message, an item already on the list is
     * opened, and otherwise the item is marked as on the list at once and replaceItem is sent with
     * the quantity. A failure reverts the flag in onAddToListError.
     */
    public void onAddToListClicked() {
        if (!signedIn) {
            if (this.hasViewCallback()) {
                this.getViewCallback().showErrorMessage(R.string.add_to_list_requires_login);
            }
        } else if (this.inShoppingList) {
            if (this.hasViewCallback()) {
                this.getViewCallback().openItem(item);
            }
        } else {
            setLoading(false);
            setInShoppingList(true);

            Disposable subscription = shoppingListRepository.replaceItem(new ShoppingListItem(item, quantity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            list -> this.onAddToListSuccess(list),
                            error -> this.onAddToListError(error));

            disposables.add(subscription);
        }
    }

    public void onViewItemClicked() {
        if (this.hasViewCallback() && !hideActions) {
            this.getViewCallback().openItem(this.item);
        }
    }

    /**
     * Order matters: the item must be set before notifyChange so every getter sees it, and before
     * loadShoppingListState because the list scan compares entries against it.
     */
    protected void onItemLoaded(WeeklyAdItem item) {
        state = ViewState.IDLE;
        this.item = item;
        this.item.selrinexOfferIdsList.addAll(offerIds);

        notifyChange();

        loadShoppingListState();
    }

    /**
     * Clears the applied list state and shows the progress view with a loading message, then loads
     * the item for storeId and zoneId; the result arrives on the main thread in onItemLoaded or
     * onError.
     */
    @Override
    protected void refreshData() {
        state = ViewState.REFRESHING_DATA;

        //reset ui state
        setAddedToList(false);
        setLoading(false);

        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(true, com.selrinex.mobile.selrinex.weeklyad.R.string.loading_ad);
        }

        disposables.add(weeklyAdRepository.loadItem(storeId, zoneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemLoaded, error -> this.onError(error)
                )
        );
    }

    /**
     * Marks the item as off the list before the request; if removeWeeklyAdItem fails,
     * onRemoveFromListError sets it back to true and reports the error.
     */
    public void onRemoveFromListClicked() {
        setLoading(false);
        setInShoppingList(false);

        Disposable subscription = shoppingListRepository.removeWeeklyAdItem(this.item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> this.onRemoveFromListSuccess(list),
                        error -> this.onRemoveFromListError(error));

        disposables.add(subscription);
    }

    /**
     * Does nothing unless a view is attached and hasVideo is set; the YouTube argument is read
     * from the item's video type at click time.
     */
    public void onVideoClicked() {
        if (this.hasViewCallback()) {
            if (hasVideo) {
                this.getViewCallback().openVideo(item.getVideoType() == WeeklyAdVideoType.YOUTUBE, item.getVideoUrl());
            }
        }
    }

    /**
     * Screen-side operations the view model drives; progress-view control is inherited from
     * ProgressViewCallback.
     */
    public interface ViewCallback extends ProgressViewCallback {
        void onAddedToList();

        void showErrorMessage(@StringRes int textId);

        void onLoadFailed();

        void openVideo(boolean youtube, String url);

        void openItem(@NonNull WeeklyAdItem item);

        void showAddError();

        void showRemoveError();
    }
}
