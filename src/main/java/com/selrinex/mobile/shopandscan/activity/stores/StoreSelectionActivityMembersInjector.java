/*
 * Dagger members injector for StoreSelectionActivity: create builds it around a Provider of
 * StoreSelectionViewModel, and injectMembers fetches one value from that provider per call and
 * assigns it to the activity's viewModel through injectActivity.
 */
package com.selrinex.mobile.shopandscan.activity.stores;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StoreSelectionActivityMembersInjector implements MembersInjector<StoreSelectionActivity> {
  @Override
  public void injectMembers(StoreSelectionActivity instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static MembersInjector<StoreSelectionActivity> create(
      Provider<StoreSelectionViewModel> activityProvider) {
    return new StoreSelectionActivityMembersInjector(activityProvider);
  }

  public static void injectActivity(StoreSelectionActivity instance,
      StoreSelectionViewModel activity) {
    // This is a direct field write, so viewModel in StoreSelectionActivity cannot be private.
    instance.viewModel = activity;
  }

  private final Provider<StoreSelectionViewModel> activityProvider;

  private StoreSelectionActivityMembersInjector(
      Provider<StoreSelectionViewModel> activityProvider) {
    this.activityProvider = activityProvider;
  }
}
