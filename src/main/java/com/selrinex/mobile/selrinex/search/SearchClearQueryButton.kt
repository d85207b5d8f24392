/*
 * Draws an icon button with the Navigation.Close icon. The standard style comes from the supplied
 * ButtonAssembleScope, and AdsButtons.AdsButton does the drawing. Pressing it calls the
 * companion's dispatchClearQuery, which sends a QueryChanged event with an empty string to the
 * view model.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButtons
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcons
import components.ButtonAssembleScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlin.jvm.functions.Function3
import designsystem.ReceiptUiState

internal class SearchClearQueryButton(
    private val theme: AdsThemeScope,
    private val compose: SearchProductActivityCompose
) : Function3<ButtonAssembleScope, Composer?, Int, Unit> {
    /**
     * Only the icon tells this button apart visually from SearchBackButton; the theme, style and
     * flag words passed to AdsButton are the same.
     */
    fun drawButton(assemble: ButtonAssembleScope, composer: Composer?, i: Int) {
        val style = assemble.buttons().standard()
        // Trailing arguments: composer, change flags and default-argument mask.
        AdsButtons.AdsButton(
            theme,
            style,
            { dispatchClearQuery(compose) },
            { _: RowScope, innerComposer: Composer?, _: Int ->
                AdsIcons.AdsIcon(
                    theme,
                    SnackbarConfig.Icon.Presentation(ReceiptUiState.Navigation.Close),
                    null,
                    null,
                    innerComposer,
                    AdsThemeScope.stability or (SnackbarConfig.Icon.Presentation.stability shl 3),
                    6
                )
            },
            composer,
            AdsThemeScope.stability or 0xc00 or (SnackbarConfig.Button.Style.stability shl 3)
        )
    }

    override fun invoke(p1: ButtonAssembleScope, p2: Composer?, p3: Int) {
        drawButton(assemble = p1, composer = p2, i = p3)
    }

    private companion object {
        /**
         * Uses QueryChanged rather than SearchEvent.Clear, so this button and SearchClearButton
         * reach the view model as different events.
         */
        fun dispatchClearQuery(compose: SearchProductActivityCompose) {
            SearchProductActivityCompose.viewModel(compose).onEvent().invoke(SearchEvent.QueryChanged(""))
        }
    }
}
