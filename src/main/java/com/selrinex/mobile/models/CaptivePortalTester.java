package com.selrinex.mobile.models;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Tells whether the network the device is on sits behind a captive portal (a hotel or store
 * sign-in page): a request to a page that answers 204 with no body comes back as something else
 * when a portal intercepts it.
 */
public class CaptivePortalTester {
    static final String CHECK_URL = "http://connectivitycheck.gstatic.com/generate_204";

    private final OkHttpClient client;

    public CaptivePortalTester(@NonNull OkHttpClient client) {
        this.client = client;
    }

    /**
     * Runs on the caller's thread. A request that fails outright is no portal: there is no network
     * to sign in to.
     */
    public boolean isBehindCaptivePortal() {
        Request request = new Request.Builder().url(CHECK_URL).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            return response.code() != 204 || (body != null && body.contentLength() > 0);
        } catch (IOException e) {
            timber.log.Timber.i(e, "Captive portal check failed");
            return false;
        }
    }
}
