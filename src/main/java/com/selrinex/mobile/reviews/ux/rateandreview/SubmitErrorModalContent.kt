/*
 * Shows the submit-error message in a modal sheet styled by the modal theme of the AssembleScope,
 * with SubmitErrorModalBody as its content.
 */
package com.selrinex.mobile.reviews.ux.rateandreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selrinex.mobile.android_acres_library.assemble.AssembleScope

import com.selrinex.mobile.android_acres_library.atomic_providers.modal.ModalSheet

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class SubmitErrorModalContent(
    private val adsThemeScope: AdsThemeScope,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val message: String,
) {
    
    @Composable
    fun content(assembleScope: AssembleScope) {
        val modalTheme = assembleScope.modal
        // Both the sheet and the body get the same onDismiss. Dismissing the sheet and pressing
        // the body's button therefore run the same callback.
        adsThemeScope.ModalSheet(modalTheme, onDismiss) {
            SubmitErrorModalBody(modifier, adsThemeScope, assembleScope, message, onDismiss)
                .content()
        }
    }
}
