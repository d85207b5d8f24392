package com.selrinex.mobile.selrinex.activity.cart

import android.view.View
import android.widget.TextView
import com.selrinex.mobile.selrinex.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One out-of-stock line of the cart screen (a Groupie row): the product, its quantity, and the buttons that find a
 * substitute for it or remove it.
 */
class OfferItem(
    val item: CartItem,
    private val listener: Listener,
) : Item<GroupieViewHolder>() {

    override fun getId(): Long = item.entryNumber.toLong()

    override fun getLayout(): Int = R.layout.view_cart_oos_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.findViewById<TextView>(R.id.product_name).text = item.product.name
        view.findViewById<TextView>(R.id.oos_qty).text = view.resources.getString(R.string.out_of_stock_qty, item.quantity.toInt())
        view.findViewById<View>(R.id.cart_find_substitution_button).setOnClickListener { listener.onFindSubstituteRequested(item) }
        view.findViewById<View>(R.id.cart_remove_oos_item).setOnClickListener { listener.onEntryRemoveClicked(item) }
    }

    interface Listener {
        fun onFindSubstituteRequested(item: CartItem)
        fun onEntryRemoveClicked(item: CartItem)
    }
}
