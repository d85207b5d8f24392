/*
 * A Groupie row for one order-history entry. bind copies the decorator's date, icon, status,
 * total, item count and tip fields into the card, and wires the card's action button to
 * orderDetailListener with the order URL and number, and the rate-and-tip button to
 * rateAndTipListener. The id comes from the order guid, and content equality from the decorator,
 * so diffing rebinds only when the decorator changes.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator
import com.selrinex.mobile.selrinex.databinding.ViewOrderHistoryItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import okhttp3.HttpUrl

class OrderHistoryItem(
    private val decorator: OrdersItemDecorator,
    private val orderDetailListener: (orderUrl: HttpUrl, orderNumber: String) -> Unit,
    private val rateAndTipListener: () -> Unit,
) : BindableItem<ViewOrderHistoryItemBinding>() {

    override fun bind(viewBinding: ViewOrderHistoryItemBinding, position: Int) {
        viewBinding.listCardView.apply {
            title = decorator.date
            setIcon(decorator.order.icon)
            setIconTint(null)
            actionButton.setOnClickListener {
                orderDetailListener(decorator.orderURL, decorator.orderNumber)
            }
        }

        viewBinding.tvOrderStatus.setLocalizedText(decorator.order.text)
        viewBinding.totalView.text = decorator.total
        // The count is passed twice: first to pick the plural form from itemsPluralRes, then as
        // the format argument, so 1 and 3 can use different forms.
        viewBinding.itemCount.text = viewBinding.root.context.resources.getQuantityString(
            decorator.itemsPluralRes, decorator.itemsCount, decorator.itemsCount
        )

        viewBinding.rateAndTipButton.apply {
            // The button is only hidden or shown; its click listener is set either way.
            visibility = if (decorator.tipAndRateButtonVisibility) View.VISIBLE else View.GONE
            setOnClickListener {
              rateAndTipListener()
            }
        }
        viewBinding.tipAmountView.apply {
            setLocalizedText(decorator.tipAmount)
            // Only the visibility flag decides; the text is set even when the view is hidden.
            visibility = when {
                !decorator.tipAmountVisibility -> View.GONE
                else                                    -> View.VISIBLE
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewOrderHistoryItemBinding {
        return ViewOrderHistoryItemBinding.bind(view)
    }

    /**
     * The guid's hash is widened to Long, so it can't tell apart guids whose hashes collide.
     */
    override fun getId(): Long = decorator.guid.hashCode().toLong()
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? OrderHistoryItem)?.decorator == decorator
    }

    override fun getLayout(): Int {
        return R.layout.view_order_history_item
    }
}
