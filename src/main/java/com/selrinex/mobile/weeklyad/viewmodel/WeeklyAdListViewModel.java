/*
 * Drives the screen that lists the preferred store's weekly-ad publications. refreshData reads the
 * preferred store id, shows progress and loads publications on an io thread, delivering them
 * through onDataLoaded or onError on the main thread. Choosing a row is forwarded to the view as
 * showStoreAd. Opening the store picker sets pendingRefresh, and on the next resume the state is
 * recomputed from the remembered and current store ids before the base resume handling runs.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.weeklyad.backend.PublicationLoader;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * ViewModel for the list view of all weekly ads for the selected store
 */
public class WeeklyAdListViewModel extends BaseViewModel implements WeeklyAdViewListener, ProgressView.RetryListener {
    private final StoreService2 store;
    private final PublicationLoader adRepository;
    /**
     * Store id used by the last load; computeState compares it with the current preferred store.
     */
    private int storeId;
    /**
     * Set only when the store picker is opened, and consumed on the next resume.
     */
    private boolean pendingRefresh;

    public WeeklyAdListViewModel(AppManager appManager, @NonNull StoreService2 store, PublicationLoader adRepository) {
        super(appManager);

        this.store = store;
        this.adRepository = adRepository;

        storeId = store.getPreferredStoreId();
    }

    /**
     * With a last-loaded store of 12 and a preferred store that is now 15 the result is
     * NEEDS_REFRESH; when both are 12 it is IDLE.
     */
    private ViewState computeState() {
        return storeId == store.getPreferredStoreId() ? ViewState.IDLE : ViewState.NEEDS_REFRESH;
    }

    @Override
    public void onViewStateChanged(WeeklyAdSelectionItemViewModel itemViewModel) {
        if (hasViewCallback()) {
            getViewCallback().showStoreAd(itemViewModel.getWeeklyAd());
        }
    }

    protected void onError(Throwable error) {
        Timber.e(error);

        state = ViewState.NEEDS_REFRESH;

        if (hasViewCallback()) {
            getViewCallback().onLoadFailed();
        }
    }

    @Override
    public void onRetryClicked() {
        refreshData();
    }

    @Override
    public void onViewResumed() {
        //User might select different store when viewing another page on the store picker
        if (pendingRefresh) {
            pendingRefresh = false;
            state = computeState();
        }

        //afterwards so it can use the correct state
        super.onViewResumed();
    }

    @Override
    @Nullable
    protected ListViewCallback getViewCallback() {
        return (ListViewCallback) super.getViewCallback();
    }

    /**
     * Hides the progress view before handing the cards over; with no view attached the cards are
     * not delivered, though the state still becomes IDLE.
     */
    protected void onDataLoaded(List<WeeklyAdPublication> cards) {
        state = ViewState.IDLE;

        if (this.hasViewCallback()) {
            getViewCallback().onShowProgressView(false, 0);

            getViewCallback().onDataReady(cards);
        }
    }

    @Override
    protected void refreshData() {
        state = ViewState.REFRESHING_DATA;

        // Storing the preferred id at load time means computeState compares against the store that
        // was actually loaded.
        storeId = store.getPreferredStoreId();

        if (hasViewCallback()) {
            getViewCallback().onShowProgressView(true, R.string.weekly_ad_loading);
        }

        adRepository.loadPublications(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, this::onError);
    }

    @Override
    public void onRefresh() {
        //User clicked on store picker so they can change stores
        if (this.hasViewCallback()) {
            this.getViewCallback().openStorePicker();
            // pendingRefresh is set only when a view was present to open the picker.
            pendingRefresh = true;
        }
    }

    public interface ListViewCallback extends ProgressViewCallback {
        void onLoadFailed();

        void showStoreAd(WeeklyAdPublication selectedAd);

        void openStorePicker();

        void onDataReady(List<WeeklyAdPublication> items);
    }
}
