/*
 * Draws the primary bottom button through the theme and fills it with a BottomButtonLabel that
 * uses the same theme and style scope, so the button and its text are styled together.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import styles.BottomButtonStyles
import theme.AdsThemeScope
import x1.h_2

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
                        y0_2
                            .h(
                                i0_2.i(
                                    modifier,
                                    h_2.o(16),
                                ),
                            ),
                ),
            onClick,
        ) {
            BottomButtonLabel(theme, scope).renderButtonLabel(this)
        }
    }
}
