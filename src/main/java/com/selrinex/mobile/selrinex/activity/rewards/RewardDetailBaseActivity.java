package com.selrinex.mobile.selrinex.activity.rewards;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.activity.coupons.CouponIntents;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsActionListener;
import com.selrinex.mobile.utils.alert.ScanErrorAlert;

import javax.inject.Inject;

public abstract class RewardDetailBaseActivity extends HiltRewardsActivityBase implements RewardsActionListener {

  @Inject StoreService2 storeService;

  /**
   * Called after super.onCreate and before the title is read, so subclasses can load their reward
   * first.
   */
  protected abstract void init();
  protected abstract long getRewardId();
  @Nullable
  protected abstract String getRewardTitle();

  @Override
  public void onRefreshRequested() {
    // override in child class if needed
  }

  @Override
  public void onAction() {
    // override in child class if needed
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();

    // set toolbar title
    getNavigationHelper().setTitle(getRewardTitle(), false);

  }

  @Override
  protected void onResume() {
    super.onResume();

    // If reward activity made it to the foreground from the background, kill it.
    if (appBackgroundManager.isReturningFromBackground()) {
      // Result code 3202 tells the caller the detail was closed because the app returned from the
      // background.
      setResult(3202);
      finish();
    }
  }

  private ScanErrorAlert alert;

  @Override
  public void onDismissed() {
    // Open the coupons of the reward when a store is selected, otherwise show an alert.
    if (storeService.isStoreSelected()) {
      startActivity(CouponIntents.createRewardsCouponsIntent(this, getRewardId()));
    } else {
      alert = new ScanErrorAlert(this);
      alert.show();
    }
  }
}
