/*
 * Renders the main search button inside a themed content scope. It picks the primary or secondary
 * button style from the view model's showPrimaryButton value, uses LabelContent as the button
 * body, and sends MainButtonClicked to the view model on click.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import styling.ContentScope
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@Suppress("FunctionName")
internal class SearchButtonContent(
    private val scope: AdsThemeScope,
    private val owner: SearchProductActivityCompose,
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(contentScope: ContentScope) {
        // Both branches add the same h() modifier, so only the base style differs between them.
        val style = if (owner.viewModel.showPrimaryButton.value) {
            contentScope.buttons.primary.copy(modifier = contentScope.buttons.primary.modifier.fillMaxWidth())
        } else {
            contentScope.buttons.secondary.copy(modifier = contentScope.buttons.secondary.modifier.fillMaxWidth())
        }

        // Keyed on owner only, so the same click lambda is kept across recompositions and is
        // rebuilt only when a different activity is passed.
        val onFirstActionAction = remember(owner) {
            {
                owner.viewModel.onAction(SearchAction.MainButtonClicked)
            }
        }

        val buttonContent = rememberComposableLambda(
            1413715088,
            true,
            LabelContent(scope, contentScope, owner),
        ) as @Composable RowScope.() -> Unit

        scope.AdsButton(
            style,
            onFirstActionAction,
            buttonContent,
        )
    }
}
