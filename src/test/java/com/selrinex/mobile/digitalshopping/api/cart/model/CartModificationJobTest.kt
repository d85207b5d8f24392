package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.products.models.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Change quantity: the cart service's answer to a quantity change, read with the app's adapters,
 * becomes the cart entry the cart screens read.
 */
class CartModificationJobTest {

    // Built as the app's product Moshi (ProductApiModule.createMoshi), reading a price display as a Price.
    private val moshi = Moshi.Builder()
        .add(JsonAdapter.Factory { type, _, m -> if (type == ProductPriceDisplay::class.java) m.adapter(Price::class.java) else null })
        .add(KotlinJsonAdapterFactory())
        .build()

    private fun modifications(json: String) =
        moshi.adapter(CartModifications::class.java).fromJson(json)!!.cartModifications.map { it.toDomainModification() }

    @Test
    fun quantityChangeBecomesTheCartEntry() {
        val entry = modifications(
            """{"cartModifications":[{"entry":{"entryNumber":2,"product":{"code":"111","name":"Milk"},"quantity":3,
               "totalPrice":{"value":7.47,"formattedValue":"$7.47"}},"quantity":3,"quantityAdded":2,"statusCode":"success"}]}""",
        ).single()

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
        val (noStock, weighed, unknown) = modifications(
            """{"cartModifications":[
               {"quantity":0,"quantityAdded":0,"statusCode":"noStock"},
               {"quantityValue":1.5,"quantityValueAdded":-0.5,"statusCode":"lowStock"},
               {"statusCode":"somethingNew"}]}""",
        )
        assertEquals(CartEntry.Code2.NO_STOCK, noStock.status)
        assertNull(noStock.cartItem)
        // Whole-unit fields are zero, so the fractional ones count.
        assertEquals(CartEntry.Code2.LOW_STOCK, weighed.status)
        assertEquals(1.5, weighed.quantityValue, 0.0)
        assertEquals(-0.5, weighed.quantityDelta, 0.0)
        // A code the app doesn't know reads as success.
        assertEquals(CartEntry.Code2.SUCCESS, unknown.status)

        assertFalse(CartModification(statusCode = "noStock").isSuccess)
        assertTrue(CartModification(statusCode = "success").isSuccess)
    }
}
