/*
 * Its static setters write the fragment's package-private viewModel and analyticsTracker fields
 * directly; injectMembers does nothing, so both setters must be called before the fragment's
 * onCreateView uses those fields.
 */
package com.selrinex.mobile.photo.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;

import dagger.MembersInjector;

public final class PhotoLandingFragmentInjector implements MembersInjector<PhotoLandingFragment> {
  public static void injectViewModel(PhotoLandingFragment instance, PhotoLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(PhotoLandingFragment instance, AnalyticsTracker analytics) {
    instance.analyticsTracker = analytics;
  }

  /** The component injects the fields through the static setters above. */
  @Override
  public void injectMembers(PhotoLandingFragment instance) {
  }
}
