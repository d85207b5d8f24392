/*
 * Maps any Throwable onto a RetrofitException so callers handle a single error type, sorting
 * network, connection, host, timeout and HTTP failures into distinct kinds.
 */
package com.selrinex.mobile.serverapi.rxjava.exceptions

import com.selrinex.mobile.core.util.networking.NoAvailableNetworksException
import com.selrinex.mobile.core.util.networking.NoExternalNetAccessException
import com.selrinex.mobile.core.util.networking.UnknownNetworkError

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import timber.log.Timber

/**
 * Logs every throwable at error level before mapping, so each conversion leaves a log entry even
 * when the throwable is passed straight through.
 */
fun Throwable.toRetrofitException(): RetrofitException {
    Timber.e(this, "asRetrofitException: ")
    val isConnectFailure =
        (this is IOException && cause is EOFException) || this is ConnectException

    // Branches are tried in order, so an existing RetrofitException comes back unchanged. An
    // UnknownHostException whose cause is EOFException lands in CONNECT_EXCEPTION rather than the
    // unknown-host kind, because isConnectFailure is checked first.
    return when {
        this is RetrofitException -> this
        this is NoAvailableNetworksException -> RetrofitException.networkError(this)
        this is NoExternalNetAccessException -> RetrofitException.networkError(this)
        this is UnknownNetworkError -> RetrofitException.unexpectedError(this)
        isConnectFailure -> RetrofitException(RetrofitException.ExceptionKind.CONNECT_EXCEPTION, this)
        this is UnknownHostException -> RetrofitException(RetrofitException.ExceptionKind.AMBIGUOUS_CASE_UNKNOWN_HOST_EXCEPTION, this)
        this is SocketTimeoutException -> RetrofitException(RetrofitException.ExceptionKind.REQUEST_TIMED_OUT, this)
        this is HttpException -> RetrofitException.httpError(this)
        else -> RetrofitException.unexpectedError(this)
    }
}
