/*
 * Shows payment items in one row layout, with a DiffUtil callback that matches rows by decorator
 * id and rebinds a row only when its preferred flag changes.
 */
package mobile.selrinex.com.mfuel.fragments.payment.adapters

import androidx.recyclerview.widget.DiffUtil
import mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem
import mobile.selrinex.com.mfuel.utils.BindingListAdapter
import mobile.selrinex.com.mfuel.utils.MFuelViewHolder
import mobile.selrinex.com.mfuel.R

internal class CardListAdapter : BindingListAdapter<PaymentItem>(DiffUtilCallback()) {
    override fun getItemViewType(position: Int): Int = R.layout.mfuel_payment_card_view

    override fun onBindViewHolder(
        holder: MFuelViewHolder<PaymentItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or not, is a full bind.
        super.onBindViewHolder(holder, position)
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<PaymentItem>() {
        override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
            return oldItem.decorator.id == newItem.decorator.id
        }

        override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
            // Only the preferred flag counts, so changes in other fields of an item with the same
            // id do not rebind it.
            return oldItem.isPreferred == newItem.isPreferred
        }

        override fun getChangePayload(oldItem: PaymentItem, newItem: PaymentItem): Any {
            // A non-null payload lets the item animator reuse the same holder instead of
            // cross-fading.
            return Any()
        }
    }
}
