/*
 * Dagger factory with no inputs that returns SubstitutionApiModule.instance.provideBaseUrl(); a
 * null URL is rejected with NullPointerException.
 */
package com.selrinex.mobile.digitalshopping.api.orders.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class SubstitutionUrlFactory implements Factory<HttpUrl> {

    @Override
    public HttpUrl get() {
        return provideSubstitutionUrl();
    }

    public static HttpUrl provideSubstitutionUrl() {

        return Preconditions.checkNotNullFromProvides(SubstitutionApiModule.instance.provideBaseUrl());
    }
}
