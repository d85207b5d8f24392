/*
 * Ties each cart row type to a layout resource; CART_ITEM is the only type.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.viewmodels

import mobile.selrinex.com.meijergo.R

enum class CartItemType(val layoutId: Int) {
    CART_ITEM(R.layout.meijergolib_cart_item),
}
