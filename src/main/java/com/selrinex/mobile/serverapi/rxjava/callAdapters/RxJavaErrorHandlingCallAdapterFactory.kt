package com.selrinex.mobile.serverapi.rxjava.callAdapters

import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2 call adapters whose streams fail only with [RetrofitException], so callers handle one
 * error type whatever went wrong.
 */
class RxJavaErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(retrofit, wrapped)
    }

    private class RxCallAdapterWrapper(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<Any, Any>
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            return when (val adapted = wrapped.adapt(call)) {
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(convert(t)) }
                is Single<*> -> adapted.onErrorResumeNext { t: Throwable -> Single.error(convert(t)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(convert(t)) }
                is Completable -> adapted.onErrorResumeNext { t: Throwable -> Completable.error(convert(t)) }
                is Flowable<*> -> adapted.onErrorResumeNext { t: Throwable -> Flowable.error(convert(t)) }
                else -> adapted
            }
        }

        /** HTTP errors keep the API, so their error body can be read with its converter. */
        private fun convert(throwable: Throwable): RetrofitException {
            if (throwable is HttpException) {
                val response = throwable.response()
                if (response != null) {
                    return RetrofitException.httpError(response.raw().request.url.toString(), response, retrofit)
                }
            }
            return asRetrofitException(throwable)
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxJavaErrorHandlingCallAdapterFactory()

        @JvmStatic
        fun asRetrofitException(throwable: Throwable): RetrofitException = throwable.toRetrofitException()
    }
}
