package mobile.selrinex.com.meijergo.librarydelegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import mobile.selrinex.com.meijergo.librarydelegate.classes.HomeButtonConfiguration

/**
 * Implemented by the host application so this library can be used. The host provides:
 * a) An Access Token,
 * b) A Fragment Manager that is used to transition between ShopAndScan Fragments
 * c) A Container ID in the Host Activity to place ShopAndScan Fragments
 * d) Handling of the Top Toolbar up button in the Host Activity
 */
interface SelrinexGoDelegate {
    /**
     * @return The Access Token associated with this host application
     */
    fun provideToken(): Observable<String>

    /**
     * @return A Fragment manager such that ShopAndScan Fragments are hosted within the Host Activity
     */
    fun provideFragmentManager() : FragmentManager

    /**
     * @return Fragment Container ID such that ShopAndScan Fragments are hosted within the Host Activity
     */
    fun provideFragmentContainerID(): Int

    /**
     * Handle the On Screen Back button requesting dismissal.
     */
    fun onHandleDismiss(): Boolean

    /**
     * Lets the library change the title and icon of the host toolbar's up button.
     */
    fun updateHomeButtonConfiguration(homeButtonConfiguration: HomeButtonConfiguration)

    /**
     * Returns the up button title and icon currently shown, so a screen can save them and restore
     * them later.
     */
    fun currentHomeButtonConfiguration(): HomeButtonConfiguration

    /**
     * If Shopping list button is present, and clicked
     */
    fun onGoToShoppingList() { }
    /**
     * Asks the host to show the fragment in its container, adding it to the back stack only when
     * addToBackStack is true.
     */
    fun replaceFragment(currentFragment: Fragment, addToBackStack: Boolean, tag: String)

}
