/*
 * Implements the coupons injector on top of a CouponsFeatureDependencies object. The builder
 * checks that a Context and the dependencies were supplied, and each inject call copies objects
 * out of the dependencies into the target. Nothing is cached here, so every injectFragment call
 * asks the dependencies for all twelve objects again.
 */
package com.selrinex.mobile.selrinex.dagger.feature;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponFragmentMembersInjector;
import com.selrinex.mobile.widget.WalkThroughDialogs;

import dagger.internal.Preconditions;

public final class CouponsFragmentComponent implements CouponsComponent {
  /**
   * Sole source of everything injected into the fragment.
   */
  private final CouponsFeatureDependencies component;

  private CouponsFragmentComponent(CouponsFeatureDependencies componentParam, Context Context) {
    this.component = componentParam;
  }

  /**
   * Entry point for building. The constructor is private, so instances come only from
   * Builder.build().
   */
  public static CouponsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectFragment(CouponListFragment listFragment) {
    injectCouponListFragment(listFragment);
  }

  @Override
  public void injectDialogs(WalkThroughDialogs walkThroughDialogs) {
    injectWalkThroughDialogs(walkThroughDialogs);
  }

  /**
   * Sets the fragment's fields through CouponFragmentMembersInjector, one call per dependency, and
   * returns the same instance it was given. A null from any accessor throws NullPointerException
   * and stops the remaining injections, leaving the fragment partly filled.
   */
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    // Each accessor result passes through Preconditions.checkNotNullFromComponent before it is handed to the members injector.
    CouponFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(component.rxEventBus()));
    CouponFragmentMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(component.persistenceComponent()));
    CouponFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analyticsComponent()));
    CouponFragmentMembersInjector.injectPersistence(instance, Preconditions.checkNotNullFromComponent(component.persistenceAccessComponent()));
    CouponFragmentMembersInjector.injectCouponManager(instance, Preconditions.checkNotNullFromComponent(component.couponsManager()));
    CouponFragmentMembersInjector.injectManager(instance, Preconditions.checkNotNullFromComponent(component.shoppingManagerComponent()));
    CouponFragmentMembersInjector.injectShoppingListRepository(instance, Preconditions.checkNotNullFromComponent(component.shoppingListRepository()));
    CouponFragmentMembersInjector.injectCouponAdsCall(instance, Preconditions.checkNotNullFromComponent(component.couponAdsCall()));
    CouponFragmentMembersInjector.injectCouponsDataSource(instance, Preconditions.checkNotNullFromComponent(component.couponsDataSource()));
    CouponFragmentMembersInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(component.storeComponent()));
    CouponFragmentMembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(component.featureFlagsComponent()));
    CouponFragmentMembersInjector.injectShoppingCart(instance, Preconditions.checkNotNullFromComponent(component.cartApi()));
    return instance;
  }

  /**
   * The walk-through dialogs take their preferences and tracker from the application's entry
   * points when they are created, so nothing is set here.
   */
  private WalkThroughDialogs injectWalkThroughDialogs(WalkThroughDialogs instance) {
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null immediately, and build() rejects any
   * input that was never set.
   */
  private static final class Builder implements CouponsComponent.Builder {
    private CouponsFeatureDependencies dependencies;

    private Context context;

    @Override
    public Builder dependencies(CouponsFeatureDependencies componentParam) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null never
      // reaches build().
      this.dependencies =  Preconditions.checkNotNull(componentParam);
      return this;
    }

    @Override
    public Builder context(Context Context) {
      this.context = Preconditions.checkNotNull(Context);
      return this;
    }

    @Override
    public CouponsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The Context
      // is checked first, so if both inputs are missing the error names Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, CouponsFeatureDependencies.class);
      return new CouponsFragmentComponent(dependencies, context);
    }
  }
}
