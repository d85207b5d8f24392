/*
 * Passes each ClaimState to the activity's updateTabState, along with the theme and the coroutine
 * scope fixed at construction.
 */
package com.selrinex.mobile.mperks.ux

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import com.selrinex.mobile.mperks.ux.claim.ClaimState
import kotlinx.coroutines.CoroutineScope

class TabStateCollectorStep(
    val activity: MperksDashBoardActivity,
    val theme: AdsThemeScope,
    val scope: CoroutineScope
) {
    suspend fun collect(it: ClaimState) {
        activity.updateTabState(theme, it, scope)
    }
}
