/*
 * Draws the text label placed inside a button. It uses the on-action text color and the primary
 * action style so the text reads against the button's fill.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.label.Read
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import res.Strings
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class ButtonLabelContent(
    private val adsTheme: AdsThemeScope
) {
    @Composable
    fun drawContent(buttonScope: RowScope) {
        // The label is a fixed string resource; no product data is shown in it.
        adsTheme.Read(
            label = SnackbarConfig.Label(
                color = adsTheme.colors.textOnAction,
                textStyle = adsTheme.typography.primary.action
            ),
            text = stringResource(id = Strings.BUTTON_LABEL)
        )
    }
}
