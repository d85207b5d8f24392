/*
 * Shows a list of stores in a RecyclerView, numbers the rows from one and highlights one selected
 * row. The adapter keeps the selected index itself. Tapping a new row stores its position, rebinds
 * every row so only that row shows the selector drawable, and sends UpdateSelectedStore to the
 * view model. List updates are diffed with StoreDiffCallback.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.storeLocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.storeLocation.StoreListState.Success.Store
import com.selrinex.mobile.selrinex.databinding.StoreListItemBaseBinding
import com.selrinex.mobile.utils.formatWithStyledSuperscripts

class StoreListAdapter(private val viewModel: StoreListViewModel) : ListAdapter<Store, StoreListAdapter.StoreViewHolder>(StoreDiffCallback()) {

    /**
     * NO_POSITION means no row is highlighted. Only the click listener changes this value.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = StoreListItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = getItem(position)
        holder.bind(store, position)
    }

    inner class StoreViewHolder(private val binding: StoreListItemBaseBinding, private val viewModel: StoreListViewModel) : RecyclerView.ViewHolder(binding.root) {
        fun bind(store: Store, position: Int) {
            // Rows are numbered from one, so position 0 shows "1".
            binding.number.text = (position + 1).toString()
            binding.name.text = store.name
            binding.address.text = store.address
            binding.cityStateZip.text = binding.root.resources.getString(R.string.store_address_formatted_stores_list, store.city, store.state, store.zipCode)
            // Distance is shown with one decimal place, so 3.456 becomes "3.5".
            binding.distance.text =
                binding.root.resources.getString(R.string.store_distance_formatted_stores_list, String.format("%.1f", store.distance))
                        // Only the text before the first comma of hours is shown, so
                        // "8AM-10PM,Daily" gives "8AM-10PM". Null hours give an empty string.
                        binding.hours.text =
                            binding.root.resources.getString(R.string.hours_formatted_stores_list, store.hours?.split(",")?.get(0) ?: "")
                                .formatWithStyledSuperscripts()

                if (selectedPosition == position) {
                    binding.selectionBackground.background =
                        ResourcesCompat.getDrawable(binding.root.resources, R.drawable.store_selector, null)
                } else {
                    binding.selectionBackground.background = null
                }

                binding.storeItem.setOnClickListener {
                    // Tapping the row that is already selected only rebinds the rows and
                    // dispatches nothing.
                    if (selectedPosition == position) {
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
                    selectedPosition = position
                    // Rebinding all rows removes the selector from the row that was selected
                    // before.
                    notifyDataSetChanged()
                    viewModel.dispatch(StoreLocationAction.UpdateSelectedStore(store))
                }
            }
        }

        /**
         * Both checks compare Store with equals, so any changed field counts as a different item.
         */
        class StoreDiffCallback : DiffUtil.ItemCallback<Store>() {
            override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean = newItem == oldItem

            override fun areContentsTheSame(oldItem: Store, newItem: Store): Boolean = oldItem == newItem
        }
}
