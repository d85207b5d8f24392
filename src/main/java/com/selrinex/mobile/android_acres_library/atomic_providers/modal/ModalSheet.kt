/*
 * The design system's modal sheet: a bottom sheet over the screen that opens fully and calls
 * onDismiss when the user swipes it away or taps outside it.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.android_acres_library.theme.ColorReference

object ModalSheet {
    /** The sheet's colours. */
    @Immutable
    class Config(val containerColor: ColorReference)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdsThemeScope.ModalSheet(config: ModalSheet.Config, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = config.containerColor.color,
        content = content,
    )
}
