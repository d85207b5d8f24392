/*
 * Shows one discount row in a Groupie list by putting a title and a price text on the view bound
 * from the row layout. The id and content checks below let the list tell rows apart and skip
 * rebinding rows that have not changed.
 */
package com.selrinex.mobile.selrinex.activity.cart.dialog

import android.view.View
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewCartProductSavingItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class CartProductSavingItem(
    val title: FormattedString? = null,
    val price: FormattedString? = null
) : BindableItem<ViewCartProductSavingItemBinding>() {

    override fun bind(viewBinding: ViewCartProductSavingItemBinding, position: Int) {
        viewBinding.savingTitle.setLocalizedText(title)
        viewBinding.savingPrice.setLocalizedText(price)
    }

    override fun initializeViewBinding(view: View): ViewCartProductSavingItemBinding {
        return ViewCartProductSavingItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.view_cart_product_saving_item
    }

    /**
     * Rows with equal titles get the same id, and a row without a title gets 0.
     */
    override fun getId(): Long {
        return title?.hashCode()?.toLong() ?: 0
    }

    /**
     * Both title and price are compared, so a price change on a row with the same id counts as new
     * content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        val otherItem = other as? CartProductSavingItem
        return otherItem?.title == title &&
                otherItem?.price == this.price
    }
}
