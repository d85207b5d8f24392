/*
 * Draws the search screen's back button. The standard style comes from the supplied
 * ButtonAssembleScope, and AdsButtons.AdsButton draws the button with the Navigation.Back icon as
 * its only content. Pressing it calls the companion's dispatchBack, which sends SearchEvent.Back
 * to the view model.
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

internal class SearchBackButton(
    private val theme: AdsThemeScope,
    private val compose: SearchProductActivityCompose
) : Function3<ButtonAssembleScope, Composer?, Int, Unit> {
    /**
     * Uses the same style source and flag words as SearchActionButton and SearchClearQueryButton.
     * Only the icon and the dispatched event differ, so a change to the flags in one of them
     * should be made in all three.
     */
    fun drawButton(assemble: ButtonAssembleScope, composer: Composer?, i: Int) {
        val style = assemble.buttons().standard()
        // Trailing arguments: composer, change flags and default-argument mask.
        AdsButtons.AdsButton(
            theme,
            style,
            { dispatchBack(compose) },
            { _: RowScope, innerComposer: Composer?, _: Int ->
                AdsIcons.AdsIcon(
                    theme,
                    SnackbarConfig.Icon.Presentation(ReceiptUiState.Navigation.Back),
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
         * Looks up the view model when the button is pressed, so the button holds only the compose
         * owner and not the view model itself.
         */
        fun dispatchBack(compose: SearchProductActivityCompose) {
            SearchProductActivityCompose.viewModel(compose).onEvent().invoke(SearchEvent.Back)
        }
    }
}
