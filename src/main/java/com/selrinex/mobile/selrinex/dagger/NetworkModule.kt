/*
 * Builds the shared HTTP client and an image loader that runs on it. providePicasso takes the
 * client made by provideOkHttpClient, so images get the same headers as API calls. Picasso load
 * failures go to Timber, and the debug indicators are off.
 */
package com.selrinex.mobile.selrinex.dagger

import android.content.Context
import android.net.Uri
import com.jakewharton.picasso.OkHttp3Downloader
import com.selrinex.mobile.core.util.networking.GlobalHeadersInterceptor
import com.squareup.picasso.Picasso
import okhttp3.Headers
import okhttp3.OkHttpClient
import timber.log.Timber

class NetworkModule {

    /**
     * OkHttp3Downloader sends image requests through the given client and its interceptors.
     */
    fun providePicasso(context: Context, client: OkHttpClient): Picasso {
        return Picasso.Builder(context)
            .listener { picasso: Picasso?, uri: Uri?, exception: Exception? ->
                logPicassoError(
                    picasso,
                    uri,
                    exception
                )
            }
            .indicatorsEnabled(false)
            .downloader(OkHttp3Downloader(client))
            .build()
    }

    /**
     * Only the exception is logged.
     */
    private fun logPicassoError(picasso: Picasso?, uri: Uri?, exception: Exception?) {
        Timber.e(exception)
    }

    fun provideOkHttpClient(
        globalHeaders: Headers
    ): OkHttpClient {
        // Interceptors run in the order they are added, so the User-Agent is added before the
        // global headers. Both read the same Headers object.
        return OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(globalHeaders))
            .addInterceptor(GlobalHeadersInterceptor(globalHeaders))
            .build()
    }
}
