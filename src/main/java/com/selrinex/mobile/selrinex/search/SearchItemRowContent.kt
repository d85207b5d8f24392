/*
 * Draws one clickable row of a lazy list of popular search terms. The term at the given index is
 * shown as a secondary-coloured label with a trailing icon, followed by a divider. A click runs a
 * SearchTermClickHandler, which sends that term to the view model.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcon
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsLabel
import styling.Styles
import theming.AdsIcons
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@Suppress("FunctionName")
class SearchItemRowContent(
    private val items: List<String>,
    private val owner: SearchProductActivityCompose,
    private val scope: AdsThemeScope,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        itemIndex: Int,
    ) {
        // An itemIndex outside items throws here, before anything is drawn.
        val popularTerm = items[itemIndex]
        // Keyed on both owner and the term, so a row reused for a different term gets a new
        // handler instead of sending the old term.
        val onTermClick = remember(owner, popularTerm) {
            SearchTermClickHandler(owner, popularTerm)
        }
        Row(
            modifier = with(itemScope) { Modifier.fillParentMaxWidth() }
                .clickable(onClick = onTermClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            scope.AdsLabel(
                Styles.Label(color = scope.colors.text.secondary),
                popularTerm,
            )
            scope.AdsIcon(
                Styles.Icon.Spec(AdsIcons.Glyphs.Trailing.icon),
            )
        }
        Divider()
    }
}
