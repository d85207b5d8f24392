package com.selrinex.mobile.accountlinking

import com.selrinex.mobile.accountlinking.api.AccountLinkingApi
import com.selrinex.mobile.accountlinking.api.AccountLinkingRepository
import com.selrinex.mobile.core.util.content.Resource
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.StandInBackend

/** Account linking's phone check (POST validatephone) against the stand-in backend. */
class AccountLinkingJobTest {
    companion object {
        private lateinit var backend: StandInBackend
        private lateinit var repository: AccountLinkingRepository

        @BeforeClass @JvmStatic
        fun start() {
            backend = StandInBackend.start()
            repository = repositoryThrough(OkHttpClient())
        }

        /** The repository over the stand-in's account linking service, reached through [client]. */
        private fun repositoryThrough(client: OkHttpClient): AccountLinkingRepository {
            val moshi = Moshi.Builder().build()
            val api = Retrofit.Builder()
                .baseUrl("${backend.url()}accountlinking/".toHttpUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(AccountLinkingApi::class.java)
            return AccountLinkingRepository(api, moshi)
        }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

    @Test
    fun `a mobile number can be texted and a landline can't`() {
        assertEquals(Resource.Success(true), repository.validatePhoneNumber("(616) 555-0123").blockingGet())
        assertEquals(Resource.Success(false), repository.validatePhoneNumber("6165550100").blockingGet())
    }

    @Test
    fun `a malformed number fails with the server's message`() {
        val result = repository.validatePhoneNumber("555-01").blockingGet()
        assertTrue(result is Resource.Failure)
        assertEquals("The phone number is not valid.", (result as Resource.Failure).error.message)
    }

    @Test
    fun `a gateway's HTML error page fails with its HTTP error`() {
        val gateway = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body("<html>Bad gateway</html>".toResponseBody("text/html".toMediaType())).build()
        }.build()

        val result = repositoryThrough(gateway).validatePhoneNumber("6165550123").blockingGet()
        assertEquals(502, ((result as Resource.Failure).error as HttpException).code())
    }
}
