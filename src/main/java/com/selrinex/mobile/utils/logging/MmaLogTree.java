/*
 * Builds each log request from the message, the API key, the Android release, the current shopper
 * id and a fixed app version and build number. Messages with any other tag are dropped without a
 * request.
 */
package com.selrinex.mobile.utils.logging;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;
import com.selrinex.mobile.serverapi.request.digitalMperksAPI.MMALogRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Sends messages tagged "MMALogging" to the MMA log service in a fire-and-forget manner.
 */
public class MmaLogTree extends Timber.Tree {
    private final DigitalMMALoggingAPI loggingApi;
    private final UserManager shopperPreferences;
    private final String apiKey;

    @SuppressLint("LambdaLast")
    public MmaLogTree(@NonNull DigitalMMALoggingAPI loggingApi, @NonNull UserManager preferences,
                      @NonNull String apiKey) {
        this.loggingApi = loggingApi;
        this.shopperPreferences = preferences;
        this.apiKey = apiKey;
    }

    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        // The constant comes first in the comparison, so a null tag simply fails the check.
        if ("MMALogging".equals(tag)) {
            MMALogRequest request = new MMALogRequest();
            request.message = message;
            request.apiKey = apiKey;
            request.metaData.platform = "Android " + Build.VERSION.RELEASE;
            request.metaData.shopperId = shopperPreferences.getShopperId();
            request.metaData.version = "8.5.0";
            request.metaData.build = String.valueOf(80500000);

            // enqueue sends the call asynchronously, so log returns without waiting for the
            // service to answer.
            loggingApi.logMMAData(request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The body's content is not used; it is closed only to release the underlying
                    // response resources.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // No MMALogging tag is set on this error, so it fails the tag check above and
                    // is not itself sent to the service.
                    Timber.e(t, "Error logging to MMA log service");
                }
            });
        }
    }
}
