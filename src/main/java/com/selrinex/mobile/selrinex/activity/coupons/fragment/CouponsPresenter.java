/*
 * Runs coupon network work for a coupon list screen and reports results to an optional view. Clip,
 * unclip and hide calls each raise a pending counter that their result handlers lower. While any
 * are pending, requestCoupons only remembers the newest request, and releaseRequest sends it once
 * the counter returns to zero, so a list load does not overlap a change in flight. Clip failure
 * marks the coupon unclipped, unclip failure marks it clipped, and hide failure unhides it. All
 * work runs on the io scheduler with results on the main thread, and dispose cancels the
 * subscriptions kept in the composite.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.coupons.CouponIntentEvent;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.CouponActivity;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.CouponAd;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest;
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse;
import com.selrinex.mobile.serverapi.response.coupons.CouponsResponse;
import com.selrinex.mobile.serverapi.response.coupons.GetAdsResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.ThrowableExtKt;
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall;
import com.selrinex.mobile.utils.couponslist.CouponAction;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class CouponsPresenter {

    /**
     * Callbacks run on the main thread, since each subscription observes there.
     */
    public interface CouponsPresenterView {
        void onCouponClipped(@NonNull Coupon coupon);

        void showCoupons(CouponsResponse response);

        void showClipFailure(RetrofitException cause, CouponAction unclipAction);

        void refreshList();

        void showShoppingList(List<ShoppingListItem> items);

        void showMessage(int resId, CouponAction undoAction);

        void showCouponAds(@NonNull List<CouponAd> couponAds);

        void showError(RetrofitException error);
    }

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Null while no view is attached. Every result checks it, so results arriving then are
     * dropped, except clip and unclip errors, which go to the event bus.
     */
    @Nullable
    private CouponsPresenterView listener;
    /**
     * Count of clip, unclip and hide calls not yet answered; coupon loads do not change it.
     */
    private int pendingCount;
    /**
     * Only the latest request is kept: queuing a second one while changes are pending replaces the
     * first.
     */
    private CouponsRequest queuedRequest;
    private final CouponsDataSource couponsDataSource;
    private final ShoppingListRepository shoppingListRepository;
    /**
     * Non-null while a shopping list load is running; kept outside disposables, so dispose() does
     * not cancel it.
     */
    private Disposable shoppingListDisposable;
    private final RxEventBus eventBus;
    private final boolean cacheEnabled;
    private final GetCouponAdsCall couponAdsCall;
    private final StoreService2 store;

    public CouponsPresenter(@NonNull RxEventBus eventBus, boolean cacheEnabled, @NonNull ShoppingListRepository shoppingListRepository,
                     @NonNull GetCouponAdsCall couponAdsCall, @NonNull StoreService2 store, @NonNull CouponsDataSource couponsDataSource) {
        this.eventBus = eventBus;
        this.cacheEnabled = cacheEnabled;
        this.shoppingListRepository = shoppingListRepository;
        this.couponAdsCall = couponAdsCall;
        this.store = store;
        this.couponsDataSource = couponsDataSource;
    }

    public void loadAds() {
        // Ad load failures are only logged; the view is not told.
        Disposable disposable = couponAdsCall.getObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        this::onAdsLoaded, this::logAdsError);
        disposables.add(disposable);
    }

    private void logAdsError(Throwable error) {
        timber.log.Timber.e(error, "Error loading coupon ads");
    }

    /**
     * A missing ad list is passed on as empty, so the view never receives null.
     */
    private void onAdsLoaded(@NonNull GetAdsResponse response) {
        if (listener != null) {
            List<CouponAd> couponAds = response.getCouponAdsList();
            if (couponAds == null) {
                couponAds = Collections.emptyList();
            }
            listener.showCouponAds(couponAds);
        }
    }

    /**
     * Presents the coupons
     * @param request used for filters
     */
    public void requestCoupons(@NonNull CouponsRequest request) {
        // Example: a clip then a hide raise the count to 2. A request arriving now is queued, and
        // it is sent only when the second of the two results lowers the count to 0.
        if (hasPendingRequests()) {
            queuedRequest = request;
        } else {
            Disposable disposable = couponsDataSource.getCoupons(request, cacheEnabled)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onCouponsLoaded, this::onCouponsRequestError);
            disposables.add(disposable);
        }
    }

    public void loadShoppingList() {
        // Only one load at a time; both result handlers clear the field, so a later call can load
        // again.
        if (shoppingListDisposable == null) {
            shoppingListDisposable = shoppingListRepository.loadItems()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onShoppingListLoaded, this::onShoppingListError);
        }
    }

    public void setListener(@Nullable CouponsPresenterView listener) {
        this.listener = listener;
    }

    public void unclipCoupon(Coupon coupon) {
        Disposable disposable = couponsDataSource.clipCoupon(new CouponsDataSource.ClipAction.UnClip(coupon, store.getStoreCount()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUnclipSuccess, throwable -> onUnclipRequestError(coupon, throwable));
        // Results are observed on the main thread. When this runs on the main thread, the
        // increment below therefore happens before any handler can release it.
        disposables.add(disposable);
        addPendingRequest();
    }

    public void hideCoupon(@NonNull Coupon coupon) {
        addPendingRequest();
        // The hidden flag is set before the server answers; a failure clears it again.
        coupon.setHidden(true);
        // The same action is sent to the server and is handed back as the undo action if hiding
        // fails.
        CouponAction undoAction = new CouponAction(CouponAction.CouponActionType.DISMISS, coupon);
        Disposable disposable = couponsDataSource.hideCoupon(undoAction)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onHideSuccess,
                        throwable -> {
                            // The server did not hide the coupon, so the local hidden state is restored.
                            coupon.setHidden(false);
                            onHideRequestError(undoAction, throwable);
                        });
        disposables.add(disposable);
    }

    private void onHideRequestError(CouponAction undoAction, Throwable throwable) throws Exception {
        onHideFailure(undoAction);
    }

    private void onHideSuccess(Response<Void> voidResponse) throws Exception {
        releaseRequest();
    }

    public void clipCoupon(Coupon coupon) {
        Disposable disposable = couponsDataSource.clipCoupon(new CouponsDataSource.ClipAction.Clip(coupon, store.getStoreCount()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        clipUnclipCouponResponse -> onClipSuccess(coupon, clipUnclipCouponResponse),
                        throwable -> onClipRequestError(coupon, throwable));
        disposables.add(disposable);
        addPendingRequest();
    }

    public void dispose() {
        // clear() disposes each subscription but leaves the composite usable, so the presenter can
        // start new calls afterwards.
        disposables.clear();
    }

    private void onUnclipRequestError(Coupon coupon, Throwable throwable) throws Exception {
        onUnclipFailure(CouponsDataSource.couponException(throwable, coupon));
    }

    private void addPendingRequest() {
        pendingCount ++;
    }

    private void onClipSuccess(Coupon coupon, ClipUnclipCouponResponse response) throws Exception {
        onClipped(coupon);
    }

    private void onClipRequestError(Coupon coupon, Throwable throwable) throws Exception {
        onClipFailure(CouponsDataSource.couponException(throwable, coupon));
    }

    /**
     * Called from every clip, unclip and hide result, on success or failure, so each
     * addPendingRequest is matched once.
     */
    private void releaseRequest() {
        pendingCount --;
        // The queued request is taken and cleared before sending. Since the count is 0,
        // requestCoupons sends it at once.
        if (queuedRequest != null && pendingCount == 0) {
            CouponsRequest request = queuedRequest;
            queuedRequest = null;
            requestCoupons(request);
        }
    }

    private boolean hasPendingRequests() {
        return pendingCount > 0;
    }

    private void onCouponsLoaded(CouponsResponse response) {
        // The queued request is cleared when it is sent, so a finished load does not run a second time.
        if (listener != null) {
            listener.showCoupons(response);
        }
    }

    private void onCouponsRequestError(Throwable throwable) {
        if (listener != null) {
            listener.showError(ThrowableExtKt.toRetrofitException(throwable));
        }
    }

    private void onHideFailure(CouponAction undoAction) {
        releaseRequest();
        if (listener != null) {
            listener.showMessage(R.string.error_message_network_general, undoAction);
        }
    }

    private void onClipFailure(CouponException exception) {
        Coupon coupon = exception.getCoupon();
        coupon.setClipped(false);
        releaseRequest();
        if (listener != null) {
            // The error type's result code selects the message. Above 30, for example 31, shows a
            // plain message; 30 or less, or no error type, shows the clip failure view. Both carry
            // an UNCLIP action for the coupon.
            if (exception.getErrorType() != null && exception.getErrorType().getResultCode() > 30) {
                listener.showMessage(R.string.coupon_clip_error_message,
                        new CouponAction(CouponAction.CouponActionType.UNCLIP, coupon));
            } else {
                listener.showClipFailure(exception, new CouponAction(CouponAction.CouponActionType.UNCLIP, coupon));
            }
        } else {
            // Without a view, the error is posted on the event bus naming CouponActivity, with a
            // title and a message resource.
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title,
                    R.string.coupon_clip_error_message, CouponActivity.class));
        }
    }

    private void onUnclipFailure(CouponException exception) {
        Coupon coupon = exception.getCoupon();
        // The coupon is marked clipped again, and the view is offered a CLIP action for it.
        coupon.setClipped(true);
        releaseRequest();
        if (listener != null) {
            listener.showMessage(R.string.coupon_unclip_error_message,
                    new CouponAction(CouponAction.CouponActionType.CLIP, coupon));
        } else {
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title,
                    R.string.coupon_unclip_error_message, CouponActivity.class));
        }
    }

    /**
     * The counter is lowered before notifying, so a queued request may already be sent when the
     * view refreshes.
     */
    private void onClipped(Coupon coupon) {
        releaseRequest();
        if (listener != null) {
            listener.onCouponClipped(coupon);
            listener.refreshList();
        }
    }

    private void onUnclipSuccess(ClipUnclipCouponResponse response) {
        releaseRequest();
        if (listener != null) {
            listener.refreshList();
        }
    }

    /**
     * Errors are not shown; clearing the field allows loadShoppingList to try again.
     */
    public void onShoppingListError(Throwable throwable) {
        shoppingListDisposable = null;
    }

    public void onShoppingListLoaded(List<ShoppingListItem> items) {
        shoppingListDisposable = null;
        if (listener != null) {
            listener.showShoppingList(items);
        }
    }
}
