/*
 * Renders the search screen's top bar as one vertically centred row holding a back button, a
 * single-line query field, a trailing button and an optional counter badge. Every shown value is
 * read from the view model that SearchProductActivityCompose.viewModel returns for the activity.
 * Every user action goes back to that view model as a SearchEvent through onEvent(), so the bar
 * keeps no state of its own. When the view model's values change, recomposition redraws the field,
 * the trailing button and the badge.
 */
package com.selrinex.mobile.selrinex.search

import Lh.AppThemeProvider
import Lh.BadgeComponent
import Lh.ProfileEnrollmentComponent
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import Sh.Assemble
import Sh.ReceiptUiState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButton
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcon
import com.selrinex.mobile.android_acres_library.composables.BadgeIconButton
import com.selrinex.mobile.selrinex.StringRes
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel

class SearchBarContent(
    private val theme: AdsThemeScope,
    private val activity: SearchProductActivityCompose
) {
    @Composable
    fun renderSearchBar() {
        // The order in the row fixes the layout: back button, 8dp gap, field, trailing button, 4dp
        // gap, badge, 16dp end gap. The field's weight gives it all the width the fixed-size items
        // leave.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            content = {
                theme.Assemble(ProfileEnrollmentComponent) {
                    // The scope supplied by Assemble is passed on, so the back button is styled by
                    // that component.
                    BackButtonContent(theme, activity).drawButton(this)
                }
                Spacer(modifier = Modifier.width(8.dp))
                drawSearchField()
                drawClearButton()
                Spacer(modifier = Modifier.width(4.dp))
                drawBadge()
                Spacer(modifier = Modifier.width(16.dp))
            }
        )
    }

    @Composable
    private fun RowScope.drawSearchField() {
        // Reading the query value here makes this composable recompose whenever the view model
        // updates the query.
        val q = SearchProductActivityCompose.viewModel(activity).query().value

        // This is keyed on activity, so recompositions reuse the same lambda; it is rebuilt only
        // if a different activity is passed.
        val onAction = remember(activity) {
            { scope: KeyboardActionScope ->
                onSearchSubmit(activity, scope)
            }
        }

        val keyboard = KeyboardActions(onSearch = onAction)
        // The Search IME action makes the keyboard's action key call onSearch above.
        val options = KeyboardOptions(imeAction = ImeAction.Search)

        val fieldModifier = Modifier.weight(1.0f).onFocusChanged(
            remember(activity) {
                { focus: FocusState ->
                    onFocusChanged(activity, focus)
                }
            }
        )

        // The field is controlled: it shows only q, so an edit appears only after the view model
        // handles QueryChanged and updates the query.
        BasicTextField(
            value = q,
            onValueChange = remember(activity) {
                { text: String ->
                    onQueryChanged(activity, text)
                }
            },
            modifier = fieldModifier,
            keyboardOptions = options,
            keyboardActions = keyboard,
            maxLines = 1,
        )
    }

    // A non-empty query shows the clear button, an empty one the trailing action button.
    @Composable
    private fun drawClearButton() {
        // For example, the query "milk" has length 4, so the clear branch runs; once it is cleared
        // to "" the trailing icon button shows instead.
        if (SearchProductActivityCompose.viewModel(activity).query().value.length > 0) {
            theme.Assemble(ProfileEnrollmentComponent) {
                ClearButtonContent(theme, activity).drawButton(this)
            }
        } else {
            theme.Assemble(ProfileEnrollmentComponent) {
                // A tap sends TrailingButtonClicked(false).
                theme.AdsButton(
                    buttonStyles().standard(),
                    remember(activity) {
                        { dispatchFalseEvent(activity) }
                    },
                ) {
                    theme.AdsIcon(
                        AppThemeProvider.Icon.Standard(ReceiptUiState.Glyphs.SearchBar.Trailing.Default)
                    )
                }
            }
        }
    }

    @Composable
    private fun drawBadge() {
        // When showBadge is false nothing is drawn here, but the 4dp and 16dp spacers around it
        // still take space.
        if (SearchProductActivityCompose.viewModel(activity).showBadge().value) {
            // The accessibility label is built from the badgeCountDescription resource with the
            // current count and resolved against the activity.
            val label = AlertDialogModel.fromResource(
                StringRes.badgeCountDescription,
                SearchProductActivityCompose.viewModel(activity).badgeState().value.count()
            ).resolve(activity)

            theme.Assemble(BadgeComponent.Counter) {
                val count = SearchProductActivityCompose.viewModel(activity).badgeState().value.count()
                val counterSpec = badgeStyles().counter()
                val counterModifier = badgeStyles().counter().modifier

                // The counter style is copied with a semantics modifier added, so screen readers
                // announce the label. Keying on label rebuilds the semantics lambda whenever the
                // count text changes.
                val describedSpec = counterSpec.copy(
                    modifier = counterModifier.semantics(
                        properties = remember(label) {
                            { semantics: SemanticsPropertyReceiver -> setContentDescription(label, semantics) }
                        }
                    )
                )

                val iconSpec = AppThemeProvider.Icon.Standard(ReceiptUiState.Glyphs.Badge.Count.Default)
                // The button gets the count, 99, the described style and the badge glyph; a tap
                // sends BadgeClicked.
                theme.BadgeIconButton(
                    count,
                    99,
                    describedSpec,
                    iconSpec,
                    remember(activity) {
                        { dispatchClear(activity) }
                    },
                )
            }
        }
    }

    private fun setContentDescription(
        label: String,
        semantics: SemanticsPropertyReceiver
    ) {
        // Runs inside the semantics block, so the resolved label becomes the counter's content
        // description.
        semantics.contentDescription = label
    }

    private fun onSearchSubmit(
        activity: SearchProductActivityCompose,
        action: KeyboardActionScope
    ) {
        // Sends SearchSubmitted with no payload, so the query text is not part of this event.
        SearchProductActivityCompose.viewModel(activity).onEvent().invoke(SearchEvent.SearchSubmitted)
    }

    private fun onFocusChanged(
        activity: SearchProductActivityCompose,
        focus: FocusState
    ) {
        // Only gaining focus sends an event; losing focus is ignored.
        if (focus.isFocused) {
            SearchProductActivityCompose.viewModel(activity).onEvent().invoke(SearchEvent.SearchFieldFocused)
        }
    }

    private fun onQueryChanged(activity: SearchProductActivityCompose, text: String) {
        // Each change sends the field's full new text, not a difference.
        SearchProductActivityCompose.viewModel(activity).onEvent().invoke(SearchEvent.QueryChanged(text))
    }

    private fun dispatchFalseEvent(activity: SearchProductActivityCompose) {
        SearchProductActivityCompose.viewModel(activity).onEvent().invoke(
            SearchEvent.TrailingButtonClicked(false)
        )
    }

    private fun dispatchClear(activity: SearchProductActivityCompose) {
        SearchProductActivityCompose.viewModel(activity).onEvent().invoke(SearchEvent.BadgeClicked)
    }
}
