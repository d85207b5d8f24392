package com.selrinex.mobile.accountlinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
    public static HttpUrl create() {
        // Wraps the module's base URL and throws if it returns null rather than handing on a
        // missing URL.
        return Preconditions.checkNotNullFromProvides(AccountLinkingApiModule.INSTANCE.provideBaseUrl());
    }
}
