/*
 * Supplies the account-linking base URL from the module, throwing instead of returning null.
 */
package com.selrinex.mobile.accountlinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpUrlFactory {
    public static HttpUrl create() {
        return Preconditions.checkNotNullFromProvides(AccountLinkingModule.INSTANCE.baseUrl());
    }
}
