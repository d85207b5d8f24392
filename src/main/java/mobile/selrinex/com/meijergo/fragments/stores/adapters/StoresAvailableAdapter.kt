/*
 * Adapter for the mixed store list. Each item's layout resource id serves as its view type, so
 * onCreateViewHolder inflates the header binding for the header layout and the row binding for
 * anything else. onBindViewHolder hands the item to the binding's storeInfo variable, and the
 * holder keeps either binding as a plain ViewDataBinding.
 */
package mobile.selrinex.com.meijergo.fragments.stores.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.meijergo.BR
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.databinding.MeijergolibStoreHeaderBinding
import mobile.selrinex.com.meijergo.databinding.MeijergolibStoreSelectionRowBinding
import mobile.selrinex.com.meijergo.fragments.stores.viewmodels.BaseStoreViewModel

class StoresAvailableAdapter(
    private val viewModels: List<BaseStoreViewModel>
) : RecyclerView.Adapter<StoresAvailableAdapter.StoreSelectionViewHolder>() {

    override fun getItemViewType(position: Int) = viewModels[position].layoutResId

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: StoreSelectionViewHolder, position: Int) {
        // executePendingBindings applies the new item at once, so a recycled row never shows the
        // previous item's data for a frame.
        holder.binding.setVariable(BR.storeInfo, viewModels[position])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSelectionViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Any layout id other than the header's falls through to the store row binding.
        return if (viewType == R.layout.meijergolib_store_header) {
            val binding = MeijergolibStoreHeaderBinding.inflate(inflater, parent, false)
            StoreSelectionViewHolder(binding)
        } else {
            val binding = MeijergolibStoreSelectionRowBinding.inflate(inflater, parent, false)
            StoreSelectionViewHolder(binding)
        }
    }

    /**
     * The two constructors limit holders to the header and row bindings, while binding exposes
     * only their common type.
     */
    class StoreSelectionViewHolder: RecyclerView.ViewHolder {
        val binding: ViewDataBinding

        constructor(binding: MeijergolibStoreSelectionRowBinding): super(binding.root) {
            this.binding = binding
        }

        constructor(binding: MeijergolibStoreHeaderBinding): super(binding.root) {
            this.binding = binding
        }
    }
}
