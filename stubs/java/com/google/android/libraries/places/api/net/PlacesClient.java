// Stand-in for the Play Services Places SDK's client (see Places.java); the app calls no member yet.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
