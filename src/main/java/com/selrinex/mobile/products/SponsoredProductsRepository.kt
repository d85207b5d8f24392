/*
 * Fetches sponsored products for a query and turns them into ProductFullDetails that look like
 * ordinary product results. The API call carries the shopper's digital id as the visitor id and
 * the store service's location count; the Retrofit response is then unwrapped and each result is
 * mapped field by field. Every item is tagged with a CriteoSponsoredProduct that holds its view
 * and click beacons alongside the product.
 */
package com.selrinex.mobile.products

import com.selrinex.mobile.core.models.store.StoreService
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.persistence.ShopperSession
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.selrinex.mobile.products.models.CriteoSponsoredProduct
import com.selrinex.mobile.products.models.CriteoSponsoredProductsResponse
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.StockLevel
import io.reactivex.Single
import retrofit2.Response

class SponsoredProductsRepository constructor(
    private val userTokenProvider: TokenProvider,
    private val storeProvider: StoreService,
    private val sponsoredProductsApi: ProductListApi,
    private val userProvider: ShopperSession
) {

    /**
     * No request is made until the Single is subscribed; a failed call or a failed unwrap in
     * either map step surfaces as the Single's error.
     */
    fun getSponsoredProducts(mcid: String, query: String): Single<List<ProductFullDetails>> {

        return sponsoredProductsApi.getSponsoredProducts(
            mcid = mcid,
            visitorId = userProvider.getDigitalId().toString(),
            numStoresLocations = storeProvider.storeCount,
            query = query,)
            .map(::parseSponsoredResponse)
            .map(::toProductDetails)
    }

    private fun parseSponsoredResponse(response: Response<CriteoSponsoredProductsResponse>): CriteoSponsoredProductsResponse {
        // The !! turns a null body into a NullPointerException, which inside map fails the Single
        // rather than emitting a value.
        return response.bodyOrThrow<CriteoSponsoredProductsResponse>()!!
    }

    // Maps each sponsored result to product details marked as a Criteo sponsored product
    private fun toProductDetails(response: CriteoSponsoredProductsResponse): List<ProductFullDetails> {
        // Results keep their response order; an empty results list yields an empty list.
        val productDetailsList = mutableListOf<ProductFullDetails>()
        response.response.results.forEach {

            val imageUrl = it.data.imageUrl
            val brandName = it.data.brandName
            val name = it.value
            // The product code and the UPC both come from the same UPC value, so a product's code
            // is its UPC string.
            val productCode = it.data.upc.toString()
            val productDesc = it.data.description
            // The price gets a dollar prefix, so a price of 3.49 gives "$3.49"; the same text is
            // passed as both price and formattedPrice, while priceValue holds the numeric price.
            val formattedPrice = "$"+it.data.price
            val productPriceDisplay =
                ProductModelFactory.createPriceDisplay(
                    price = "$"+it.data.price,
                    unitPrice = it.data.unitPrice,
                    priceValue = it.data.price.toDouble(),
                    formattedPrice = formattedPrice
                )
            val upc = it.data.upc.toString()
            val clickBeacon = it.data.clickBeacon
            val viewBeacon = it.data.viewBeacon
            // Each product gets exactly one image, using the product name as alt text.
            val images =
                listOf(Image(url = imageUrl, altText = name))

            val stockRes = it.data.stockStatus

            // The stock status is wrapped as is, and purchasable follows the inStock flag
            // directly.
            val stockLevel = StockLevel(stockLevelStatus = stockRes)
            val inStock = it.data.inStock
            val productUrl = it.data.productUrl

            // isSponsoredProduct is always true for items built here.
            val sponsoredProduct = CriteoSponsoredProduct(
                isSponsoredProduct = true,
                upc = upc,
                criteoOnViewBeacon = viewBeacon,
                criteoOnClickBeacon = clickBeacon
            )

            val productDetails = ProductFullDetails(
                manufacturer =  brandName,
                description = productDesc,
                code = productCode,
                images = images,
                name = name,
                price =productPriceDisplay,
                purchasable = inStock,
                stock = stockLevel,
                url = productUrl,
                sponsoredProduct = sponsoredProduct
            )
            productDetailsList.add(productDetails)
        }
       // A read-only copy is returned, so callers cannot change the list that was built here.
       return productDetailsList.toList()
    }
}
