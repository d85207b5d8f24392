package com.selrinex.mobile.selrinex.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.BaseObservable;

import com.selrinex.mobile.selrinex.managers.AppManager;

/**
 * Base class for Activity and Fragment View Models.
 */

public abstract class BaseViewModel extends BaseObservable {

    /**
     * Public only so tests can set or read it; subclasses are expected to treat it as protected
     * state.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public ViewState state;

    private ViewCallback viewCallback;
    /**
     * May be null, since the constructor accepts null; shouldRefresh checks for that before use.
     */
    protected AppManager appBackgroundManager;

    /**
     * NEEDS_REFRESH is the starting state, and IDLE is the only other state that can trigger a
     * refresh, and only after a return from background.
     */
    @VisibleForTesting
    public enum ViewState {
        NEEDS_REFRESH,
        IDLE,
        REFRESHING_DATA,
        SAVING_DATA,
        FINISH_ACTIVITY;

        public boolean isRefreshing() {
            return this == REFRESHING_DATA;
        }

        public boolean shouldRefresh() {
            return this == NEEDS_REFRESH;
        }
    }

    public BaseViewModel(@Nullable AppManager appBackgroundManager) {
        this.appBackgroundManager = appBackgroundManager;
        // Every new view model starts needing data, so the first onViewResumed always calls
        // refreshData.
        state = ViewState.NEEDS_REFRESH;
    }

    @Nullable
    protected ViewCallback getViewCallback() {
        return viewCallback;
    }

    protected boolean hasViewCallback() {
        return (viewCallback != null);
    }

    /**
     * When the view is attached to the view model it should call this method to
     * update the hasViewCallback state of the view model.
     */
    public void onViewAttached(@NonNull ViewCallback viewCallback) {
        // Replaces any earlier callback; only one view is attached at a time.
        this.viewCallback = viewCallback;
    }

    /**
     * When the view is detached from the viewModel hasViewCallback method should call
     * this to properly update the view model's hasViewCallback state.
     */
    public void onViewDetached() {
        // Clearing the reference keeps a detached view from being held or called back after it
        // goes away.
        this.viewCallback = null;
    }

    /**
     * When the view the viewModel is observing resumes it should call this method;
     * the data is refreshed if it needs to be.
     */
    public void onViewResumed() {

        // refreshData is not guarded against being called twice; a subclass should move state off
        // NEEDS_REFRESH, for example to REFRESHING_DATA, so repeated resumes do not refetch.
        if (shouldRefresh()) {
            refreshData();
        }

    }

    /**
     * Method should be called when after you know you need a refresh.
     */
    protected abstract void refreshData();

    /**
     * Should return True if the view needs refreshed.
     */
    protected boolean shouldRefresh() {
        // Refreshes when marked as needing it, or when idle and the app comes back from
        // background. A view model that is busy refreshing or saving never restarts on return from
        // background.
        return (state.shouldRefresh()
                || (appBackgroundManager != null && appBackgroundManager.isReturningFromBackground()
                && state == ViewState.IDLE));
    }
}
