/*
 * Fills the two dependency fields of a HomeUnauthenticatedFragment from javax.inject Providers as
 * a Dagger MembersInjector. injectMembers calls get on each provider and assigns the results
 * through static setters. The setters write the fields directly, so those fields must be
 * package-visible.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment;

import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two final provider references, so one instance can inject many fragments.
 */
public final class HomeUnauthenticatedFragment_MembersInjector implements MembersInjector<HomeUnauthenticatedFragment> {
  private final Provider<SelrinexIntent> selrinexIntentProvider;

  private final Provider<HomeUnauthenticatedViewModel> viewModelProvider;

  public HomeUnauthenticatedFragment_MembersInjector(
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<HomeUnauthenticatedViewModel> viewModelProvider) {
    this.selrinexIntentProvider = selrinexIntentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeUnauthenticatedFragment> create(
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<HomeUnauthenticatedViewModel> viewModelProvider) {
    return new HomeUnauthenticatedFragment_MembersInjector(selrinexIntentProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HomeUnauthenticatedFragment instance) {
    // The intent is assigned before the view model on every call, and each get runs once per
    // injection.
    injectSelrinexIntent(instance, selrinexIntentProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSelrinexIntent(HomeUnauthenticatedFragment instance,
      SelrinexIntent selrinexIntent) {
    instance.selrinexIntent = selrinexIntent;
  }

  public static void injectViewModel(HomeUnauthenticatedFragment instance,
      HomeUnauthenticatedViewModel viewModel) {
    // A null from the provider is stored as is, since no check is made before assigning.
    instance.viewModel = viewModel;
  }
}
