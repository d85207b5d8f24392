/*
 * Shows the items of a WhatsNextDecorator as RecyclerView rows, inflating one item layout per row
 * and handing each item to WhatsNextViewHolder.
 */
package com.selrinex.mobile.selrinex.activity.orders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.WhatsNextDecorator

class WhatsNextAdapter(
  private val decorator: WhatsNextDecorator
): RecyclerView.Adapter<WhatsNextViewHolder>() {
  /**
   * Count and binding both call decorator.items() again each time, so that list must keep its size
   * and order between calls or binding can index past its end.
   */
  override fun getItemCount() = decorator.items().size

  override fun onBindViewHolder(holder: WhatsNextViewHolder, position: Int) {
    holder.bind(decorator.items()[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNextViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView attaches the row itself.
    val view = layoutInflater.inflate(R.layout.view_order_detail_whats_next_item, parent, false)
    return WhatsNextViewHolder(view)
  }
}
