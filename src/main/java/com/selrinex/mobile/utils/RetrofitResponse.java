package com.selrinex.mobile.utils;

import androidx.annotation.NonNull;

import retrofit2.Response;

/**
 * A server call's Retrofit response, as the command errors receive it.
 */
public class RetrofitResponse<T> {

    @NonNull
    private final Response<T> response;

    public RetrofitResponse(@NonNull Response<T> response) {
        this.response = response;
    }
}
