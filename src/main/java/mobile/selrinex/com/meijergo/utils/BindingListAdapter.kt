/*
 * Bridges ListAdapter's diffing with data binding. The viewType from getItemViewType is inflated
 * directly as the layout resource, so subclasses must return layout ids from it. Each bound item,
 * taken with getItem, is handed to the MyViewHolder wrapping that binding.
 */
package mobile.selrinex.com.meijergo.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, MyViewHolder<T>>(diffCallback) {
    override fun onBindViewHolder(holder: MyViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<T> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return MyViewHolder<T>(binding)
    }
}
