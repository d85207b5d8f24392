/*
 * Base ListAdapter for RecyclerView that inflates data-binding layouts and binds each list item
 * through MFuelViewHolder, while subclasses supply the diff callback.
 */
package mobile.selrinex.com.mfuel.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, MFuelViewHolder<T>>(diffCallback) {

    override fun onBindViewHolder(holder: MFuelViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The view type is passed straight in as the layout resource id, so getItemViewType must
     * return a layout resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MFuelViewHolder<T> =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        ).run(::MFuelViewHolder)
}
