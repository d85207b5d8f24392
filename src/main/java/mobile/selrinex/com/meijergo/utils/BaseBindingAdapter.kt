package mobile.selrinex.com.meijergo.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.meijergo.BR

/**
 * BindingAdapter that uses ViewDataBinding, ideal for using with layouts that have multiple view-holder types
 * Make sure the layouts for the viewdatabinding have the item with name 'item' and pass a viewHolderId to data binding for resolving.
 **/
abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseBindingAdapter.MyViewHolder>() {
    /**
     * The view type is used directly as the layout resource id in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return resolveViewType(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItemForPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
        )
    }

    protected abstract fun resolveViewType(position: Int): Int
    /**
     * The returned item is bound to the layout variable named "item".
     */
    protected abstract fun getItemForPosition(position: Int) : Any

    inner class MyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            binding.setVariable(BR.item, item)
            // Binds immediately so the row shows its data before layout and does not lag a frame
            // behind while scrolling.
            binding.executePendingBindings()
        }
    }
}
