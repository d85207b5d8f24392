/*
 * Renders one suggested substitute product as a Groupie row bound through view binding. bind fills
 * the price, summary, image and check state from the wrapped decorator. Both the card and the
 * favorite button pass that decorator to the Listener, so the listener's owner handles any
 * selection change.
 */
package com.selrinex.mobile.selrinex.activity.substitution

import android.view.View
import com.selrinex.mobile.core.design.loadErrorImage
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewSuggestedProductListItemBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SuggestedProductItem(
    private var item: SuggestedItemDecorator,
    private val listener: Listener
) : BindableItem<ViewSuggestedProductListItemBinding>() {

    interface Listener {
        fun onSuggestedItemSelected(item: SuggestedItemDecorator)
    }

    override fun bind(viewBinding: ViewSuggestedProductListItemBinding, position: Int) {
        with(viewBinding) {
            suggestedPrice.setLocalizedText(getItem().price)
            productName.text = getItem().summary.orEmpty()
            // Card and button clicks are handled the same way, and neither toggles isSelected
            // here, so the shown check state changes only when the row is rebound.
            productCard.setOnClickListener(this@SuggestedProductItem::onItemClick)
            favoriteButton.setOnClickListener(this@SuggestedProductItem::onCheckClick)
            favoriteButton.isChecked = getItem().isSelected
            loadErrorImage(
                suggestedProductImage,
                item.imageUrl,
                R.drawable.ic_img_placeholder_plpcart_64x64
            )
        }
    }

    fun getItem(): SuggestedItemDecorator = item

    override fun initializeViewBinding(view: View): ViewSuggestedProductListItemBinding {
        return ViewSuggestedProductListItemBinding.bind(view)
    }

    private fun onItemClick(view: View) {
        listener.onSuggestedItemSelected(getItem())
    }

    private fun onCheckClick(view: View) {
        listener.onSuggestedItemSelected(getItem())
    }

    /**
     * The row id comes from the hash of the product id string, so the same product keeps its row
     * across list updates.
     */
    override fun getId(): Long = item.id.hashCode().toLong()

    /**
     * This compares all decorator properties, so a changed isSelected or unit makes Groupie rebind
     * the row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SuggestedProductItem && other.item == item

    override fun getLayout(): Int = R.layout.view_suggested_product_list_item

}
