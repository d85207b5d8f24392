package com.selrinex.mobile.serverapi.rxjava.callAdapters

import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException.ExceptionKind
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.Observable
import io.reactivex.Single
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class RxJavaErrorHandlingCallAdapterFactoryTest {

    class TokenError(val error: String?, val error_description: String?)

    interface Api {
        @GET("token")
        fun token(): Observable<TokenError>

        @GET("token")
        fun tokenSingle(): Single<TokenError>
    }

    private fun api(answer: (Interceptor.Chain) -> Response): Api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor { answer(it) }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    private fun json(chain: Interceptor.Chain, code: Int, body: String) = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("status $code")
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun httpErrorKeepsResponseAndItsBodyReadsAsTheApiType() {
        val error = api { json(it, 400, """{"error":"invalid_grant","error_description":"account_locked"}""") }
            .token().test().await().errors().single() as RetrofitException
        assertEquals(ExceptionKind.HTTP, error.exceptionKind)
        assertEquals(400, error.response!!.code())
        assertEquals("http://localhost/token", error.url)
        assertEquals("account_locked", error.getBodyAs(TokenError::class.java)!!.error_description)
        // Single streams are mapped the same way.
        val single = api { json(it, 500, "{}") }.tokenSingle().test().await().errors().single()
        assertEquals(ExceptionKind.HTTP, (single as RetrofitException).exceptionKind)
    }

    @Test
    fun failuresOfTheConnectionMapToTheirKinds() {
        val error = api { throw SocketTimeoutException() }.token().test().await().errors().single()
        assertEquals(ExceptionKind.REQUEST_TIMED_OUT, (error as RetrofitException).exceptionKind)
        assertEquals(ExceptionKind.CONNECT_EXCEPTION, ConnectException().toRetrofitException().exceptionKind)
        assertEquals(ExceptionKind.CONNECT_EXCEPTION, IOException(EOFException()).toRetrofitException().exceptionKind)
        assertEquals(ExceptionKind.AMBIGUOUS_CASE_UNKNOWN_HOST_EXCEPTION, UnknownHostException().toRetrofitException().exceptionKind)
        assertEquals(ExceptionKind.UNEXPECTED, IllegalStateException().toRetrofitException().exceptionKind)
        val already = RetrofitException.networkError(IOException())
        assertSame(already, already.toRetrofitException())
        assertNull(already.getBodyAs(TokenError::class.java))
    }
}
