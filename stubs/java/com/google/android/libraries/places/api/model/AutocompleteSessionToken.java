// Stand-in for the Play Services Places SDK's autocomplete session token (see Places.java); the app
// only carries it.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }
}
