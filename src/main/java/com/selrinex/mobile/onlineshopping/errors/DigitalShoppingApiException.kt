/*
 * Turns failed HTTP calls into exceptions that carry an ApiError by parsing the error body.
 * toApiException first tries the errors-array shape, then the ServerErrorJson shape, and uses
 * FallbackError when parsing throws; otherwise it returns the original throwable. The exception
 * delegates its ApiError members to details and compares instances by details and cause message.
 */
package com.selrinex.mobile.onlineshopping.errors

import com.selrinex.mobile.storeinfo.api.model.errors.ApiError
import apierror.ServerErrorMapper
import com.squareup.moshi.Moshi
import logging.Logger
import retrofit2.HttpException
import java.io.IOException

public class DigitalShoppingApiException(
    public val details: ApiError,
    public override val cause: Throwable?,
) : RuntimeException(details.message, cause), ApiError by details {
    override val message: String
        get() = details.message

    override fun equals(other: Any?): Boolean {
        if (other !is DigitalShoppingApiException) return false
        if (details != other.details) return false
        // Distinct cause objects still count as equal when both exist and their messages match,
        // e.g. two exceptions that both say "timeout".
        if (cause == other.cause) return true
        if (cause == null || other.cause == null) return false
        return cause.message == other.cause.message
    }

    override fun hashCode(): Int {
        var result = details.hashCode()
        result = 31 * result + (cause?.message?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        return result
    }

    public companion object {
        /**
         * Returns null when the body parses to null or the mapper produces no ApiError.
         */
        private fun fromServerErrorJson(json: String, moshi: Moshi, throwable: Throwable): Throwable? {
            return moshi.adapter(ServerErrorJson::class.java).fromJson(json)?.let {
                ServerErrorMapper.toApiError(it)?.withCause(throwable)
            }
        }

        private fun fromErrors(json: String, moshi: Moshi, throwable: Throwable): RuntimeException? {
            val errors = moshi.adapter(Errors::class.java).fromJson(json)
            val list = errors?.errors ?: emptyList()
            // If any entry is a ValidationError, the whole list becomes one ValidationErrors;
            // otherwise only the first entry is used, and an empty or absent list gives null so
            // the caller tries the other shape.
            val validationErrors = list.takeIf { it.any { error -> error.type == "ValidationError" } }
            if (validationErrors != null) {
                return ValidationErrors(validationErrors, throwable)
            }
            return list.firstOrNull()?.withCause(throwable)
        }

        @Suppress("SwallowedException")
        public fun toApiException(throwable: Throwable, moshi: Moshi): Throwable {
            // Reads a copy of the buffered body bytes, leaving the response body unread; a
            // non-HttpException, a missing error body or an IOException all give null.
            val source = try {
                (throwable as? HttpException)
                    ?.response()
                    ?.errorBody()
                    ?.source()
                    ?.buffer
                    ?.clone()
                    ?.readUtf8()
            } catch (ignored: IOException) {
                null
            }

            return when (source) {
                null -> throwable
                else -> {
                    // When parsing throws, the error is logged and replaced by FallbackError; if
                    // both parsers return null, the original throwable is returned.
                    runCatching {
                        fromErrors(source, moshi, throwable)
                            ?: fromServerErrorJson(source, moshi, throwable)
                    }.recoverCatching {
                        Logger.Forest.error(it, "Unexpected error occurred while parsing a DigitalShoppingError")
                        FallbackError().withCause(throwable)
                    }.getOrNull() ?: throwable
                }
            }
        }

        private class FallbackError : ApiError {
            override val message: String = "An unknown error has occurred."
            private val type: String = "UnknownServerError"
        }
    }
}
