/*
 * Draws the checkout sheet's footer with a redeem button and a send-link button. The shared theme
 * is applied, and each button's label comes from its own AppStrings footer entry each time the
 * footer is composed.
 */
package com.selrinex.mobile.singlepagecheckout

import designsystem.AdsThemeScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.singlepagecheckout.orderSummary.SheetFooter
import f1.g_2

class SheetFooterContent(
    private val theme: AdsThemeScope,
) {

    @Composable
    fun o_2.renderContent() {
        SheetFooter.SheetFooterButtons(
            theme = theme,
            modifier = y0_2.f(Modifier),
            redeemButtonText = g_2.c(AppStrings.footerRedeemText),
            sendLinkButtonText = g_2.c(AppStrings.footerSendLinkText)
        )
    }
}
