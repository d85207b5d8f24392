/*
 * Hosts the Shop and Scan flow: on first creation it builds SessionData from the chosen
 * environment and the user's digital id, then shows SelrinexGoHomeFragment in the
 * shop_and_scan_content container. As the SelrinexGoDelegate, it lets the library swap fragments
 * into that same container. It also gives the library tokens from UserTokenGateway, passes
 * up-button settings to the NavigationHelper, and handles shopping-list and dismiss requests. Each
 * fragment swap logs a screen view before the transaction.
 */
package com.selrinex.mobile.selrinex.activity.shopandscan

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.shoppinglist.ShoppingListIntents
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.utils.VersionUtils
import io.reactivex.Observable
import javax.inject.Inject
import mobile.selrinex.com.meijergo.SessionData
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment
import mobile.selrinex.com.meijergo.librarydelegate.SelrinexGoDelegate
import mobile.selrinex.com.meijergo.librarydelegate.classes.HomeButtonConfiguration
import mobile.selrinex.com.meijergo.service.SessionEnvironment

class ShopAndScanActivity : ShopAndScanBaseActivity(), SelrinexGoDelegate {

    @Inject
    lateinit var userTokenGatewayRxJava: UserTokenGateway

    /**
     * A digitalId of 0 counts as unauthenticated; the value is sent as an analytics extra when
     * opening the shopping list.
     */
    private val authenticationStatus: String
        get() = if (userManager.digitalId == 0L) "unauthenticated" else "authenticated"

    /**
     * Offline mode wins over maintenance mode: both on gives DEVELOPMENT, only maintenance gives
     * CERTIFICATION, and neither gives PRODUCTION.
     */
    private val sessionEnvironment: SessionEnvironment
        get() = if (VersionUtils.isOfflineMode()) {
            SessionEnvironment.DEVELOPMENT
        } else {
            if (VersionUtils.isMaintenanceMode()) {
                SessionEnvironment.CERTIFICATION
            } else {
                SessionEnvironment.PRODUCTION
            }
        }

    /**
     * Prefers the fragment's class name over the passed tag; the given tag is returned only when
     * the class name is empty.
     */
    private fun resolveFragmentTag(fragment: Fragment, tag: String): String {
        var tag = tag
        val fragmentTag: String = fragment.javaClass.getName()
        if (!fragmentTag.isEmpty()) {
            tag = fragment.javaClass.getName()
        }
        return tag

    }

    private fun showHomeFragment(data: SessionData) {
        val fragment = SelrinexGoHomeFragment.create(data)
        supportFragmentManager.beginTransaction()
            .replace(R.id.shop_and_scan_content, fragment, null)
            .commit()
    }

    override fun updateHomeButtonConfiguration(homeButtonConfiguration: HomeButtonConfiguration) {
        // Without a NavigationHelper, the configuration is ignored without any error.
        val helper: NavigationHelper? = navigationHelper
        if (helper != null) {
            helper.setTitle(homeButtonConfiguration.titleForUpButtonStringRes)
            helper.setUpButtonResId(homeButtonConfiguration.upButtonResId)
        }
    }

    override fun currentHomeButtonConfiguration(): HomeButtonConfiguration {
        // Returns a new default configuration on each call, not the one last passed to
        // updateHomeButtonConfiguration.
        return HomeButtonConfiguration()
    }

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        // The screen view is logged under the class name, while the transaction and back-stack
        // entry use the caller's tag.
        firebaseLoggingUtil.logScreenView(this, resolveFragmentTag(fragment, tag))
        val tx = supportFragmentManager.beginTransaction()
            .replace(R.id.shop_and_scan_content, fragment, tag)
        if (addToBackStack) {
            tx.addToBackStack(tag)
        }
        tx.commit()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_and_scan)
        val data = SessionData(sessionEnvironment, userManager.digitalId.toString())
        // Runs only on a fresh start; after recreation the FragmentManager restores the existing
        // fragment, and replacing it here would discard that restored one.
        if (savedInstanceState == null) {
            showHomeFragment(data)
        }
    }

    override fun onGoToShoppingList() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: menu shopping List"),
            TrackingFactory.createPage("Shop and Scan"),
            TrackingFactory.createSection("shop and scan"),
            TrackingFactory.createExtra("authentication status", authenticationStatus)
        )
        startActivity(ShoppingListIntents.createFromShopAndScanIntent(this, true))
    }

    /**
     * Closing the activity and returning true reports the dismissal as handled.
     */
    override fun onHandleDismiss(): Boolean {
            finish()
            return true
    }

    override fun provideFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun provideToken() : Observable<String> {
        return userTokenGatewayRxJava.fetchToken()
    }

    override fun shouldMonitorConnectionStatus(): Boolean {
        return false
    }
    override  fun provideFragmentContainerID(): Int {
        return R.id.shop_and_scan_content
    }
}
