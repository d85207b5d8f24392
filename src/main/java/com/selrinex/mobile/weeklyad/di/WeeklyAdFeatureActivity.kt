/*
 * Base activity for weekly ad screens. onCreate injects the listed fields from the shared weekly
 * ad component. The navigation drawer helper is built lazily from views in the activity's layout,
 * turned active in onResume and inactive in onPause. A subclass must set a layout with the
 * navigation, app bar and drawer ids before its first resume, because that is when the helper is
 * first read.
 */
package com.selrinex.mobile.weeklyad.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.selrinex.weeklyad.R
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import javax.inject.Inject

open class WeeklyAdFeatureActivity : AppCompatActivity() {

    @Inject lateinit var localStorage: UserManager
    @Inject lateinit var cacheStorage: AppPrefManager
    @Inject lateinit var store: StoreService2
    @Inject lateinit var analytics: AnalyticsTracker
    @Inject lateinit var contentRepository: SelrinexIntent
    @Inject lateinit var featureFlags: FeatureFlagRepository
    @Inject lateinit var featureNavigator: NavigationIntentFactory
    @Inject lateinit var shoppingListRepository: ShoppingListRepository
    @Inject lateinit var accountManager: AppManager
    @Inject lateinit var appUtils: FirebaseLoggingUtil

    /**
     * Each read goes through the lazy value, so the first read builds the helper and later reads
     * reuse it.
     */
    protected val navigationHelper: NavigationHelper?
        get() = navigationHelperLazy.value

    /**
     * The views are looked up once, on first access. If the content view is not set by then, the
     * lookups find nothing, and the helper is never rebuilt with the real views.
     */
    private val navigationHelperLazy = lazy {
        NavigationHelper.create(
            applicationContext,
            findViewById<NavigationView>(R.id.navigation),
            findViewById<Toolbar>(R.id.app_bar),
            this,
            findViewById<DrawerLayout>(R.id.navigation_drawer_layout)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens only after super.onCreate, so the lateinit fields throw if a subclass
        // reads them before calling super.onCreate.
        WeeklyAdComponentHolder.ComponentSingleton.getComponent(application).component.injectFeature(this)
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips the toggle when no helper was created.
        navigationHelper?.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        navigationHelper?.setActive(true)
    }
}
