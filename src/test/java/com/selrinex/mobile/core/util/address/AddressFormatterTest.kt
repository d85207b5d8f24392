package com.selrinex.mobile.core.util.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AddressFormatterTest {

    @Test
    fun `missing parts drop out with their separators`() {
        assertEquals("Grand Rapids, MI 49503", AddressFormatter.formatCityStateZip("Grand Rapids", "MI", "49503"))
        assertEquals("MI 49503", AddressFormatter.formatCityStateZip(null, "MI", "49503"))
        assertEquals("Grand Rapids, 49503", AddressFormatter.formatCityStateZip("Grand Rapids", " ", "49503"))
        assertEquals("1 Main St", AddressFormatter.formatAddressLines("1 Main St", ""))
        assertEquals("", AddressFormatter.formatAddress(null, null))
    }

    @Test
    fun `zip codes keep ZIP and ZIP+4 and cut anything else to five`() {
        assertEquals("49503-1234", AddressFormatter.formatZipCode("49503-1234"))
        assertEquals("49503", AddressFormatter.formatZipCode("495031234"))
        assertNull(AddressFormatter.formatPostalCode(null))
    }
}
