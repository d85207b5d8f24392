package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.checkout.model.PickUpPerson
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.payment.model.PaymentDetails
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

/**
 * One version of a placed order as the orders service sends it: its code, its status, its store,
 * its delivery mode and its contact (delivery address or pickup person).
 */
@JsonClass(generateAdapter = true)
data class OrderDetailResponse(
    @Json(name = "code") val code: String = "",
    @Json(name = "status") val status: String? = null,
    @Json(name = "pointOfService") val pointOfService: PointOfService? = null,
    @Json(name = "deliveryMode") val deliveryMode: DeliveryMode? = null,
    @Json(name = "deliveryAddress") val deliveryAddress: DeliveryAddress? = null,
    @Json(name = "pickUpPerson") val pickUpPerson: PickUpPerson? = null,
    @Json(name = "shopperInfo") val shopperInfo: ShopperInfo? = null,
    @Json(name = "paymentInfo") val paymentInfo: PaymentDetails? = null,
    /** The order's lines (quantity, base price, product). */
    @Json(name = "entries") val entries: List<OrderEntry>? = null,
    @Json(name = "statusDisplay") val statusDisplay: String? = null,
    /** When the order was placed (ISO-8601 with its offset). */
    @Json(name = "created") val created: String? = null,
    @Json(name = "authorizationCode") val authorizationCode: String? = null,
    @Json(name = "mperksNumber") val mperksNumber: String? = null,
    @Json(name = "pickUpSlotInfo") val pickUpSlotInfo: PickUpSlotInfo? = null,
)

/**
 * Maps the service's order to the order the screens read.
 */
object OrderDetailMapper {
    fun toOrder(response: OrderDetailResponse): Order2 = Order2(
        orderId = response.code,
        orderStatus = Order2.OrderStatus(Order2.FulfillmentStatus.of(response.status)),
        pointOfService = response.pointOfService?.let { Order2.PointOfService(storeId = it.storeId, name = it.name, type = it.deliveryPartner,
            phone = it.pickupHelpNumber ?: it.phoneNumber, storeAddress = it.address) },
        deliveryMode = response.deliveryMode,
        deliveryAddress = response.deliveryAddress,
        pickUpPerson = response.pickUpPerson,
        shopperInfo = response.shopperInfo,
        paymentDetails = response.paymentInfo,
        statusName = response.statusDisplay.orEmpty(),
        orderDate = response.created?.let { OffsetDateTime.parse(it) },
        pickUp = slotOf(response.pickUpSlotInfo),
        delivery = slotOf(response.pickUpSlotInfo),
        authorizationCode = response.authorizationCode,
        customerData = response.mperksNumber?.let { Order2.CustomerData(it) },
        entries = response.entries.orEmpty(),
        timeSlot = response.pickUpSlotInfo ?: PickUpSlotInfo(),
    )

    private fun slotOf(slot: PickUpSlotInfo?): Order2.Slot = Order2.Slot(
        date = slot?.pickUpDate,
        startTime = slot?.pickUpSlotTimeString ?: LocalTime.MIDNIGHT,
        endTime = slot?.pickUpEndTime ?: LocalTime.MIDNIGHT,
        earlyDeliveryPossible = slot?.earlyDelivery == true,
    )
}

fun OrderDetailResponse.toDomainOrder(): Order2 = OrderDetailMapper.toOrder(this)
