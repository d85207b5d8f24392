package com.selrinex.mobile.selrinex.activity.home.decorators

import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's order status card: what it offers for an order as it moves on. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusCardDecoratorTest {

    private fun order(status: Order2.FulfillmentStatus, mode: String) =
        Order2(orderId = "1001", orderStatus = Order2.OrderStatus(status), deliveryMode = DeliveryMode(code = mode))

    @Test
    fun `an order ready for pickup with an undecided substitution shows the pending banner with the substituted pair`() {
        val substitutions = OrderSubstitutionsDetail(lineItems = listOf(
            OrderSubstitutionsDetail.LineItem2(pickUniqueId = 7, upc = "222", upcSubstitutedFor = "111", quantity = 0.0,
                productSubstitutedFor = 111.0),
            OrderSubstitutionsDetail.LineItem2(pickUniqueId = 8, upc = "333", quantity = 1.0),
        ))
        val products = listOf(ProductFullDetails(code = "111", name = "Whole milk"), ProductFullDetails(code = "222", name = "2% milk"))

        val card = OrderStatusCardDecorator.decorate(order(Order2.FulfillmentStatus.READY_FOR_PICK_UP, "pickup"), null, substitutions, products)

        assertEquals(75, card.orderProgress.progress)
        assertTrue(card.orderSubstitutionsDetailBannerDecorator!!.isOrderDetailBannerVisible)
        assertEquals(SubstitutionScreenType.PENDING_SUBSTITUTION, card.orderSubstitutionsDetailBannerDecorator!!.substitutionScreenType)
        val item = card.orderSubstitutionItemList!!.single()
        assertEquals("Whole milk", item.productName)
        assertEquals("2% milk", item.productNameSubstituted)
        assertFalse(card.isRateAndTipSupported)
    }

    @Test
    fun `a delivered order offers rate and tip and a cancelled one only its dismissal`() {
        val delivered = OrderStatusCardDecorator.decorate(order(Order2.FulfillmentStatus.DELIVERED, "delivery"), null, null, null)
        val cancelled = OrderStatusCardDecorator.decorate(order(Order2.FulfillmentStatus.CANCELLED, "delivery"), null, null, null)

        assertTrue(delivered.isOrderComplete && delivered.isRateAndTipSupported)
        assertEquals(100, delivered.orderProgress.progress)
        assertFalse(delivered.orderSubstitutionsDetailBannerDecorator!!.isOrderDetailBannerVisible)
        assertTrue(cancelled.isOrderCanceled)
        assertFalse(cancelled.isLearnMoreVisible || cancelled.isRateAndTipSupported)
    }
}
