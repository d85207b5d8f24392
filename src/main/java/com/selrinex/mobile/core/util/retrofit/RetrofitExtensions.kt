package com.selrinex.mobile.core.util.retrofit

import retrofit2.HttpException
import retrofit2.Response

/**
 * Returns the body of the response, or throws an [HttpException]
 * if the response was not successful.
 */
fun <T> Response<T>.bodyOrThrow() = if (this.isSuccessful) this.body() else throw HttpException(this)
