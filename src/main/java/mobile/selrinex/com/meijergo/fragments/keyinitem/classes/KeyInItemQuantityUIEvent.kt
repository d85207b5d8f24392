/*
 * Closed set of UI events for the quantity-entry screen, where each dialog event carries its own
 * string resource so one handler can show any of them.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.classes

import androidx.annotation.StringRes
import mobile.selrinex.com.meijergo.R

sealed class KeyInItemQuantityUIEvent {

    /**
     * Each subtype fixes its message id in the constructor, so code matching GenericDialogMessage
     * can read messageResId without knowing the subtype.
     */
    sealed class GenericDialogMessage(
        @StringRes val messageResId: Int
    ) : KeyInItemQuantityUIEvent() {

        object QuantityLimitReached :
            GenericDialogMessage(R.string.meijergolib_plu_max_quantity_reached)

        object ZeroQuantityEntered : GenericDialogMessage(R.string.meijergolib_at_least_one_required)

        object CancelTrip : GenericDialogMessage(R.string.meijergolib_confirm_session_end)
    }

    object NavToHome : KeyInItemQuantityUIEvent()

    object NavToScanner : KeyInItemQuantityUIEvent()

    object NavBackToItemCode : KeyInItemQuantityUIEvent()

}
