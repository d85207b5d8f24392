/*
 * Turns a Moshi instance into the payments Retrofit builder through the module's
 * createRetrofitBuilder, throwing if the module returns null.
 */
package com.selrinex.mobile.accounts.payments.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory {
    public static Retrofit.Builder create(Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(PaymentsApiModule.INSTANCE.createRetrofitBuilder(moshi));
    }
}
