package com.selrinex.mobile.products.network

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.core.models.products.ProductPricing
import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.InterfaceAdapterFactory
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.OffsetDateTimeJsonAdapter
import com.selrinex.mobile.products.models.Discount
import com.selrinex.mobile.products.models.ItemLocationAdapter
import com.selrinex.mobile.products.models.Price
import com.squareup.moshi.Moshi
import org.threeten.bp.OffsetDateTime

/**
 * The Moshi that reads product service JSON: ProductFullDetails and the models it holds carry
 * their generated adapters; its price and discount interfaces are read as the product models'
 * Price and Discount; lists marked SkipBadElements (the older personalized lists' products) leave out an element that
 * does not read.
 */
object ProductsNetworkModule {

    @JvmStatic
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(InterfaceAdapterFactory(ProductPriceDisplay::class.java, Price::class.java))
        .add(InterfaceAdapterFactory(ProductPricing::class.java, Discount::class.java))
        .add(ItemLocationAdapter())
        .add(DateAdapter())
        .add(JsonAdapters.Factory)
        .add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter())
        .build()
}
