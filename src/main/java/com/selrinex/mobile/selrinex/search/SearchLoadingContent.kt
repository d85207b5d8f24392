/*
 * Draws a loading indicator whose header and body text come from the captured WicResultCode, not
 * from the view model. The caller supplies a LoadingAssembleScope, which provides the standard
 * loading style. The indicator is always drawn in LoadingState.LOADING with
 * LoadingAppearance.standard().
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinex.mobile.android_acres_library.composables.loading.LoadingIndicators
import com.selrinex.mobile.android_acres_library.composables.loading.LoadingState
import components.LoadingAssembleScope
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlin.jvm.functions.Function3
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import textresolver.TextResolver

internal class SearchLoadingContent(
    private val theme: AdsThemeScope,
    private val item: WicResultCode
) : Function3<LoadingAssembleScope, Composer?, Int, Unit> {
    /**
     * Both texts go through TextResolver with the current composer on every call. Because item is
     * fixed at construction, showing different text needs a new instance rather than new state.
     */
    fun drawLoading(assemble: LoadingAssembleScope, composer: Composer?, i: Int) {
        // Trailing arguments: composer, change flags and default-argument mask.
        LoadingIndicators.LoadingIndicator(
            theme,
            Modifier.fillMaxSize(),
            assemble.loading().standard(),
            LoadingState.LOADING,
            TextResolver.resolve(item.headerText(), composer, AlertDialogModel.stability),
            TextResolver.resolve(item.bodyText(), composer, AlertDialogModel.stability),
            LoadingAppearance.standard(),
            composer,
            0x180C30 or AdsThemeScope.stability or (SnackbarConfig.Loading.Style.stability shl 6),
            0
        )
    }

    override fun invoke(p1: LoadingAssembleScope, p2: Composer?, p3: Int) {
        drawLoading(assemble = p1, composer = p2, i = p3)
    }
}
