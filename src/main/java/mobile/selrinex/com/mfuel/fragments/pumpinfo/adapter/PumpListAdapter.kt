/*
 * Lists PumpItems in one row layout. The diff callback matches rows by pumpId and treats a row as
 * changed only when isSelected differs. Payloads are ignored, so any change fully rebinds the row.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.adapter

import androidx.recyclerview.widget.DiffUtil
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem
import mobile.selrinex.com.mfuel.utils.BindingListAdapter
import mobile.selrinex.com.mfuel.utils.MFuelViewHolder

internal class PumpListAdapter :
    BindingListAdapter<PumpItem>(diffCallback = DiffUtilCallback()) {

    /**
     * Every position uses the same layout id as its view type.
     */
    override fun getItemViewType(position: Int) = R.layout.mfuel_pump_list_item

    override fun onBindViewHolder(
        holder: MFuelViewHolder<PumpItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        onBindViewHolder(holder, position)
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<PumpItem>() {
        override fun areContentsTheSame(oldItem: PumpItem, newItem: PumpItem): Boolean {
            // Only selection is compared, so changes to other fields of the same pump are not
            // redrawn.
            return oldItem.isSelected == newItem.isSelected
        }

        override fun areItemsTheSame(oldItem: PumpItem, newItem: PumpItem): Boolean {
            return oldItem.pumpId == newItem.pumpId
        }

        /**
         * A fresh, contentless payload is never read by the binding above.
         */
        override fun getChangePayload(oldItem: PumpItem, newItem: PumpItem) = Any()
    }
}
