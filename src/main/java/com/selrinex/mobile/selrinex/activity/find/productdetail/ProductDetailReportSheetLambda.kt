/*
 * Shows a long snackbar that reports an item action once the snackbar host is available. The view
 * model must be an ItemActionViewModel.ActionState, or the cast throws before anything is shown.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import android.content.Context
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ItemActionViewModel
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import itemaction.ItemAction
import strings.StringIds
import kotlinx.coroutines.CoroutineScope

class ProductDetailReportSheetLambda(
    private val viewModel: ItemActionViewModel,
    private val context: Context,
    private val themeScope: AdsThemeScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The REPORT action uses the REPORT_TITLE string and every other action uses
        // REPORT_ACTION, both resolved against the stored context.
        themeScope.awaitSnackbarHost().showSnackbar(
            message = (viewModel as ItemActionViewModel.ActionState)
                .action
                .let { action ->
                    if (action == ItemAction.REPORT) {
                        AlertDialogModel.stringOf(StringIds.REPORT_TITLE).resolve(context)
                    } else {
                        AlertDialogModel.stringOf(StringIds.REPORT_ACTION).resolve(context)
                    }
                },
            style = SnackbarConfig.SnackbarOptions.SnackbarStyle.LongSnackbarStyle.Default,
        )
    }
}
