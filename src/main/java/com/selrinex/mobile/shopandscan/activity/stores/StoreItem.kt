/*
 * Groupie list row for one store: bind writes the name and both address lines into the card and
 * routes taps anywhere on the card back through the optional click handler with this item's store.
 */
package com.selrinex.mobile.shopandscan.activity.stores

import android.view.View
import com.selrinex.mobile.instoreshopping.service.store.domain.StoreDetails
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.databinding.StoreCardBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Bindable Item for the [StoreCardBinding].
 */
internal class StoreItem(
    /**
     * The represented Store
     */
    private val store: StoreDetails,
    /**
     * Click handler for the select action.
     */
    private val onStoreClick: ((StoreDetails) -> Unit)?,
) : BindableItem<StoreCardBinding>() {

    /**
     * The tapped view is ignored, and a null handler turns the tap into a no-op.
     */
    private fun onItemClicked(view: View) {
        onStoreClick?.invoke(store)
    }

    override fun bind(viewBinding: StoreCardBinding, position: Int) {
        // The listener is set on every bind so a recycled row view reports this item's store
        // rather than the one it showed before.
        viewBinding.root.setOnClickListener(::onItemClicked)

        viewBinding.storeName.text = store.name
        viewBinding.addressLine1.text = store.addressLine1
        viewBinding.addressLine2.text = store.addressLine2
    }

    override fun initializeViewBinding(view: View): StoreCardBinding {
        return StoreCardBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_store_selection
    }
}
