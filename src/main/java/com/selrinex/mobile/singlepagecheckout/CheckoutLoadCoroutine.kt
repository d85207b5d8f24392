/*
 * Gives a coroutine one entry point, load(), that makes the suspending i() call on the held sheet
 * state.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.ModalBottomSheetState

class CheckoutLoadCoroutine(
    private val sheetState: ModalBottomSheetState,
) {

    suspend fun load() {
        sheetState.hide()
    }
}
