// Stand-in for the Play Services Places SDK (not served by Maven Central): no place service is
// reachable, so a client can be made but answers nothing. Only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
        };
    }
}
