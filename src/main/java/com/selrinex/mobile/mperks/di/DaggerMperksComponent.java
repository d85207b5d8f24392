/*
 * Dagger component that fills the fields of the two mperks activities from a
 * CoreFeatureDependencies instance. create() returns a builder that needs both a context and the
 * feature dependencies before build(), and the component keeps only the dependencies. Every
 * injection pulls shared services from the dependencies and fails through
 * checkNotNullFromComponent if any accessor yields null. The dashboard view model and its two
 * account backends are built fresh on each call. Dashboard injection sets the same seven fields as
 * feature injection, then the view model.
 */
package com.selrinex.mobile.mperks.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.CoreFeatureDependencies;
import com.selrinex.mobile.mperks.MperksDashBoardActivity;
import com.selrinex.mobile.mperks.MperksDashBoardActivityInjector;
import com.selrinex.mobile.mperks.MperksDashBoardViewModel;
import com.selrinex.mobile.mperks.backend.MperksAccountGateway;
import com.selrinex.mobile.mperks.backend.MperksAccountService;
import com.selrinex.mobile.mperks.backend.MperksBackendApi;

import dagger.internal.Preconditions;

public final class DaggerMperksComponent implements MperksComponent {
  private final CoreFeatureDependencies featureComponent;

  /**
   * contextParam is required by the builder but not kept, and no method here reads it.
   */
  private DaggerMperksComponent(CoreFeatureDependencies featureComponentParam,
      Context contextParam) {
    this.featureComponent = featureComponentParam;
  }

  public static MperksComponent.MperksComponentBuilder create() {
    return new DaggerMperksComponentBuilder();
  }

  /**
   * Each backend calls createMperksApi on its own, so one view model triggers two separate factory
   * calls and nothing is cached between injections.
   */
  private MperksAccountService createBackendB() {
    return new MperksAccountService(createMperksApi(), Preconditions.checkNotNullFromComponent(featureComponent.authenticationComponent()));
  }

  private MperksAccountGateway createBackendA() {
    return new MperksAccountGateway(createMperksApi(), Preconditions.checkNotNullFromComponent(featureComponent.authenticationComponent()));
  }

  /**
   * The OkHttp client comes from the feature dependencies; a null client throws before the factory
   * runs.
   */
  private MperksBackendApi createMperksApi() {
    return MperksBackendFactory.provide(Preconditions.checkNotNullFromComponent(featureComponent.okHttpClientProvider()));
  }

  private MperksDashBoardViewModel createPresenter() {
    // Built anew on every dashboard injection, so each activity instance gets its own view model,
    // MperksAccountService and MperksAccountGateway.
    return new MperksDashBoardViewModel(Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()), createBackendB(), createBackendA());
  }

  /**
   * MperksDashBoardActivity is passed to methods typed for MperksFeatureActivity, so it must be a
   * subclass of it; the view model is set after the shared fields.
   */
  private MperksDashBoardActivity injectDashBoardActivity2(MperksDashBoardActivity instance) {
    MperksFeatureActivityInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    MperksFeatureActivityInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    MperksFeatureActivityInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    MperksFeatureActivityInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    MperksFeatureActivityInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    MperksFeatureActivityInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    MperksFeatureActivityInjector.injectManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    MperksDashBoardActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Same field order as the dashboard path, without the view model; persistenceComponent feeds
   * injectSession here and also the view model on the dashboard path.
   */
  private MperksFeatureActivity injectFeatureActivity2(MperksFeatureActivity instance) {
    MperksFeatureActivityInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    MperksFeatureActivityInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    MperksFeatureActivityInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    MperksFeatureActivityInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    MperksFeatureActivityInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureFlagsComponent()));
    MperksFeatureActivityInjector.injectFeatureNavigation(instance, Preconditions.checkNotNullFromComponent(featureComponent.featureNavigationComponent()));
    MperksFeatureActivityInjector.injectManager(instance, Preconditions.checkNotNullFromComponent(featureComponent.shoppingManagerComponent()));
    return instance;
  }

  @Override
  public void injectDashBoardActivity(MperksDashBoardActivity activity) {
    injectDashBoardActivity2(activity);
  }

  @Override
  public void injectFeatureActivity(MperksFeatureActivity activity) {
    injectFeatureActivity2(activity);
  }

  private static final class DaggerMperksComponentBuilder implements MperksComponent.MperksComponentBuilder {
    private Context context;

    private CoreFeatureDependencies featureComponent;

    @Override
    public MperksComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called,
      // so both setters must run before build.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureComponent, CoreFeatureDependencies.class);
      return new DaggerMperksComponent(featureComponent, context);
    }

    @Override
    public DaggerMperksComponentBuilder featureComponent(CoreFeatureDependencies featureComponent) {
      // A null argument throws NullPointerException at once rather than at build time.
      this.featureComponent = Preconditions.checkNotNull(featureComponent);
      return this;
    }

    @Override
    public DaggerMperksComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
