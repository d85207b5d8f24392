package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.primitives.formatNumber
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.products.CartEntry
import org.threeten.bp.format.DateTimeFormatter

/**
 * One product of a product list (search results, personalized lists, home cards, scanned items):
 * the product with its cart line and shopping list entry, whether it can be ordered
 * ([primaryStatus], and [secondaryStatus] for the other fulfillment), and its stepper's state.
 */
data class ProductDecorator(
    val product: ProductFullDetails,
    val shoppingListItem: ShoppingListItem? = null,
    val cartEntry: CartEntry? = null,
    val isStepperExpanded: Boolean = false,
    val primaryStatus: Availability = Availability.of(product),
    val secondaryStatus: Availability = Availability.Default,
    val shouldResetStepper: Boolean = false,
    val analyticsSource: String = "",
) {
    val resourceId: String get() = product.productId

    val productName: String get() = product.name

    val imageUrl: String get() = product.images.firstOrNull()?.url.orEmpty()

    val priceText: FormattedString get() = ProductPriceDecorator(product).displayPriceText()

    val isOnSale: Boolean get() = product.sale

    val isSpecialBuy: Boolean get() = product.specialBuy

    /** When the sale price ends, or empty when the product has no end date. */
    val goodThruDate: FormattedString
        get() = product.discount?.getPriceGoodThrough()
            ?.let { FormattedString.format(R.string.format_sale_expiration, it.format(DateTimeFormatter.ofPattern("M/d"))) }
            ?: FormattedString.ofText("")

    val nameText: FormattedString get() = FormattedString.ofText(product.name)

    val contentDescription: String get() = product.name

    val descriptionText: String get() = product.packageSize.orEmpty()

    /** The sale's price text while the product is on sale. */
    val badgeText: FormattedString?
        get() = product.discount?.getSalePriceText()?.takeIf { isOnSale && it.isNotBlank() }?.let { FormattedString.ofText(it) }

    /** How many are in the cart, when any are. */
    val quantityText: FormattedString?
        get() = cartEntry?.quantity?.takeIf { it > 0 }
            ?.let { FormattedString.format(R.string.product_quantity_in_cart, it.formatNumber()) }

    val isStockVisible: Boolean get() = primaryStatus.toUnavailableMessage() != null

    @get:DrawableRes
    val errorImageRes: Int get() = R.drawable.ic_img_placeholder_plp_104x104

    fun isSameProduct(other: ProductDecorator): Boolean = product.productId == other.product.productId
}
