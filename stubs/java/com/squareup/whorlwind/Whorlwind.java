// Stand-in for the Whorlwind fingerprint-protected storage library (com.squareup.whorlwind, not served
// by Maven Central): a device without fingerprint hardware. Nothing can be stored securely, a write
// fails and a read reports an unrecoverable error. Only the members the app calls.
package com.squareup.whorlwind;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okio.ByteString;

public final class Whorlwind {
    private Whorlwind() {
    }

    public static Whorlwind create(Context context, Storage storage, String keyAlias) {
        return new Whorlwind();
    }

    public boolean canStoreSecurely() {
        return false;
    }

    public Completable write(String name, ByteString value) {
        return Completable.error(new IllegalStateException("No fingerprint hardware"));
    }

    public Observable<ReadResult> read(String name) {
        return Observable.just(new ReadResult(ReadResult.ReadState.UNRECOVERABLE_ERROR, null));
    }
}
