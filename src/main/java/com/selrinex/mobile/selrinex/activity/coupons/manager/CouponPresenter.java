/*
 * Drives the display of one coupon: getters derive texts, colours, visibilities and image sizes
 * from the coupon's flags and from the clipEnabled and detailsVisible options, and click handlers
 * change the coupon. Each action sets the coupon's flag at once, starts an RxJava request on the
 * io scheduler that delivers on the main thread, and records the action in the shared
 * CouponChangeManager, so other views pick it up through refreshFromManager. When a clip, unclip,
 * hide or add-to-list request fails, its handler puts the flag back. It then either tells the
 * CouponCallback or, when none is set, posts a CouponIntentEvent that opens the coupon's details.
 * Clip, unclip and hide subscriptions share one CompositeDisposable, while the list load, add and
 * remove subscriptions each have their own field.
 */
package com.selrinex.mobile.selrinex.activity.coupons.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.coupons.CouponIntentEvent;
import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.CouponIntents;
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.models.ShoppingListItem;
import com.selrinex.mobile.persistence.SessionManager;
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.utils.couponslist.CouponAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;
import timber.log.Timber;

import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage;
import static com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection;
import static com.selrinex.mobile.utils.couponslist.CouponAction.CouponActionType.ADD_TO_LIST;
import static com.selrinex.mobile.utils.couponslist.CouponAction.CouponActionType.CLIP;
import static com.selrinex.mobile.utils.couponslist.CouponAction.CouponActionType.DISMISS;
import static com.selrinex.mobile.utils.couponslist.CouponAction.CouponActionType.UNCLIP;

public class CouponPresenter {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Nullable per the constructor; refreshFromManager skips the lookup when it is null.
     */
    CouponChangeManager changeManager;
    RxEventBus eventBus;
    private Coupon coupon;
    private CouponCallback listener;
    private StoreService2 storeSelector;
    private ShoppingListRepository shoppingListRepository;
    private SessionManager userSession;
    private CouponsDataSource couponsDataSource;
    /**
     * listDisposable is non-null while a shopping-list load is pending, which stops
     * refreshFromManager from starting another; addDisposable and removeDisposable make repeated
     * taps send one request.
     */
    private Disposable listDisposable, addDisposable, removeDisposable;
    /**
     * Both flags are unboxed in the getters. clipEnabled alone gates the clip button,
     * detailsVisible alone can hide the coupon, and together they decide whether actions and the
     * hat are shown.
     */
    private Boolean clipEnabled;
    private Boolean detailsVisible;
    /**
     * When true, clipCoupon also calls onCouponClipped on the listener.
     */
    private final boolean notifyOnClip;
    private AnalyticsTracker analytics;

    /**
     * Only stores its arguments; no request starts until refreshFromManager or a click handler
     * runs.
     */
    public CouponPresenter(@NonNull Coupon coupon,
                           @Nullable CouponCallback listener,
                           @Nullable CouponChangeManager manager,
                           @NonNull Boolean clipEnabled,
                           boolean detailsVisible,
                           @NonNull RxEventBus eventBus,
                           @NonNull SessionManager userSession,
                           @NonNull StoreService2 storeSelector,
                           @NonNull AnalyticsTracker analytics,
                           @NonNull CouponsDataSource couponsDataSource,
                           @NonNull ShoppingListRepository shoppingListRepository,
                           boolean notifyOnClip) {
        this.coupon = coupon;
        this.listener = listener;
        this.changeManager = manager;
        this.clipEnabled = clipEnabled;
        this.detailsVisible = detailsVisible;
        this.eventBus = eventBus;
        this.userSession = userSession;
        this.storeSelector = storeSelector;
        this.analytics = analytics;
        this.couponsDataSource = couponsDataSource;
        this.shoppingListRepository = shoppingListRepository;
        this.notifyOnClip = notifyOnClip;
    }

    /**
     * Nothing to do on success, because clipCoupon already set the clipped flag.
     */
    private void onClipResponse(ClipUnclipCouponResponse result) {

    }

    private void onItemAddedToList(List<ShoppingListItem> shoppingListItemList) throws Exception {
        Timber.d("Added %s to list", coupon.getTitle());
    }

