/*
 * Dagger members injector for ShopAndScanLandingActivity: each injectMembers call takes one
 * ShopAndScanLandingViewModel from the provider given to create and stores it in the activity's
 * viewModel field through injectActivity.
 */
package com.selrinex.mobile.shopandscan.activity.landing;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShopAndScanLandingActivityMembersInjector implements MembersInjector<ShopAndScanLandingActivity> {
  @Override
  public void injectMembers(ShopAndScanLandingActivity instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static MembersInjector<ShopAndScanLandingActivity> create(
      Provider<ShopAndScanLandingViewModel> activityProvider) {
    return new ShopAndScanLandingActivityMembersInjector(activityProvider);
  }

  /**
   * Being static, it can be called with a view model obtained elsewhere, with no injector
   * instance; it overwrites any value already in viewModel.
   */
  public static void injectActivity(ShopAndScanLandingActivity instance,
      ShopAndScanLandingViewModel activity) {
    instance.viewModel = activity;
  }

  private final Provider<ShopAndScanLandingViewModel> activityProvider;

  private ShopAndScanLandingActivityMembersInjector(
      Provider<ShopAndScanLandingViewModel> activityProvider) {
    this.activityProvider = activityProvider;
  }
}
