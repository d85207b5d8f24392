/*
 * Shows a single weekly-ad item. onCreate reads the product id, publication id, related coupon ids
 * and publication from the intent, builds a WeeklyAdDetailViewModel, and binds it to the detail
 * layout. When a publication id is present and there are related coupons, it also adds a coupon
 * list. The view model drives the screen through the ViewCallback methods here (progress, errors,
 * adding to and removing from the list, video, opening the item). It is attached in onStart and
 * detached in onDestroy. Sign-in prompt choices and coupon clips come back through the other two
 * listener interfaces.
 */
package com.selrinex.mobile.weeklyad;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.core.analytics.tracking.TrackingData;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication;
import com.selrinex.mobile.featureflag.Feature;
import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions;
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage;
import com.selrinex.mobile.selrinex.activity.enrollment.EnrollmentActivityIntents;
import com.selrinex.mobile.selrinex.activity.login.LoginIntents;
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.utils.ToastUtils;
import com.selrinex.mobile.utils.alert.SignInPromptAlert;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdItemLoader;
import com.selrinex.mobile.weeklyad.databinding.ActivityWeeklyAdDetailViewBinding;
import com.selrinex.mobile.weeklyad.di.WeeklyAdComponentHolder;
import com.selrinex.mobile.weeklyad.di.WeeklyAdFeatureActivity;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdDetailViewModel;
import com.selrinex.mobile.widget.AccountActionListener;

import java.util.ArrayList;

