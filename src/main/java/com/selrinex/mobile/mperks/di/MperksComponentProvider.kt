/*
 * Creates the mPerks Dagger component once per process. It joins the application context with the
 * core feature dependencies that Hilt exposes through an entry point. Activities reach the
 * component through Holder to inject themselves.
 */
package com.selrinex.mobile.mperks.di

import android.app.Application
import com.selrinex.mobile.selrinex.dagger.feature.CoreFeatureDependencies
import dagger.hilt.android.EntryPointAccessors

public class MperksComponentProvider private constructor(application: Application)  {
    public val component: MperksComponent

    /**
     * The Hilt entry point must already be available from the application, so this can only run
     * after Hilt has set up the application.
     */
    init {
        val builder = DaggerMperksComponent.create()
        val context: MperksComponent.MperksComponentBuilder = builder.context(application)
        val feature: CoreFeatureDependencies = EntryPointAccessors.fromApplication(application, CoreFeatureDependencies::class.java)
        component = context.featureComponent(feature).build()
    }

    // Keeps a single provider for the whole process
    public object Holder {
        private var instance: MperksComponentProvider? = null

        @JvmStatic
        public fun getInstance(application: Application): MperksComponentProvider {
            // Only the first call's application builds the component, and later calls return the
            // same provider and ignore their argument.
            var provider = instance
            if (provider == null) {
                provider = MperksComponentProvider(application)
                instance = provider
            }
            return provider
        }
    }
}
