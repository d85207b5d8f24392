/*
 * Draws the search screen's body text. When called as a composable lambda with a Composer and
 * change flags, it resolves the view model's current message through TextResolver and passes the
 * resolved text, with the theme, to BodyText.draw.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.runtime.Composer
import bodytext.BodyText
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlin.jvm.functions.Function2
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import textresolver.TextResolver

internal class SearchBodyContent(
    private val theme: AdsThemeScope,
    private val compose: SearchProductActivityCompose
) : Function2<Composer?, Int, Unit> {
    /**
     * Reads the message from the view model again on every call, so the text shows whatever
     * message() holds at that composition.
     */
    fun renderContent(composer: Composer?, i: Int) {
        // Trailing arguments: composer, change flags and default-argument mask.
        BodyText.draw(
            theme,
            TextResolver.resolve(
                SearchProductActivityCompose.viewModel(compose).message().value,
                composer,
                AlertDialogModel.stability
            ),
            null,
            false,
            null,
            0,
            null,
            0,
            composer,
            AdsThemeScope.stability,
            126
        )
    }

    override fun invoke(p1: Composer?, p2: Int) {
        renderContent(composer = p1, i = p2)
    }
}
