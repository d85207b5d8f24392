/*
 * Dagger factory with no inputs whose URL comes from OrdersModule.provideUrlShortenerBaseUrl; a
 * null result throws NullPointerException.
 */
package com.selrinex.mobile.digitalshopping.api.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class OrdersUrlFactory implements Factory<HttpUrl> {

    @Override
    public HttpUrl get() {
        return provideOrdersUrl();
    }

    public static HttpUrl provideOrdersUrl() {

        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideUrlShortenerBaseUrl());
    }
}
