package com.selrinex.mobile.selrinex

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where the app's servers are: the setting `selrinex.backend.url` (a system property; the start
 * command and the tests set it to the stand-in backend on localhost). Each service is served under
 * `<setting>/<service>/`, e.g. serviceUrl("token") for the token server.
 */
object BackendSettings {
    const val URL_PROPERTY = "selrinex.backend.url"

    @JvmStatic
    fun serviceUrl(service: String): HttpUrl {
        val base = checkNotNull(System.getProperty(URL_PROPERTY)) { "$URL_PROPERTY is not set" }
        return base.toHttpUrl().newBuilder().addPathSegment(service).addPathSegment("").build()
    }
}
