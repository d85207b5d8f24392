package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem

/**
 * One substituted row of the substitutions screen: the ordered product beside its substitute, with
 * the shopper's choice (ACCEPTED, REJECTED, or null while undecided). index is the row's place in
 * the list the screen was opened with.
 */
data class SubstitutionProduct(
    val index: Int,
    val itemId: Int,
    val product: ProductFullDetails,
    val imageUrl: String?,
    val title: String?,
    val price: String,
    val quantity: FormattedString,
    val substitutedImageUrl: String?,
    val substitutedTitle: String?,
    val substitutedPrice: String,
    val screenType: SubstitutionScreenType,
    val substitutionStatus: String?,
) {
    companion object {
        const val ACCEPTED = "ACCEPTED"
        const val REJECTED = "REJECTED"

        fun from(index: Int, item: SubstitutionItem, screenType: SubstitutionScreenType) = SubstitutionProduct(
            index = index,
            itemId = item.itemId,
            product = item.product ?: ProductFullDetails(),
            imageUrl = item.productImg?.firstOrNull()?.url,
            title = item.productName,
            price = item.productPrice?.priceText.orEmpty(),
            quantity = FormattedString.format(R.string.substitution_quantity_text, item.productQuantity.toInt()),
            substitutedImageUrl = item.productImgSubstituted?.firstOrNull()?.url,
            substitutedTitle = item.productNameSubstituted,
            substitutedPrice = item.productPriceSubstituted?.priceText.orEmpty(),
            screenType = screenType,
            substitutionStatus = item.customerSubstitutionPreference,
        )
    }
}
