/*
 * Draws the filter button's label text, taken from the filterButtonLabel string resource, inside
 * the button row.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import com.selrinex.mobile.selrinex.Strings
import styling.ContentScope
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@Suppress("FunctionName")
internal class LabelButtonContent(
    private val scope: AdsThemeScope,
    private val owner: SearchProductActivityCompose,
    private val contentScope: ContentScope,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Any selected filter switches the label to the inverted style. FilterButtonContent passes
        // the same condition into its button style. With no filters, the standard style is used.
        val labelStyle = if (owner.viewModel.selectedFilters.isNotEmpty()) {
            contentScope.labels.inverted
        } else {
            contentScope.labels.standard
        }

        scope.AdsLabel(
            labelStyle,
            stringResource(Strings.filterButtonLabel),
        )
    }
}
