package com.selrinex.mobile.models

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShoppingListItemTest {

    private fun item(id: Long = 0L, text: String? = null, part: String? = null, listing: String? = null, coupon: Long = 0L) =
        ShoppingListItem().apply {
            listItemId = id
            itemDescription = text
            itemPartNumber = part
            listingId = listing
            couponId = coupon
        }

    @Test
    fun `the row kind comes from the key it carries`() {
        assertTrue(item(coupon = 7L, listing = "12").isCoupon)
        assertFalse(item(coupon = 7L, listing = "12").isWeeklyAd)
        assertTrue(item(listing = "12", part = "0001").isWeeklyAd)
        assertTrue(item(part = "0001").isProduct)
        assertFalse(item(text = "milk").isProduct)
    }

    @Test
    fun `stored rows match by id, new rows by their key or text`() {
        assertFalse(item(id = 1L, text = "milk").isSameItem(item(id = 2L, text = "milk")))
        assertTrue(item(id = 1L, text = "milk").isSameItem(item(text = "Milk")))
        assertTrue(item(id = 1L, coupon = 7L).isSameItem(ShoppingListItem(Coupon(selrinexOfferId = 7L, title = "Save"))))
        assertFalse(item(coupon = 7L).isSameItem(item(part = "0001")))
        assertTrue(item(listing = "12").isSameItem(item(listing = "12", text = "other")))
        assertFalse(item(part = "0001").isSameItem(item(part = "0002")))
        assertFalse(item(text = null).isSameItem(item(text = null)))
    }

    @Test
    fun `a coupon matches only a coupon row with its offer id`() {
        val coupon = Coupon(selrinexOfferId = 7L)
        assertTrue(item(coupon = 7L).isSameItem(coupon))
        assertFalse(item(coupon = 8L).isSameItem(coupon))
        assertFalse(item(text = "7").isSameItem(coupon))
    }
}
