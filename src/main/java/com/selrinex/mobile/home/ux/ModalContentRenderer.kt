/*
 * Draws the home alert dialog inside a modal sheet for the given dialog state. Closing the sheet
 * sends DismissDialog to the view model. Each of the three buttons calls the activity's
 * handleDialogAction with the state's destination and label. Every cast here expects dialogState
 * to be a DialogAction.
 */
package com.selrinex.mobile.home.ux

import androidx.compose.runtime.Composable
import com.selrinex.mobile.android_acres_library.assemble.AssembleScope
import com.selrinex.mobile.android_acres_library.atomic_providers.modal.ModalSheet
import com.selrinex.mobile.home.ux.views.alertdialogs.HomeAlertDialogs
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

class ModalContentRenderer(
    private val adsTheme: AdsThemeScope,
    private val activity: HomeComposeActivity,
    private val dialogState: HomeViewContracts.HomeDialogState
) {
    @Composable
    fun ModalContent(scope: AssembleScope) {
        val theme = scope.modal
        adsTheme.ModalSheet(theme, { dismissModal(activity) }) {
            // Precondition: ModalContent must only be composed when dialogState is a DialogAction.
            // Any other state makes this cast throw ClassCastException.
            HomeAlertDialogs.Content(
                adsTheme,
                (dialogState as HomeViewContracts.HomeDialogState.DialogAction).content,
                onPrimaryAction = { onPrimaryAction(activity, dialogState) },
                onSecondaryAction = { onSecondaryAction(activity, dialogState) },
                onTertiaryAction = { onTertiaryAction(activity, dialogState) },
            )
        }
    }

    /**
     * Dismissal is not handled locally. It goes only through the view model's dialog state.
     */
    private fun dismissModal(activity: HomeComposeActivity) {
        activity.viewModel.onDialogStateChange(HomeViewContracts.HomeDialogState.DismissDialog)
    }

    /**
     * This is the only action that passes openNewTabContext = true. The other two use
     * handleDialogAction's default.
     */
    private fun onPrimaryAction(activity: HomeComposeActivity, state: HomeViewContracts.HomeDialogState) {
        with(activity) { handleDialogAction(
            (state as HomeViewContracts.HomeDialogState.DialogAction)
            .destination, state
                .label, openNewTabContext = true) }
    }

    /**
     * The secondary action uses the same destination and label as the primary one, without
     * openNewTabContext.
     */
    private fun onSecondaryAction(activity: HomeComposeActivity, state: HomeViewContracts.HomeDialogState) {
        with(activity) { handleDialogAction((state as HomeViewContracts.HomeDialogState.DialogAction)
            .destination, state
                .label) }
    }

    /**
     * The tertiary action behaves exactly like the secondary one, with the same destination, the
     * same label and the default tab context.
     */
    private fun onTertiaryAction(activity: HomeComposeActivity, state: HomeViewContracts.HomeDialogState) {
        with(activity) { handleDialogAction((state as HomeViewContracts.HomeDialogState.DialogAction)
            .destination, state
                .label) }
    }

}
