package com.selrinex.mobile.digitalshopping.api.common

import com.selrinex.mobile.digitalshopping.api.common.model.errors.ApiError
import com.selrinex.mobile.digitalshopping.api.common.model.errors.DigitalShoppingApiError
import com.selrinex.mobile.digitalshopping.api.common.model.errors.Errors
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.io.IOException

/**
 * A failed digital shopping call, carrying the first error the server listed in its error body
 * (its message, reason and subject).
 */
public class DigitalShoppingApiException(
    public val details: DigitalShoppingApiError,
    public override val cause: Throwable?,
) : RuntimeException(details.message, cause), ApiError by details {
    override val message: String
        get() = details.message

    public companion object {
        /**
         * Reads the error body of an HTTP failure ({"errors": [...]}) into an exception holding its
         * first error (all of them when they are field validation errors); any other throwable, or a
         * body without errors, is returned as it is.
         */
        public fun fromThrowable(throwable: Throwable, moshi: Moshi): Throwable {
            val body = try {
                (throwable as? HttpException)?.response()?.errorBody()?.source()?.buffer?.clone()?.readUtf8()
            } catch (ignored: IOException) {
                null
            } ?: return throwable
            val errors = runCatching { moshi.adapter(Errors::class.java).fromJson(body)?.errors }.getOrNull().orEmpty()
            // Field errors come back together, so a form can mark each field it names.
            if (errors.any { it.type == "ValidationError" }) return ValidationErrors(errors, throwable)
            return errors.firstOrNull()?.let { DigitalShoppingApiException(it, throwable) } ?: throwable
        }
    }
}
