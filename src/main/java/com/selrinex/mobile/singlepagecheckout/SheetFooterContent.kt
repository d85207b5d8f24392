/*
 * Draws the checkout sheet's footer with a redeem button and a send-link button. The shared theme
 * is applied, and each button's label comes from its own AppStrings footer entry each time the
 * footer is composed.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.singlepagecheckout.orderSummary.SheetFooter
import androidx.compose.ui.res.stringResource

class SheetFooterContent(
    private val theme: AdsThemeScope,
) {

    @Composable
    fun ColumnScope.renderContent() {
        SheetFooter.SheetFooterButtons(
            theme = theme,
            modifier = Modifier.fillMaxSize(),
            redeemButtonText = stringResource(AppStrings.footerRedeemText),
            sendLinkButtonText = stringResource(AppStrings.footerSendLinkText)
        )
    }
}
