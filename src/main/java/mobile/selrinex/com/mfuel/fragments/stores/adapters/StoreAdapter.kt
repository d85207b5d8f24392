/*
 * Diffs and binds the rows of the stores list, using each row's layout resource as its view type.
 */
package mobile.selrinex.com.mfuel.fragments.stores.adapters

import androidx.recyclerview.widget.DiffUtil
import mobile.selrinex.com.mfuel.fragments.stores.items.BaseStoreItem
import mobile.selrinex.com.mfuel.fragments.stores.items.StoreItem
import mobile.selrinex.com.mfuel.utils.BindingListAdapter

class StoreAdapter : BindingListAdapter<BaseStoreItem>(DiffUtilCallback()) {

	override fun getItemViewType(position: Int): Int {
		return getItem(position).layoutResId
	}

	class DiffUtilCallback : DiffUtil.ItemCallback<BaseStoreItem>() {

		/**
		 * Two StoreItems match by store id; any other pairing counts as the same item.
		 */
		override fun areItemsTheSame(oldItem: BaseStoreItem, newItem: BaseStoreItem): Boolean {
			return if (oldItem is StoreItem && newItem is StoreItem) {
				oldItem.getStoreID() == newItem.getStoreID()
			} else true
		}

		/**
		 * Only the short name is compared, so a change to the address alone does not rebind the
		 * row.
		 */
		override fun areContentsTheSame(oldItem: BaseStoreItem, newItem: BaseStoreItem): Boolean {
			return if (oldItem is StoreItem && newItem is StoreItem) {
				oldItem.storeName() == newItem.storeName()
			} else true
		}
	}
}
