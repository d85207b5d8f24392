/*
 * Collects the view model's state flow and sends each ClaimState through a TabStateCollectorStep
 * that is built once per run call. run suspends until the flow completes.
 */
package com.selrinex.mobile.mperks.ux

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class TabStateCollector(
    val activity: MperksDashBoardActivity,
    val theme: AdsThemeScope
) {
    suspend fun run(scope: CoroutineScope) {
        val step = TabStateCollectorStep(activity, theme, scope)
        activity.viewModel.state
            .onEach { state -> step.collect(state) }
            .collect()
    }
}
