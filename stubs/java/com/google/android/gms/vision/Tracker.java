// Stand-in for Play Services Mobile Vision (not served by Maven Central): a plain detector callback;
// no detector runs, so no barcode is ever found. Only the members the app calls.
package com.google.android.gms.vision;

public class Tracker<T> {
    /** Called when the detector starts tracking an item. */
    public void onNewItem(int id, T item) {
    }
}
