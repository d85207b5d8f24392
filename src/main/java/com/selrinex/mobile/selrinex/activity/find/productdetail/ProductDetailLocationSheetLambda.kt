/*
 * Shows the location-info string as a long snackbar. The call suspends until the theme's snackbar
 * host is available, and the CoroutineScope argument plays no part in the result.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import android.content.Context
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import strings.StringIds
import kotlinx.coroutines.CoroutineScope

class ProductDetailLocationSheetLambda(
    private val themeScope: AdsThemeScope,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        themeScope.awaitSnackbarHost().showSnackbar(
            message = AlertDialogModel.stringOf(StringIds.LOCATION_INFO).resolve(context),
            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.LongSnackbarStyle.Default,
        )
    }
}
