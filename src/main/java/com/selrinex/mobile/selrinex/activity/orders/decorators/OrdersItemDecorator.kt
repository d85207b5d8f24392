/*
 * Turns OrderHistory records into order-list rows that are ready to display, and splits lists of
 * those rows into recent open orders and everything else. fromOrderHistory builds the order's web
 * URL, the formatted date and total, a status icon and text chosen by delivery mode, the tip text
 * and the visibility of the tip-and-rate button. The plural item count travels as a pair of
 * plurals resource and quantity, and two properties split it apart. The recent filters work on
 * finished rows only, parsing the stored date string back and checking the raw status.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.occ.gateway.GatewayUrls
import okhttp3.HttpUrl
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

data class OrdersItemDecorator(
    val orderURL: HttpUrl,
    val orderNumber: String,
    val date: String,
    val total: String,
    val status: String,
    val order: OrderStatus,
    val guid: String,
    val deliveryMode: DeliveryModeEnum,
    val tipAmount: FormattedString,
    val tipAmountVisibility: Boolean,
    val tipAndRateButtonVisibility: Boolean,
    val formattedNumberOfItems: Pair<Int, Int>,
) : OrderDecoratorHolder() {
    /**
     * In rows from fromOrderHistory, the pair holds R.plurals.number_of_items first and totalItems
     * second, so these two are the plural resource and its quantity.
     */
    @PluralsRes
    val itemsPluralRes = formattedNumberOfItems.first
    val itemsCount = formattedNumberOfItems.second

    companion object {
        /**
         * Pairs the status drawable with the status text already formatted for the row's delivery
         * mode.
         */
        data class OrderStatus(@DrawableRes val icon: Int, val text: FormattedString)

        fun fromOrderHistory(orderHistory: OrderHistory): OrdersItemDecorator {
            /**
             * HttpUrl.newBuilder(link) returns null when the link cannot be resolved against the
             * base URL, so the non-null assertion throws in that case.
             */
            return OrdersItemDecorator(
                orderURL = GatewayUrls.getWebsiteUrl().newBuilder("shop/en/my-account/order/")!!
                    .addPathSegment(orderHistory.code)
                    .build(),
                orderNumber = orderHistory.code,
                date = orderHistory.placed?.format(DateFormats.longDate).orEmpty(),
                total = orderHistory.total.priceText.orEmpty(),
                status = orderHistory.status,
                order = getOrderStatus(
                    orderHistory.deliveryMode,
                    orderHistory.statusDisplay.lowercase(Locale.ROOT),
                ),
                guid = orderHistory.guid,
                deliveryMode = orderHistory.deliveryMode,
                tipAmount = FormattedString.format(
                    R.string.tip_colon_format,
                    orderHistory.tipAmount?.formattedValue.orEmpty().defaultTipIfEmpty(),
                ),
                tipAmountVisibility = orderHistory.tippedAndRated,
                tipAndRateButtonVisibility = isRateAndTipEligible(orderHistory),
                formattedNumberOfItems = Pair(R.plurals.number_of_items, orderHistory.totalItems),
            )
        }

        /**
         * Parses the string as a Double and formats it with a US locale to two decimals, so "3.5"
         * becomes "$3.50"; a non-numeric string throws NumberFormatException.
         */
        fun formatTipAmount(tipAmount: String): FormattedString {
            return FormattedString.format(
                R.string.tip_colon_format,
                String.format(Locale.US, "$%.2f", tipAmount.toDouble()),
            )
        }

        /**
         * This when has no else branch, so as an expression it must cover every DeliveryModeEnum
         * value, and a new value will not compile until it gets a branch here.
         */
        private fun getOrderStatus(deliveryMode: DeliveryModeEnum, status: String): OrderStatus {
            return when (deliveryMode) {
                DeliveryModeEnum.PICKUP ->
                    OrderStatus(
                        R.drawable.ic_dds_pickup_bag_icon,
                        FormattedString.format(R.string.order_pick_up, status),
                    )

                DeliveryModeEnum.DELIVERY ->
                    OrderStatus(
                        R.drawable.logo_dds_delivery_small,
                        FormattedString.format(R.string.order_delivery, status),
                    )
            }
        }

        /**
         * Every condition must hold: a tippable partner, no tip or rating given yet, no tip amount
         * recorded, and a raw status of exactly "COMPLETED" or "DELIVERED", matched
         * case-sensitively.
         */
        private fun isRateAndTipEligible(orderHistory: OrderHistory): Boolean {
            return orderHistory.tippablePartner &&
                !orderHistory.tippedAndRated &&
                orderHistory.tipAmount == null &&
                (
                    orderHistory.status == "COMPLETED" ||
                        orderHistory.status == "DELIVERED"
                    )
        }

        /**
         * A tip amount that is missing or has an empty formatted value shows as "$0.00".
         */
        private fun String.defaultTipIfEmpty() = ifEmpty { "$0.00" }

        /**
         * filterRecent and filterNotRecent use the same predicate, so every row lands in exactly
         * one of the two lists.
         */
        fun List<OrdersItemDecorator>.filterRecent() =
            filter { it.isRecentOpenOrder() }

        fun List<OrdersItemDecorator>.filterNotRecent() =
            filterNot { it.isRecentOpenOrder() }

        // Placed less than five days ago and not yet delivered, cancelled or completed.
        private fun OrdersItemDecorator.isRecentOpenOrder(): Boolean {
            // The stored date string is parsed back, so it must match the "MMMM d, yyyy" pattern
            // or parsing throws; an order with no placed date has an empty string and is not
            // counted as recent.
            if (date.isEmpty()) return false
            // toDays truncates. An order placed 4 days 23 hours ago counts as 4 days and is
            // recent, while one placed exactly 5 days ago counts as 5 and is not.
            val daysSince = Duration.between(date.parseOrderDate(), ZonedDateTime.now()).toDays()
            // These values are checked against the raw status, not the lowercased display text.
            val closedStatuses = listOf("DELIVERED", "CANCELLED", "COMPLETED")
            return daysSince < 5 && status !in closedStatuses
        }

        /**
         * The date is read as local midnight in the device's default zone, so days are counted
         * from the start of the placed day.
         */
        private fun String.parseOrderDate(): Instant {
            return LocalDate
                .parse(this, DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
        }
    }
}
