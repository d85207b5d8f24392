package com.selrinex.mobile.products

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.utils.VersionUtils
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders

/**
 * A singleton responsible for providing the headers needed for a specific API call.
 */
object ApiHeadersProvider {

    /**
     * Builds a new Headers instance on every call; Version and Build reflect the running app.
     */
    fun getHeaders(): Headers {
        return mapOf(
            "Platform" to "Android",
            "Version" to VersionUtils.getVersionName(),
            "Build" to VersionUtils.getVersionCode(false).toString()
        ).toHeaders()
    }

    /**
     * StoreManager is returned as the StoreService2 it implements, with no wrapping.
     */
    fun provideStoreProvider(storeManager: StoreManager): StoreService2 = storeManager
}
