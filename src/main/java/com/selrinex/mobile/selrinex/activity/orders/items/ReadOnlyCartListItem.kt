/*
 * Renders one read-only cart or order product row in a Groupie list from a
 * ReadOnlyProductListDecorator. bind pushes badges, image, prices, quantity, note and savings text
 * into the views, and hides the price views and the add-to-cart button when the item is out of
 * stock. Row taps and see-savings taps go to ReadOnlyCartListItemListener, while the action button
 * hands the underlying product to addToCartCallback. Groupie diffs rows by entry number and by
 * equality of the decorator.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.ReadOnlyProductListDecorator
import com.selrinex.mobile.selrinex.databinding.ViewReadOnlyCartListItemBinding
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * item is mutable, and the click lambdas read it when they run, so they act on whatever decorator
 * is assigned at that moment.
 */
class ReadOnlyCartListItem(
    var item: ReadOnlyProductListDecorator,
    private val featureManager: FeatureFlagRepository,
    private val listener: ReadOnlyCartListItemListener,
    private val addToCartCallback: (ProductFullDetails) -> Unit
) : BindableItem<ViewReadOnlyCartListItemBinding>() {

    override fun bind(viewBinding: ViewReadOnlyCartListItemBinding, position: Int) {
        viewBinding.apply {
            productSaleBadge.isVisible = item.isOnSale
            productMperksBadge.isVisible = item.hasMperksOffers
            Picasso.get()
                .load(item.getThumbnailUrl())
                .placeholder(R.drawable.ic_img_placeholder_plpcart_64x64)
                .into(image)
            title.text = item.title
            productPrice.setLocalizedText(item.quantityPriceWithDeposit)

            productSavedPrice.setLocalizedText(item.savingsText)
            productTotalPrice.setLocalizedText(item.totalPriceText)

            val isOutOfStock = item.outOfStock
            productPrice.isVisible = !isOutOfStock
            // The saved-price line needs both stock and a sale; for example, an in-stock item that
            // is not on sale shows price and total but no saving.
            productSavedPrice.isVisible = !isOutOfStock && item.isOnSale
            productTotalPrice.isVisible = !isOutOfStock
            productStatus.isVisible = isOutOfStock

            // A recycled row can come from an out-of-stock item, so in-stock items undo the alpha and
            // the constraint change below.
            if (isOutOfStock) {
                image.alpha = 0.5f
                // align the quantity with the status text
                (tvItemQuantity.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = productStatus.id
                    bottomToBottom = productStatus.id
                }
            } else {
                image.alpha = 1f
                (tvItemQuantity.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
            }

            card.setOnClickListener { listener.onItemClicked(item) }

            // The note edit button is hidden on every bind, so the note stays read-only in this
            // row.
            itemNoteSection.editNoteButton.isVisible = false
            tvItemQuantity.setLocalizedText(item.quantityText)

            // The see-savings link needs the ItemLevelSavings flag on and a non-null text;
            // otherwise it is hidden so a recycled row does not keep an old link.
            if (featureManager.isEnabled(Feature.ItemLevelSavings) && item.seeSavingsText != null) {
                productSeeSavings.setLocalizedText(item.seeSavingsText!!)
                productSeeSavings.isVisible = true
                productSeeSavings.setOnClickListener { listener.onSeeSavings(item) }
            } else {
                productSeeSavings.isVisible = false
            }

            actionButton.apply {
                setOnClickListener { addToCartCallback(item.product) }
                isVisible = !item.outOfStock
            }

            itemNoteSection.apply {
                root.isVisible = item.hasNote()
                noteText.setLocalizedText(item.noteText)
            }
        }
    }

    /**
     * The stable id comes from the entry number, so two rows with the same entry number are
     * treated as the same row by the adapter.
     */
    override fun getId(): Long = item.entryNumber.toLong()

    override fun getLayout(): Int = R.layout.view_read_only_cart_list_item

    override fun initializeViewBinding(view: View): ViewReadOnlyCartListItemBinding =
        ViewReadOnlyCartListItemBinding.bind(view)

    /**
     * Content matches only when the other item is the same type and its decorator equals this one;
     * any other type casts to null and so yields false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? ReadOnlyCartListItem)?.item == item
    }

    interface ReadOnlyCartListItemListener {
        fun onSeeSavings(item: ReadOnlyProductListDecorator)
        fun onItemClicked(item: ReadOnlyProductListDecorator)
    }
}
