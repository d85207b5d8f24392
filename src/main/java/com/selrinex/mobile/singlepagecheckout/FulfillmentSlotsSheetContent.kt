/*
 * Shows the fulfillment slot picker in the checkout bottom sheet. It passes the shared theme and
 * the slot event handlers that SinglePageCheckoutActivity builds for this activity instance.
 */
package com.selrinex.mobile.singlepagecheckout

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.selrinex.mobile.selrinex.activity.checkout.fulfillmentslots.FulfillmentSlotsScreen

internal class FulfillmentSlotsSheetContent(
    private val theme: AdsThemeScope,
    private val activity: SinglePageCheckoutActivity,
) {
    
    @Composable
    fun ColumnScope.renderContent() {
        FulfillmentSlotsScreen.FulfillmentSlotsSheet(
            theme = theme,
            fulfillmentSlotEvents = SinglePageCheckoutActivity.fulfillmentSlotEvents(activity)
        )
    }
}
