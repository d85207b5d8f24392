package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.Country
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.common.model.location.Region
import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Whom a placed order's confirmation names, by how the order reaches the shopper. */
class OrderConfirmationDecoratorTest {
    private val region = Region("US-MI")
    private val store = Order2.PointOfService(name = "Riverside", type = "SELRINEX", phone = "6165550100",
        storeAddress = StoreAddress("s1", Country("US"), false, line1 = "1 Store Way", postalCode = "495031234", region = region, town = "Grand Rapids"))
    private val pickup = Order2("1001", deliveryMode = DeliveryMode(code = "pickup"), pointOfService = store,
        pickUpPerson = PickUpPerson("Paula", "Shopper", "paula@example.com", "(616) 555-0199"),
        deliveryAddress = DeliveryAddress(line1 = "100 Market Street", town = "Grand Rapids", region = region, postalCode = "49544",
            phone = "616-555-0142", email = "home@example.com", country = Country("US")))

    @Test
    fun `a pickup order names the pickup person and the store, a delivery order the address`() {
        with(OrderConfirmationDecorator.fromOrder(pickup)) {
            assertEquals("paula@example.com", userEmail)
            assertEquals("6165550199", phoneNumber)
            assertEquals("49503", zipCode)
            assertEquals(R.drawable.ic_dds_selrinex_pickup_logo, logoRes)
            assertEquals(4, whatsNextItems.size)
        }
        with(OrderConfirmationDecorator.fromOrder(pickup.copy(deliveryMode = DeliveryMode(code = "delivery")))) {
            assertEquals("home@example.com", userEmail)
            assertEquals("6165550142", phoneNumber)
            assertEquals("49544", zipCode)
            assertEquals(R.drawable.ic_dds_selrinex_delivery_by_shipt_logo, logoRes)
        }
    }
}
