package mobile.selrinex.com.meijergo.librarydelegate.classes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobile.selrinex.com.meijergo.R

/**
 * Title and icon used for the Toolbar UP button.
 */
data class HomeButtonConfiguration(
    @StringRes val titleForUpButtonStringRes: Int = R.string.shop_and_scan_app_title,
    @DrawableRes val upButtonResId: Int = R.drawable.ic_dds_home_as_up
)
