/*
 * Closed set of one-shot UI events for the item-code entry screen, covering navigation, hiding the
 * keyboard and asking the user to confirm ending the session.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.classes

import androidx.annotation.StringRes
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem

sealed class KeyInItemCodeUIEvent {

    data class NavigateToItemQuantity(
        val itemAdded: ShopAndScanCartItem
    ) : KeyInItemCodeUIEvent()

    object NavToScanner : KeyInItemCodeUIEvent()

    /**
     * The message defaults to the end-session confirmation string, and callers may pass another
     * resource.
     */
    data class CancelTrip(
        @StringRes val messageId: Int = R.string.meijergolib_confirm_session_end
    ) : KeyInItemCodeUIEvent()

    object NavToHome : KeyInItemCodeUIEvent()

    object HideKeyBoard : KeyInItemCodeUIEvent()

}
