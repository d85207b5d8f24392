/*
 * Gives a coroutine one entry point, load(), that makes the suspending i() call on the held sheet
 * state.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.O0_2

class CheckoutLoadCoroutine(
    private val sheetState: O0_2,
) {

    suspend fun load() {
        sheetState.i()
    }
}
