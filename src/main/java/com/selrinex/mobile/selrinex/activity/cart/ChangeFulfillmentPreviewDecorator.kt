/*
 * Builds the view data for a preview of cart items when the fulfillment method changes: localized
 * label and callout resources, plus per-product rows with a thumbnail and an availability status.
 * createPreview turns a ProductFullDetails and a CartEntry Code into one decorator. To get the
 * image it calls pickThumbnail, which filters the images, sorts them with the nested comparators
 * and picks one by size. The companion functions are stateless and can be called in any order.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.view.View
import androidx.annotation.StringRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductImages
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry.Code2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Every field has a default, so an empty instance is valid. The private thumbnail still counts in
 * the generated equals and hashCode.
 */
data class ChangeFulfillmentPreviewDecorator(
    private val thumbnail: ProductImages? = null,
    val thumbnailUrl: String? = null,
    val productName: String? = null,
    val errorImageResource: Int = 0,
    val thumbnailDescription: String? = null,
    @StringRes val status: Int? = null,
) {
    companion object {
        /**
         * Returns three string resource ids: one for the item noun and one for the verb, both
         * singular or plural by isMultiple, and one for the fulfillment type.
         */
        fun createFulfillmentLabels(
            isMultiple: Boolean,
            fullFillmentType: String,
        ): FulfillmentLabels {
            val initItemStringRes: Int
            val areStringRes: Int
            if (isMultiple) {
                initItemStringRes = R.string.change_fulfillment_preview_items
                areStringRes = R.string.change_fulfillment_preview_are
            } else {
                initItemStringRes = R.string.change_fulfillment_preview_item
                areStringRes = R.string.change_fulfillment_preview_is
            }

            // The match is exact and case-sensitive, so a value such as "Pickup" or "ship" falls
            // through to View.NO_ID instead of a string resource.
            val initFulfillmentTypeStringRes = when (fullFillmentType) {
                "pickup" -> R.string.change_fulfillment_preview_pickup
                "delivery" -> R.string.change_fulfillment_preview_delivery
                else -> View.NO_ID
            }

            return FulfillmentLabels(
                initItemStringRes,
                areStringRes,
                initFulfillmentTypeStringRes,
            )
        }

        fun createPreviewCallout(
            firstWord: String,
            secondWord: String,
            thirdWord: String,
        ): FormattedString = FormattedString.format(
            R.string.change_fulfillment_preview_callout,
            firstWord,
            secondWord,
            thirdWord,
        )

        fun createPreview(
            product: ProductFullDetails,
            status: Code2,
        ): ChangeFulfillmentPreviewDecorator {
            // When the product has no usable image, thumbnail is null, so the URL and alt text are
            // null too and the view shows the placeholder drawable instead.
            val thumbnail = product.pickThumbnail()
            val name = product.name
            val thumbnailUrl = thumbnail?.getThumbnailUrl()
            val thumbnailDescription = thumbnail?.getAltText()

            // The when lists every Code constant and has no else, so a new constant will not
            // compile until it gets a status string here.
            val statusRes = when (status) {
                Code2.UNAVAILABLE -> R.string.change_fulfillment_preview_unavailable
                Code2.LOW_STOCK -> R.string.change_fulfillment_preview_low_stock
                Code2.NO_STOCK -> R.string.change_fulfillment_preview_out_of_stock
                Code2.SUCCESS -> R.string.change_fulfillment_preview_available
                Code2.SUCCESSFULLY_REMOVED -> R.string.change_fulfillment_preview_removed_successfully
            }

            return ChangeFulfillmentPreviewDecorator(
                thumbnail = thumbnail,
                thumbnailUrl = thumbnailUrl,
                productName = name,
                errorImageResource = R.drawable.ic_img_placeholder_plp_104x104,
                thumbnailDescription = thumbnailDescription,
                status = statusRes,
            )
        }

        // Prefers the last primary image in the thumbnail format; otherwise takes the smallest
        // larger one (the service's images carry a format, not a size).
        fun ProductFullDetails.pickThumbnail(): ProductImages? {
            val images = this.images
            // The second sort is stable, so images of equal size keep the rank-then-caption order
            // from the first sort. Among equal small sizes, lastOrNull therefore picks the one
            // ranked last.
            val primary = images.filter { it.isPrimary() }
                .sortedWith(ProductTieBreakComparator(ProductRankComparator()))
                .sortedWith(ImageSizeComparator())
                .partition { it.format == ProductImages.ImageFormat.THUMBNAIL.format }
            // No eligible images gives null.
            return primary.first.lastOrNull() ?: primary.second.firstOrNull()
        }

        /**
         * Wraps another comparator and falls back to comparing captions only when it reports a
         * tie.
         */
        class ProductTieBreakComparator<T : ProductImages>(
            private val comparator: Comparator<T>,
        ) : Comparator<T> {
            override fun compare(p0: T, p1: T): Int {
                val order = comparator.compare(p0, p1)
                return if (order == 0) {
                    compareValues(
                        p0.getCaption(),
                        p1.getCaption(),
                    )
                } else {
                    order
                }
            }
        }

        class ImageSizeComparator : Comparator<Image> {
            override fun compare(p0: Image, p1: Image): Int = compareValues(p0.size, p1.size)
        }

        class ProductRankComparator : Comparator<Image> {
            override fun compare(p0: Image, p1: Image): Int {
                return compareValues(p0.galleryIndex, p1.galleryIndex)
            }
        }
    }
}
