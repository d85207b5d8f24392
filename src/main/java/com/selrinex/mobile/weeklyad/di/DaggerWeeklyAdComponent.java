/*
 * Builds the weekly ad screens' dependencies from one MperksFeatureDependencies object and fills
 * the fields of four activity types. The builder must receive both a feature dependencies object
 * and a Context before build() will hand them to the private constructor. Each public inject
 * method delegates to a private injector. That injector first writes ten shared fields through
 * WeeklyAdFeatureMembersInjector and then, for three of the screens, one or two screen-specific
 * loaders. The loaders and the API object are requested anew on every injection, and the component
 * caches none of them.
 */
package com.selrinex.mobile.weeklyad.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.MperksFeatureDependencies;
import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable;
import com.selrinex.mobile.weeklyad.WeeklyAdDetailActivity;
import com.selrinex.mobile.weeklyad.WeeklyAdDetailPresenter;
import com.selrinex.mobile.weeklyad.WeeklyAdSelectionActivity;
import com.selrinex.mobile.weeklyad.WeeklyAdSelectionPresenter;
import com.selrinex.mobile.weeklyad.WeeklyAdViewActivity;
import com.selrinex.mobile.weeklyad.WeeklyAdViewPresenter;
import com.selrinex.mobile.weeklyad.backend.PublicationLoader;
import com.selrinex.mobile.weeklyad.backend.RelatedCouponsLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdItemLoader;
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader;

import dagger.internal.Preconditions;

public final class DaggerWeeklyAdComponent implements WeeklyAdComponent {
  /**
   * Sole source of every dependency this component hands out. Each accessor result is null-checked
   * at the point of use, so a missing binding throws NullPointerException during injection rather
   * than when build() runs.
   */
  private final MperksFeatureDependencies featureComponent;

  private DaggerWeeklyAdComponent(MperksFeatureDependencies featureComponentParam,
      Context contextParam) {
    this.featureComponent = featureComponentParam;

  }

  /**
   * Callers chain setFeatureComponent and setContext on the returned builder, in either order, and
   * then call build().
   */
  public static WeeklyAdComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Pairs a freshly requested API object with the WeeklyAdStringProvider value. Only
   * injectViewMembers uses it, as the view screen's weekly ad cache.
   */
  private WeeklyAdPagesLoader provideAdBackend() {
    return new WeeklyAdPagesLoader(provideWeeklyAdApi(), WeeklyAdStringProvider.provideWeeklyAdValue());
  }

  /**
   * Takes the same inputs as provideAdBackend but yields a WeeklyAdItemLoader, which only the
   * detail screen receives.
   */
  private WeeklyAdItemLoader provideAdService() {
    return new WeeklyAdItemLoader(provideWeeklyAdApi(), WeeklyAdStringProvider.provideWeeklyAdValue());
  }

  /**
   * Takes both string values, the WeeklyAdStringProvider one second and the
   * WeeklyAdSecondaryStringProvider one third. Both are String, so a swap would still compile;
   * keep this argument order.
   */
  private PublicationLoader provideAdRepository() {
    return new PublicationLoader(provideWeeklyAdApi(), WeeklyAdStringProvider.provideWeeklyAdValue(), WeeklyAdSecondaryStringProvider.provideSecondaryValue());
  }

  /**
   * Built from three feature-dependency accessors rather than the HTTP client. A null from any of
   * them throws NullPointerException before the loader is constructed. Only the view screen gets
   * this loader, through injectWeeklyAdService.
   */
  private RelatedCouponsLoader provideAdImageLoader() {
    return new RelatedCouponsLoader(Preconditions.checkNotNullFromComponent(featureComponent.asyncGateway()), Preconditions.checkNotNullFromComponent(featureComponent.mperksGateway()), Preconditions.checkNotNullFromComponent(featureComponent.digitalMperksApi()));
  }

