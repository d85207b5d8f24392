package mobile.selrinex.com.meijergo.fragments

import android.view.MenuItem

import androidx.core.os.bundleOf

import mobile.selrinex.com.meijergo.SessionData
import mobile.selrinex.com.meijergo.ShopAndScanFragment

/**
 * [ShopAndScanFragment] representing the Home Page for Shop and Scan
 */
class ShopAndScanHomeFragment : ShopAndScanFragment() {

    /**
     * Any menu item, including Up, closes the whole hosting activity rather than popping this
     * fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        activity?.finish()
        return true
    }

    companion object {
        const val TAG = "ShopAndScanHomeFragment"
        private const val SESSION_DATA_KEY = "SessionDataKey"

        /**
         * Creates a new instance of ShopAndScanHomeFragment using [startSessionData] to aid in starting a session.
         */
        @JvmStatic
        fun create(startSessionData: SessionData): ShopAndScanHomeFragment {
            // Session data travels in the arguments bundle so it survives fragment recreation;
            // SessionData must be bundle-storable.
            return ShopAndScanHomeFragment().apply {
                arguments = bundleOf(
                    SESSION_DATA_KEY to startSessionData
                )
            }
        }
    }
}
