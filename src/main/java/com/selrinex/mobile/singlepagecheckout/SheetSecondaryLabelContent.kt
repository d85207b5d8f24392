/*
 * Draws the order summary inside a bottom sheet column, labelled with the secondary sheet label
 * resolved from the activity's string resources.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.singlepagecheckout.orderSummary.OrderSummaryContent

/**
 * Bottom sheet content showing the order summary under the secondary sheet label.
 */
internal class SheetSecondaryLabelContent(
    private val theme: AdsThemeScope,
    private val activity: SinglePageCheckoutActivity,
) {

    /**
     * Defined on ColumnScope, so it must be called from within a column's content lambda;
     * getString runs again whenever this recomposes.
     */
    @Composable
    fun ColumnScope.renderContent() {
        OrderSummaryContent(
            theme = theme,
            modifier = Modifier.fillMaxWidth(),
            text = activity.getString(AppStrings.secondarySheetLabel),
        )
    }
}
