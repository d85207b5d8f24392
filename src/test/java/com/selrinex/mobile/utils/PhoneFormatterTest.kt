package com.selrinex.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneFormatterTest {

    @Test
    fun formatsDigitsAsTheyAreTyped() {
        assertEquals("(616", PhoneFormatter.format("616").toString())
        assertEquals("(616) 55", PhoneFormatter.format("61655").toString())
        assertEquals("(616) 555-0123", PhoneFormatter.format("616.555.0123").toString())
        assertEquals("616-555-0123", PhoneFormatter.format("(616) 555-0123", true).toString())
        assertEquals("", PhoneFormatter.format(null).toString())
    }

    @Test
    fun sanitizeKeepsTenDigitsAndDropsTheCountryCode() {
        assertEquals("6165550123", PhoneFormatter.sanitize("+1 (616) 555-0123"))
        assertEquals("616555", PhoneFormatter.sanitize("616-555"))
    }

    @Test
    fun aValidNumberHasTenDigitsAndNoLeadingZeroOrOneInAreaCodeOrExchange() {
        assertTrue(PhoneFormatter.isValid("(616) 555-0123"))
        assertFalse(PhoneFormatter.isValid("616555012"))
        assertFalse(PhoneFormatter.isValid("116-555-0123"))
        assertFalse(PhoneFormatter.isValid("616-055-0123"))
        assertTrue(PhoneFormatter.isComplete("(116) 555-0123"))
    }
}
