package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.core.models.products.ProductPricing
import com.selrinex.mobile.core.models.store.StoreIdentity
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product as the product service returns it, with its prices, stock, images and flags. It is
 * its own [NamedProduct]: the product id is the product code unless one is given.
 */
@JsonClass(generateAdapter = true)
data class ProductFullDetails(
    @Json(name = "ageRestricted") val ageRestricted: Boolean = false,
    @Json(name = "alcohol") val alcohol: Boolean = false,
    @Json(name = "alcoholRestricted") val alcoholRestricted: Boolean = false,
    @Json(name = "availableForPickup") val availableForPickup: Boolean = false,
    @Json(name = "baseOptions") val baseOptions: List<BaseOption> = emptyList(),
    @Json(name = "buyable") val buyable: Boolean = false,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "chokingHazard") val chokingHazard: Boolean = false,
    @Json(name = "classifications") val classifications: List<Classification> = emptyList(),
    @Json(name = "clickAndCollect") val clickAndCollect: Boolean = false,
    @Json(name = "code") val code: String = "",
    @Json(name = "countryOfOrigin") val countryOfOrigin: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "descriptiveFeatures") val descriptiveFeatures: String = "",
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "specialBuy") val specialBuy: Boolean = false,
    @Json(name = "requiresDiscreteInventoryTracking") val requiresDiscreteInventoryTracking: Boolean = false,
    @Json(name = "disclaimer") val disclaimer: String = "",
    @Json(name = "discount") val discount: ProductPricing? = null,
    @Json(name = "discountedPrice") val discountedPrice: ProductPriceDisplay? = null,
    @Json(name = "displayable") val displayable: Boolean = false,
    @Json(name = "ean") val ean: String = "",
    @Json(name = "hasMPerks") val hasMPerks: Boolean = false,
    @Json(name = "homeDeliveryNotAvailable") val homeDeliveryNotAvailable: Boolean = false,
    @Json(name = "images") val images: List<Image> = emptyList(),
    @Json(name = "ingredients") val ingredients: String? = null,
    @Json(name = "itemUnitOfMeasure") val itemUnitOfMeasure: String = "",
    @Json(name = "MPerks") val mPerks: Boolean = false,
    @Json(name = "manufacturer") val manufacturer: String? = null,
    @Json(name = "map") val map: Boolean = false,
    @Json(name = "selrinexBrand") val selrinexBrand: Boolean = false,
    @Json(name = "name") override val name: String = "",
    @Json(name = "numberOfReviews") val numberOfReviews: Int? = null,
    @Json(name = "orderQuantityInterval") val orderQuantityInterval: Int = 1,
    @Json(name = "potentialPromotions") val potentialPromotions: List<Promotion>? = null,
    @Json(name = "prepareItem") val prepareItem: Boolean = false,
    @Json(name = "price") val price: ProductPriceDisplay = createPriceDisplay(),
    @Json(name = "priceByWeight") val priceByWeight: Boolean = false,
    @Json(name = "primaryUpcFlag") val primaryUpcFlag: Boolean = false,
    @Json(name = "depositPrice") val depositPrice: ProductPriceDisplay? = null,
    @Json(name = "packageSize") val packageSize: String? = null,
    @Json(name = "productReferences") val productReferences: List<ProductReference>? = null,
    @Json(name = "purchasable") val purchasable: Boolean = false,
    @Json(name = "qtyIncrement") val qtyIncrement: Double = 1.0,
    @Json(name = "reviews") val reviews: List<ProductReview>? = null,
    @Json(name = "sale") val sale: Boolean = false,
    @Json(name = "stock") val stock: StockLevel = StockLevel(),
    @Json(name = "summary") val summary: String? = null,
    @Json(name = "priceUnit") val priceUnit: String? = null,
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "unitCode") val unitCode: String? = null,
    @Json(name = "upcType") val upcType: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "validDates") val validDates: Boolean = false,
    @Json(name = "nutritionLabel") val nutritionLabel: NutritionLabel? = null,
    @Json(name = "maxOrderQuantity") val maxOrderQuantity: Int? = null,
    @Json(name = "mPerksOfferID") val mPerksOfferIds: List<String>? = null,
    @Json(name = "storeId") override val storeId: Int = 0,
    @Transient override val productId: String = code,
    @Json(name = "quantity") val quantity: Int = 0,
    @Json(name = "sponsoredProduct") val sponsoredProduct: CriteoSponsoredProduct = CriteoSponsoredProduct(),
    /** The address of the store the cart line is priced at; set by the cart, not read from JSON or parcels. */
    @Transient val storeShortAddress: StoreAddress? = null,
    /**
     * The cart's view of a special buy: whether it can be held for the shopper, and how much is;
     * no catalogue answer carries them, so they keep these values unless the cart sets them.
     */
    @Transient val isReservable: Boolean = false,
    @Transient val specialBuyInfo: SpecialBuyInfo = SpecialBuyInfo(),
    /** Where the shopper added the product from, carried along for the cart's analytics. */
    @Transient val analyticsData: Map<String, String>? = null,
) : NamedProduct, StoreIdentity {

    /**
     * The ids of the mPerks offers (coupons) that take money off this product.
     */
    val couponIds: List<String> get() = mPerksOfferIds ?: emptyList()

    override fun describeContents(): Int = 0

    /**
     * Every property in declaration order; [CREATOR] reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf<Any?>(
            ageRestricted, alcohol, alcoholRestricted, availableForPickup, baseOptions, buyable, categories,
            chokingHazard, classifications, clickAndCollect, code, countryOfOrigin, description,
            descriptiveFeatures, disabled, specialBuy, requiresDiscreteInventoryTracking, disclaimer, discount,
            discountedPrice, displayable, ean, hasMPerks, homeDeliveryNotAvailable, images, ingredients,
            itemUnitOfMeasure, mPerks, manufacturer, map, selrinexBrand, name, numberOfReviews,
            orderQuantityInterval, potentialPromotions, prepareItem, price, priceByWeight, primaryUpcFlag,
            depositPrice, packageSize, productReferences, purchasable, qtyIncrement, reviews, sale, stock,
            summary, priceUnit, unit, unitCode, upcType, url, validDates, nutritionLabel, maxOrderQuantity,
            mPerksOfferIds, storeId, productId, quantity, sponsoredProduct,
        ).forEach { out.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFullDetails> = object : Parcelable.Creator<ProductFullDetails> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ProductFullDetails {
                val loader = ProductFullDetails::class.java.classLoader
                fun <T> next(): T = parcel.readValue(loader) as T
                return ProductFullDetails(
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(),
                )
            }

            override fun newArray(size: Int): Array<ProductFullDetails?> = arrayOfNulls(size)
        }
    }
}