    /**
     * The coupon's added-to-list flag is reset here. Without a listener, the error is sent on
     * the event bus together with an intent that opens the coupon's details.
     */
    private void onAddToListError(Throwable error) throws Exception {
        coupon.setAddedToShoppingList(false);
        if (listener != null) {
            // setLoading(true) rebinds the view and shows the network error message.
            listener.setLoading(true);
        } else {
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title, R.string.coupon_error_message,
                    CouponIntents.createCouponDetailsIntent(Selrinex.getAppContext(), coupon, true, true, false)));
        }
    }

    private void onClipError(Throwable error) throws Exception {
        showClipError(CouponsDataSource.couponException(error, coupon));
    }

    private void onRemovedFromList(List<ShoppingListItem> shoppingListItemList) throws Exception {
        Timber.d("Successfully added %s to shopping list", coupon.getTitle());
    }

    private static void logRemoveError(Throwable error) throws Exception {
        Timber.e(error, "Error removing item from list");
    }

    private static void onHideResponse(Response result) throws Exception {
    }

    private void onHideError(Throwable error) throws Exception {
        // Undoes the setHidden(true) that hideCoupon applied before sending the request.
        unhideCoupon();
    }

    private void onUnclipResponse(ClipUnclipCouponResponse result) {

    }

    private void onUnclipError(Throwable error) throws Exception {
        // restoreClipped takes the coupon from the exception, which couponException builds from
        // this presenter's coupon.
        restoreClipped(CouponsDataSource.couponException(error, coupon));
    }

    /**
     * Undoes the setClipped(true) from clipCoupon. With a listener, loading is switched off before
     * onClipFailed receives the exception; otherwise the event carries the clip-specific error
     * message.
     */
    private void showClipError(CouponException exception) {
        coupon.setClipped(false);
        if (listener != null) {
            listener.setLoading(false);
            listener.onClipFailed(exception);
        } else {
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title, R.string.coupon_clip_error_message,
                    CouponIntents.createCouponDetailsIntent(Selrinex.getAppContext(), coupon, true, true, false)));
        }

    }

    private void unhideCoupon() {
        coupon.setHidden(false);
        if (listener != null) {
            listener.setLoading(true);
        } else {
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title, R.string.coupon_error_message,
                    CouponIntents.createCouponDetailsIntent(Selrinex.getAppContext(), coupon, true, true, false)));
        }
    }

    /**
     * Sets clipped back to true, undoing the setClipped(false) from unclipCoupon.
     */
    private void restoreClipped(@NonNull CouponException exception) {
        Coupon coupon = exception.getCoupon();
        coupon.setClipped(true);
        if (listener != null) {
            listener.setLoading(true);
        } else {
            eventBus.post(new CouponIntentEvent(R.string.coupon_error_title, R.string.coupon_unclip_error_message,
                    CouponIntents.createCouponDetailsIntent(Selrinex.getAppContext(), coupon, true, true, false)));
        }
    }

    private void addToShoppingList() {
        // A second tap is ignored as long as the earlier add subscription is not disposed.
        if (addDisposable != null && !addDisposable.isDisposed()) {
            return;
        }
        addDisposable = shoppingListRepository.replaceItem(new ShoppingListItem(coupon))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemAddedToList, this::onAddToListError);
        // Set straight away so the UI updates before the server replies. onAddToListError puts the
        // flag back if the add fails.
        coupon.setAddedToShoppingList(true);
        // The listener is told right away, before the server replies.
        if (listener != null) {
            listener.onAddedToShoppingList();
        }
    }

    private void clipCoupon() {
        // Set before the request; on failure onClipError reaches showClipError, which clears it
        // again. The store count from storeSelector goes into the Clip action.
        coupon.setClipped(true);
        Disposable subscription = couponsDataSource.clipCoupon(new CouponsDataSource.ClipAction.Clip(coupon, storeSelector.getStoreCount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClipResponse, this::onClipError);
        disposables.add(subscription);
        if (notifyOnClip && listener != null) {
            listener.onCouponClipped(coupon);
        }
        if (listener != null) {
            listener.setLoading(false);
        }
    }

    public int getImageHeight(@NonNull Context context) {
        // A large image fills the parent's height; otherwise the fixed default size is used for
        // both height and width.
        return coupon.isShowLargeImage() ?
                       ViewGroup.LayoutParams.MATCH_PARENT
                       : context.getResources().getDimensionPixelOffset(R.dimen.coupons_coupon_image_default_dimens);
    }

    public int getClipStatusColor(@NonNull Context context) {
        // Red while clipped, when the button unclips, and green while not clipped.
        return coupon.isClipped()
                    ? ContextCompat.getColor(context, R.color.legacy_red)
                    : ContextCompat.getColor(context, R.color.legacy_green);
    }

    @NonNull
    public String getClipButtonText(@NonNull Context context) {
        if (coupon.isClipped()) {
            // A clipped coupon for which isSelrinexBuck is true gets an empty label, which matches
            // getClipButtonVisibility hiding the button in that case.
            if (coupon.isSelrinexBuck()) {
                return "";
            } else {
                return context.getResources().getString(R.string.unclip_string_capital);
            }
        }
        return context.getResources().getString(R.string.clip_coupon_capital);
    }

    /**
     * A clipped coupon for which isSelrinexBuck is true has its button hidden even when clipping is
     * enabled.
     */
    public int getClipButtonVisibility() {
        // The buck check runs first, so a clipped buck coupon stays hidden even with clipping
        // enabled; otherwise clipEnabled alone decides.
        if (coupon.isClipped() && coupon.isSelrinexBuck()) {
            return View.GONE;
        } else if (!clipEnabled) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public CharSequence getPurchaseDescription() {
        return coupon.getPurchaseDescriptionDisplayText();
    }

    public CharSequence getSavingsValue() {
        return coupon.getSavingsValueDisplayText();
    }

    public int getAddToListColor(@NonNull Context context) {
        // The primary colour only when the coupon is both clipped and on the list; any other
        // combination gets gray.
        if (coupon.isClipped() && coupon.isAddedToShoppingList()) {
            return ContextCompat.getColor(context, R.color.legacy_colorPrimary);
        } else {
            return ContextCompat.getColor(context, R.color.legacy_gray_medium_1);
        }
    }

    @NonNull
    public String getShoppingListButtonText(@NonNull Context context) {
        // Four cases: clipped and on the list gives view on list; clipped only gives add to list;
        // not clipped and hidden gives an empty label; otherwise not interested.
        // onNotInterestedClicked branches on the same flags.
        if (coupon.isClipped()) {
            if (coupon.isAddedToShoppingList()) {
                return context.getResources().getString(R.string.view_on_shopping_list);
            } else {
                return context.getResources().getString(R.string.action_add_to_list_capital);
            }
        }
        if (coupon.isHidden()) return "";
        else return context.getResources().getString(R.string.not_interested_capital);
    }

    public int getCouponVisibility() {
        // && binds tighter than ||, so this reads ((special offer or hidden) and not clipped) or
        // details hidden. Example: a hidden but clipped coupon with details visible is VISIBLE,
        // while any coupon is GONE when detailsVisible is false.
        return (coupon.isSpecialOffer() || coupon.isHidden()) && !coupon.isClipped() || !detailsVisible ? View.GONE : View.VISIBLE;
    }

    public int getSuggestedVisibility() {
        // Shown only for suggested coupons that are not special offers, although getSuggestedText
        // depends on isSuggested alone.
        return coupon.isSuggested() && !coupon.isSpecialOffer() ? View.VISIBLE : View.GONE;
    }

    @NonNull
    public String getSuggestedText(@NonNull Context context) {
        if (coupon.isSuggested()) {
            return context.getResources().getString(R.string.coupon_suggested);
        } else {
            return "";
        }
    }

    public String getTermsAndConditions() {
        return coupon.getTermsAndConditions();
    }

    @NonNull
    public String getValidThrough(@NonNull Context context) {
        return coupon.getValidThrough(context);
    }

    public void onShoppingListError(Throwable t) {
        // Clearing the field lets the next refreshFromManager start a new load.
        listDisposable.dispose();
        listDisposable = null;
        // ignore the error.
    }

    public void onShoppingListLoaded(List<ShoppingListItem> listItems) {
        listDisposable.dispose();
        listDisposable = null;
        // Reset first, then set on the first item that isSameItem reports as this coupon; an empty
        // list leaves it false.
        coupon.setAddedToShoppingList(false);
        for (ShoppingListItem item : listItems) {
            if (item.isSameItem(coupon)) {
                coupon.setAddedToShoppingList(true);
                break;
            }
        }
        if (listener != null) {
            listener.setLoading(false);
        }
    }

    public void refreshView() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void onClipClicked() {
        // A logged-out user gets a message and nothing changes; with no listener the tap does
        // nothing.
        if (!userSession.isLoggedIn()) {
            if (listener != null) {
                listener.showMessage(R.string.clipping_coupon_requires_login);
            }
            return;
        }
        // Toggles the clip state and records CLIP or UNCLIP, which replaces any earlier action for
        // this offer in the manager.
        if (!coupon.isClipped()) {
            clipCoupon();
            changeManager.updateCoupon(new CouponAction(CLIP, coupon));
        } else {
            unclipCoupon();
            changeManager.updateCoupon(new CouponAction(UNCLIP, coupon));
        }
        if (listener != null) {
            listener.setLoading(false);
        }
    }

    public void onNotInterestedClicked() {
        if (!userSession.isLoggedIn()) {
            if (listener != null) {
                listener.showMessage(R.string.marking_coupon_as_not_interested_requires_login);
            }
            return;
        }
        // Clipped and on the list opens the shopping list, tracked unless it is a special offer.
        // Not clipped hides the coupon and records DISMISS. Clipped but not on the list adds it,
        // records ADD_TO_LIST and picks the analytics labels by special-offer status.
        if (coupon.isClipped() && coupon.isAddedToShoppingList()) {
            if (!coupon.isSpecialOffer()) {
                analytics.trackEventWithItems(createAction("event: coupons: view on shopping list"),
                        createPage("coupon detail page"),
                        createSection("mperks"));
            }
            if (listener != null) {
                listener.onViewShoppingList();
            }
        } else {
            if (!coupon.isClipped()) {
                hideCoupon();
                analytics.trackEventWithItems(createAction("event: Coupon not interested"),
                        createPage("mperks: coupons"),
                        createSection("mperks"));
                changeManager.updateCoupon(new CouponAction(DISMISS, coupon));
            } else {
                addToShoppingList();
                if(coupon.isSpecialOffer()) {
                    analytics.trackEventWithItems(createAction("event: special offer add to shopping list"),
                            createPage("mperks: special offer: add to shopping list"),
                            createSection("dashboard"));
                } else {
                    analytics.trackEventWithItems(createAction("event: coupons: add to shopping list"),
                            createPage("coupon detail page"),
                            createSection("mperks"));
                }
                changeManager.updateCoupon(new CouponAction(ADD_TO_LIST, coupon));
            }
            if (listener != null) {
                listener.setLoading(false);
            }
        }
    }

    /**
     * With null, error handlers post to the event bus instead of calling a view.
     */
    public void setListener(@Nullable CouponCallback listener) {
        this.listener = listener;
    }

    public void unclipCoupon() {
        // Cleared before the request; onUnclipError reaches restoreClipped, which sets it back.
        coupon.setClipped(false);
        Disposable subscription = couponsDataSource.clipCoupon(new CouponsDataSource.ClipAction.UnClip(coupon, storeSelector.getStoreCount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUnclipResponse, this::onUnclipError);
        disposables.add(subscription);
        if (listener != null) {
            listener.setLoading(false);
        }
    }

    public void refreshFromManager() {
        // Starts a load only when none is pending and the user is logged in; both result handlers
        // null the field again.
        if (listDisposable == null) {
            if (userSession.isLoggedIn()) {
                listDisposable = shoppingListRepository.loadItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onShoppingListLoaded, this::onShoppingListError);
            }
        }
        // Adopts the coupon object from the manager's pending action for the same offer, so flags
        // changed in another view show here. The load result arrives later on the main thread, so
        // onShoppingListLoaded updates the coupon as swapped here.
        CouponAction action = changeManager != null ? changeManager.findByOffer(coupon) : null;
        if (action != null) {
            coupon = action.coupon;
        }
    }

    public void removeFromShoppingList() {
        // Same repeat-tap guard as addToShoppingList, using removeDisposable.
        if (removeDisposable != null && !removeDisposable.isDisposed()) {
            return;
        }
        removeDisposable = shoppingListRepository.removeCoupon(coupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemovedFromList, CouponPresenter::logRemoveError);
        // Cleared before the server replies.
        coupon.setAddedToShoppingList(false);
        if (listener != null) {
            listener.setLoading(false);
        }
    }

    public void hideCoupon() {
        // Set before the request; onHideError calls unhideCoupon to undo it. The DISMISS action
        // built here is sent to the server only; onNotInterestedClicked records its own action in
        // the manager.
        coupon.setHidden(true);
        CouponAction action = new CouponAction(DISMISS, coupon);
        Disposable subscription = couponsDataSource.hideCoupon(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponPresenter::onHideResponse,
                        this::onHideError);
        disposables.add(subscription);
        if (listener != null) {
            listener.onCouponHidden();
        }
    }

    public int getActionVisibility() {
        // GONE only when both clipEnabled and detailsVisible are false; canShowActions is the
        // boolean form of the same test.
        return !clipEnabled && !detailsVisible ? View.GONE : View.VISIBLE;
    }

    public boolean canShowActions() {
        return clipEnabled || detailsVisible;
    }

    public int getHatVisibility() {
        // Hidden when the hat text is null or empty, when both options are off, or for special
        // offers.
        return StringUtils.isNullOrEmpty(coupon.getHatText()) || (!detailsVisible && !clipEnabled) || coupon.isSpecialOffer() ?
                View.GONE :
                View.VISIBLE;
    }

    /**
     * Returns the current coupon, which refreshFromManager may have replaced with the manager's
     * copy.
     */
    public Coupon getCoupon() {
        return coupon;
    }

    public int getSmallImageVisibility() {
        return coupon.isShowLargeImage() ? View.GONE : View.VISIBLE;
    }

    @NonNull
    public String getCouponTypeLabel(@NonNull Context context) {
        return coupon.isManufacturerCoupon()
                ? context.getResources().getString(R.string.coupon_manufacturer)
                : context.getResources().getString(R.string.coupon_store);
    }

    public int getThumbnailVisibility() {
        return coupon.isShowLargeImage() ? View.GONE : View.VISIBLE;
    }

    public int getCardPadding(@NonNull Context context) {
        return coupon.isShowLargeImage()
                ? context.getResources().getDimensionPixelOffset(R.dimen.coupons_detail_card_no_padding)
                : context.getResources().getDimensionPixelOffset(R.dimen.coupons_detail_card_padding);
    }

    public String getHatText() {
        return coupon.getHatText();
    }

    public String getImageUrl() {
        // Chooses the URL by the same isShowLargeImage flag that sets image size, padding and
        // thumbnail visibility.
        return coupon.isShowLargeImage() ? coupon.getLargeImageURL() : coupon.getImageURL();
    }

    public int getImageWidth(@NonNull Context context) {
        return coupon.isShowLargeImage() ? ViewGroup.LayoutParams.WRAP_CONTENT
                       : context.getResources().getDimensionPixelOffset(R.dimen.coupons_coupon_image_default_dimens);
    }

    public int getPlaceholderImage() {
        return R.drawable.ic_img_placeholder_pdp_200x200;
    }

    /**
     * Implemented by the view. setLoading is called after most actions and on error paths.
     * showClipError passes its CouponException to onClipFailed.
     */
    public interface CouponCallback {

        void onAddedToShoppingList();

        void setLoading(boolean isLoading);

        void onCouponHidden();

        void showMessage(int messageId);

        void onDataChanged();

        void onCouponClipped(@Nullable Coupon clippedCoupon);

        void onViewShoppingList();

        void onClipFailed(RetrofitException exception);
    }

}
