/*
 * Immutable pair of string and drawable resource IDs for the up button, defaulting to the
 * library's own resources.
 */
package mobile.selrinex.com.mfuel.librarydelegate.classes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobile.selrinex.com.mfuel.R

data class HomeButtonConfiguration(
    @StringRes val titleForUpButtonStringRes: Int = R.string.mFuel,
    @DrawableRes val upButtonResId: Int = R.drawable.ic_back_arrow
)
