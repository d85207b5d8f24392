/*
 * Static helper that builds a TimeSlotApi from a base URL and client through
 * TimeSlotApiProvider.INSTANCE, throwing NullPointerException if that returns null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class TimeslotsApiFactory {

    public static TimeSlotApi provideTimeslotsApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        return Preconditions.checkNotNullFromProvides(TimeSlotApiProvider.INSTANCE.createTimeSlotApi(httpUrl, okHttpClient));
    }
}
