package com.selrinex.mobile.shopandscan.activity.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.core.design.compose.themes.AppThemeTypography
import com.selrinex.mobile.selrinex.shopandscan.R

internal object CheckoutButtonContent {
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ss_cart_tab_checkout_action),
            style = AppThemeTypography.typography().button
        )
    }
}
