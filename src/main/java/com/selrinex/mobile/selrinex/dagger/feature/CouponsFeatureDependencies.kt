/*
 * Lists what the coupons feature can request: the event bus, coupon data source and change
 * manager, shopping list, cart API and coupon ads call. It also repeats six accessors with the
 * same names and return types as CoreFeatureDependencies, so one class can implement both
 * interfaces with a single method for each shared signature.
 */
package com.selrinex.mobile.selrinex.dagger.feature

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.selrinex.activity.coupons.manager.CouponChangeManager
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource
import com.selrinex.mobile.serverapi.rxjava.observables.coupons.GetCouponAdsCall

//region Feature component interface definitions
interface CouponsFeatureDependencies {
    fun rxEventBus(): RxEventBus
    fun couponsDataSource(): CouponsDataSource
    fun couponsManager(): CouponChangeManager
    fun persistenceComponent(): UserManager
    fun contentComponent(): SelrinexIntent
    fun featureFlagsComponent(): FeatureFlagRepository
    fun analyticsComponent(): AnalyticsTracker
    fun persistenceAccessComponent(): AppPrefManager
    fun storeComponent(): StoreService2
    fun shoppingManagerComponent(): AppManager
    fun shoppingListRepository(): ShoppingListRepository
    /**
     * The return type is the concrete CartApiImpl class, so an implementer must supply that exact
     * class or a subclass, not some other cart API.
     */
    fun cartApi(): CartApiImpl
    fun couponAdsCall(): GetCouponAdsCall
}
//endregion
