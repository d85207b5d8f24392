/*
 * Shows a single weekly ad publication as a print flyer, with a bottom sheet listing its items and
 * an image pager. onCreate takes the publication from the intent, injects the coupon and page
 * loaders, and builds the view model. It then registers the view model as the flyer listener and
 * as the pager's page-change listener. From then on the view model drives the screen through the
 * WeeklyAdViewCallback methods: items, coupon badges, page images, errors and view mode. The
 * bottom sheet state is the view mode. The sheet callback reports state changes and slide progress
 * to the view model, and setViewModeUi pushes the model's mode back into the sheet. onPause
 * records whether the list was left expanded.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.flipp.flyerkit.FlyerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.store.StoreSummary;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.selrinex.BackendSettings;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdAdapter;
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdPagerAdapter;
import com.selrinex.mobile.weeklyad.backend.RelatedCouponsLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader;
import com.selrinex.mobile.weeklyad.databinding.WeeklyAdPageBinding;
import com.selrinex.mobile.weeklyad.di.WeeklyAdComponentHolder;
import com.selrinex.mobile.weeklyad.di.WeeklyAdFeatureActivity;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdPageListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdViewModel;
import com.selrinex.mobile.widget.DividerItemDecoration2;
import com.selrinex.mobile.widget.decorations.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeeklyAdViewActivity extends WeeklyAdFeatureActivity
        implements WeeklyAdViewModel.WeeklyAdViewCallback, WeeklyAdPageListener {
    private WeeklyAdViewModel viewModel;
    private WeeklyAdPageBinding binding;
    private WeeklyAdPagerAdapter pagerAdapter;
    private WeeklyAdAdapter itemAdapter;
    /**
     * Its state values are the BottomSheetBehavior constants that the view model treats as view
     * modes.
     */
    private WeeklyAdBottomSheetBehavior bottomSheetBehavior;
    /**
     * Nullable because the animation sets this field to null on its first frame. After that, a
     * sheet collapse or showError no longer starts it, while the run already in progress still
     * finishes.
     */
    private @Nullable Animation slideAnimation;
    private WeeklyAdPublication publication;
    /**
     * Target bottom margin for the flyer during the slide animation. It starts as the print view
     * margin and becomes the peek height once showItems runs, so the animation grows toward
     * whichever value was set last.
     */
    private int bottomMarginPx;

    @Inject RelatedCouponsLoader adService;
    @Inject WeeklyAdPagesLoader weeklyAdCache;

    private void setBottomMarginFromDimen(@DimenRes int resId) {
        this.bottomMarginPx = getResources().getDimensionPixelSize(resId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the view model is built, because adService and weeklyAdCache
        // are passed to it.
        WeeklyAdComponentHolder.ComponentSingleton.getComponent(getApplication()).getComponent().injectView(this);
        // The launching intent must carry this publication. onCreate dereferences it for the view
        // model, and the analytics call below does the same.
        this.publication = getIntent().getParcelableExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication");
        viewModel =
                new WeeklyAdViewModel(
                        accountManager,
                        publication,
                        localStorage,
                        analytics,
                        cacheStorage,
                        store,
                        shoppingListRepository,
                        adService,
                        weeklyAdCache);
        binding = DataBindingUtil.setContentView(this,
                com.selrinex.mobile.selrinex.weeklyad.R.layout.activity_weekly_ad_view);
        binding.setViewModel(viewModel);
        // The view model receives flyer events and pager page changes directly, not through this
        // activity.
        binding.printBinding.flyerView.setFlyerViewListener(viewModel);
        binding.hybridBinding.viewPager.addOnPageChangeListener(viewModel);

        getNavigationHelper().build();
        getNavigationHelper().setTitleText(viewModel.getWeeklyAdTitle());
        pagerAdapter = new WeeklyAdPagerAdapter(getSupportFragmentManager());
        binding.hybridBinding.viewPager.setAdapter(pagerAdapter);
        itemAdapter = new WeeklyAdAdapter(viewModel);
        binding.hybridBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.hybridBinding.recyclerView.setAdapter(itemAdapter);
        binding.hybridBinding.recyclerView.addItemDecoration(new HeaderItemDecoration(itemAdapter));
        binding.hybridBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration2(this, 1));
        bottomSheetBehavior = WeeklyAdBottomSheetBehavior.fromView(binding.hybridBinding.bottomSheet);
        // Stops the system gesture inset from being added to the sheet's bottom.
        bottomSheetBehavior.setGestureInsetBottomIgnored(true);
        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int newState) {
                        // On collapse, the pending slide animation runs first, if there is one.
                        // The new state is then reported together with the flyer's visible
                        // rectangle.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED && slideAnimation != null) {
                            binding.printBinding.flyerView.startAnimation(slideAnimation);
                        }
                        viewModel.onViewModeChanged(
                                newState, binding.printBinding.flyerView.getVisibleRect());
                    }

                    @Override
                    public void onSlide(@NonNull View view, float progress) {
                        // Any drag makes the sheet non-hideable. After the user has moved it, it
                        // can no longer be swiped back to the hidden state it starts in.
                        bottomSheetBehavior.setHideable(false);
                        viewModel.onScrollProgress(progress);
                    }
                });
        slideAnimation =
                new Animation() {
                    @Override
                    protected void applyTransformation(
                            float interpolatedTime, Transformation transformation) {
                        final ViewGroup.MarginLayoutParams layoutParams =
                                (ViewGroup.MarginLayoutParams)
                                        binding.printBinding.flyerView.getLayoutParams();
                        // Example: with bottomMarginPx 200, an interpolatedTime of 0.5 gives a
                        // margin of 100, and the last frame reaches 200.
                        layoutParams.bottomMargin = (int) (bottomMarginPx * interpolatedTime);
                        binding.printBinding.flyerView.setLayoutParams(layoutParams);
                        slideAnimation = null;
                    }
                };
        slideAnimation.setDuration(400);

        // Sets the starting target margin before any animation can run. The sheet then starts
        // hidden, until the view model asks for it.
        setBottomMarginFromDimen(com.selrinex.mobile.selrinex.R.dimen.weekly_ad_print_view_margin_bottom);
        setViewModeUi(BottomSheetBehavior.STATE_HIDDEN);

        // The current store is dereferenced right away, so it must be non-null when this screen
        // opens.
        StoreSummary currentStore = store.getSelectedStore();
        analytics.track(
                TrackingFactory.createAction("WeeklyAd Open"),
                TrackingFactory.createSection("weekly ad"),
                TrackingFactory.createExtra("postalcode", currentStore.getZipCode()),
                TrackingFactory.createExtra("storeid", String.valueOf(currentStore.getStoreId())),
                TrackingFactory.createExtra("flyerevent", "open"),
                TrackingFactory.createExtra("flyerid", String.valueOf(publication.getPublicationId())),
                TrackingFactory.createExtra("flyerTypeName", publication.getName()));
    }

    @Override protected void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this one pair of result code and request code is handled, and it shows the video
        // failure toast. Every other result is ignored.
        if (resultCode == 400 && requestCode == 100) {
            ToastUtils.showLong(this,
                    getString(com.selrinex.mobile.selrinex.weeklyad.R.string.unable_to_play_video));
        }
    }

    @Override
    protected void onDestroy() {
        // The view model is detached before the superclass tears the activity down.
        viewModel.onViewDetached();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onViewResumed();
        // A sheet that was left mid-drag when the user navigated away is settled to collapsed on
        // return.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
            setViewModeUi(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the expanded mode stores true. Collapsed, hidden and every other mode store false.
        if (viewModel.getViewMode() == BottomSheetBehavior.STATE_EXPANDED) {
            cacheStorage.setWeeklyAdListExpanded(true);
        } else {
            cacheStorage.setWeeklyAdListExpanded(false);
        }
    }

    @Override
    public void onShowProgressView(boolean visible, @StringRes int resId) {
        // The progress is shown as an overlay on the print view, not in place of it.
        binding.printBinding.progressView.showProgress(resId, visible);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onViewAttached(this);
    }

    @Override
    public void showPageImages(ArrayList<String> galleryPages) {
        pagerAdapter.setCategories(galleryPages);
    }

    @Override
    public void showPage(int index) {
        binding.hybridBinding.viewPager.setCurrentItem(index);
    }

    /**
     * Passing true shows the empty state: the list fades out, while the overlay and fade view fade
     * in. The overlay also becomes clickable, so it catches touches. Passing false reverses all of
     * this. The list uses the alpha duration, and the other two views use the general animation
     * duration.
     */
    private void setEmptyStateVisible(boolean visible) {
        final int duration = getResources().getInteger(com.selrinex.mobile.selrinex.R.integer.animation_duration);
        final int alphaDuration = getResources().getInteger(com.selrinex.mobile.selrinex.R.integer.alpha_animation_duration);
        if (visible) {
            binding.hybridBinding.recyclerView.animate().alpha(0f).setDuration(alphaDuration);
            binding.hybridBinding.overlay.animate().alpha(1f).setDuration(duration);
            binding.hybridBinding.fadeView.animate().alpha(1f).setDuration(duration);
            binding.hybridBinding.overlay.setClickable(true);
        } else {
            binding.hybridBinding.recyclerView.animate().alpha(1f).setDuration(alphaDuration);
            binding.hybridBinding.overlay.animate().alpha(0f).setDuration(duration);
            binding.hybridBinding.fadeView.animate().alpha(0f).setDuration(duration);
            binding.hybridBinding.overlay.setClickable(false);
        }
    }

    @Override
    public void showEmptyState() {
        setEmptyStateVisible(true);
    }

    @Override
    public void showItems(ArrayList<WeeklyAdItem> items) {
        setEmptyStateVisible(false);
        // Once there are items, the target margin switches to the peek height, so a later slide
        // animation leaves the flyer's bottom clear of the collapsed sheet.
        setBottomMarginFromDimen(com.selrinex.mobile.selrinex.R.dimen.weekly_ad_peek_height);
        itemAdapter.updateData(items);
    }

    @Override
    public void showViewModeSelector() {
        // The selector is shown by collapsing the sheet into its peek position.
        setViewModeUi(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void setViewModeUi(int viewMode) {
        // The view mode is passed straight through as a BottomSheetBehavior state.
        bottomSheetBehavior.setState(viewMode);
    }

    @Override
    public void clearItemSelection() {
        // Clearing the selection only scrolls the list back to its first row.
        binding.hybridBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showItemDetails(@NonNull WeeklyAdItem item) {
        // Opens the item detail screen with the item id, the flyer id, this publication and the
        // offer id list, passed as a raw ArrayList.
        startActivity(
                featureNavigator.createWeeklyAdDetailIntent(
                        item.getItemID(),
                        item.getFlyerId(),
                        publication,
                        (ArrayList) item.selrinexOfferIdsList
                )
        );
    }

    /**
     * Show coupons for items.
     * @param items the items
     */
    @Override
    public void showCouponItems(@NonNull List<WeeklyAdItem> items) {
        // One badge per item, all sharing the single vector drawable created below.
        final List<FlyerView.f> annotations = new ArrayList<>(items.size());
        final VectorDrawableCompat badge =
                VectorDrawableCompat.create(
                        getResources(), com.selrinex.mobile.selrinex.weeklyad.R.drawable.weekly_ad_coupon_badge, null);
        for (WeeklyAdItem item : items) {
            RectF rect = item.getTapRect();
            // Each badge is anchored at the top-right corner of the item's tap rectangle.
            annotations.add(new CouponBadgeAnnotation(badge, rect.right, rect.top));
        }
        // The flyer gets the badges, and the list adapter is told which ad blocks carry coupons,
        // so both stay in step.
        binding.printBinding.flyerView.setBadgeAnnotations(annotations);
        itemAdapter.notifyAdBlocksChanged(items);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        setViewModeUi(pageIndex);
    }

    @Override
    public void scrollToPageRectangle(@NonNull RectF rectangle) {
        binding.printBinding.flyerView.y(rectangle, true);
    }

    @Override
    public void showError() {
        // showError only replays the pending slide animation, if there is one; it shows no
        // message.
        if (slideAnimation != null) {
            binding.printBinding.flyerView.startAnimation(slideAnimation);
        }
    }

    @Override
    public void showMessage(@StringRes int messageId) {
        ToastUtils.showShort(this, this.getString(messageId));
    }

    @Override
    public void showListItems(List<FlyerView.n> selrinexOfferAnnotationsList) {
        binding.printBinding.flyerView.setTapAnnotations(selrinexOfferAnnotationsList);
    }

    @Override
    public void showRefreshing() {
        binding.printBinding.flyerView.v(
                publication.getPublicationId(),
                "YOUR_FLYERKIT_ACCESS_TOKEN",
                BackendSettings.serviceUrl("flipp").toString(),
                "v2.0");
    }

    @Override
    public void openFlyerItem(@NonNull WeeklyAdItem item) {
        // Builds the same intent as showItemDetails.
        startActivity(
                featureNavigator.createWeeklyAdDetailIntent(
                        item.getItemID(),
                        item.getFlyerId(),
                        publication,
                        (ArrayList) item.selrinexOfferIdsList
                )
        );
    }

    @Override
    public void openVideo(boolean isYouTube,
            @NonNull String videoId) {
        // The start event is tracked for every request, but an intent is launched only when
        // isYouTube is true. Any other video id is dropped.
        analytics.track(TrackingFactory.createAction("event: weekly ad: video start"),TrackingFactory.createPage("weekly ad"),TrackingFactory.createSection("weekly ad"));
        if(isYouTube){
            startActivity(
                    contentRepository.externalUrlIntent(
                            videoId
                    )
            );
        }
    }

    @Override
    public void showWebPage(@NonNull String webAddress) {
        contentRepository.openUrl(this, webAddress);
    }

    /**
     * A badge drawn over the flyer. a() returns the tap rectangle computed below, c() returns the
     * drawable, and b() always returns false.
     */
    private class CouponBadgeAnnotation implements FlyerView.f {
        private final Drawable icon;
        private final RectF tapRect;

        public CouponBadgeAnnotation(Drawable icon, float left, float top) {
            this.icon = icon;
            // Integer division. Example: a 24×24 icon at (100, 50) gives halfWidth 12 and
            // halfHeight 12, and a rectangle from (82, 44) to (106, 68). That is the icon's own
            // size, centred on the corner and then shifted left by a quarter width and down by a
            // quarter height.
            int halfWidth = icon.getIntrinsicWidth() / 2;
            int halfHeight = icon.getIntrinsicHeight() / 2;
            tapRect =
                    new RectF(
                            left - halfWidth - halfWidth / 2,
                            top - halfHeight + halfHeight / 2,
                            left + halfWidth - halfWidth / 2,
                            top + halfHeight + halfHeight / 2);
        }

        @Override
        public RectF a() {
            return tapRect;
        }

        @Override
        public Drawable c() {
            return this.icon;
        }

        @Override
        public boolean b() {
            return false;
        }
    }
}
