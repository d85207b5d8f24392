/*
 * Groupie list row that shows a store category title in the item_store_selection_header layout;
 * Groupie calls initializeViewBinding to wrap the inflated view, then bind to write the title into
 * it.
 */
package com.selrinex.mobile.shopandscan.activity.stores

import android.view.View
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.databinding.StoreHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

internal class StoreHeaderItem(
    private val title: String,
) : BindableItem<StoreHeaderBinding>() {

    override fun bind(viewBinding: StoreHeaderBinding, position: Int) {
        viewBinding.titleText.text = title
    }

    override fun initializeViewBinding(view: View): StoreHeaderBinding {
        return StoreHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_store_selection_header
    }
}
