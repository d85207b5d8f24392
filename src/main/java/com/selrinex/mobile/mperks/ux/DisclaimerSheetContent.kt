/*
 * Supplies the disclaimers sheet body by delegating to DisclaimerSheet with the held theme.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.selrinex.mobile.mperks.ux.common.DisclaimerSheet

import theme.ThemeData

/** Body of the disclaimers modal bottom sheet. */
internal class DisclaimerSheetContent(
    private val sheetData: ThemeData,
) {
    /**
     * Declared on ColumnScope, so callers need a column scope such as a bottom sheet's content
     * lambda.
     */
    @Composable
    fun ColumnScope.renderSheetContent() {
        DisclaimerSheet(sheetData = sheetData)
    }
}
