/*
 * Draws one row of a lazy list of suggestions. The row shows the suggestion text with every
 * occurrence of the current query given its own span style, then a small container filled by
 * FilterContentHandler, then a divider. Clicking the row runs a SuggestionClickHandler for that
 * suggestion.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.label.AdsAnnotatedLabel
import styling.ContainerStyles
import styling.Styles
import suggestions.Suggestion
import theming.AdsContainer
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

@Suppress("FunctionName")
class SearchResultRowContent(
    private val items: List<Suggestion>,
    private val owner: SearchProductActivityCompose,
    private val scope: AdsThemeScope,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, itemIndex: Int) {
        val item = items[itemIndex]
        // Keyed on owner and the suggestion, so the handler always refers to the suggestion
        // currently shown in this row.
        val onItemActionAction = remember(owner, item) {
            SuggestionClickHandler(owner, item)
        }

        Row(
            modifier = with(itemScope) { Modifier.fillParentMaxWidth() }
                .clickable(onClick = onItemActionAction)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val labelStyle = Styles.Label(color = scope.colors.text.secondary)

            // The matched query is re-inserted between the split parts with its own style.
            val annotatedText = buildAnnotatedString {
                // Splitting on the query leaves one more part than there are matches. For text
                // "apple pie apple" and query "apple", the parts are "", " pie " and "", and the
                // loop rebuilds the full text with both matches styled. Matching is
                // case-sensitive, so "Apple" is left unstyled.
                val parts = item.text.split(owner.viewModel.query.value)
                parts.forEachIndexed { index: Int, text: String ->
                    append(text)
                    // The index < lastIndex check adds the query after every part but the last, so
                    // no extra match is appended at the end.
                    if (index < parts.lastIndex) {
                        pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                        append(owner.viewModel.query.value)
                        pop()
                    }
                }
            }

            scope.AdsAnnotatedLabel(
                labelStyle,
                annotatedText,
            )
            scope.AdsContainer(
                ContainerStyles.Size.Small,
                rememberComposableLambda(
                    1758494166,
                    true,
                    FilterContentHandler(scope, owner, item),
                ) as @Composable () -> Unit,
            )
        }
        Divider()
    }
}
