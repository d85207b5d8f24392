/*
 * Row holder that sets each item as the layout's item binding variable and applies the bindings at
 * once, so the row shows the new item right away.
 */
package mobile.selrinex.com.mfuel.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.mfuel.BR

class MFuelViewHolder<T> constructor(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.run {
            setVariable(BR.item, item)
            executePendingBindings()
        }
    }
}
