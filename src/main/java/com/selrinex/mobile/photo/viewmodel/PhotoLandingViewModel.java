/*
 * Drives the photo landing screen: refreshData fetches landing data through FetchLifePicsDataCall
 * on a background scheduler, and onDataLoaded or onError turn the result into view callback calls
 * and bound properties. The bottom sheet state is kept in landingState, changed by setLandingState
 * or toggleExpanded, and it decides footer visibility and the collapsed flag. onAddPhotoClicked
 * checks the email and account id stored in UserManager before letting the shopper add photos.
 * Each method checks hasViewCallback before calling the view, so results that arrive with no view
 * attached only update stored state, and the running fetch is held in disposables until it is
 * cleared.
 */
package com.selrinex.mobile.photo.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.models.TutorialEnum;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.photo.commands.FetchLifePicsDataCall;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.PhotoLandingModel;
import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder;
import com.selrinex.mobile.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * ViewModel class representing data to be shown to the shopper on the photo landing screen. Also
 * handles the data loading.
 */

public class PhotoLandingViewModel extends BaseViewModel {

    public interface PhotoLandingViewCallback extends ProgressViewCallback {
        void showLoadError(@StringRes int format);

        void showAccountError(@StringRes int error);

        void setLandingState(int state);

        void showEmptyState();

        void navigateToAddPhotos();

        void setRefreshing(boolean refreshing);

        void showEmailPrompt(@StringRes int format,
                             @StringRes int update,
                             @StringRes int cancel,
                             DialogInterface.OnClickListener callback);

        void onEmailPromptDismissed();

        void showPhotoOrders(List<LifepicsPhotoOrder> photoOrders);

        void openOrderDetail(LifepicsPhotoOrder order);
    }

    /**
     * Public so tests can set it directly; it is 0 until a load succeeds and then holds the size
     * of the loaded order list.
     */
    @VisibleForTesting
    public int orderCount;

    private final AppPrefManager preferences;
    private final UserManager shopperStore;
    private final PhotoManager orderManager;
    private FetchLifePicsDataCall fetchCall;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private int landingState;
    private boolean collapsed;

    public PhotoLandingViewModel(@Nullable AppManager appManager,
                                 @NonNull UserManager shopperStore,
                                 @NonNull AppPrefManager preferences,
                                 @NonNull PhotoManager orderManager,
                                 @NonNull FetchLifePicsDataCall fetchCall) {
        super(appManager);
        this.shopperStore = shopperStore;
        this.preferences = preferences;
        this.orderManager = orderManager;
        this.fetchCall = fetchCall;

        this.orderCount = 0;
        // Starts hidden, the state refreshData also sends while loading. Only the collapsed state
        // shows the footer.
        this.landingState = BottomSheetBehavior.STATE_HIDDEN;
    }

    @Bindable
    public int getOrderCount() {
        return orderCount;
    }

    @NonNull
    public String getFooterText(@NonNull Context context, int count) {
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so a count of 1 picks the singular text and fills in "1".
        return context.getResources().getQuantityString(R.plurals.footer_number_complete, count, count);
    }

    @Bindable
    public int getFooterVisibility() {
        // Only STATE_COLLAPSED shows the footer; hidden, expanded and every other value give GONE.
        return landingState == BottomSheetBehavior.STATE_COLLAPSED ? View.VISIBLE : View.GONE;
    }

    @Nullable
    @Override
    protected PhotoLandingViewCallback getViewCallback() {
        return (PhotoLandingViewCallback) super.getViewCallback();
    }

    public void onAddPhotoClicked() {
        if (!hasViewCallback()) {
            return;
        }
        // Email is checked before account id, so a shopper missing both sees only the email
        // prompt; only when both are present is the order manager reset before navigating.
        if (StringUtils.isNullOrEmpty(shopperStore.getEmail())) {
            getViewCallback().showEmailPrompt(R.string.photo_requires_email,
                    R.string.photo_update_email,
                    com.selrinex.mobile.selrinex.R.string.no_thanks,
                    (dialog, which) -> onNoThanksClicked(dialog, which));
        } else if (StringUtils.isNullOrEmpty(shopperStore.getAccountId())) {
            getViewCallback().showAccountError(R.string.photo_loading_account_error);
        } else {
            orderManager.reset();
            getViewCallback().navigateToAddPhotos();
        }
    }

    public void toggleExpanded() {
        if (hasViewCallback()) {
            // Any state other than collapsed toggles to collapsed, so a first toggle from hidden
            // expands.
            landingState = landingState == BottomSheetBehavior.STATE_COLLAPSED
                    ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
            getViewCallback().setLandingState(landingState);
        }
    }

