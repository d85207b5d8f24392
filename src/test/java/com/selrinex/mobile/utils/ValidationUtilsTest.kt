package com.selrinex.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationUtilsTest {

    @Test
    fun receiptNumbersMustBeWholeNumbersInRange() {
        assertTrue(ValidationUtils.isInRange("9999", 1, 9999))
        assertFalse(ValidationUtils.isInRange("10000", 1, 9999))
        assertFalse(ValidationUtils.isInRange("0", 1, 9999))
        assertFalse(ValidationUtils.isInRange("12a", 1, 9999))
        assertFalse(ValidationUtils.isInRange(null, 1, 9999))
    }

    @Test
    fun receiptDateAndTimeMustBeRealCalendarValues() {
        assertTrue(ValidationUtils.isValidDate("02/29/24"))
        assertFalse(ValidationUtils.isValidDate("02/30/24"))
        assertFalse(ValidationUtils.isValidDate("13/01/24"))
        assertTrue(ValidationUtils.isValidTime("23:59:59"))
        assertFalse(ValidationUtils.isValidTime("24:00:00"))
        assertFalse(ValidationUtils.isValidTime("12:60:00"))
    }

    @Test
    fun emailsAreCheckedTrimmedAndSentInLowerCase() {
        assertTrue(ValidationUtils.isValidEmail(" Shopper@Example.com "))
        assertFalse(ValidationUtils.isValidEmail("shopper@"))
        assertEquals("shopper@example.com", ValidationUtils.formatEmail(" Shopper@Example.com ").toString())
    }

    @Test
    fun alphanumericFilterDropsOtherCharacters() {
        val filter = ValidationUtils.createForcedAlphaNumericFilter()
        assertEquals("Ann Lee", filter.filter("Ann Lee!", 0, 8, android.text.SpannedString(""), 0, 0).toString())
        assertEquals(null, filter.filter("Ann", 0, 3, android.text.SpannedString(""), 0, 0))
    }
}
