/*
 * Draws the action button for one search result. The caller supplies a ButtonAssembleScope, which
 * provides the standard button style, and AdsButtons.AdsButton draws the button with an Add icon
 * as its content. Pressing it sends SearchEvent.ItemAction with the captured item's id to the view
 * model. The item is fixed at construction, so each result needs its own instance.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButtons
import com.selrinex.mobile.android_acres_library.atomic_providers.icon.AdsIcons
import components.ButtonAssembleScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import designsystem.ReceiptUiState
import kotlin.jvm.functions.Function3
import searchmodel.SearchResultItem

internal class SearchActionButton(
    private val theme: AdsThemeScope,
    private val compose: SearchProductActivityCompose,
    private val item: SearchResultItem
) : Function3<ButtonAssembleScope, Composer?, Int, Unit> {
    /**
     * The view model is looked up inside the click lambda, so it is fetched when the button is
     * pressed, not when the button is drawn. item.id() is also read at press time.
     */
    fun drawButton(assemble: ButtonAssembleScope, composer: Composer?, i: Int) {
        val style = assemble.buttons().standard()
        // Trailing arguments: composer, change flags and default-argument mask.
        AdsButtons.AdsButton(
            theme,
            style,
            { SearchProductActivityCompose.viewModel(compose).onEvent().invoke(SearchEvent.ItemAction(item.id())) },
            { _: RowScope, innerComposer: Composer?, _: Int ->
                AdsIcons.AdsIcon(
                    theme,
                    SnackbarConfig.Icon.Presentation(ReceiptUiState.Actions.Add),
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
}
