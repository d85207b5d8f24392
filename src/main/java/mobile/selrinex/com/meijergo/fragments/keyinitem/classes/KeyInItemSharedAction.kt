/*
 * Actions sent from the item-code and quantity screens: shared cases sit at the top level, while
 * the nested sealed classes let a handler match just one screen's actions exhaustively.
 */
package mobile.selrinex.com.meijergo.fragments.keyinitem.classes

import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem

sealed class KeyInItemSharedAction {
    object CancelTripRequested : KeyInItemSharedAction()
    object CancelTripConfirmation : KeyInItemSharedAction()
    /**
     * navToScanner defaults to false, so a plain cancel does not ask for the scanner.
     */
    data class CancelAddingPlu(val navToScanner: Boolean = false) : KeyInItemSharedAction()
    object Finished : KeyInItemSharedAction()

    sealed class KeyInItemCodeAction : KeyInItemSharedAction() {
        data class PluInput(
            val pluCode: String
        ) : KeyInItemCodeAction()

        data class LookUpPlu(
            val pluCode: String
        ) : KeyInItemCodeAction()
    }

    sealed class KeyInItemQuantityAction : KeyInItemSharedAction() {
        data class PassShopAndScanCartItem(
            val shopAndScanCartItem: ShopAndScanCartItem,
        ) : KeyInItemQuantityAction()
        /**
         * The quantity arrives here as raw text, unlike QuantityUpdated, which carries an Int.
         */
        data class AddToCartTapped(
            val quantity: String
        ) : KeyInItemQuantityAction()
        data class QuantityUpdated(
            val quantity: Int
        ) : KeyInItemQuantityAction()
    }
}
