// Stand-in for Play Services Mobile Vision (see Tracker.java): the factory that makes a tracker for
// each detected item.
package com.google.android.gms.vision;

public class MultiProcessor<T> {
    public interface Factory<T> {
        Tracker<T> create(T item);
    }
}
