/*
 * Builds the weekly ad Dagger component from the application context and the feature dependencies
 * entry point, and keeps a single holder in a lazily filled singleton.
 */
package com.selrinex.mobile.weeklyad.di

import android.app.Application
import com.selrinex.mobile.selrinex.dagger.feature.MperksFeatureDependencies
import dagger.hilt.android.EntryPointAccessors

class WeeklyAdComponentHolder private constructor(application: Application) {

    val component = DaggerWeeklyAdComponent.builder()
        .setContext(application)
        .setFeatureComponent(
            EntryPointAccessors.fromApplication(application, MperksFeatureDependencies::class.java)
        )
        .build()

    object ComponentSingleton {
        // Filled on the first call and never cleared, so later calls ignore their application
        // argument and return the first holder.
        private var component: WeeklyAdComponentHolder? = null

        @JvmStatic
        fun getComponent(application: Application): WeeklyAdComponentHolder =
            component ?: WeeklyAdComponentHolder(application).also { component = it }
    }
}
