/*
 * Base activity for mPerks screens. In onCreate it injects its managers, analytics, feature flags
 * and navigation factory from the shared feature component. It also switches the navigation drawer
 * helper on and off with the resume and pause lifecycle. Subclasses read the injected fields only
 * after super.onCreate has returned, because they are lateinit and unset until then. Their layouts
 * must contain the navigation view, app bar and drawer layout ids that the helper looks up.
 */
package com.selrinex.mobile.mperks.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.mperks.R
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import javax.inject.Inject

open class MperksFeatureActivity : AppCompatActivity(){
    @Inject
    lateinit var persistenceManager: UserManager

    @Inject
    lateinit var persistenceHelper: AppPrefManager

    @Inject
    lateinit var analyticsEngine: AnalyticsTracker

    @Inject
    lateinit var contentManager: SelrinexIntent

    @Inject
    lateinit var featureFlagManager: FeatureFlagRepository

    @Inject
    lateinit var selrinexManager: AppManager

    @Inject
    lateinit var featureNavigator: NavigationIntentFactory

    // Created on first use, once the activity's views exist
    protected val navigationHelper: NavigationHelper? by lazy {
        NavigationHelper.create(
            applicationContext,
            findViewById<NavigationView>(R.id.navigation),
            findViewById<Toolbar>(R.id.app_bar),
            this,
            findViewById<DrawerLayout>(R.id.navigation_drawer_layout),
        )
    }

    /**
     * Injection comes after super.onCreate, so subclasses must call super first before touching
     * any injected field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
// Inject this activity's dependencies from the feature component
        MperksComponentProvider.Holder.getInstance(application)
            .component.injectFeatureActivity(this)
    }
    override fun onPause() {
        super.onPause()
        navigationHelper?.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        // onResume is normally the first access to the lazy helper, so it runs findViewById here,
        // and the content view must already be set with those ids.
        navigationHelper?.setActive(true)
    }
}
