/*
 * Builds Retrofit service instances for the products, department-tiers, offers and suggestions
 * APIs. Each one uses a caller-supplied base URL and OkHttp client, an RxJava2 call adapter and
 * Moshi conversion. Every call creates a new Retrofit instance, so callers should keep the
 * returned service rather than call these per request. Three services share the Moshi from
 * provideMoshi, while the offers service gets its own Moshi with ResultDataAdapter registered. A
 * cast helper also exposes a ConstructorDataSource as a ProductDataSource.
 */
package com.selrinex.mobile.products.network.hybris

import com.selrinex.mobile.products.ProductDataSource
import com.selrinex.mobile.products.network.ProductsNetworkModule.provideMoshi
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource
import com.selrinex.mobile.products.network.deptnav.DepartmentTiersApi
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.constructor.data.model.dataadapter.ResultDataAdapter
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiModule {

    /**
     * Uses the shared moshi from ProductsNetworkModule, unlike the MperksOffers API, which builds
     * its own.
     */
    fun createProductsOccApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): ProductsOccApi {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(ProductsOccApi::class.java)
    }

    /**
     * Same setup as createProductsOccApi; only the created interface differs.
     */
    fun createDepartmentTiersApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): DepartmentTiersApi {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(DepartmentTiersApi::class.java)
    }

    fun createMperksOffersApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): MperksOffersApi {

        // Moshi consults adapters in the order they were added, so ResultDataAdapter takes
        // precedence for the types it handles and the Kotlin reflection factory covers the rest.
        val moshiBuilderWithResultAdapter = Moshi.Builder()
            .add(ResultDataAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshiBuilderWithResultAdapter))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(MperksOffersApi::class.java)
    }

    /**
     * JvmName gives this internal function a plain JVM name instead of the mangled one. The cast
     * throws ClassCastException if the source does not implement ProductDataSource.
     */
    @JvmName("asProductDataSource")
    internal fun asProductDataSource(dataSource: ConstructorDataSource) = dataSource as ProductDataSource

    /**
     * Uses the same shared-Moshi setup as the products and department-tiers services.
     */
    fun createSuggestionsApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): SuggestedProductsApi {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(SuggestedProductsApi::class.java)
    }

}
