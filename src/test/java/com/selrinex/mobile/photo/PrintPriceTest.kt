package com.selrinex.mobile.photo

import com.selrinex.mobile.photo.model.PricingTier
import com.selrinex.mobile.photo.model.PrintProduct
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The price of one print, which the quick print and custom print subtotals rest on: the first
 * tier holding the quantity wins (its end inclusive, an end of 0 open), no prints cost nothing,
 * and a product without tiers always costs its base price.
 */
class PrintPriceTest {
    private fun product(tiers: List<PricingTier>?) =
        PrintProduct("101", "4x6 Print", emptyList(), 4f, 6f, 1f, 0.50, tiers)

    @Test
    fun priceFollowsTheTierThatHoldsTheQuantity() {
        val tiered = product(listOf(PricingTier(1, 24, 0.30), PricingTier(25, 0, 0.25)))
        assertEquals(0, BigDecimal("0.30").compareTo(tiered.getPrintPrice(24).setScale(2, BigDecimal.ROUND_HALF_UP)))
        assertEquals(0, BigDecimal("0.25").compareTo(tiered.getPrintPrice(500).setScale(2, BigDecimal.ROUND_HALF_UP)))
        assertEquals(0, BigDecimal.ZERO.compareTo(tiered.getPrintPrice(0)))
        assertEquals(0, BigDecimal("0.50").compareTo(product(null).getPrintPrice(3).setScale(2, BigDecimal.ROUND_HALF_UP)))
    }
}
