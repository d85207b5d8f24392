/*
 * Lists the in-store shopping feature's needs: three accessors shared by name and type with the
 * core interface, plus a StoreApi2 and an AccountStatusApi.
 */
package com.selrinex.mobile.selrinex.dagger.feature

import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.instoreshopping.service.accounts.AccountStatusApi
import com.selrinex.mobile.instoreshopping.service.store.StoreApi2
import com.selrinex.mobile.persistence.UserManager

//region Feature component interface definitions
interface InStoreShoppingFeatureDependencies {
    fun persistenceComponent(): UserManager
    fun contentComponent(): SelrinexIntent
    fun featureFlagsComponent(): FeatureFlagRepository
    /**
     * The return type is StoreApi2 from the in-store package, not the StoreService2 that other
     * feature interfaces return from storeComponent.
     */
    fun storeService(): StoreApi2
    fun accountsService(): AccountStatusApi
}
//endregion
