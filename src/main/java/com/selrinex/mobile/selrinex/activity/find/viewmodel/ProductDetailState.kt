package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.store.StoreSummary
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import org.threeten.bp.format.DateTimeFormatter

/**
 * What the product detail screen shows: the loaded product, the shopper's store, its cart line and
 * list entries, and the cart's eligibility for the product. The screen reads the texts below; the
 * view model changes the fields through copy and the reducers.
 */
data class ProductDetailState(
    val product: ProductFullDetails,
    val selectedStore: StoreSummary?,
    val cartItem: CartItem2,
    val isSpecialBuyFeatureOn: Boolean = false,
    val nutritionLabel: ProductNutritionLabelDecorator? = null,
    val favoriteItem: FavoriteListItem? = null,
    val shoppingListItem: ShoppingListItem? = null,
    val pickupQuantity: Double = 0.0,
    val deliveryQuantity: Double = 0.0,
    val isPickupEligible: Boolean = false,
    val isDeliveryEligible: Boolean = false,
    val itemCount: Int = 0,
    val isLoading: Boolean = false,
    val selectedProduct: ProductFullDetails? = null,
    val quantity: Int = 0,
    val isInGuestMode: Boolean = false,
    val cartMessage: FormattedString? = null,
) {
    val productDetails: ProductFullDetails? get() = product

    /** A special buy only counts as one while its feature is on. */
    val isCartSpecialBuy: Boolean get() = isSpecialBuy()

    private val priceDecorator: ProductPriceDecorator get() = ProductPriceDecorator(product)

    fun isOnSale(): Boolean = product.sale

    fun hasCoupons(): Boolean = product.couponIds.isNotEmpty()

    fun isInShoppingList(): Boolean = shoppingListItem != null

    fun isInFavorites(): Boolean = favoriteItem != null

    fun getTitle(): String = product.name

    fun getAvailability(): Availability = Availability.of(product)

    fun getStockStatus(): FormattedString? = getAvailability().toUnavailableMessage()

    fun isStockStatusVisible(): Boolean = getStockStatus() != null

    fun getPrice(): FormattedString = priceDecorator.cartPriceText()

    fun getAmountSaved(): FormattedString? = priceDecorator.savingsText()

    fun getRegularPrice(): FormattedString? = priceDecorator.regularPriceText()

    fun getWeightLabel(): FormattedString = priceDecorator.weightPriceDisplayText()

    fun isSoldByWeight(): Boolean = product.priceByWeight

    fun getSaleExpiration(): FormattedString? =
        product.discount?.getPriceGoodThrough()?.let {
            FormattedString.format(R.string.format_sale_expiration, it.format(DateTimeFormatter.ofPattern("M/d")))
        }

    fun hasChokingWarning(): Boolean = product.chokingHazard

    fun hasAlcoholWarning(): Boolean = product.alcohol

    fun hasDescription(): Boolean = !product.description.isNullOrBlank()

    fun getDescriptionText(): String? = product.description

    fun hasIngredients(): Boolean = !product.ingredients.isNullOrBlank()

    fun getIngredientsText(): String? = product.ingredients

    fun getCalories(): String? = nutrientText("Calories")

    fun getFat(): String? = nutrientText("Total Fat")

    fun getCarbs(): String? = nutrientText("Total Carbohydrate")

    fun getProtein(): String? = nutrientText("Protein")

    /** The amount of the label's main nutrient of that name, e.g. "8g"; null when the label has none. */
    private fun nutrientText(name: String): String? =
        product.nutritionLabel?.mainNutrients
            ?.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?.let { nutrient -> nutrient.value?.let { it + nutrient.unitOfMeasure.orEmpty() } }

    fun hasDisclaimers(): Boolean = product.disclaimer.isNotBlank()

    fun getDisclaimersText(): String = product.disclaimer

    internal fun getLocation(): ProductLocationDecorator? =
        ProductLocationDecorator.fromProduct(product, selectedStore?.name)

    fun getImages(): List<StoreSearchItem> = product.images.map { StoreSearchItem(it.url) }

    fun isSpecialBuy(): Boolean = isSpecialBuyFeatureOn && product.specialBuy

    fun getSpecialBuyText(): FormattedString? =
        if (isSpecialBuy()) FormattedString.format(R.string.special_buy_restriction) else null

    fun getCartItemCount(): Int = itemCount

    /** The stepper shows for a product that can be bought from the shopper's store. */
    fun isStepperVisible(): Boolean = product.purchasable && (isPickupEligible || isDeliveryEligible || cartItem.quantity > 0.0)

    fun isStepperEmpty(): Boolean = cartItem.quantity == 0.0
}
