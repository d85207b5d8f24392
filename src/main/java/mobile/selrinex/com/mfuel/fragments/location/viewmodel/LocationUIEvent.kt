/*
 * Closed set of one-shot UI events for the location screen: prompts, dialogs, and a
 * settings-resolution event carrying an `IntentSenderWrapper`; data classes compare by value.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewmodel

import androidx.annotation.StringRes
import mobile.selrinex.com.mfuel.utils.IntentSenderWrapper

sealed class LocationUIEvent {

    object ShowLocationPromptEvent : LocationUIEvent()

    object ShowFinalLocationSettingDialog : LocationUIEvent()

    data class LocationSettingDisabled(val intentSenderWrapper: IntentSenderWrapper) :
        LocationUIEvent()

    /**
     * `errorMessage` is a string resource id, not text; the receiver resolves it.
     */
    data class ErrorDialogEvent(
        @StringRes
        val errorMessage: Int,
    ) : LocationUIEvent()

    /**
     * Both fields are string resource ids for the dialog's title and body.
     */
    data class PermissionDialogEvent(
        @StringRes
        val titleResId: Int,
        @StringRes
        val messageResId: Int,
    ) : LocationUIEvent()
}
