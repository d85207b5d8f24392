package com.selrinex.mobile.selrinex.activity.home.legacy.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** The fulfillment bar names the pickup store or the delivery street and the first open slot. */
class FulfillmentBarDecoratorTest {
    private val store = PointOfService(storeId = 12, name = "Grand Avenue")
    private val slot = ReservableTimeSlot("s1", LocalDate.of(2026, 12, 19), LocalTime.of(14, 0), LocalTime.of(15, 0), true)

    @Test
    fun `a pickup cart shows its store and the first open slot`() {
        val bar = FulfillmentBarDecorator.decorate(Cart2(id = "c1", pointOfService = store, deliveryMode = DeliveryMode(code = "pickup")), slot)

        assertEquals(DeliveryModeEnum.PICKUP, bar.deliveryMode)
        assertEquals(R.drawable.ic_fulfillment_pickup, bar.fulfillmentLogoDrawableResource)
        assertEquals(FormattedString.ofText("Grand Avenue"), bar.fulfillmentLocationName)
        assertEquals(FormattedString.format(R.string.fulfillment_bar_first_available, "12/19", "2:00PM"), bar.fulfillmentAvailabilityTime)
        assertTrue(bar.showFirstAvailableTime)
    }

    @Test
    fun `a cart without a fulfillment asks for one and a delivery cart without a slot shows no time`() {
        assertEquals(FulfillmentBarDecorator(), FulfillmentBarDecorator.decorate(Cart(itemCount = 2), slot))

        val delivery = FulfillmentBarDecorator.decorate(Cart(deliveryMode = DeliveryModeEnum.DELIVERY), null)
        assertEquals(R.drawable.ic_fulfillment_delivery, delivery.fulfillmentLogoDrawableResource)
        assertEquals(FormattedString.format(R.string.fulfillment_bar_delivery), delivery.fulfillmentLocationName)
        assertFalse(delivery.showFirstAvailableTime)
    }
}
