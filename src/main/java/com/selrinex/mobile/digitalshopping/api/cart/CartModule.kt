/*
 * Factory functions build the cart feature's objects. They create Retrofit clients for the partner
 * store and cart APIs from the shared builder, reuse the Moshi from the products network module,
 * open the Room cart database, and expose CartRepositoryImpl as CartService.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import android.content.Context
import androidx.room.Room
import com.selrinex.mobile.digitalshopping.api.cart.local.CartRoomDatabase
import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import com.selrinex.mobile.products.network.ProductsNetworkModule
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object CartModule {

    fun providePartnersApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): PartnerStoreApi = RetrofitModule.createRetrofitBuilder()
        .baseUrl(baseUrl).client(okHttpClient).build()
        .create(PartnerStoreApi::class.java)

    fun provideCartApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): CartApi = RetrofitModule.createRetrofitBuilder()
        .baseUrl(baseUrl).client(okHttpClient).build()
        .create(CartApi::class.java)

    fun provideMoshi(): Moshi {
        return ProductsNetworkModule.provideMoshi()
    }

    fun provideCartDatabase(context: Context): CartRoomDatabase {
        // This file name decides where cart modifications persist; renaming it opens a new, empty
        // database.
        return Room.databaseBuilder(context, CartRoomDatabase::class.java, "mma_digital_shopping_cart.db")
            .build()
    }

    fun provideCartRepository(shoppingCartProvider: CartRepositoryImpl): CartService {
        return shoppingCartProvider
    }
}
