/*
 * Callbacks a host implements so the library can request navigation, get a container ID, and read
 * or replace the home button configuration.
 */
package mobile.selrinex.com.mfuel.librarydelegate

import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration

interface MFuelDelegate {

    /**
     * Navigation Delegate Methods
     */
    fun navigateToReceipts()
    fun navigateToPayment()
    fun provideFragmentContainerID() : Int

    /**
     * Navigation Config Methods
     */
    fun currentHomeButtonConfiguration() : HomeButtonConfiguration?
    fun updateHomeButtonConfiguration(homeButtonConfiguration: HomeButtonConfiguration)
}
