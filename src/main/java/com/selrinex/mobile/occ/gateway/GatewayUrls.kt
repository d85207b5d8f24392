package com.selrinex.mobile.occ.gateway

import com.selrinex.mobile.selrinex.BackendSettings
import okhttp3.HttpUrl

/**
 * The gateway's base addresses. Static assets (images the screens show) are served by the app's
 * static content server, found through BackendSettings like every other service.
 */
object GatewayUrls {
    val staticAssetsUrl: HttpUrl
        get() = BackendSettings.serviceUrl("static")

    /** The shop's website, where an order's page lives (its order history rows link to it). */
    fun getWebsiteUrl(): HttpUrl = BackendSettings.serviceUrl("website")
}
