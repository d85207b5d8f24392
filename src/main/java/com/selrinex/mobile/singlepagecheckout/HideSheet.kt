/*
 * Suspends while the sheet runs its i() call, as handlePaymentMethodEvent does.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.material.O0_2

internal suspend fun hideSheet(sheet: O0_2) {
  sheet.i()
}
