/*
 * Draws the order summary inside a bottom sheet column, labelled with the primary sheet label
 * resolved from the activity's string resources.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.singlepagecheckout.orderSummary.OrderSummaryContent

/**
 * Bottom sheet content showing the order summary under the primary sheet label.
 */
internal class SheetPrimaryLabelContent(
    private val theme: AdsThemeScope,
    private val activity: SinglePageCheckoutActivity,
) {

    /**
     * Defined on ColumnScope, so it can only be called from inside a column's content; the label
     * is looked up again on every recomposition.
     */
    @Composable
    fun ColumnScope.renderContent() {
        OrderSummaryContent(
            theme = theme,
            modifier = Modifier.fillMaxSize(),
            text = activity.getString(AppStrings.primarySheetLabel),
        )
    }
}
