/*
 * Holds reusable composable lambdas for the cart screen, each pairing a drawable with a localized
 * label or content description so callers can pass them straight into slot parameters. The three
 * icon lambdas take no receiver and fit any icon slot. The scan button is a RowScope extension, so
 * it can only be placed where a Row-based content slot, such as a button's content, supplies that
 * scope.
 */
package com.selrinex.mobile.shopandscan.activity.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.core.design.ViewIds
import com.selrinex.mobile.core.design.compose.themes.AppThemeTypography
import com.selrinex.mobile.selrinex.shopandscan.R

object CartIcons {
    val navigateUpIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = ViewIds.icNavigateUp),
            contentDescription = stringResource(id = R.string.ss_navigate_up_content),
        )
    }

    val faqIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = ViewIds.icFaq),
            contentDescription = stringResource(id = R.string.ss_ada_faq_action),
        )
    }

    val moreOptionsIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = ViewIds.icMoreOptions),
            contentDescription = stringResource(id = R.string.ss_cart_more_options_button_content),
        )
    }

    /**
     * The icon's content description is null because the Text beside it already gives the
     * accessible label, and the 8 dp end padding keeps the icon apart from that text.
     */
    val scanItemButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_scan_item_barcode),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
        )
        Text(
            text = stringResource(id = R.string.ss_cart_scan_item_action),
            style = AppThemeTypography.instance.button,
        )
    }
}
