package com.selrinex.mobile.products.network.constructor.models

import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails
import io.constructor.data.model.common.Result

/**
 * A product of the search client's results (the coupon products of the mPerks offers service): its id is
 * the product's UPC (the search's result ids are looked up as UPCs), its value the name, and its
 * metadata's "price" the price.
 */
object ConstructorProductMapper {
    fun map(result: Result, storeCount: Int): ProductFullDetails {
        val data = result.data
        val upc = data?.id.orEmpty()
        val price = (data?.metadata?.get("price") as? Number)?.toDouble() ?: 0.0
        return ProductFullDetails(
            code = upc,
            ean = upc,
            name = result.value.orEmpty(),
            description = data?.description,
            url = data?.url,
            images = data?.imageUrl?.let { listOf(Image(url = it)) }.orEmpty(),
            price = ProductModelFactory.createPriceDisplay(priceValue = price, formattedPrice = "$%.2f".format(price)),
            purchasable = true,
            buyable = true,
        )
    }
}
