/*
 * Renders one order-status card in a Groupie list from an OrderStatusCardDecorator, and every tap
 * handler it sets up reports through the single onOrderStatusButtonClick callback as one of the
 * sealed Action types. bind sets up the substitution banner first, then the status header, then a
 * series of visibility switches that mostly hinge on isOrderCanceled and isOrderComplete, and last
 * the rate-and-tip, learn-more and check-in buttons. getId and hasSameContentAs let the adapter
 * match cards by order number and rebind only when the decorator differs.
 */
package com.selrinex.mobile.selrinex.activity.home.items

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.databinding.MaterialTextBinding
import com.selrinex.mobile.selrinex.databinding.OrderStatusListItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class OrderStatusCarouselItem(
    private val orderStatusCardDecorator: OrderStatusCardDecorator,
    private val onOrderStatusButtonClick: (action: Action) -> Unit
) : BindableItem<OrderStatusListItemBinding>() {

    /**
     * The id is the order number's 32-bit String hash widened to Long, so cards for the same order
     * share an id, and two different order numbers can still collide.
     */
    override fun getId(): Long {
        return orderStatusCardDecorator.orderNumber.hashCode().toLong()
    }

    override fun initializeViewBinding(view: View): OrderStatusListItemBinding {
        return OrderStatusListItemBinding.bind(view)
    }

    override fun bind(viewBinding: OrderStatusListItemBinding, position: Int) {
        val context = viewBinding.rootFrame.context

        bindSubstitutionOrderBanner(
            binding = viewBinding.orderBannerSection,
            context = context,
            decorator = orderStatusCardDecorator.orderSubstitutionsDetailBannerDecorator
        )

        viewBinding.statusIcon.setImageResource(orderStatusCardDecorator.icon)
        viewBinding.orderStatusText.text = orderStatusCardDecorator.orderProgress.orderStatus

        // Finished or canceled cards turn the action button into an icon-only close button that
        // dismisses the order; every other card shows a text "view" button that opens the order.
        if (orderStatusCardDecorator.isOrderComplete || orderStatusCardDecorator.isOrderCanceled) {
            viewBinding.actionButton.setIconResource(R.drawable.ic_navigation_close)
            viewBinding.actionButton.text = null

            viewBinding.actionButton.setOnClickListener {
                onOrderStatusButtonClick(Action.DismissOrderAction(orderStatusCardDecorator.orderNumber))
            }
        } else {
            // Resource 0 removes any close icon left from an earlier bind of a recycled view, just
            // as the text is cleared to null in the other branch.
            viewBinding.actionButton.setIconResource(0)
            viewBinding.actionButton.text = context.getString(R.string.view)

            viewBinding.actionButton.setOnClickListener {
                // viewDetails is false here, while the learn-more button passes isOrderComplete
                // and check-in passes true, so the receiver can tell these entry points apart.
                onOrderStatusButtonClick(
                    Action.ViewOrderDetailsAction(
                        orderNumber = orderStatusCardDecorator.orderNumber,
                        viewDetails = false,
                        previousTrackAction = "Order Status Component: View"
                    )
                )
            }
        }

        viewBinding.orderStatusFulfillmentDetails.setLocalizedText(orderStatusCardDecorator.fulfillmentInfo)

        // Canceled orders hide the total, separator, item count and progress bar; values are only
        // written when shown, so a hidden view may still hold text or progress from an earlier
        // bind.
        viewBinding.orderTotal.isVisible = !orderStatusCardDecorator.isOrderCanceled
        if (!orderStatusCardDecorator.isOrderCanceled) {
            viewBinding.orderTotal.setLocalizedText(orderStatusCardDecorator.orderTotal)
        }

        viewBinding.orderStatusOrderInfoSeparator.isVisible = !orderStatusCardDecorator.isOrderCanceled
        viewBinding.itemCount.isVisible = !orderStatusCardDecorator.isOrderCanceled

        if (!orderStatusCardDecorator.isOrderCanceled) {
            // The count both picks the plural form and fills its placeholder, e.g. 1 selects the
            // singular form and 3 the plural form containing 3; that phrase is then placed inside
            // order_status_item_count.
            val itemCount = viewBinding.itemCount.context.resources.getQuantityString(
                R.plurals.number_of_items,
                orderStatusCardDecorator.itemCount,
                orderStatusCardDecorator.itemCount
            )
            viewBinding.itemCount.setLocalizedText(
                FormattedString.of(
                    R.string.order_status_item_count,
                    itemCount
                )
            )
        }

        viewBinding.progressBar.isVisible = !orderStatusCardDecorator.isOrderCanceled
        if (!orderStatusCardDecorator.isOrderCanceled) {
            viewBinding.progressBar.progress = orderStatusCardDecorator.orderProgress.progress
        }

        // The container is shown whenever at least one of the rate-and-tip or learn-more flags is
        // true.
        viewBinding.orderCompleteButtonsContainer.isVisible =
            orderStatusCardDecorator.isRateAndTipSupported ||
                    orderStatusCardDecorator.isLearnMoreVisible

        viewBinding.orderStatusRateAndTipMessage.isVisible = orderStatusCardDecorator.isRateAndTipSupported

        viewBinding.rateAndTipButton.isVisible = orderStatusCardDecorator.isRateAndTipSupported
        // The listener is only attached when the button is visible; a hidden recycled button keeps
        // its old listener but cannot be tapped.
        if (orderStatusCardDecorator.isRateAndTipSupported) {
            viewBinding.rateAndTipButton.setOnClickListener {
                onOrderStatusButtonClick(
                    Action.RateAndTipAction(
                        orderStatusCardDecorator.orderNumber,
                        orderStatusCardDecorator.rateAndTipBuilder
                    )
                )
            }
        }

        // The label is chosen even when the button ends up hidden: complete orders read
        // view_details, all others learn_more.
        viewBinding.learnMoreButton.text = viewBinding.learnMoreButton.context.getString(
            if (orderStatusCardDecorator.isOrderComplete) R.string.view_details else R.string.learn_more
        )
        viewBinding.learnMoreButton.isVisible = orderStatusCardDecorator.isLearnMoreVisible
        if (orderStatusCardDecorator.isLearnMoreVisible) {
            viewBinding.learnMoreButton.setOnClickListener {
                onOrderStatusButtonClick(
                    Action.ViewOrderDetailsAction(
                        orderNumber = orderStatusCardDecorator.orderNumber,
                        viewDetails = orderStatusCardDecorator.isOrderComplete,
                        previousTrackAction = "Order Status Component: ${if (orderStatusCardDecorator.isOrderComplete) "View Details" else "View"}"
                    )
                )
            }
        }

        viewBinding.checkInButton.isVisible = orderStatusCardDecorator.isCheckInButtonVisible

        if (orderStatusCardDecorator.isCheckInButtonVisible) {
            viewBinding.checkInButton.setOnClickListener {
                onOrderStatusButtonClick(
                    Action.ViewOrderDetailsAction(
                        orderNumber = orderStatusCardDecorator.orderNumber,
                        viewDetails = true,
                        previousTrackAction = "Order Status component: Go to Checkin"
                    )
                )
            }
        }
    }

    override fun getLayout() = R.layout.order_status_list_item

    /**
     * Content equality is the decorator's equals; with getId matching on order number, a card with
     * the same order but a changed decorator is rebound in place.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is OrderStatusCarouselItem
                && orderStatusCardDecorator == other.orderStatusCardDecorator
    }

    /**
     * Each action carries the order number plus whatever extra data the receiver needs for that
     * tap.
     */
    sealed class Action {
        data class ViewOrderDetailsAction(
            val orderNumber: String,
            val viewDetails: Boolean,
            val previousTrackAction: String
        ) : Action()

        data class DismissOrderAction(
            val orderNumber: String
        ) : Action()

        data class RateAndTipAction(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.RateAndTip
        ) : Action()

        /**
         * Fields are nullable because the banner decorator, its screen type and the substitution
         * details may all be absent.
         */
        data class OrderSubstitutionBannerAction(
            val orderNumber: String,
            val substitutionScreenType: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType?,
            val orderSubstitutionItemList: List<SubstitutionItem>?,
            val pickupPersonName: String?,
            val fulfillmentType: String?
        ) : Action()
    }

    private fun bindSubstitutionOrderBanner(
        binding: MaterialTextBinding,
        context: Context,
        decorator: OrderSubstitutionsDetailBannerDecorator?
    ) {
        // The banner shows only when a decorator exists and its flag is true; a null decorator
        // hides it.
        binding.root.isVisible =
            decorator?.isOrderDetailBannerVisible == true
        val screenType = decorator?.substitutionScreenType
        // A missing screen type sets no drawable so the previous background is cleared
        // rather than left from an earlier bind.
        binding.root.background =
            screenType?.bannerBackgroundColor?.let {
                ContextCompat.getDrawable(
                    context,
                    it
                )
            }
        binding.secondaryText.setLocalizedText(
            screenType?.bannerDescription
        )
        // Resource 0 clears the icon when there is no screen type, so a recycled banner does not
        // show a stale icon.
        binding.iconImage.setImageResource(screenType?.bannerIcon ?: 0)
        binding.primaryText.setLocalizedText(screenType?.bannerActionText)
        // The listener is set even while the banner is hidden, and reads from the item's own
        // decorator rather than the decorator parameter; bind passes that same property, so both
        // refer to one object. The fulfillment type is taken from rateAndTipBuilder.
        binding.primaryText.setOnClickListener {
            onOrderStatusButtonClick(
                Action.OrderSubstitutionBannerAction(
                    orderStatusCardDecorator.orderNumber,
                    orderStatusCardDecorator.orderSubstitutionsDetailBannerDecorator?.substitutionScreenType,
                    orderStatusCardDecorator.orderSubstitutionItemList,
                    orderStatusCardDecorator.pickupPersonName,
                    orderStatusCardDecorator.rateAndTipBuilder.fulfillmentType
                )
            )
        }
    }
}