public class WeeklyAdDetailActivity extends WeeklyAdFeatureActivity implements WeeklyAdDetailViewModel.ViewCallback,
        AccountActionListener, CouponListFragment.CouponListListener {

  /**
   * Filled by the inject call in onCreate. It has to be set before the view model is built,
   * because it is passed to the view model's constructor.
   */
  WeeklyAdItemLoader backend;
  /**
   * True when the publication id extra is absent or 0. It also selects the exit animation in
   * finish.
   */
  private boolean noPublicationId;
  private ActivityWeeklyAdDetailViewBinding binding;
  private WeeklyAdDetailViewModel viewModel;
  private WeeklyAdPublication publication;
  private int productId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeeklyAdComponentHolder.ComponentSingleton.getComponent(getApplication()).getComponent().injectDetail(this);
    // Both ids default to 0 when the extra is missing.
    productId = getIntent().getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0);
    int publicationId = getIntent().getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id", 0);
    // Holds whatever list was put in the extra, and an empty list when the extra is absent.
    ArrayList relatedCoupons =
        (ArrayList) getIntent().getSerializableExtra("com.selrinex.mobile.selrinex.activity.weeklyad.related.coupons");
    if (relatedCoupons == null) relatedCoupons = new ArrayList();
    noPublicationId = (0 == publicationId);

    viewModel = new WeeklyAdDetailViewModel(
            accountManager, productId, publicationId, 1, noPublicationId,
            localStorage.isSignedIn(), relatedCoupons, shoppingListRepository, backend);
    // May be null. onClipCoupon checks it before reading the publication name.
    publication = getIntent().getParcelableExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication");
    // The layout is inflated without a parent and then set as the content view, so the view model
    // is bound to the root that is shown.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_weekly_ad_detail_view, null, false);
    setContentView(binding.getRoot());
    binding.setViewModel(viewModel);

    NavigationHelper navigationHelper = getNavigationHelper();
    if (navigationHelper != null) {
      navigationHelper.setTitle(com.selrinex.mobile.selrinex.R.string.weekly_ad_title);
    } else {
      appUtils.onNavigationHelperMissing(getLocalClassName());
    }

    // The coupon list is shown only when a publication id is present and the coupon list is not
    // empty. Because of the && order, isEmpty is evaluated only when a publication id is present.
    if (!noPublicationId && !relatedCoupons.isEmpty()) {
      CouponOptions options = new CouponOptions();
      // The related coupon ids become the offer filter, and the results are sorted with the
      // soonest-expiring first.
      options.addOfferIds(relatedCoupons);
      options.setSortType(CouponsSortType.EXPIRING);
      CouponListFragment couponFragment = CouponListFragment.newInstance(CouponPage.RELATED_COUPONS,
              options);
      couponFragment.setCouponListListener(this);
      // replace, rather than add, swaps out any fragment already in the container instead of
      // stacking a second one.
      getSupportFragmentManager().beginTransaction()
              .replace(R.id.related_coupons_container, couponFragment).commit();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Attaching in onStart pairs with detaching in onDestroy, not onStop, so the view model keeps
    // its callback while the activity is stopped.
    viewModel.onViewAttached(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The status view's progress listener is set again on every resume and cleared in onDestroy.
    binding.progressView.setProgressBarListener(viewModel);
    viewModel.onViewResumed();
  }

  @Override
  protected void onDestroy() {
    // The view model is detached before the listener is cleared and super.onDestroy runs, so no
    // callback reaches the activity while it is being torn down.
    viewModel.onViewDetached();
    binding.progressView.setProgressBarListener(null);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's home button behaves the same as the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onAddedToList() {
    analytics.trackEvent(TrackingFactory.createAction("event: weekly ad: add item to list"), TrackingFactory.createPage("weekly ad"),
            TrackingFactory.createSection("weekly ad"));

    final Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.weekly_ad_added_to_list, Snackbar.LENGTH_LONG);
    // The undo action removes the item again through the view model. The snackbar is anchored to
    // snackbarAnchor.
    snackbar
            .setAction(com.selrinex.mobile.selrinex.R.string.undo, view -> undoAddToList(snackbar, view))
            .setAnchorView(binding.bottomBar);
    snackbar.show();

  }

  private void undoAddToList(Snackbar snackbar, View view) {
    viewModel.onRemoveFromListClicked();
    snackbar.dismiss();
  }

  @Override
  public void onShowProgressView(boolean inProgress, @StringRes int id) {
    binding.progressView.showProgress(id, inProgress);
  }

  @Override
  public void showErrorMessage(int errorId) {
    // This activity is passed as the prompt's listener, so the user's choice comes back to
    // onSignIn or onCreateAccount below.
    new SignInPromptAlert(this, errorId, this).show();
  }

  @Override
  public void onLoadFailed() {
    binding.progressView.showError(R.string.weekly_ad_item_failed_to_load, true);
  }

  @Override
  public void onClipCoupon(@NonNull Coupon coupon) {
    // promoCodeBlock is the ad block id of the view model's current item, and couponPromoID is the
    // clipped coupon's offer id.
    TrackingData trackingData = new TrackingData(TrackingFactory.createAction("WeeklyAd Clip Coupon")).addExtra("promoCodeBlock", String.valueOf(viewModel.item.getAdBlockId())).addExtra(
            "couponPromoID", String.valueOf(coupon.getSelrinexOfferId()));
    if (publication != null) {
      // flyerTypeName is added only when the publication extra was supplied.
      trackingData.addExtra("flyerTypeName", publication.getName());
    }
    analytics.trackTrackingData(trackingData);
  }

  @Override
  public void openItem(WeeklyAdItem item) {
    analytics.trackEvent(TrackingFactory.createAction("event: weekly ad: view shopping list"),
      TrackingFactory.createPage("weekly ad"), TrackingFactory.createSection("weekly ad"));

    startActivity(ShoppingListIntents.createWeeklyAdIntent(this, item));
  }

  @Override
  public void showRemoveError() {
    ToastUtils.showShort(this, "Unable to remove from list");
  }

  @Override
  public void showAddError() {
    analytics.trackEvent(TrackingFactory.createAction("event: weekly ad: add item to list"), TrackingFactory.createPage("weekly ad"),
        TrackingFactory.createSection("weekly ad"));
    ToastUtils.showShort(this, "Unable to add to list");
  }

  @Override
  public void onSignIn() {
    // The product id is carried into the login intent under the same extra key that onCreate
    // reads.
    startActivity(LoginIntents.createDashboardLinkIntent(this, false, NavigationDestination.WEEKLY_AD.getIntentCode()).putExtra(
      "com.selrinex.mobile.selrinex.activity.weeklyad.product", productId));
  }

  @Override
  public void onCreateAccount() {
    SignInPromptAlert.trackFeatureUsage(Feature.NewCreateAccountScreen.INSTANCE);
    Intent intent = EnrollmentActivityIntents.createIntent(WeeklyAdDetailActivity.this);
    startActivity(intent);
  }

  /**
   * Opens the full screen video player when the video can be played.
   *
   * @param canPlay whether the video can be played.
   * @param videoUrl URL of the video.
   */
  @Override
  public void openVideo(boolean canPlay, String videoUrl) {
    analytics.trackEvent(TrackingFactory.createAction("event: weekly ad: video start"), TrackingFactory.createPage("weekly ad"),
        TrackingFactory.createSection("weekly ad"));
    // The video-start event is tracked even when canPlay is false. Only the player launch depends
    // on it.
    if (canPlay) {
      startActivity(contentRepository.externalUrlIntent(videoUrl));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a result of 400 for request 100 shows the toast. Every other result is ignored here.
    if (resultCode == 400 && requestCode == 100) {
      ToastUtils.showLong(this, getString(R.string.unable_to_play_video));
    }
  }

  @Override public void finish() {
    super.finish();
    // The slide-out animation replaces the default transition only when the screen had no
    // publication id. It must run after super.finish to take effect.
    if (noPublicationId) {
      overridePendingTransition(com.selrinex.mobile.selrinex.R.anim.in_from_left, com.selrinex.mobile.selrinex.R.anim.out_to_right);
    }
  }
}
