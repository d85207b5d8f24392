/*
 * Shows the sheet title as a label styled with the theme's medium body typography.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import com.selrinex.mobile.selrinex.AppStrings
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class LabelContent(
    private val themeScope: AdsThemeScope,
) {

    @Composable
    fun ColumnScope.Content() {
        // Both values come from themeScope on each composition, so a theme change restyles the
        // label; the small spacing is passed to Modifier.i.
        val typography = themeScope.typography.body.medium
        val spacing = themeScope.dimensions.spacing.small
        // The title text is resolved with stringResource during composition, so it follows the
        // current configuration's locale.
        themeScope.AdsLabel(
            config = SnackbarConfig.Label(
                modifier = Modifier.height(spacing),
                style = typography,
            ),
            text = stringResource(AppStrings.sheetTitle),
        )
    }
}
