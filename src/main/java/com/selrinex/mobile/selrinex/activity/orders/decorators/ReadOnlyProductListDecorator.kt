/*
 * Turns one cart entry into a parcelable, read-only row model for an order's product list, with
 * display texts built on demand. The companion create method picks a thumbnail from the entry's
 * primary images, may swap in the entry's base price, and copies quantity, total and stock flags.
 * Price texts come from a ProductPriceDecorator built from product and quantity on each read.
 * Savings fields keep their defaults when built through create.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import android.os.Parcelable
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductImages
import com.selrinex.mobile.core.util.primitives.formatNumber
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.AllDiscountDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductPriceDecorator
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadOnlyProductListDecorator(
    val entryNumber: Int = -1,
    val title: String = "",
    val notes: String? = null,
    val product: ProductFullDetails = ProductFullDetails(),
    val thumbnail: ProductImages? = null,
    val isOnSale: Boolean = false,
    val hasMperksOffers: Boolean = false,
    val quantity: Double = 0.0,
    val totalPriceRawValue: String? = "",
    val outOfStock: Boolean = false,
    val savingsAmount: Double? = 0.00,
    val productSavings: AllDiscountDetails = AllDiscountDetails()
) : Parcelable {

    /**
     * When the wrapped comparator reports a tie, captions decide, so images of equal rank still
     * get a fixed order.
     */
    private class TieBreakingImageComparator(private val comparator: Comparator<Image>) : Comparator<Image> {
        override fun compare(thisImage: Image, otherImage: Image): Int {
            val compare = comparator.compare(thisImage, otherImage)
            return if (compare == 0) {
                compareValues(thisImage.getCaption(), otherImage.getCaption())
            } else {
                compare
            }
        }
    }

    private class ImageRankComparator : Comparator<Image> {
        override fun compare(image: Image, other: Image): Int {
            return compareValues(image.galleryIndex, other.galleryIndex)
        }
    }

    private class ImageSizeComparator : Comparator<Image> {
        override fun compare(image: Image, other: Image): Int {
            return compareValues(image.size, other.size)
        }
    }

    /**
     * A new decorator is built on every access; nothing is cached between reads.
     */
    private val priceDecorator: ProductPriceDecorator
        get() = ProductPriceDecorator(product, false, quantity)

    val savingsText: FormattedString
        get() {
            return priceDecorator.savingsText() ?: FormattedString.empty()
        }

    val quantityPriceWithDeposit: FormattedString
        get() {
            return priceDecorator.quantityPriceWithDeposit()
        }

    val noteText: FormattedString?
        get() {
            // Only a null notes value gives null; an empty string still yields a note text, so
            // hasNote returns true for it.
            val note = notes ?: return null
            return FormattedString.format(R.string.cart_item_note, note)
        }

    val quantityText: FormattedString
        get() {
            return FormattedString.format(R.string.item_quantity_in_string, quantity.formatNumber())
        }

    val seeSavingsText: FormattedString?
        get() {

            // Only an exact zero hides the link. A null savingsAmount is shown as 0.00, and 3.456
            // is shown as 3.46.
            if (savingsAmount == 0.00) return null
            return FormattedString.format(R.string.cart_see_savings_link, "%.2f".format(savingsAmount ?: 0.0))
        }

    fun getThumbnailUrl(): String? {
        return thumbnail?.thumbnailUrl
    }

    /**
     * A null raw total becomes an empty text.
     */
    val totalPriceText: FormattedString
        get() = FormattedString.ofText(totalPriceRawValue ?: "")

    fun hasNote(): Boolean {
        return noteText != null
    }


    companion object {

        fun create(entry: CartItem2): ReadOnlyProductListDecorator {
            // Sorting by gallery index with caption tie-break, then by size, works because
            // sortedWith is stable: size becomes the main key and rank only orders images of equal
            // size.
            val images = entry.product.images
                .filter { it.isPrimary() }
                .sortedWith(TieBreakingImageComparator(ImageRankComparator()))
                .sortedWith(ImageSizeComparator())

            // Both parts keep ascending size order, which the thumbnail choice below relies on.
            val (thumbSizeMaxThumbs, largerImages) = images.partition { it.format == ProductImages.ImageFormat.THUMBNAIL.format }

            // Prefer the largest image within thumbnail size, else scale down the smallest larger one.
            val thumbnailImage = thumbSizeMaxThumbs.lastOrNull() ?: largerImages.firstOrNull()

            return ReadOnlyProductListDecorator(
                entryNumber = entry.entryNumber,
                title = entry.product.name,
                product = if (entry.product.price.unitLabel.isNullOrEmpty()) {
                    entry.product.copy(price = entry.basePrice ?: entry.product.price)
                } else {
                    entry.product
                },
                thumbnail = thumbnailImage,
                isOnSale = entry.product.sale,
                hasMperksOffers = entry.product.hasMPerks,
                quantity = entry.quantity,
                totalPriceRawValue = entry.totalPrice.secondaryText,
                outOfStock = entry.product.stock.stockLevelStatus == "outOfStock"
            )
        }


}
}
