package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.models.billing.PaymentOption
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckoutStateTest {
    private fun cartPaidWith(token: String) = Cart2(id = "00010001", pointOfService = PointOfService(7),
        paymentDetails = PaymentDetails(cardNumber = "1111", subscriptionId = token))

    /** The cart service names the card's token its subscription id; a refreshed cart keeps the code given for that card. */
    @Test
    fun `a refreshed cart keeps the security code of the card it is paid with, not of another`() {
        val chosen = CheckoutState(paymentInfo = Validation(PaymentOption(cardNumber = "1111", cardCvNumber = "123", authToken = "token-7")))

        val same = chosen.withCart(cartPaidWith("token-7")).paymentInfo.value!!
        assertEquals("token-7", same.authToken)
        assertEquals("123", same.cardCvNumber)
        assertEquals(null, chosen.withCart(cartPaidWith("token-8")).paymentInfo.value!!.cardCvNumber)
    }
}
