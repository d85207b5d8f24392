/*
 * The ready-made component configs of the design system, taken from the Material 3 theme around
 * them: the screens open them with `Assemble { ... }` and read them from the AssembleScope receiver.
 */
package com.selrinex.mobile.android_acres_library.assemble

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.selrinex.mobile.android_acres_library.atomic_providers.modal.ModalSheet
import com.selrinex.mobile.android_acres_library.theme.ColorReference

@Immutable
class AssembleScope(val modal: ModalSheet.Config)

@Composable
fun Assemble(content: @Composable AssembleScope.() -> Unit) {
    AssembleScope(ModalSheet.Config(ColorReference(MaterialTheme.colorScheme.surface))).content()
}
