package com.selrinex.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyFormatterTest {

    @Test
    fun formatsDollarsWithCentsAndSeparators() {
        assertEquals("$1,234.50", CurrencyFormatter.format(1234.5))
        assertEquals("$0.05", CurrencyFormatter.getDollarFormatLeadingZero(0.05))
        assertEquals("$0.00", CurrencyFormatter.getDollarFormatLeadingZero(null))
        assertEquals("-$2.00", CurrencyFormatter.format(-2.0))
        assertEquals("12.30", CurrencyFormatter.formatAmount(12.3))
    }

    @Test
    fun simpleFormatDropsCentsOnlyForWholeAmounts() {
        assertEquals("$12", CurrencyFormatter.getSimpleDollarFormat(12f))
        assertEquals("$12.50", CurrencyFormatter.getSimpleDollarFormat(12.5f))
    }

    @Test
    fun fuelPricesKeepTenthsOfACent() {
        assertEquals("$3.459", CurrencyFormatter.formatGasPrice(3.459))
    }

    @Test
    fun phoneNumbersGoThroughThePhoneFormat() {
        assertEquals("(616) 555-0123", CurrencyFormatter.format("6165550123"))
    }
}
