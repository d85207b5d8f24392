/*
 * Holds one product line's savings figures, copied from either a cart item or an order item by the
 * two factory methods, and turns them into display text such as the unit price, the offer count
 * and the total savings. It is Parcelable so it can be placed in a fragment's arguments Bundle.
 * writeToParcel and createFromParcel must handle the same fields in the same order.
 */
package com.selrinex.mobile.selrinex.activity.cart.dialog

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductImages
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.AllDiscountDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductPriceDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.ReadOnlyProductListDecorator
import com.selrinex.mobile.products.models.ProductFullDetails

data class CartProductSavingsDecorator(
    private val entryNumber: Int,
    private val title: String,
    private val thumbnail: ProductImages?,
    private val product: ProductFullDetails,
    private val quantity: Double,
    private val savingsAmount: Double,
    private val isOnSale: Boolean,
    private val hasMperksOffers: Boolean,
    private val productSavings: AllDiscountDetails
) : Parcelable {

    // A fresh decorator is built on every access.
    private val pricing: ProductPriceDecorator
        get() = ProductPriceDecorator(product)

    /**
     * Empty fallback with entry -1, a blank title, zero amounts and no discounts. The dialog uses
     * it when its arguments hold no decorator, so the offers and savings texts then come back
     * null.
     */
    constructor(): this(
        entryNumber = -1,
        title = "",
        thumbnail = null,
        product = ProductFullDetails(),
        quantity = 0.0,
        savingsAmount = 0.0,
        isOnSale = false,
        hasMperksOffers = false,
        productSavings = AllDiscountDetails()
    )

    fun getUnitPriceText(): FormattedString {
        return pricing.priceWithDepositText()
    }

    fun hasMperksOffers(): Boolean {
        return hasMperksOffers
    }

    fun getProductSavings(): AllDiscountDetails {
        return productSavings
    }

    fun getThumbnailUrl(): String? {
        return thumbnail?.thumbnailUrl
    }

    fun getTitle(): String {
        return title
    }

    /**
     * The discount count picks the string: no discounts gives null, one discount uses the singular
     * resource, and three discounts use the plural resource with 3.
     */
    fun getOffersAppliedText(): FormattedString? {
        return when (val count = productSavings.discounts.size) {
            0 -> {
                null
            }
            1 -> {
                FormattedString.format(R.string.cart_offers_applied, count)
            }
            else -> {
                FormattedString.format(R.string.cart_offers_applied_plural, count)
            }
        }
    }

    /**
     * Only an exact 0.0 counts as no savings and yields null; any other value, including a
     * negative one, is formatted into the total savings string.
     */
    fun getSavingsTotalText(): FormattedString? {
        return if (savingsAmount != 0.0) {
            FormattedString.format(
                R.string.price_value_total_savings, savingsAmount
            )
        } else {
            null
        }
    }

    fun isOnSale(): Boolean {
        return isOnSale
    }

    /**
     * Booleans are written as 1 or 0 ints, and the field order here is the order createFromParcel
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entryNumber)
        parcel.writeString(title)
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeParcelable(product, flags)
        parcel.writeDouble(quantity)
        parcel.writeDouble(savingsAmount)
        parcel.writeInt(if (isOnSale) 1 else 0)
        parcel.writeInt(if (hasMperksOffers) 1 else 0)
        parcel.writeParcelable(productSavings, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartProductSavingsDecorator> {
        /**
         * Reads fields in the order writeToParcel wrote them. Title, product and productSavings
         * are forced non-null, so a parcel holding null for any of them throws here. Any nonzero
         * int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): CartProductSavingsDecorator {
            return CartProductSavingsDecorator(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<ProductImages>(CartProductSavingsDecorator::class.java.classLoader),
                parcel.readParcelable<ProductFullDetails>(CartProductSavingsDecorator::class.java.classLoader)!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<AllDiscountDetails>(CartProductSavingsDecorator::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CartProductSavingsDecorator?> {
            return arrayOfNulls(size)
        }

        /**
         * A missing savingsAmount becomes 0.0, which makes getSavingsTotalText return null.
         */
        fun fromCartProduct(decorator: CartItem): CartProductSavingsDecorator {
            return CartProductSavingsDecorator(
                entryNumber = decorator.entryNumber,
                title = decorator.getTitle(),
                thumbnail = decorator.thumbnail,
                product = decorator.product,
                quantity = decorator.quantity,
                savingsAmount = decorator.savingsAmount ?: 0.0,
                isOnSale = decorator.isOnSale,
                hasMperksOffers = decorator.hasMperksOffers,
                productSavings = decorator.productSavings
            )
        }

        /**
         * Uses the same field mapping as fromCartProduct for an order list entry, with the same
         * 0.0 default for missing savings.
         */
        fun fromOrderProduct(decorator: ReadOnlyProductListDecorator): CartProductSavingsDecorator {
            return CartProductSavingsDecorator(
                entryNumber = decorator.entryNumber,
                title = decorator.title,
                thumbnail = decorator.thumbnail,
                product = decorator.product,
                quantity = decorator.quantity,
                savingsAmount = decorator.savingsAmount ?: 0.0,
                isOnSale = decorator.isOnSale,
                hasMperksOffers = decorator.hasMperksOffers,
                productSavings = decorator.productSavings
            )
        }
    }
}
