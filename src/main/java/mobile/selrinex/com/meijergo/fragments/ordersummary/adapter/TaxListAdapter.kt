/*
 * Feeds OrderSummaryItem lists into a binding-based list adapter that uses one row layout.
 * DiffUtil matches rows by id and rebinds a row only when its price or description changes.
 */
package mobile.selrinex.com.meijergo.fragments.ordersummary.adapter

import androidx.recyclerview.widget.DiffUtil
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem
import mobile.selrinex.com.meijergo.utils.BindingListAdapter

class TaxListAdapter : BindingListAdapter<OrderSummaryItem>(DiffUtilCallback()) {
    /**
     * The layout resource id serves as the view type, and every position uses the same one.
     */
    override fun getItemViewType(position: Int) = R.layout.shopandscan_order_summary_item

    class DiffUtilCallback : DiffUtil.ItemCallback<OrderSummaryItem>() {

        override fun areItemsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: OrderSummaryItem,
            newItem: OrderSummaryItem
        ): Boolean {
            // Visibility is derived from price, so comparing prices also covers visibility
            // changes.
            return newItem.price == oldItem.price &&
                newItem.getDesc() == oldItem.getDesc()
        }
    }
}
