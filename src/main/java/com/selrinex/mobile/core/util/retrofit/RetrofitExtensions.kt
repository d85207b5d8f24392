package com.selrinex.mobile.core.util.retrofit

import retrofit2.HttpException
import retrofit2.Response

/**
 * Returns the body of the response, or throws an [HttpException]
 * if the response was not successful.
 */
fun <T> Response<T>.bodyOrThrow() = if (this.isSuccessful) this.body() else throw HttpException(this)

/**
 * Like [bodyOrThrow], but a successful response without a body throws too.
 */
fun <T> Response<T>.requireBody(): T = bodyOrThrow() ?: throw IllegalStateException("Response ${code()} has no body")
