/*
 * Shows the earn tab content inside the app theme surface and forwards whether the indicator is
 * shown.
 */
package com.selrinex.mobile.mperks.earn

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.selrinex.mobile.core.design.compose.themes.AppTheme

@Composable
fun showEarnTab(showIndicator: Boolean, viewModel: EarnViewModel = viewModel()) {
    AppTheme.Surface(showIndicator, EarnTabContent.earnTabLambda)
}
