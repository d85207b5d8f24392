package com.selrinex.mobile.products.network

import com.squareup.moshi.Moshi

/**
 * The Moshi that reads product service JSON: ProductFullDetails and the models it holds carry
 * their generated adapters.
 */
object ProductsNetworkModule {

    @JvmStatic
    fun provideMoshi(): Moshi = Moshi.Builder().build()
}
