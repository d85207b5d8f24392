package com.selrinex.mobile.selrinex.dagger.feature;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponFragmentMembersInjector;
import com.selrinex.mobile.widget.WalkThroughDialogs;
import com.selrinex.mobile.widget.WalkThroughDialogsMembersInjector;

import dagger.internal.h;

/**
 * CouponsComponent implementation that draws every injected value from a
 * CouponsFeatureDependencies instance supplied through the builder.
 */
public final class CouponsFragmentComponent implements CouponsComponent {
  private final CouponsFeatureDependencies component;

  /**
   * The Context argument is not stored. The builder still requires one, so it must be set before
   * build.
   */
  private CouponsFragmentComponent(CouponsFeatureDependencies componentParam, Context Context) {
    this.component = componentParam;
  }

  /**
   * Entry point for building the component; both context and dependencies must be set before
   * build.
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
   * Every field value is read from the dependencies at injection time, so the fragment gets
   * whatever those accessors return at that moment.
   */
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    // Each accessor result passes through h.d before it is handed to the members injector.
    CouponFragmentMembersInjector.injectRxScheduler(instance, h.d(component.rxSchedulers()));
    CouponFragmentMembersInjector.injectPreferences(instance, h.d(component.persistenceComponent()));
    CouponFragmentMembersInjector.injectAnalytics(instance, h.d(component.analyticsComponent()));
    CouponFragmentMembersInjector.injectPersistence(instance, h.d(component.persistenceAccessComponent()));
    CouponFragmentMembersInjector.injectCouponManager(instance, h.d(component.couponsManager()));
    CouponFragmentMembersInjector.injectManager(instance, h.d(component.shoppingManagerComponent()));
    CouponFragmentMembersInjector.injectShoppingListRepository(instance, h.d(component.shoppingListRepository()));
    CouponFragmentMembersInjector.injectCouponAdsCall(instance, h.d(component.couponAdsCall()));
    CouponFragmentMembersInjector.injectCouponsDataSource(instance, h.d(component.couponsDataSource()));
    CouponFragmentMembersInjector.injectStore(instance, h.d(component.storeComponent()));
    CouponFragmentMembersInjector.injectFeatureFlags(instance, h.d(component.featureFlagsComponent()));
    CouponFragmentMembersInjector.injectShoppingCart(instance, h.d(component.cartApi()));
    return instance;
  }

  /**
   * Injects only persistence, content and analytics into the walk-through dialogs.
   */
  private WalkThroughDialogs injectWalkThroughDialogs(WalkThroughDialogs instance) {
    WalkThroughDialogsMembersInjector.injectPersistence(instance, h.d(component.persistenceAccessComponent()));
    WalkThroughDialogsMembersInjector.injectContent(instance, h.d(component.contentComponent()));
    WalkThroughDialogsMembersInjector.injectAnalytics(instance, h.d(component.analyticsComponent()));
    return instance;
  }

  /**
   * Collects the component inputs. Each setter returns this, so calls can be chained.
   */
  private static final class Builder implements CouponsComponent.Builder {
    private CouponsFeatureDependencies dependencies;

    private Context context;

    @Override
    public Builder dependencies(CouponsFeatureDependencies componentParam) {
      this.dependencies =  h.b(componentParam);
      return this;
    }

    @Override
    public Builder context(Context Context) {
      this.context = h.b(Context);
      return this;
    }

    @Override
    public CouponsComponent build() {
      h.a(context, Context.class);
      h.a(dependencies, CouponsFeatureDependencies.class);
      return new CouponsFragmentComponent(dependencies, context);
    }
  }
}
