package com.selrinex.mobile.selrinex.activity.orders.api

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.selrinex.activity.orders.api.models.DigitalReceiptsRequest
import com.selrinex.mobile.selrinex.activity.orders.api.models.DigitalReceiptsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The loyalty server's receipts of the shopper's in-store purchases, page by page, for the order
 * history's in-store tab (DigitalReceiptsRepository).
 */
interface OrdersApi {
    @POST("dgtlmPerksMMA/api/Receipts/Summary")
    fun getDigitalReceipts(
        @Header("Authorization") token: BearerToken,
        @Body request: DigitalReceiptsRequest,
    ): Single<Response<DigitalReceiptsResponse>>
}
