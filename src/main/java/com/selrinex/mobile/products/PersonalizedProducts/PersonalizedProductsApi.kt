/*
 * Declares the Retrofit endpoint that posts an authenticated products body to the
 * personalized-products path and returns the full HTTP response, wrapped in an RxJava Single.
 */
package com.selrinex.mobile.products.PersonalizedProducts

import com.selrinex.mobile.products.models.PersonalizedProducts
import com.selrinex.mobile.products.query.SelrinexProductsAuthenticatedApiBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalizedProductsApi {
    @POST("digitalorders/PersonalizedProducts")
    fun fetchPersonalizedProducts(
        @Body postBody: SelrinexProductsAuthenticatedApiBody
    ): Single<Response<PersonalizedProducts>>

}
