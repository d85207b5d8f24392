package com.selrinex.mobile.shopandscan.activity.cart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.core.design.compose.themes.AppThemeTypography
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.compose.ComposeColors
import com.selrinex.mobile.shopandscan.compose.DividerComponents
import com.selrinex.mobile.shopandscan.compose.PluralStrings

@Composable
private fun EmptyCartContent() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        // places the content somewhat above the vertical center
        verticalAlignment = BiasAlignment.Vertical(-.6f)
    ) {
        Column(
            modifier = Modifier.padding(40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(painter = painterResource(R.drawable.ic_tab_cart), contentDescription = null)
            Text(
                text = stringResource(R.string.ss_cart_tab_empty_list_title),
                modifier = Modifier.padding(top = 8.dp),
                style = AppThemeTypography.typography().h6
            )
            Text(
                text = stringResource(R.string.ss_cart_tab_empty_list_description),
                modifier = Modifier.padding(top = 8.dp),
                style = AppThemeTypography.typography().body1 + TextStyle(textAlign = TextAlign.Center)
            )
        }
    }
}


@Composable
private fun SubtotalContent(
    itemCount: Int,
    subtotal: Double,
    enabled: Boolean,
    onCheckoutAction: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = PluralStrings.pluralString(R.plurals.ss_cart_tab_checkout_subtotal_items, itemCount),
                style = AppThemeTypography.typography().body1
            )
            Text(
                text = stringResource(R.string.ss_cart_tab_subtotal_price, subtotal),
                style = AppThemeTypography.typography().h5
            )
        }
        OutlinedButton(
            onClick = onCheckoutAction,
            modifier = Modifier.height(48.dp),
            enabled = enabled,
            border = BorderStroke(1.dp, if (enabled) MaterialTheme.colors.primary else ComposeColors.lightColor),
            colors = ButtonDefaults.outlinedButtonColors(
                disabledContentColor = ComposeColors.lightColor
            ),
            content = CheckoutButtonContent.buttonLambda
        )
    }
}

@Composable
fun CartScreen(viewState: CartViewState, onCheckoutAction: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubtotalContent(
            itemCount = viewState.itemCount,
            subtotal = viewState.subtotal,
            enabled = viewState.checkoutEnabled,
            onCheckoutAction = onCheckoutAction
        )
        DividerComponents.shopDivider()
        if (viewState is CartViewState.EmptyCartState) {
            EmptyCartContent()
        }
    }
}
