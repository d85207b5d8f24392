/*
 * Fills a HomeAuthenticatedFragment's eleven dependency fields from javax.inject Providers, as a
 * Dagger MembersInjector. The constructor or create stores one provider per field. injectMembers
 * calls get on each provider and hands the result to a static setter that assigns the matching
 * field directly. Because the setters write fields directly, those fields must be visible to this
 * package and cannot be private.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.content.SelrinexIntent;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.service.GeofenceSetupChecker;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.observables.SelrinexLocalCall;
import com.selrinex.mobile.serverapi.rxjava.observables.home.EnrollmentSpiffResendEmailCall;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the final provider references, so one instance can inject any number of
 * fragments.
 */
public final class HomeAuthenticatedFragment_MembersInjector implements MembersInjector<HomeAuthenticatedFragment> {
  /**
   * Each provider is used only inside injectMembers. Nothing is read from them when this object is
   * constructed.
   */
  private final Provider<GeofenceSetupChecker> geoFenceStoreSetupPermissionsProvider;

  private final Provider<AppManager> appBackgroundManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppPrefManager> appPrefManagerProvider;

  private final Provider<FeatureFlagRepository> featureManagerProvider;

  private final Provider<SelrinexLocalCall> selrinexLocalCallProvider;

  private final Provider<EnrollmentSpiffResendEmailCall> enrollmentSpiffResendEmailCallProvider;

  private final Provider<AnalyticsTracker> analyticsEngineProvider;

  private final Provider<HomeAuthenticatedViewModel> viewModelProvider;

  private final Provider<SelrinexIntent> selrinexIntentProvider;

  private final Provider<NavigationIntentFactory> featureEntryPointProvider;

  /**
   * Arguments must come in the same order as the fields. All eleven have distinct types, so
   * swapping two of them fails to compile.
   */
  public HomeAuthenticatedFragment_MembersInjector(
      Provider<GeofenceSetupChecker> geoFenceStoreSetupPermissionsProvider,
      Provider<AppManager> appBackgroundManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppPrefManager> appPrefManagerProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<SelrinexLocalCall> selrinexLocalCallProvider,
      Provider<EnrollmentSpiffResendEmailCall> enrollmentSpiffResendEmailCallProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider,
      Provider<HomeAuthenticatedViewModel> viewModelProvider,
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<NavigationIntentFactory> featureEntryPointProvider) {
    this.geoFenceStoreSetupPermissionsProvider = geoFenceStoreSetupPermissionsProvider;
    this.appBackgroundManagerProvider = appBackgroundManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appPrefManagerProvider = appPrefManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.selrinexLocalCallProvider = selrinexLocalCallProvider;
    this.enrollmentSpiffResendEmailCallProvider = enrollmentSpiffResendEmailCallProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.viewModelProvider = viewModelProvider;
    this.selrinexIntentProvider = selrinexIntentProvider;
    this.featureEntryPointProvider = featureEntryPointProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static MembersInjector<HomeAuthenticatedFragment> create(
      Provider<GeofenceSetupChecker> geoFenceStoreSetupPermissionsProvider,
      Provider<AppManager> appBackgroundManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<AppPrefManager> appPrefManagerProvider,
      Provider<FeatureFlagRepository> featureManagerProvider,
      Provider<SelrinexLocalCall> selrinexLocalCallProvider,
      Provider<EnrollmentSpiffResendEmailCall> enrollmentSpiffResendEmailCallProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider,
      Provider<HomeAuthenticatedViewModel> viewModelProvider,
      Provider<SelrinexIntent> selrinexIntentProvider,
      Provider<NavigationIntentFactory> featureEntryPointProvider) {
      return new HomeAuthenticatedFragment_MembersInjector(geoFenceStoreSetupPermissionsProvider, appBackgroundManagerProvider, userManagerProvider, appPrefManagerProvider, featureManagerProvider, selrinexLocalCallProvider, enrollmentSpiffResendEmailCallProvider, analyticsEngineProvider, viewModelProvider, selrinexIntentProvider, featureEntryPointProvider);
  }

  @Override
  public void injectMembers(HomeAuthenticatedFragment instance) {
    // get is called once per field on every injection. Whether two fragments receive the same
    // object depends on each provider, not on this class.
    injectGeoFenceStoreSetupPermissions(instance, geoFenceStoreSetupPermissionsProvider.get());
    injectAppBackgroundManager(instance, appBackgroundManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppPrefManager(instance, appPrefManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectSelrinexLocalCall(instance, selrinexLocalCallProvider.get());
    injectEnrollmentSpiffResendEmailCall(instance, enrollmentSpiffResendEmailCallProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // The view model is assigned like any other field. This class does not link it to the
    // fragment's lifecycle.
    injectViewModel(instance, viewModelProvider.get());
    injectSelrinexIntent(instance, selrinexIntentProvider.get());
    injectFeatureEntryPoint(instance, featureEntryPointProvider.get());
  }

  /**
   * Each static setter assigns one field. Any of them can be called on its own, without calling
   * get on the other providers.
   */
  public static void injectAnalyticsEngine(HomeAuthenticatedFragment instance,
      AnalyticsTracker analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  public static void injectAppBackgroundManager(HomeAuthenticatedFragment instance,
      AppManager appBackgroundManager) {
    instance.appBackgroundManager = appBackgroundManager;
  }

  public static void injectAppPrefManager(HomeAuthenticatedFragment instance,
      AppPrefManager appPrefManager) {
    instance.appPrefManager = appPrefManager;
  }

  public static void injectEnrollmentSpiffResendEmailCall(HomeAuthenticatedFragment instance,
      EnrollmentSpiffResendEmailCall enrollmentSpiffResendEmailCall) {
    instance.enrollmentSpiffResendEmailCall = enrollmentSpiffResendEmailCall;
  }

  public static void injectFeatureEntryPoint(HomeAuthenticatedFragment instance,
      NavigationIntentFactory featureEntryPoint) {
    // The factory is stored under the field name featureEntryPoint, not under its type's name.
    instance.featureEntryPoint = featureEntryPoint;
  }

  public static void injectFeatureManager(HomeAuthenticatedFragment instance,
      FeatureFlagRepository featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectGeoFenceStoreSetupPermissions(HomeAuthenticatedFragment instance,
      GeofenceSetupChecker geoFenceStoreSetupPermissions) {
    // This and the other setters apply no null check, so a provider returning null leaves that
    // field null.
    instance.geoFenceStoreSetupPermissions = geoFenceStoreSetupPermissions;
  }

  public static void injectSelrinexIntent(HomeAuthenticatedFragment instance,
      SelrinexIntent selrinexIntent) {
    instance.selrinexIntent = selrinexIntent;
  }

  public static void injectSelrinexLocalCall(HomeAuthenticatedFragment instance,
      SelrinexLocalCall selrinexLocalCall) {
    instance.selrinexLocalCall = selrinexLocalCall;
  }

  public static void injectUserManager(HomeAuthenticatedFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewModel(HomeAuthenticatedFragment instance,
      HomeAuthenticatedViewModel viewModel) {
    // Overwrites any value already in the field, so injecting twice replaces the earlier view
    // model.
    instance.viewModel = viewModel;
  }
}
