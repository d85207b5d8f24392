package com.selrinex.mobile.serverapi.rxjava.exceptions

import android.content.Context

import com.selrinex.mobile.serverapi.errorType.ErrorType
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The one error type of the server layer: what went wrong (kind), where (url), the HTTP response if
 * there was one, and the error type that names the message shown to the user.
 */
open class RetrofitException @JvmOverloads constructor(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val exceptionKind: ExceptionKind,
    exception: Throwable?,
    val errorType: ErrorType? = null,
    private val retrofit: Retrofit? = null
) : RuntimeException(message, exception) {

    constructor(kind: ExceptionKind, exception: Throwable) :
            this(exception.message, null, null, kind, exception)

    enum class ExceptionKind {
        /** An IOException while talking to the server. */
        NETWORK,
        /** A non-2xx HTTP status code. */
        HTTP,
        /** The server answered, but its answer names an error. */
        SERVER,
        CONNECT_EXCEPTION,
        AMBIGUOUS_CASE_UNKNOWN_HOST_EXCEPTION,
        REQUEST_TIMED_OUT,
        /** Anything else; most likely a bug. */
        UNEXPECTED
    }

    /**
     * The error type's text when there is one, else a network message for failures of the
     * connection and a general message for the rest.
     */
    fun getMessage(context: Context): String {
        errorType?.let { return it.getErrorString(context) }
        return when (exceptionKind) {
            ExceptionKind.NETWORK,
            ExceptionKind.CONNECT_EXCEPTION,
            ExceptionKind.AMBIGUOUS_CASE_UNKNOWN_HOST_EXCEPTION,
            ExceptionKind.REQUEST_TIMED_OUT -> GenericServiceErrorType.NETWORK_ERROR.getErrorString(context)
            else -> GenericServiceErrorType.RETROFIT_ERROR.getErrorString(context)
        }
    }

    /**
     * The HTTP error body read as the given type with the converter of the API that made the call;
     * null when there is no body, no API to read it with, or it can't be read.
     */
    fun <T> getBodyAs(type: Class<T>): T? {
        val errorBody = response?.errorBody() ?: return null
        val converter = retrofit?.responseBodyConverter<T>(type, arrayOfNulls(0)) ?: return null
        return try {
            converter.convert(errorBody)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun httpError(url: String?, response: Response<*>, retrofit: Retrofit?): RetrofitException {
            val message = "${response.code()} ${response.message()}"
            return RetrofitException(message, url, response, ExceptionKind.HTTP, null, null, retrofit)
        }

        @JvmStatic
        fun httpError(exception: HttpException): RetrofitException {
            val response = exception.response()
            val url = response?.raw()?.request?.url?.toString()
            return RetrofitException(exception.message, url, response, ExceptionKind.HTTP, exception)
        }

        @JvmStatic
        fun networkError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message, null, null, ExceptionKind.NETWORK, exception)

        @JvmStatic
        fun unexpectedError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message, null, null, ExceptionKind.UNEXPECTED, exception)

        @JvmStatic
        fun serverError(errorType: ErrorType?): RetrofitException =
            RetrofitException(errorType?.toString(), null, null, ExceptionKind.SERVER, null, errorType)
    }
}
