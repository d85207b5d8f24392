/*
 * Feeds cart rows to a RecyclerView through a diffing list adapter and keeps the list's scroll
 * state when a new list arrives. ScanningFragment creates it with the list's layout manager and
 * submits rows from onItemsUpdated. It also asks the adapter for the CartItem behind a swiped row
 * and whether any rows exist. Diffing compares rows by id and by a fixed set of displayed fields,
 * and each detected change is rebound in full.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.adapters

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.BaseCartItem
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItemType
import mobile.selrinex.com.meijergo.utils.BindingListAdapter
import mobile.selrinex.com.meijergo.utils.MyViewHolder

class CartAdapter(private val layoutManager: RecyclerView.LayoutManager) : BindingListAdapter<BaseCartItem>(
    DiffUtilCallback()
) {

    /**
     * Returns null for rows whose type is not CART_ITEM, so swipes on other row types remove
     * nothing.
     */
    fun getCartItemAtPosition(position: Int): CartItem? {
        val baseCartItem: BaseCartItem? = getItem(position)
        if (baseCartItem != null && baseCartItem.itemType() == CartItemType.CART_ITEM) {
            return baseCartItem as CartItem
        }
        return null
    }

    override fun submitList(list: List<BaseCartItem>?) {
        // The layout manager's state, which includes its scroll position, is captured before the
        // base class takes the list and restored right after, so that position is reapplied when
        // the list is replaced.
        val recyclerViewState = layoutManager.onSaveInstanceState()
        super.submitList(list)
        layoutManager.onRestoreInstanceState(recyclerViewState)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the row type's layout id, the same kind of value ScanningFragment
        // passes to SwipeToDeleteCallback for CART_ITEM rows.
        return getItem(position).itemType().layoutId
    }

    fun hasCartItems(): Boolean {
        // Counts every row, not only CART_ITEM rows.
        return itemCount > 0
    }

    // Payloads are ignored; the item is always rebound in full.
    override fun onBindViewHolder(holder: MyViewHolder<BaseCartItem>, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<BaseCartItem>() {
        /**
         * Both items are cast to CartItem, so this callback expects the list to hold only CartItem
         * rows; any other BaseCartItem subtype throws a ClassCastException.
         */
        override fun areItemsTheSame(oldItem: BaseCartItem,
                                     newItem: BaseCartItem): Boolean {
            val oldCartItem = oldItem as CartItem
            val newCartItem = newItem as CartItem
            return oldCartItem.id == newCartItem.id
        }

        override fun areContentsTheSame(oldItem: BaseCartItem,
                                                 newItem: BaseCartItem): Boolean {

            val oldCartItem = oldItem as CartItem
            val newCartItem = newItem as CartItem

            // Only these fields are compared. A change elsewhere is not seen as a content change,
            // and the progress indicator is compared by its value at diff time.
            return oldCartItem.quantity == newCartItem.quantity &&
                    oldCartItem.title == newCartItem.title &&
                    oldCartItem.unitPriceInDollars == newCartItem.unitPriceInDollars &&
                    oldCartItem.isTotalUnitPricing == newCartItem.isTotalUnitPricing &&
                    oldCartItem.itemAddingProgressIndicator.get() == newCartItem.itemAddingProgressIndicator.get() &&
                    oldCartItem.couponClipped == newCartItem.couponClipped &&
                    oldCartItem.couponOfferId == newCartItem.couponOfferId
        }

        /**
         * A non-null payload lets RecyclerView rebind the existing holder in place rather than
         * cross-fading to a new one. onBindViewHolder then ignores the payload and binds the whole
         * item.
         */
        override fun getChangePayload(oldItem: BaseCartItem, newItem: BaseCartItem): Any {
            return Any()
        }
    }

}
