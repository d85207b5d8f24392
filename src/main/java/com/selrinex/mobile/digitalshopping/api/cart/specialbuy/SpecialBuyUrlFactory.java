/*
 * Dagger factory with no inputs that returns SpecialBuyModule's base URL, failing with
 * NullPointerException if the module yields null.
 */
package com.selrinex.mobile.digitalshopping.api.cart.specialbuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class SpecialBuyUrlFactory implements Factory<HttpUrl> {

    @Override
    public HttpUrl get() {
        return provideSpecialBuyUrl();
    }

    public static HttpUrl provideSpecialBuyUrl() {

        return Preconditions.checkNotNullFromProvides(SpecialBuyModule.INSTANCE.getBaseUrl());
    }
}
