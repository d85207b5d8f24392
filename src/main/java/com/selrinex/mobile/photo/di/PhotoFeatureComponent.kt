/*
 * Builds the photo feature's Dagger component from the application context and the Hilt entry
 * point StoreFeatureDependencies, and keeps one instance in a process-wide cache.
 */
package com.selrinex.mobile.photo.di

import android.app.Application
import com.selrinex.mobile.selrinex.dagger.feature.StoreFeatureDependencies
import dagger.hilt.android.EntryPointAccessors

class PhotoFeatureComponent private constructor(
    application: Application
) {
    @JvmField
    val component: PhotoComponent = PhotoComponentImpl.builder()
        .setContext(application)
        .setFeatureComponent(
            EntryPointAccessors.fromApplication(
                application,
                StoreFeatureDependencies::class.java
            )
        )
        .build()

    object PhotoFeatureComponentProvider {
        private var cachedComponent: PhotoFeatureComponent? = null

        @JvmStatic
        fun getComponent(application: Application): PhotoFeatureComponent {
            // Only the application from the first call is used; later calls return the cached
            // instance and ignore their argument.
            return cachedComponent
                ?: PhotoFeatureComponent(application).also { cachedComponent = it }
        }
    }
}
