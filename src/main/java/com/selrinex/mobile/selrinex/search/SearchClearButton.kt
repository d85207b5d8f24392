/*
 * Draws a text button that clears the search. The standard style comes from the
 * ButtonAssembleScope, and the button's content is an AdsLabel that uses the theme's medium label
 * typography and the view model's clearButtonText. Pressing it calls the companion's
 * dispatchClear, which sends SearchEvent.Clear to the view model.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.selrinex.mobile.android_acres_library.atomic_providers.button.AdsButtons
import com.selrinex.mobile.android_acres_library.atomic_providers.label.MccOptOutActivityComponent
import components.ButtonAssembleScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlin.jvm.functions.Function3
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import textresolver.TextResolver

internal class SearchClearButton(
    private val theme: AdsThemeScope,
    private val compose: SearchProductActivityCompose
) : Function3<ButtonAssembleScope, Composer?, Int, Unit> {
    fun drawClearButton(assemble: ButtonAssembleScope, composer: Composer?, i: Int) {
        val style = assemble.buttons().standard()
        // Trailing arguments: composer, change flags and default-argument mask.
        AdsButtons.AdsButton(
            theme,
            style,
            { dispatchClear(compose) },
            { _: RowScope, innerComposer: Composer?, _: Int ->
                val textStyle = theme.typography().labels().medium()
                // The theme's content label becomes the accessibility label, while the visible
                // text comes from clearButtonText, so the two come from different sources and can
                // differ.
                val labelText = theme.content().label()
                // clearButtonText().value is read inside the content lambda with the inner
                // composer, so the label shows the value held when the button content is composed.
                MccOptOutActivityComponent.AdsLabel(
                    theme,
                    SnackbarConfig.Label(
                        accessibilityLabel = labelText,
                        style = textStyle
                    ),
                    TextResolver.resolve(
                        SearchProductActivityCompose.viewModel(compose).clearButtonText().value,
                        innerComposer,
                        AlertDialogModel.stability
                    ),
                    null,
                    innerComposer,
                    AdsThemeScope.stability or (SnackbarConfig.Label.stability shl 3),
                    4
                )
            },
            composer,
            AdsThemeScope.stability or 0xc00 or (SnackbarConfig.Button.Style.stability shl 3)
        )
    }

    override fun invoke(p1: ButtonAssembleScope, p2: Composer?, p3: Int) {
        drawClearButton(assemble = p1, composer = p2, i = p3)
    }

    private companion object {
        /**
         * Looks up the view model at the moment of the press and sends SearchEvent.Clear, which
         * takes no arguments.
         */
        fun dispatchClear(compose: SearchProductActivityCompose) {
            SearchProductActivityCompose.viewModel(compose).onEvent().invoke(SearchEvent.Clear)
        }
    }
}
