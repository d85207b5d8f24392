/*
 * Dagger members injector for ShopAndScanCartActivity: create wraps a Provider of
 * ChecklistViewModel, and each injectMembers call takes one value from it and passes it to
 * injectActivity, which writes it into the activity's cartViewModel field.
 */
package com.selrinex.mobile.shopandscan.activity.cart;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShopAndScanCartActivityMembersInjector implements MembersInjector<ShopAndScanCartActivity> {
  @Override
  public void injectMembers(ShopAndScanCartActivity instance) {
    // Provider.get runs on every injection, so the binding's scope decides whether activities
    // share one instance.
    injectActivity(instance, activityProvider.get());
  }

  public static MembersInjector<ShopAndScanCartActivity> create(
      Provider<ChecklistViewModel> activityProvider) {
    return new ShopAndScanCartActivityMembersInjector(activityProvider);
  }

  public static void injectActivity(ShopAndScanCartActivity instance, ChecklistViewModel activity) {
    instance.cartViewModel = activity;
  }

  private final Provider<ChecklistViewModel> activityProvider;

  private ShopAndScanCartActivityMembersInjector(Provider<ChecklistViewModel> activityProvider) {
    this.activityProvider = activityProvider;
  }
}
