package com.selrinex.mobile.digitalshopping.api.orders.substitution

import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.OrderSubstitutionRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.OrderSubstitutionResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.UpdateSubstitutionAcceptanceRequest
import com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution.UpdateSubstitutionAcceptanceResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * An order's substituted lines, and the customer's answer to each.
 */
interface OrderSubstitutionApi {

    @POST("substitutions/order")
    fun getOrderDetails(@Body request: OrderSubstitutionRequest): Single<Response<OrderSubstitutionResponse>>

    @POST("substitutions/acceptance")
    fun updateSubstitutionAcceptance(
        @Body request: UpdateSubstitutionAcceptanceRequest
    ): Single<Response<UpdateSubstitutionAcceptanceResponse>>
}
