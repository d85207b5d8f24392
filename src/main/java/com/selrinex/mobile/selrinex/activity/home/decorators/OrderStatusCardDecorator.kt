package com.selrinex.mobile.selrinex.activity.home.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2.FulfillmentStatus
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams

/**
 * One active order on the home screen's order status cards: its status and progress, how it is
 * fulfilled, which buttons the card offers and, for an order ready for pickup with substituted
 * lines, the substitution banner with the substituted items.
 */
data class OrderStatusCardDecorator(
    val orderNumber: String,
    @DrawableRes val icon: Int,
    val orderProgress: OrderProgress,
    val isOrderComplete: Boolean,
    val isOrderCanceled: Boolean,
    val fulfillmentInfo: FormattedString,
    val orderTotal: FormattedString,
    val itemCount: Int,
    val isRateAndTipSupported: Boolean,
    val isLearnMoreVisible: Boolean,
    val isCheckInButtonVisible: Boolean,
    val rateAndTipBuilder: OrderActionParams.RateAndTip,
    val orderSubstitutionsDetailBannerDecorator: OrderSubstitutionsDetailBannerDecorator? = null,
    val orderSubstitutionItemList: List<SubstitutionItem>? = null,
    val pickupPersonName: String? = null,
) {

    data class OrderProgress(val orderStatus: String, val progress: Int)

    companion object {

        fun decorate(
            order: Order2,
            flyBuyOrder: FlyBuyOrderDetail.FlyBuyOrder?,
            substitutions: OrderSubstitutionsDetail?,
            products: List<ProductFullDetails>?,
        ): OrderStatusCardDecorator {
            val status = order.orderStatus.fulfillmentStatus
            val isComplete = status == FulfillmentStatus.COMPLETED_PICKUP || status == FulfillmentStatus.DELIVERED
            val isCanceled = status == FulfillmentStatus.CANCELLED
            val isPickup = order.deliveryMode?.isPickup == true
            val items = substitutions?.lineItems.orEmpty()
                .filter { !it.upcSubstitutedFor.isNullOrEmpty() }
                .mapIndexed { index, line -> substitutionItem(index, line, products.orEmpty()) }
            return OrderStatusCardDecorator(
                orderNumber = order.orderId,
                icon = if (isPickup) R.drawable.ic_fulfillment_pickup else R.drawable.ic_fulfillment_delivery,
                orderProgress = OrderProgress(status.name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }, progressOf(status)),
                isOrderComplete = isComplete,
                isOrderCanceled = isCanceled,
                fulfillmentInfo = FormattedString.ofText(order.pointOfService?.name ?: order.deliveryMode?.name ?: ""),
                orderTotal = FormattedString.empty(),
                itemCount = items.size,
                isRateAndTipSupported = isComplete && !isPickup,
                isLearnMoreVisible = !isCanceled,
                isCheckInButtonVisible = status == FulfillmentStatus.READY_FOR_PICK_UP && isPickup && flyBuyOrder != null,
                rateAndTipBuilder = OrderActionParams.RateAndTip(
                    orderId = order.orderId,
                    status = status.name,
                    storeId = order.pointOfService?.storeId,
                    shopperName = order.shopperInfo?.name,
                    shopperImage = order.shopperInfo?.image,
                    deliveryMode = order.deliveryMode?.code,
                    fulfillmentType = order.deliveryMode?.code,
                ),
                orderSubstitutionsDetailBannerDecorator = OrderSubstitutionsDetailBannerDecorator.create(
                    isConfirmed = substitutions?.substitutionsResolved == true,
                    hasSubstitution = substitutions?.hasSubstitutedItems == true,
                    isOrderDetailEnabled = status == FulfillmentStatus.READY_FOR_PICK_UP,
                ),
                orderSubstitutionItemList = items.takeIf { substitutions != null },
                pickupPersonName = order.pickUpPerson?.let { "${it.firstName} ${it.lastName}" },
            )
        }

        /** How far along the order is, in percent, for the card's progress bar. */
        private fun progressOf(status: FulfillmentStatus): Int = when (status) {
            FulfillmentStatus.CREATED -> 10
            FulfillmentStatus.CONFIRMED_SELRINEX, FulfillmentStatus.CONFIRMED_SHIPT,
            FulfillmentStatus.UPDATED, FulfillmentStatus.RESCHEDULED -> 25
            FulfillmentStatus.CLAIMED -> 50
            FulfillmentStatus.READY_FOR_PICK_UP -> 75
            FulfillmentStatus.COMPLETED_PICKUP, FulfillmentStatus.DELIVERED -> 100
            FulfillmentStatus.CANCELLED, FulfillmentStatus.UNKNOWN -> 0
        }

        /** The substituted line with its ordered product (upcSubstitutedFor) and its substitute (upc). */
        fun substitutionItem(
            index: Int,
            line: OrderSubstitutionsDetail.LineItem2,
            products: List<ProductFullDetails>,
        ): SubstitutionItem {
            val substitute = products.firstOrNull { it.productId == line.upc }
            val original = products.firstOrNull { it.productId == line.upcSubstitutedFor }
            return SubstitutionItem(
                itemId = line.pickUniqueId ?: index,
                productName = original?.name,
                productNameSubstituted = substitute?.name ?: line.name,
                productImg = original?.images,
                productImgSubstituted = substitute?.images,
                productQuantity = line.quantity ?: 0.0,
                productPrice = original?.price,
                productPriceSubstituted = substitute?.price,
                product = original,
                productSubstituted = substitute,
                customerSubstitutionPreference = line.customerSubstitutionPreference,
            )
        }
    }
}
