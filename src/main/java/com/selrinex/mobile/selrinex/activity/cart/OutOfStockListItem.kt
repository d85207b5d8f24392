/*
 * Shows one out-of-stock cart line as a Groupie row, with a quantity title, the product name, an
 * "out of stock" label and the product image with a placeholder on error. The row does not change
 * the cart itself. Its remove and notify buttons hand the bound CartItem3 to the Listener it was
 * built with.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.view.View
import com.selrinex.mobile.core.design.ImageViewBindings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.ViewOutOfStockListItemWithRemoveBinding
import com.xwray.groupie.viewbinding.BindableItem

class OutOfStockListItem(
    val item: CartItem3,
    private val listener: Listener,
) : BindableItem<ViewOutOfStockListItemWithRemoveBinding>() {
    /**
     * The id is the 32-bit hash of "productId::lineItemId", so two lines for the same product
     * still get different ids.
     */
    override fun getId(): Long =
        "${item.getProduct().getProductId()}::${item.getLineItemId()}".hashCode().toLong()

    override fun bind(viewBinding: ViewOutOfStockListItemWithRemoveBinding, position: Int) {
        viewBinding.titleText.text = viewBinding.root.resources.getString(
            R.string.out_of_stock_qty,
            item.getQuantity(),
        )
        viewBinding.descriptionText.text = item.getProduct().getName()
        viewBinding.priceText.setText(R.string.out_of_stock)

        ImageViewBindings.loadImage(viewBinding.productImage, item.getImageUrl())
        ImageViewBindings.loadErrorImage(
            viewBinding.productImage,
            item.getImageUrl(),
            R.drawable.ic_img_placeholder_plpcart_64x64,
        )

        // The listeners are set on each bind, so a recycled view always reports the item it
        // currently shows.
        viewBinding.removeButton.setOnClickListener(this::onRemoveClicked)
        viewBinding.primaryButton.setOnClickListener(this::onNotifyClicked)
    }

    private fun onRemoveClicked(view: View) {
        listener.onRemoveItem(item)
    }

    private fun onNotifyClicked(view: View) {
        listener.onNotifyItem(item)
    }

    override fun getLayout(): Int = R.layout.view_out_of_stock_list_item_with_remove

    override fun initializeViewBinding(view: View): ViewOutOfStockListItemWithRemoveBinding =
        ViewOutOfStockListItemWithRemoveBinding.bind(view)

    interface Listener {
        fun onRemoveItem(item: CartItem3)
        fun onNotifyItem(item: CartItem3)
    }
}
