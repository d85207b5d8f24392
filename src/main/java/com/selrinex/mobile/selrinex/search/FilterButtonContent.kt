/*
 * Renders the filter button. Its primary style is copied with a flag taken from whether any filter
 * is selected. Its body is a LabelButtonContent built from the same content scope, and a click
 * sends FilterButtonClicked to the view model.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import styling.ContentScope
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@Suppress("FunctionName")
internal class FilterButtonContent(
    private val scope: AdsThemeScope,
    private val owner: SearchProductActivityCompose,
) : @Composable (ContentScope) -> Unit {

    @Composable
    override fun invoke(contentScope: ContentScope) {
        // The first copy argument receives the filter condition, so the style changes whenever
        // selectedFilters moves between empty and non-empty.
        val style = contentScope.buttons.primary.copy(
            owner.viewModel.selectedFilters.isNotEmpty(),
        )

        val onSecondActionAction = remember(owner) {
            {
                owner.viewModel.onAction(SearchAction.FilterButtonClicked)
            }
        }

        val buttonContent = rememberComposableLambda(
            -925132473,
            true,
            LabelButtonContent(scope, owner, contentScope),
        ) as @Composable RowScope.() -> Unit

        scope.AdsButton(
            style,
            onSecondActionAction,
            buttonContent,
        )
    }
}
