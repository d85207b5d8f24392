/*
 * Draws the primary bottom button through the theme and fills it with a BottomButtonLabel that
 * uses the same theme and style scope, so the button and its text are styled together.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import styles.BottomButtonStyles
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import androidx.compose.ui.unit.dp

internal class BottomButtonLayout(
    private val theme: AdsThemeScope,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) {

    @Composable
    fun renderBottomButton(scope: BottomButtonStyles) {
        theme.AdsButton(
            scope.buttons().primary()
                .copy(
                    modifier =
                        modifier.padding(
                                    16.dp,
                                ).fillMaxWidth(),
                ),
            onClick,
        ) {
            BottomButtonLabel(theme, scope).renderButtonLabel(this)
        }
    }
}
