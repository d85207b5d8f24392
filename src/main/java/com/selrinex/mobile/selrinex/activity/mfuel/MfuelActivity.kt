/*
 * Hosts the fuel library's location screen and acts as its delegate for navigation and the up
 * button. onCreate builds a SessionData from the app's mode flags and the current user, then loads
 * LocationFragment into the content container. Afterwards the library calls back through the
 * delegate methods to open billing or receipts, and to read or replace the up button
 * configuration.
 */
package com.selrinex.mobile.selrinex.activity.mfuel

import android.os.Bundle
import android.view.MenuItem
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingListActivity
import com.selrinex.mobile.utils.VersionUtils
import mobile.selrinex.com.mfuel.fragments.location.LocationFragment
import mobile.selrinex.com.mfuel.librarydelegate.MFuelDelegate
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.SessionEnvironment

@Suppress("MemberVisibilityCanBePrivate")
class MfuelActivity : MfuelActivityBase(), MFuelDelegate {

    /**
     * Holds the up button configuration: a default instance until the library calls
     * updateHomeButtonConfiguration, and the value currentHomeButtonConfiguration returns.
     */
    private var homeButtonConfiguration: HomeButtonConfiguration = HomeButtonConfiguration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mfuel)
        navigationHelper?.setupNavigation()

        // The checks run in order, so offline mode wins over maintenance mode when both are on,
        // and PRODUCTION applies only when neither is.
        val sessionEnvironment = when {
            VersionUtils.isOfflineMode() -> SessionEnvironment.DEVELOPMENT
            VersionUtils.isMaintenanceMode() -> SessionEnvironment.CERTIFICATION
            else -> SessionEnvironment.PRODUCTION
        }

        // A missing phone number is sent as an empty string rather than null.
        val sessionData = SessionData(
            sessionEnvironment = sessionEnvironment,
            userId = userManager.digitalId.toString(),
            mPerksPhoneNumber = userManager.phoneNumber ?: ""
        )

        // The same tag names both the fragment and its back stack entry, so it can be found or
        // popped by that name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mfuel_content,
                LocationFragment.create(sessionData),
                "LocationFragmentTag"
            )
            .addToBackStack("LocationFragmentTag")
            .commit()
    }

    override fun navigateToPayment() {
        startActivity(BillingListActivity.createIntent(this))
    }

    override fun navigateToReceipts() {
        startActivity(DigitalReceiptsIntents.createIntent(this))
    }

    override fun updateHomeButtonConfiguration(homeButtonConfiguration: HomeButtonConfiguration) {
        this.homeButtonConfiguration = homeButtonConfiguration
        navigationHelper?.setTitle(homeButtonConfiguration.titleForUpButtonStringRes)
        // The title comes from the passed configuration and the icon from the stored field,
        // which this method has just reassigned to it.
        navigationHelper?.setUpButtonResId(this.homeButtonConfiguration.upButtonResId)
    }

    override fun currentHomeButtonConfiguration(): HomeButtonConfiguration =
        this.homeButtonConfiguration

    /**
     * Must stay equal to the container used in onCreate, since the library places its own
     * fragments in the ID returned here.
     */
    override fun provideFragmentContainerID(): Int {
        return R.id.mfuel_content
    }

    /**
     * Returning false for every item, without calling super, leaves menu items unhandled here so
     * normal menu dispatch continues.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    companion object MfuelActivityCompanion
}
