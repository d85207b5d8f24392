/*
 * Lists walkthrough sections and shows the one the user picks, forced to display and skippable.
 * Most types show at once. The rewards walkthrough first needs the auto-start flag from
 * rewardsRepository, which is fetched once while a progress indicator shows. showWalkthrough then
 * picks the auto-start or the regular rewards walkthrough and records it as seen in
 * appPrefManager.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.core.analytics.tracking.TrackingItem;
import com.selrinex.mobile.selrinex.activity.settings.view.SectionWalkthroughView;
import com.selrinex.mobile.selrinex.databinding.SectionWalkthroughActivityBinding;
import com.selrinex.mobile.selrinex.managers.WalkThroughBuilder;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.models.TutorialEnum;
import com.selrinex.mobile.models.WalkThroughType;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SectionWalkthroughActivity extends SectionWalkthroughActivityBase implements SectionWalkthroughView.SectionWalkthroughListener {
  private SectionWalkthroughActivityBinding binding;
  private io.reactivex.disposables.Disposable disposable;
  /**
   * Chooses between the REWARDS_AUTO_START and REWARDS walkthroughs; it comes from the repository
   * or, on failure, from preferences.
   */
  private boolean autoStart;
  /**
   * Set only after a successful fetch, so later rewards picks reuse autoStart while a failed fetch
   * is retried on the next pick.
   */
  private boolean rewardsShown;

  RewardsRepository rewardsRepository;

  private void onRewardsError(Throwable e) {
    binding.progressView.showProgress(false);
    // Fallback used when the fetch fails. It is true if the auto-start walkthrough was already
    // seen or the regular one was not. With neither key set it is true; with only REWARDS set it
    // is false.
    autoStart = appPrefManager.getBoolean(TutorialEnum.REWARDS_AUTO_START.getValue()) || !appPrefManager.getBoolean(TutorialEnum.REWARDS.getValue());
    showWalkthrough();
  }

  private void onRewardsLoaded(boolean autoStart) {
    binding.progressView.showProgress(false);
    this.autoStart = autoStart;
    rewardsShown = true;
    showWalkthrough();
  }

  private void showWalkthrough() {
    if (autoStart) {
      new WalkThroughBuilder.Builder(this, WalkThroughType.REWARDS_AUTO_START).setSkippable(true).setForce(true).build().show();
      // Marks the variant just shown as seen; onRewardsError reads these same keys.
      appPrefManager.putBoolean(TutorialEnum.REWARDS_AUTO_START.getValue(), true);
    } else {
      new WalkThroughBuilder.Builder(this, WalkThroughType.REWARDS).setSkippable(true).setForce(true).build().show();
      appPrefManager.putBoolean(TutorialEnum.REWARDS.getValue(), true);
    }

    trackWalkthroughEvent(
        TrackingFactory.createPage("rewards: help: rewards"));
  }

  public void trackWalkthroughEvent(@NonNull final TrackingItem.Page page) {
    analyticsEngine.trackAction(TrackingFactory.createAction("event: walkthrough"), page, TrackingFactory.createSection("rewards"));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = SectionWalkthroughActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.walkthroughView.setListener(this);

    getNavigationHelper().showBackButton();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.progressView.showProgress(false);

    // Disposing a pending fetch means neither onRewardsLoaded nor onRewardsError runs;
    // rewardsShown stays false, so the next rewards pick fetches again.
    if (null != disposable) {
      disposable.dispose();
    }
  }

  @Override
  public void onWalkthroughSelected(@NonNull WalkThroughType type) {

    if (type == WalkThroughType.PHARMACY) {
      new WalkThroughBuilder.Builder(this, WalkThroughType.PHARMACY)
          .setSkippable(true)
          .setForce(true)
          .build()
          .show();
      trackWalkthroughEvent(
          TrackingFactory.createPage("rewards: help: pharmacy"));
    } else if (type == WalkThroughType.MCARD) {
      new WalkThroughBuilder.Builder(this, WalkThroughType.MCARD)
          .setSkippable(true)
          .setForce(true)
          .build()
          .show();
      trackWalkthroughEvent(
          TrackingFactory.createPage("rewards: help: mCard"));
    } else if (type == WalkThroughType.MAIN_APP_FIRST_LAUNCH) {
      new WalkThroughBuilder.Builder(this, WalkThroughType.MAIN_APP_FIRST_LAUNCH)
          .setSkippable(true)
          .setForce(true)
          .build()
          .show();
    } else if (type == WalkThroughType.REWARDS) {

      if (rewardsShown) {
        showWalkthrough();
      } else {
        binding.progressView.showProgress(true);
        // The result goes to onRewardsLoaded or onRewardsError, and both hide the progress view
        // before showing the walkthrough.
        disposable = rewardsRepository.getAutoStartEnabled()
                                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(autoStart -> onRewardsLoaded(autoStart),
                                          error -> onRewardsError(error));
      }
    } else {
      // Any other type goes to WalkThroughBuilder's static helper, with no skippable or force
      // settings here and no tracking.
      WalkThroughBuilder.showWalkThrough(type, this);
    }
  }
}