    public void setLandingState(int state) {
        int old = landingState;
        landingState = state;
        // Refreshing is switched off only on a move into the collapsed state, which ends the
        // spinner that refreshData switches on.
        if (hasViewCallback() && state == BottomSheetBehavior.STATE_COLLAPSED) {
            getViewCallback().setRefreshing(false);
        }
        // Sent on every call, even when the state is unchanged, so bindings that read
        // landingState, such as the footer visibility, are refreshed.
        notifyPropertyChanged(8257540);

        // collapsed changes only on a real move into the expanded or collapsed state, so repeated
        // or loading states leave it as is.
        if (state != old && (state == BottomSheetBehavior.STATE_COLLAPSED
                || state == BottomSheetBehavior.STATE_EXPANDED)) {
            this.collapsed = state == BottomSheetBehavior.STATE_EXPANDED;
            notifyPropertyChanged(8257536);
        }
    }

    /**
     * The screen detaches only when it is destroyed, so a fetch still running is dropped with it.
     */
    @Override
    public void onViewDetached() {
        super.onViewDetached();
        disposables.clear();
    }

    private void onNoThanksClicked(DialogInterface dialog, int which) {
        if (hasViewCallback()) {
            getViewCallback().onEmailPromptDismissed();
        }
    }

    @VisibleForTesting
    protected boolean shouldShowTutorial() {
        // True only when at least one order was loaded and the tutorial key is not yet stored as
        // seen; with zero orders it is always false.
        return orderCount > 0 && !preferences.isTutorialSeen(TutorialEnum.PHOTO.getValue());
    }

    private void onDataLoaded (PhotoLandingModel landingModel) {
        // A null model still ends the refresh but leaves the progress view and order list as they
        // were.
        state = ViewState.IDLE;

        if (landingModel != null) {
            // save the lifepics userId
            shopperStore.setLifepicsUserId(landingModel.lifepicsUser.userId);

            // A null order list counts as 0, so shouldShowTutorial below is false for it; for
            // example three orders give orderCount 3 and then showPhotoOrders, and an empty list
            // gives showEmptyState.
            orderCount = landingModel.photoOrders != null ? landingModel.photoOrders.size() : 0;

            // When there are orders and the tutorial is not yet seen, it is recorded as seen here,
            // so later loads find it set.
            if (shouldShowTutorial()) {
                preferences.setTutorialSeen(TutorialEnum.PHOTO.getValue(), true);
            }

            notifyPropertyChanged(8257539);
            if(hasViewCallback()) {
                getViewCallback().onShowProgressView(false, 0);
                if (landingModel.photoOrders != null && landingModel.photoOrders.size() > 0) {
                    getViewCallback().showPhotoOrders(landingModel.photoOrders);
                } else {
                    getViewCallback().showEmptyState();
                }
            }
        }
    }

    private void onError(Throwable throwable) {
        Timber.e(throwable, "Error loading photo landing data");
        // NEEDS_REFRESH marks the load as failed in the base state, unlike the IDLE set on
        // success.
        state = ViewState.NEEDS_REFRESH;
        if (hasViewCallback()) {
            getViewCallback().showLoadError(R.string.photo_api_data_load_failed);
            getViewCallback().onShowProgressView(false, 0);
        }
    }

    @Override
    protected void refreshData() {
        // Without a view the callbacks are skipped, but the fetch below still starts.
        if(hasViewCallback()) {
            getViewCallback().onShowProgressView(true, 0);
            getViewCallback().setRefreshing(true);
            getViewCallback().setLandingState(BottomSheetBehavior.STATE_HIDDEN);
        }

        Calendar calendar = Calendar.getInstance();
        // The fetch is given the moment 60 days before now, taken from the device clock in the
        // default time zone.
        calendar.add(Calendar.DAY_OF_YEAR,-60);

        state = ViewState.REFRESHING_DATA;
        // Runs on the io scheduler and delivers on the main thread because the results touch
        // views. The subscription is kept in disposables, replacing any earlier one.
        disposables.clear();
        disposables.add(fetchCall.getObservable(shopperStore.getExternalShopperId(), shopperStore.getEmail(),
                orderManager.getCartId(), shopperStore.getAccountId(), calendar.getTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> onDataLoaded(model), error -> onError(error)));


    }

    @Bindable
    public boolean isCollapsed() {
        return collapsed;
    }
}
