/*
 * Builds the dependency graph for the shop-and-scan screens and injects their fields. A Builder
 * collects a Context and the feature dependencies, then construction runs initialize, which wires
 * the location and data store providers. Each inject method first fills the three BaseActivity
 * fields from the feature dependencies. For the cart, landing and store selection screens it then
 * adds a view model built at that moment. Providers are lazy, so nothing behind them is created
 * until a landing view model first needs it.
 */
package com.selrinex.mobile.shopandscan.injection;

import android.content.Context;
import android.location.LocationManager;

import com.selrinex.mobile.selrinex.dagger.feature.InStoreShoppingFeatureDependencies;
import com.selrinex.mobile.shopandscan.activity.cart.ChecklistViewModel;
import com.selrinex.mobile.shopandscan.activity.cart.ShopAndScanCartActivity;
import com.selrinex.mobile.shopandscan.activity.cart.ShopAndScanCartActivity_MembersInjector;
import com.selrinex.mobile.shopandscan.activity.landing.ShopAndScanLandingActivity;
import com.selrinex.mobile.shopandscan.activity.landing.ShopAndScanLandingActivity_MembersInjector;
import com.selrinex.mobile.shopandscan.activity.landing.ShopAndScanLandingViewModel;
import com.selrinex.mobile.shopandscan.activity.stores.StoreSelectionActivity;
import com.selrinex.mobile.shopandscan.activity.stores.StoreSelectionActivity_MembersInjector;
import com.selrinex.mobile.shopandscan.activity.stores.StoreSelectionViewModel;
import com.selrinex.mobile.shopandscan.datastore.ShopAndScanDataStore;
import com.selrinex.mobile.shopandscan.datastore.StringDataStore;
import com.selrinex.mobile.shopandscan.utils.LocationProvider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerShopAndScanComponent implements ShopAndScanComponent {
  /**
   * Source of persistence, feature flags, content, accounts and store services; it is queried on
   * every injection, not cached here.
   */
  private final InStoreShoppingFeatureDependencies featureModule;

  /**
   * Wraps the builder's Context as a provider so factories can depend on it; it returns that same
   * instance each time.
   */
  private Provider<Context> context;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationClientProvider;

  private Provider<LocationProvider> provideLocationHelperProvider;

  private Provider<ShopAndScanDataStore> provideShopAndScanDataStoreProvider;

  private Provider<StringDataStore> provideStringDataStoreProvider;

  /**
   * Only the Builder calls this, after it has checked that both arguments were set.
   */
  private DaggerShopAndScanComponent(InStoreShoppingFeatureDependencies featureModuleParam,
      Context contextParam) {
    this.featureModule = featureModuleParam;
    initialize(featureModuleParam, contextParam);

  }

  /**
   * Entry point: set both values on the returned builder, then call build.
   */
  public static ShopAndScanComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final InStoreShoppingFeatureDependencies featureModuleParam,
      final Context contextParam) {
    this.context = InstanceFactory.create(contextParam);
    // Each factory is wrapped by dagger.internal.DoubleCheck.provider, so every provider here is created once per
    // component and then reused.
    this.locationManagerProvider = dagger.internal.DoubleCheck.provider(LocationManagerFactory.create(context));
    this.fusedLocationClientProvider = dagger.internal.DoubleCheck.provider(FusedLocationClientFactory.create(context));
    // Must follow the two assignments above. The factory captures those provider fields now, and a
    // field still null here would fail on the first get.
    this.provideLocationHelperProvider = dagger.internal.DoubleCheck.provider(LocationHelperFactory.create(context, locationManagerProvider, fusedLocationClientProvider));
    this.provideShopAndScanDataStoreProvider = dagger.internal.DoubleCheck.provider(ShopAndScanDataStoreFactory.create(context));
    this.provideStringDataStoreProvider = dagger.internal.DoubleCheck.provider(StringDataStoreFactory.create(context));
  }

  @Override
  public void injectLandingActivity(ShopAndScanLandingActivity activity) {
    injectShopAndScanLandingActivity(activity);
  }

  @Override
  public void injectStoreSelectionActivity(StoreSelectionActivity activity) {
    injectStoreSelectionActivityMembers(activity);
  }

  @Override
  public void injectOutageDialog(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void injectCartActivity(ShopAndScanCartActivity activity) {
    injectShopAndScanCartActivity(activity);
  }

  /**
   * Fills the BaseActivity fields first, then the screen's own member. checkNotNullFromComponent
   * throws a NullPointerException if the feature dependencies return null.
   */
  private ShopAndScanCartActivity injectShopAndScanCartActivity(
      ShopAndScanCartActivity instance) {
    BaseActivity_MembersInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureModule.persistenceComponent()));
    BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureModule.featureFlagsComponent()));
    BaseActivity_MembersInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureModule.contentComponent()));
    // Creates a fresh ChecklistViewModel for each injection, with no arguments and no reuse
    // between activities.
    ShopAndScanCartActivity_MembersInjector.injectActivity(instance, new ChecklistViewModel());
    return instance;
  }

  /**
   * Used for injectOutageDialog; it stops after the shared fields because BaseActivity has no
   * further members here.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureModule.persistenceComponent()));
    BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureModule.featureFlagsComponent()));
    BaseActivity_MembersInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureModule.contentComponent()));
    return instance;
  }

  private ShopAndScanLandingActivity injectShopAndScanLandingActivity(
      ShopAndScanLandingActivity instance) {
    BaseActivity_MembersInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureModule.persistenceComponent()));
    BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureModule.featureFlagsComponent()));
    BaseActivity_MembersInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureModule.contentComponent()));
    // landingViewModel builds a new view model on each call, though the location helper and data
    // stores it receives are shared through the cached providers.
    ShopAndScanLandingActivity_MembersInjector.injectActivity(instance, landingViewModel());
    return instance;
  }

  private StoreSelectionActivity injectStoreSelectionActivityMembers(StoreSelectionActivity instance) {
    BaseActivity_MembersInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(featureModule.persistenceComponent()));
    BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(featureModule.featureFlagsComponent()));
    BaseActivity_MembersInjector.injectContent(instance, Preconditions.checkNotNullFromComponent(featureModule.contentComponent()));
    StoreSelectionActivity_MembersInjector.injectActivity(instance, storeSelectionViewModel());
    return instance;
  }

  /**
   * The first call here triggers creation of the location manager, fused client, location helper
   * and both data stores, in dependency order.
   */
  private ShopAndScanLandingViewModel landingViewModel() {
    return new ShopAndScanLandingViewModel(provideLocationHelperProvider.get(), provideShopAndScanDataStoreProvider.get(), provideStringDataStoreProvider.get(), Preconditions.checkNotNullFromComponent(featureModule.accountsService()), Preconditions.checkNotNullFromComponent(featureModule.storeService()));
  }

  /**
   * Needs only the store service, which it fetches anew from the feature dependencies on each
   * call.
   */
  private StoreSelectionViewModel storeSelectionViewModel() {
    return new StoreSelectionViewModel(Preconditions.checkNotNullFromComponent(featureModule.storeService()));
  }

  /**
   * Both setters reject null right away, and build rejects a missing value, so a component never
   * starts with an absent Context or feature module.
   */
  private static final class Builder implements ShopAndScanComponent.Builder {
    private Context context;

    private InStoreShoppingFeatureDependencies featureModule;

    @Override
    public ShopAndScanComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of whichever value
      // was never set. context is checked first.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(featureModule, InStoreShoppingFeatureDependencies.class);
      return new DaggerShopAndScanComponent(featureModule, context);
    }

    @Override
    public Builder setFeatureModule(InStoreShoppingFeatureDependencies featureModule) {
      // checkNotNull throws a NullPointerException immediately, so the error appears at the setter
      // rather than at build.
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