  /**
   * Writes the ten shared fields, then sets the detail screen's repository to a new
   * WeeklyAdItemLoader and returns the same instance. The shared injector methods take a
   * WeeklyAdFeatureActivity, so a detail activity must be one for these calls to compile.
   */
  private WeeklyAdDetailActivity injectDetailMembers(WeeklyAdDetailActivity instance) {
    WeeklyAdFeatureMembersInjector.injectPersistenceGateway(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    WeeklyAdFeatureMembersInjector.injectKeyValueStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    WeeklyAdFeatureMembersInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.storeComponent()));
    WeeklyAdFeatureMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    WeeklyAdFeatureMembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    WeeklyAdFeatureMembersInjector.injectShoppingList(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingListRepository()));
    WeeklyAdFeatureMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    WeeklyAdFeatureMembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(featureComponent.utilsComponent()));
    WeeklyAdDetailPresenter.injectRepository(instance, provideAdService());
    return instance;
  }

  /**
   * Base case with only the ten shared fields and no loader. The other three injectors repeat this
   * exact sequence, so a new shared dependency has to be added to all four methods.
   */
  private WeeklyAdFeatureActivity injectFeatureMembers(WeeklyAdFeatureActivity instance) {
    WeeklyAdFeatureMembersInjector.injectPersistenceGateway(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    WeeklyAdFeatureMembersInjector.injectKeyValueStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    WeeklyAdFeatureMembersInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.storeComponent()));
    WeeklyAdFeatureMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    WeeklyAdFeatureMembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    WeeklyAdFeatureMembersInjector.injectShoppingList(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingListRepository()));
    WeeklyAdFeatureMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    WeeklyAdFeatureMembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(featureComponent.utilsComponent()));
    return instance;
  }

  /**
   * Writes the shared fields, then sets a new PublicationLoader as the selection screen's
   * repository.
   */
  private WeeklyAdSelectionActivity injectSelectionMembers(WeeklyAdSelectionActivity instance) {
    WeeklyAdFeatureMembersInjector.injectPersistenceGateway(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    WeeklyAdFeatureMembersInjector.injectKeyValueStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    WeeklyAdFeatureMembersInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.storeComponent()));
    WeeklyAdFeatureMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    WeeklyAdFeatureMembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    WeeklyAdFeatureMembersInjector.injectShoppingList(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingListRepository()));
    WeeklyAdFeatureMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    WeeklyAdFeatureMembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(featureComponent.utilsComponent()));
    WeeklyAdSelectionPresenter.injectRepository(instance, provideAdRepository());
    return instance;
  }

  /**
   * The only screen with two extra dependencies: a RelatedCouponsLoader as its service and a
   * WeeklyAdPagesLoader as its cache, both created on each call.
   */
  private WeeklyAdViewActivity injectViewMembers(WeeklyAdViewActivity instance) {
    WeeklyAdFeatureMembersInjector.injectPersistenceGateway(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    WeeklyAdFeatureMembersInjector.injectKeyValueStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    WeeklyAdFeatureMembersInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(featureComponent.storeComponent()));
    WeeklyAdFeatureMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    WeeklyAdFeatureMembersInjector.injectContentRepository(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    WeeklyAdFeatureMembersInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    WeeklyAdFeatureMembersInjector.injectShoppingList(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingListRepository()));
    WeeklyAdFeatureMembersInjector.injectSessionManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    WeeklyAdFeatureMembersInjector.injectAppUtils(instance, Preconditions.checkNotNullFromComponent(featureComponent.utilsComponent()));
    WeeklyAdViewPresenter.injectWeeklyAdService(instance, provideAdImageLoader());
    WeeklyAdViewPresenter.injectWeeklyAdCache(instance, provideAdBackend());
    return instance;
  }

  /**
   * Feeds the feature's HTTP client to WeeklyAdApiProvider.provideApi on every call. Only
   * API-backed loaders call it, so injecting a view, detail or selection screen triggers exactly
   * one call each; for the view screen that call comes from the pages loader alone.
   */
  private WeeklyAdAPIObservable provideWeeklyAdApi() {
    return WeeklyAdApiProvider.provideApi(Preconditions.checkNotNullFromComponent(this.featureComponent.httpClient()));
  }

  /**
   * Each public inject method discards the instance returned by its private counterpart. Callers
   * see the result only through the activity's updated fields.
   */
  @Override
  public void injectFeature(WeeklyAdFeatureActivity activity) {
    injectFeatureMembers(activity);
  }

  @Override
  public void injectView(WeeklyAdViewActivity activity) {
    injectViewMembers(activity);
  }

  @Override
  public void injectSelection(WeeklyAdSelectionActivity activity) {
    injectSelectionMembers(activity);
  }

  @Override
  public void injectDetail(WeeklyAdDetailActivity activity) {
    injectDetailMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null right away, while build() rejects
   * any input that was never set.
   */
  private static final class Builder implements WeeklyAdComponent.ComponentBuilder {
    private MperksFeatureDependencies featureComponent;

    private Context context;

    @Override
    public WeeklyAdComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. Context
      // is checked first, so when both inputs are missing the error names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureComponent, MperksFeatureDependencies.class);
      return new DaggerWeeklyAdComponent(featureComponent, context);
    }

    @Override
    public Builder setFeatureComponent(MperksFeatureDependencies featureComponentParam) {
      // A repeated call replaces the earlier value, so only the last one set reaches the
      // component.
      this.featureComponent = Preconditions.checkNotNull(featureComponentParam);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
