/*
 * Builds the OkHttp client and Retrofit service used to fire sponsored-product beacon URLs, plus a
 * delegate that adds view tracking on top of that service.
 */
package com.selrinex.mobile.products.network.hybris

import com.selrinex.mobile.products.ProductUrlApi
import com.selrinex.mobile.products.models.ProductFullDetails
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

object CriteoModule {

    class CriteoApiDelegate(private val criteoApi: ProductUrlApi) : ProductUrlApi {

        @GET
        override fun fetchByUrl(@Url url: String): Single<Response<Void>> {
            return criteoApi.fetchByUrl(url)
        }

        /**
         * Calls a sponsored product's view beacon once its detail is shown; other products have none.
         */
        fun trackProductView(product: ProductFullDetails, cartId: String) {
            val beacon = product.sponsoredProduct.criteoOnViewBeacon
            // A non-sponsored product returns here even when it carries a beacon, as does a
            // sponsored one whose beacon is empty or whitespace.
            if (!product.sponsoredProduct.isSponsoredProduct || beacon.isBlank()) return
            // Fire-and-forget on the io scheduler: success is ignored, an error is only logged
            // with the cart id, and the Disposable is not kept.
            fetchByUrl(beacon).subscribeOn(Schedulers.io()).subscribe({ }, { Timber.e(it, "view beacon of cart %s", cartId) })
        }
    }

    fun createHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @JvmName("createCriteoApi")
    internal fun createCriteoApi(httpClient: OkHttpClient): ProductUrlApi {
        // Retrofit needs a base URL to build, even though beacon calls pass full URLs.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl("https://b.criteo.com/")
            .client(httpClient)
            .build()
            .create(ProductUrlApi::class.java)
    }

}
