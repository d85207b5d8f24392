/*
 * Fills five ProductSearchFragment fields from their providers: analytics, persistence,
 * cartInteractor, featureFlags and preferences. injectMembers fetches one value from each provider
 * per call and assigns it through a matching static setter. Each setter writes the field directly,
 * so those fields must stay accessible within this package.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ListFragmentMembersInjector implements MembersInjector<ProductSearchFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<AppPrefManager> persistenceProvider;
  private final Provider<QueuedCartInteractor> cartInteractorProvider;
  private final Provider<FeatureFlagRepository> featureFlagsProvider;
  private final Provider<UserManager> preferencesProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public ListFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppPrefManager> persistenceProvider,
      Provider<QueuedCartInteractor> cartInteractorProvider,
      Provider<FeatureFlagRepository> featureFlagsProvider,
      Provider<UserManager> preferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.persistenceProvider = persistenceProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // Fields are set in this fixed order, with one get() per provider per call, so each injection
    // takes whatever the providers return at that moment.
    ListFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ListFragmentMembersInjector.injectPersistence(instance, persistenceProvider.get());
    ListFragmentMembersInjector.injectCartInteractor(instance, cartInteractorProvider.get());
    ListFragmentMembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    ListFragmentMembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectAnalytics(ProductSearchFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * persistence receives an AppPrefManager, while preferences below receives a UserManager; the
   * parameter names match the fragment's field names.
   */
  public static void injectPersistence(ProductSearchFragment instance,
      AppPrefManager persistence) {
    instance.persistence = persistence;
  }

  public static void injectCartInteractor(ProductSearchFragment instance,
      QueuedCartInteractor cartInteractor) {
    instance.cartInteractor = cartInteractor;
  }

  public static void injectFeatureFlags(ProductSearchFragment instance,
      FeatureFlagRepository featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectPreferences(ProductSearchFragment instance,
      UserManager preferences) {
    instance.preferences = preferences;
  }
}
