package com.selrinex.mobile.accounts.payments

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card rules the payment forms rest on: brand detection, grouping, Luhn check, CVV length. */
class CardTypeTest {

    @Test
    fun `brands are told apart while typing and on the full number`() {
        assertEquals(CardType.SELRINEX_MASTER_CARD, CardType.fromCardNumber("5174 79"))
        assertEquals(CardType.MASTER_CARD, CardType.fromCardNumber("5500"))
        assertEquals(CardType.AMERICAN_EXPRESS, CardType.fromCardNumber("37"))
        assertEquals(CardType.VISA, CardType.detectCardType("4111 1111 1111 1111"))
        assertEquals(CardType.UNKNOWN, CardType.detectCardType("4111"))
    }

    @Test
    fun `numbers are grouped by brand and partial numbers lose trailing spaces`() {
        assertEquals("4111 1111 1111 1111", CardType.formatCardNumber("4111111111111111"))
        assertEquals("3782 822463 10005", CardType.formatCardNumber("378282246310005"))
        assertEquals("4111 11", CardType.formatCardNumber("411111"))
    }

    @Test
    fun `the Luhn check and the CVV length follow the brand`() {
        assertTrue(CardType.isValidCardNumber("4111 1111 1111 1111"))
        assertFalse(CardType.isValidCardNumber("4111 1111 1111 1112"))
        assertFalse(CardType.isValidCardNumber(""))
        assertEquals(4, CardType.cvvLengthOf(CardType.AMERICAN_EXPRESS))
        assertEquals(3, CardType.cvvLengthOf(CardType.VISA))
    }
}
