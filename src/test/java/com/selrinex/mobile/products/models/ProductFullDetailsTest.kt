package com.selrinex.mobile.products.models

import android.os.Parcel
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.core.models.products.ProductPricing
import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.InterfaceAdapterFactory
import com.selrinex.mobile.core.util.moshi.OffsetDateTimeJsonAdapter
import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductFullDetailsTest {

    private val moshi = Moshi.Builder()
        .add(InterfaceAdapterFactory(ProductPriceDisplay::class.java, Price::class.java))
        .add(InterfaceAdapterFactory(ProductPricing::class.java, Discount::class.java))
        .add(ItemLocationAdapter())
        .add(DateAdapter())
        .add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter())
        .build()

    @Test
    fun productIdIsTheCodeAndSurvivesAParcel() {
        val json = """{"code":"4100","name":"Milk","mPerksOfferID":["77"],
            |"price":{"value":2.5,"formattedValue":"${'$'}2.50"}}""".trimMargin()
        val product = moshi.adapter(ProductFullDetails::class.java).fromJson(json)!!

        assertEquals("4100", product.productId)
        assertEquals(listOf("77"), product.couponIds)
        assertEquals(2.5, product.price.value, 0.0)

        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ProductFullDetails.CREATOR.createFromParcel(parcel)
        assertEquals(product, copy)
        assertEquals("4100", ProductFullDetails(productId = "4100").productId)
    }
}
