/*
 * Turns each finished Retrofit call into one sealed result: a success with a body, an empty
 * success, or an error with messages keyed by name. fromResponse handles any HTTP reply, and
 * fromError handles a thrown failure where no reply exists.
 */
package com.radiusnetworks.flybuy.api.network.common

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.google.gson.Gson
import com.radiusnetworks.flybuy.api.model.ErrorResponse
import retrofit2.Response

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Keep
sealed class ApiResponse<T>(open val code: Int) {

    companion object {

        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            // Declared as var because an unreadable error body replaces the HTTP status with -2.
            var responseCode = response.code()
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    ApiEmptyResponse<T>(code = responseCode)
                } else {
                    ApiSuccessResponse(
                        code = responseCode,
                        body = body,
                        linkHeader = response.headers()["link"])
                }
            } else {
                val errorBody = response.errorBody()?.string()
                // A missing or empty error body, or one Gson cannot read, falls back to a single
                // unknown entry.
                val errors = if (!errorBody.isNullOrEmpty()) {
                    try {
                        Gson().fromJson(errorBody, ErrorResponse::class.java).errors
                    } catch (e: Exception) {
                        // The value -2 marks an error body that is not valid ErrorResponse JSON.
                        // For example, a 502 carrying an HTML page comes back as code -2, not 502.
                        responseCode = -2
                        mapOf("unknown" to listOf("Unknown Error"))
                    }
                } else {
                    mapOf("unknown" to listOf("Unknown Error"))
                }
                ApiErrorResponse(code = responseCode,
                    errors = errors,
                    upgradeUrl = response.headers()["App-Upgrade-URL"]
                )
            }
        }

        /**
         * The value -1 marks a failure with no HTTP response at all, and the result carries the
         * throwable's message.
         */
        fun <T> fromError(error: Throwable) =
            ApiErrorResponse<T>(
                code = -1,
                errors = mapOf(Pair("unknown", listOf(error.message ?: "Unknown Error")))
            )
    }
}
