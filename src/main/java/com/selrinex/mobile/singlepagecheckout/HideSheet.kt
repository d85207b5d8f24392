/*
 * Suspends while the sheet runs its i() call, as handlePaymentMethodEvent does.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideSheet(sheet: ModalBottomSheetState) {
  sheet.hide()
}
