package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.products.models.Price
import com.selrinex.mobile.products.models.ProductFullDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Change quantity: the cart service's answer to a quantity change becomes the cart entry the cart
 * screens read.
 */
class CartModificationJobTest {

    @Test
    fun quantityChangeBecomesTheCartEntry() {
        val answer = CartModification(
            entry = EntryJson(
                entryNumber = 2,
                product = ProductFullDetails(code = "111"),
                quantity = 3,
                totalPrice = Price(formattedValue = "$7.47", value = 7.47),
            ),
            quantity = 3,
            quantityAdded = 2,
            statusCode = "success",
        )

        val entry = answer.toDomainModification()

        assertEquals(CartEntry.Code2.SUCCESS, entry.status)
        assertEquals(3.0, entry.quantityValue, 0.0)
        assertEquals(2.0, entry.quantityDelta, 0.0)
        assertEquals(2, entry.cartItem!!.entryNumber)
        assertEquals("111", entry.cartItem!!.product.code)
        assertEquals(3.0, entry.cartItem!!.quantity, 0.0)
        assertEquals(7.47, entry.cartItem!!.totalPrice.value, 0.0)
    }

    @Test
    fun statusCodesAndWeighedQuantities() {
        val noStock = CartModification(statusCode = "noStock").toDomainModification()
        assertEquals(CartEntry.Code2.NO_STOCK, noStock.status)
        assertNull(noStock.cartItem)

        // Whole-unit fields are zero, so the fractional ones count.
        val weighed = CartModification(quantityValue = 1.5, quantityValueAdded = -0.5, statusCode = "lowStock")
            .toDomainModification()
        assertEquals(CartEntry.Code2.LOW_STOCK, weighed.status)
        assertEquals(1.5, weighed.quantityValue, 0.0)
        assertEquals(-0.5, weighed.quantityDelta, 0.0)

        // A code the app doesn't know reads as success; only the success codes count as success.
        assertEquals(CartEntry.Code2.SUCCESS, CartModification(statusCode = "somethingNew").toDomainModification().status)
        assertFalse(CartModification(statusCode = "noStock").isSuccess)
        assertTrue(CartModification(statusCode = "success").isSuccess)
    }
}
