package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable.OrderIsEditCancelableResponse
import com.squareup.moshi.Moshi
import retrofit2.HttpException

/**
 * A failed check whether an order may still be cancelled or edited. It carries the server's
 * message when the refusal's body holds one, so the screen can show the store's own answer.
 */
class OrderStatusCheckException(message: String, cause: Throwable) : RuntimeException(message, cause) {

    companion object {
        fun fromError(error: Throwable, moshi: Moshi): OrderStatusCheckException {
            val body = (error as? HttpException)?.response()?.errorBody()?.string()
            val serverMessage = body?.let {
                runCatching { moshi.adapter(OrderIsEditCancelableResponse::class.java).fromJson(it)?.message }.getOrNull()
            }
            return OrderStatusCheckException(serverMessage ?: error.message.orEmpty(), error)
        }
    }
}
