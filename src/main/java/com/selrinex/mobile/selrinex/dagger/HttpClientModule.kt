/*
 * Builds the OkHttpClient variants injected across the app. Every variant starts from
 * buildClientBuilder, which installs, in order, a header interceptor, a logging interceptor and a
 * network-connectivity interceptor. The variants then differ by an HTTP cache, an extra
 * Authorization or subscription-key header, or a 60-second read or write timeout. The default
 * platform, version-name and version-code headers are added to each request that does not already
 * set them.
 */
package com.selrinex.mobile.selrinex.dagger

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.util.networking.NetworkConfig
import com.selrinex.mobile.core.util.networking.NetworkConnectivityInterceptor
import com.selrinex.mobile.serverapi.util.HeaderUtils
import com.selrinex.mobile.serverapi.util.HeaderUtils.Header
import com.selrinex.mobile.utils.VersionUtils
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provides OkHttpClients
 */
@VisibleForTesting
@Module
object HttpClientModule {

    fun getAppCode() = "YOUR_APP_CODE"

    fun getClientSecret() = "YOUR_CLIENT_SECRET"

    /**
     * Built once when the object is initialised, so these version values stay fixed for the life
     * of the process.
     */
    private val defaultHeaders = arrayOf(Header("Platform", "Android"),
            Header("Version", VersionUtils.getVersionName()),
            Header("Build", VersionUtils.getVersionCode(false).toString()))

    /**
     * This is the default unqualified client, used by the account, preferences, local and new-API
     * services in ApiModule. OkHttp's default read timeout applies unless offline mode is on.
     */
    @Provides
    fun provideClient(manager: NetworkConfig): OkHttpClient {
        with(createBaseClientBuilder(manager)) {
            // Extended read timeout in offline mode
            if (VersionUtils.isOfflineMode()) readTimeout(60, TimeUnit.SECONDS)
            return build()
        }
    }

    /**
     * This builds the default set of headers for all api calls
     */
    private fun createBaseClientBuilder(networkConfig: NetworkConfig): OkHttpClient.Builder {
        return buildClientBuilder(cache = null, interceptors = provideLoggingInterceptor(), networkConfig = networkConfig)
    }

    /**
     * This builds the set of headers for API calls that require specific headers
     */
    private fun createClientBuilderWithHeaders(headers: List<Header>, networkConfig: NetworkConfig): OkHttpClient.Builder {
        return buildClientBuilder(headers = headers, interceptors = provideLoggingInterceptor(), networkConfig = networkConfig)
    }

    /**
     * This builds the client using the expanded set of headers
     */
    private fun buildClientBuilder(headers: List<Header>? = null, cache: Cache? = null, interceptors: HttpLoggingInterceptor,
                                   networkConfig: NetworkConfig): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
                .apply {
                    cache?.let { cache(it) }

                    // Specific headers come before the defaults. For example, the basic-auth list
                    // [Authorization] becomes [Authorization, Platform, Version, Build]. When
                    // headers is null, only the three defaults are used.
                    val elvisHeaders = headers?.plus(defaultHeaders)
                            ?: defaultHeaders.toList()
                    // Interceptors run in the order they are added. The logging interceptor
                    // therefore sees the headers added here, and the connectivity check runs after
                    // both.
                    addInterceptor(HeaderInterceptor(elvisHeaders))

                    addInterceptor(interceptors)

                    addInterceptor(NetworkConnectivityInterceptor(networkConfig))
                }

        return builder
    }

    private fun createClientBuilderWithCache(cache: Cache, networkConfig: NetworkConfig): OkHttpClient.Builder {
        return buildClientBuilder(cache = cache, interceptors = provideLoggingInterceptor(), networkConfig = networkConfig)
    }

    @Provides
    @Named(SelrinexModule.HTTP_CACHE)
    fun provideHttpCache(context: Context): Cache {
        // The cache lives in a fixed subfolder of the app's cache directory.
        val cacheDir = File(context.cacheDir, "8.5.0")
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB cap. The product is computed as an Int and
        // then widened, and it fits well within Int's range.
        return Cache(cacheDir, (8 * 1024 * 1024).toLong())
    }

    @Provides
    @Named(SelrinexModule.CLIENT_WITH_CACHE)
    fun provideCachedClient(@Named(SelrinexModule.HTTP_CACHE) cache: Cache, manager: NetworkConfig): OkHttpClient {
        // This is the only client built with a cache; the other variants pass cache = null.
        return createClientBuilderWithCache(cache, manager).build()
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor log nothing, although it stays in the chain of
            // every client.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Extended write timeout (60s).
     */
    @Provides
    @Named(SelrinexModule.WRITETIMEOUT_CLIENT_WITHOUT_CACHE)
    fun provideWriteTimeoutClient(manager: NetworkConfig): OkHttpClient {
        // Built on the base builder, so this client has no cache and the default read timeout;
        // only the write timeout is raised.
        with(createBaseClientBuilder(manager)) {
            writeTimeout(60, TimeUnit.SECONDS)
            return build()
        }
    }

    /**
     * Extended readTimeout  (60s).
     */
    @Provides
    @Named(SelrinexModule.READTIMEOUT_CLIENT_WITHOUT_CACHE)
    fun provideReadTimeoutClient(manager: NetworkConfig): OkHttpClient {
        with(createBaseClientBuilder(manager)) {
            readTimeout(60, TimeUnit.SECONDS)
            return build()
        }
    }

    @Provides
    @Named(SelrinexModule.CLIENT_WITH_BASIC_AUTH)
    fun provideClientWithBasicAuth(@Named(SelrinexModule.SELRINEX_CLIENT_ID) clientId: String,
                                   @Named(SelrinexModule.SELRINEX_CLIENT_SECRET) secret: String, manager: NetworkConfig): OkHttpClient {
        val headers = mutableListOf<Header>()
        // Because HeaderInterceptor skips keys that the request already has, a request that sets
        // its own Authorization keeps that value.
        headers.add(Header("Authorization", HeaderUtils.createSelrinexBasicHeader(clientId, secret)))
        return createClientBuilderWithHeaders(headers, manager).build()
    }

    @Provides
    @Named(SelrinexModule.CLIENT_WITH_SUBSCRIPTION_KEY)
    fun provideSubscriptionKeyClient(manager: NetworkConfig): OkHttpClient {
        // This interceptor is added after the connectivity interceptor, so the subscription key is
        // attached last, just before the request continues down the chain.
        val builder = createBaseClientBuilder(manager)
                .addInterceptor(SubscriptionKeyInterceptor())

        return builder.build()
    }

    class HeaderInterceptor(val headers: List<Header>) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val origRequest = chain.request()
            // Copies the original headers, method and body, so the only change is the headers
            // added below.
            val newRequest = origRequest.newBuilder()
                    .headers(origRequest.headers)
                    .method(origRequest.method, origRequest.body)

            headers.forEach {
                // Presence is checked on the original request only, so a header set by the caller
                // wins over the list entry.
                if (origRequest.header(it.key) == null) newRequest.addHeader(it.key, it.value)
            }
            return chain.proceed(newRequest.build())
        }
    }

    //add the Ocp-Apim-Subscription-Key header
    class SubscriptionKeyInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // addHeader appends rather than replaces, so a request that already carries this
            // header ends up with two values.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
                    .build())
        }
    }
}
