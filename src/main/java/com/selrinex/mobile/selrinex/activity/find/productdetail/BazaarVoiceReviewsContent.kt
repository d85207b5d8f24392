/*
 * Shows the reviews area of the product detail screen as a full-width column, padded from the
 * content above it and filled with the theme background, containing only a centered loading
 * indicator. The theme scope passed in supplies both the colors and the container styling, so it
 * must be the same scope the rest of the screen uses.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.heading
import style.ContainerStyle
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import theme.ThemedContainer

/**
 * The scope is the only state, and it is read on every composition.
 */
internal class BazaarVoiceReviewsContent(
    private val scope: AdsThemeScope
) {

    @Composable
    fun composeBazaarVoiceReviews() {
        // Top padding goes before background in the modifier chain, so the 16dp gap stays outside
        // the colored area.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(scope.colors().background().color())
                .semantics { applyReviewsSemantics(this) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The uneven 32dp/56dp padding gives more room below the indicator than above it.
            Box(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 56.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The indicator is drawn inside a standard themed container, and the container's
                // receiver is passed on as its render target.
                ThemedContainer.show(scope, ContainerStyle.Standard) {
                    LoadingIndicatorContent(scope).renderLoadingIndicator(this)
                }
            }
        }
    }

    private fun applyReviewsSemantics(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
