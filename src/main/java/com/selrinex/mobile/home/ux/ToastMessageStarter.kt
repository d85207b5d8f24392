/*
 * Collects toast data from the view model in the activity's lifecycleScope. Each item is shown as
 * a snackbar whose text is the message followed by its formatted unit.
 */
package com.selrinex.mobile.home.ux

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import toast.UnitFormatter

class ToastMessageStarter(
    private val activity: HomeComposeActivity,
    private val adsTheme: AdsThemeScope
) {
    fun start() {
        activity.viewModel.getToastMessageData().onEach { toast ->
            val resultMessage = toast.message + UnitFormatter.format(toast.unit)
            adsTheme.awaitSnackbarHost().showSnackbar(resultMessage)
        }.launchIn(activity.lifecycleScope)
    }
}
