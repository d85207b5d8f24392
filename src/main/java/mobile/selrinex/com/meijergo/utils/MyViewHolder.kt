/*
 * Wraps a data-binding row and writes each bound item into the layout's item variable immediately.
 */
package mobile.selrinex.com.meijergo.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.meijergo.BR

class MyViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(item: T) {
    binding.setVariable(BR.item, item)
    binding.executePendingBindings()
  }
}
