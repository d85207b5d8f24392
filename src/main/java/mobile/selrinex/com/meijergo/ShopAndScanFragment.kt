/*
 * Base fragment for app screens that turns on options menu handling in onCreate and defines the
 * toolbar configuration type, whose defaults are the app title string and the up-button drawable.
 */
package mobile.selrinex.com.meijergo

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

/*
* Base Fragment from App
*/
@StabilityInferred(parameters = 0)
abstract class ShopAndScanFragment : Fragment() {

    private fun createToolBarConfiguration(): ShopAndScanToolBarConfiguration {
        return ShopAndScanToolBarConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createToolBarConfiguration()
    }

    /**
     * Both fields are resource IDs checked by the StringRes and DrawableRes annotations, so an
     * override must pass a resource of the matching kind.
     */
    @StabilityInferred(parameters = 0)
    data class ShopAndScanToolBarConfiguration(
        @StringRes val titleForUpButtonStringRes: Int = R.string.shop_and_scan_app_title,
        @DrawableRes val upButtonResId: Int = R.drawable.ic_dds_home_as_up,
    )
}
