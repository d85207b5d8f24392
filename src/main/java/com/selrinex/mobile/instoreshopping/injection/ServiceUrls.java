/*
 * Singleton that parses two fixed HTTPS strings into HttpUrl objects on every call. The accounts
 * URL is a path on the same host as the base URL.
 */
package com.selrinex.mobile.instoreshopping.injection;

import okhttp3.HttpUrl;

public final class ServiceUrls {
    public static final ServiceUrls INSTANCE = new ServiceUrls();

    private ServiceUrls() {
    }

    public final HttpUrl accountsUrl() {
        return HttpUrl.Companion.get("https://mservices.shop.example/dgtlmma/accounts/");
    }

    public final HttpUrl baseUrl() {
        return HttpUrl.Companion.get("https://mservices.shop.example/");
    }
}
