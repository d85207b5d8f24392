/*
 * Turns a validated cart into the display model for the checkout review's item list.
 * buildCartItems sorts the entries twice by entry number: descending for a preview of at most
 * three, and ascending for the full list. It also computes a "+N" overflow label from the raw
 * entry count and maps any non-empty error message to one fixed cart error resource.
 * fromValidation feeds it the cart's entries and the first validation error's message.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R

data class CartItemsDecorator(
    val showItems: List<EntryDecorator?> = emptyList(),
    val totalCartItems: List<EntryDecorator?> = emptyList(),
    val extraItemCount: String? = null,
    @StringRes val error: Int? = null
) {
    companion object {

        /**
         * @param items cart entries to decorate
         * @param errorMessage validation error; when non-empty, the cart error is set
         */
        fun buildCartItems(
            items: List<CartItem2>?,
            errorMessage: String? = null
        ): CartItemsDecorator {
            // A null item list is treated as an empty cart, which yields empty lists, no overflow
            // label and only the error chosen by errorMessage.
            val cartItems = items ?: mutableListOf()
            // Mapping happens before take(3), so an entry without an image still fills one of the
            // three preview slots as a null.
            val showItems = cartItems.sortedWith(DescendingCartItemComparator())
                .map(CartEntryMapper)
                .take(3)
            val totalItems = cartItems.sortedWith(AscendingCartItemComparator())
                .map(TotalEntryMapper)

            // Based on every entry, including those mapped to null; for example 5 entries give
            // "+2", and 3 or fewer give no label.
            val moreItems = cartItems.size - 3
            val moreItemsText = if (moreItems > 0) {
                "+$moreItems"
            } else {
                null
            }
            return CartItemsDecorator(
                showItems = showItems,
                totalCartItems = totalItems,
                extraItemCount = moreItemsText,
                error = if (errorMessage.isNullOrEmpty()) {
                    null
                } else {
                    R.string.order_review_cart_error
                }
            )
        }

        fun fromValidation(validation: Validation<Cart2?>): CartItemsDecorator {
            val cart = validation.value

            // Only the first error is passed on, so later errors never affect the result.
            return buildCartItems(
                cart?.entries,
                validation.result.errors.firstOrNull()?.message
            )
        }
    }

    data class EntryDecorator(
        val name: String,
        val imageUrl: String?,
        val upc: String,
        val quantity: Double,
        val totalPrice: Double,
        val isAlcohol: Boolean
    ) {
        companion object {
            /**
             * Returns null when the product has no images, so callers must handle null elements in
             * both lists.
             */
            fun fromCartEntry(entry: CartItem2): EntryDecorator? {
                val image = entry.product.images.firstOrNull() ?: return null

                return EntryDecorator(
                    name = entry.product.name,
                    imageUrl = image.url,
                    upc = entry.product.productId,
                    quantity = entry.quantity,
                    totalPrice = entry.totalPrice.value,
                    isAlcohol = entry.product.alcohol
                )
            }
        }
    }

    /**
     * Orders entries by entryNumber, smallest first; it is used for the full item list.
     */
    class AscendingCartItemComparator : Comparator<CartItem2> {
        override fun compare(p0: CartItem2, p1: CartItem2): Int {
            return compareValues(p0.entryNumber, p1.entryNumber)
        }
    }

    /**
     * Swaps the arguments to order entries by entryNumber, largest first; it is used for the
     * three-item preview.
     */
    class DescendingCartItemComparator : Comparator<CartItem2> {
        override fun compare(p0: CartItem2, p1: CartItem2): Int {
            return compareValues(p1.entryNumber, p0.entryNumber)
        }
    }

    /**
     * Both mappers delegate to fromCartEntry, so the preview and full lists map entries
     * identically.
     */
    object CartEntryMapper : (CartItem2) -> EntryDecorator? {
        override fun invoke(it: CartItem2): EntryDecorator? {
            return EntryDecorator.fromCartEntry(it)
        }
    }

    object TotalEntryMapper : (CartItem2) -> EntryDecorator? {
        override fun invoke(it: CartItem2): EntryDecorator? {
            return EntryDecorator.fromCartEntry(it)
        }
    }
}
