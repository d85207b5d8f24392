/*
 * Builds the feature's Dagger component from the application context and the Hilt entry point for
 * InStoreShoppingFeatureDependencies. A factory keeps one built instance so that every screen
 * shares the same graph.
 */
package com.selrinex.mobile.shopandscan.injection

import android.app.Application
import com.selrinex.mobile.selrinex.dagger.feature.InStoreShoppingFeatureDependencies
import dagger.hilt.android.EntryPointAccessors

internal class AppComponent private constructor(application: Application) {

    val component: ShopAndScanComponent = run {
        return@run DaggerShopAndScanComponent.builder()
            .setContext(application)
            .setFeatureModule(
                EntryPointAccessors.fromApplication(application, InStoreShoppingFeatureDependencies::class.java)
            )
            .build()
    }

    /**
     * Factory for cache to prevent duplicate creations
     */
    object AppComponentFactory {
        private var cachedComponent: AppComponent? = null

        @JvmStatic
        fun getInstance(application: Application): AppComponent {
            // Only the first call builds the component. Later calls return the cached instance and
            // ignore the application passed in.
            if (cachedComponent == null) {
                cachedComponent = AppComponent(application)
            }
            return cachedComponent!!
        }
    }
}
