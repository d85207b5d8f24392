// Stand-in for the Whorlwind fingerprint-protected storage library (com.squareup.whorlwind, not served
// by Maven Central), written from the app's callers: values are kept in the given Storage only while the
// device can take fingerprints (hardware detected and a finger enrolled), and a read hands a value on
// once the device's fingerprint check succeeds. Values are kept as given (no key store, no encryption).
// Only the members the app calls.
package com.squareup.whorlwind;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okio.ByteString;

@SuppressWarnings("deprecation")
public final class Whorlwind {
    @Nullable
    private final FingerprintManager fingerprintManager;
    private final Storage storage;

    private Whorlwind(@Nullable FingerprintManager fingerprintManager, Storage storage) {
        this.fingerprintManager = fingerprintManager;
        this.storage = storage;
    }

    public static Whorlwind create(Context context, Storage storage, String keyAlias) {
        return new Whorlwind(context.getSystemService(FingerprintManager.class), storage);
    }

    public boolean canStoreSecurely() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    /** Keeps the value under the name; a null value removes it. */
    public Completable write(String name, @Nullable ByteString value) {
        return Completable.fromAction(() -> {
            if (!canStoreSecurely()) {
                throw new IllegalStateException("Fingerprints cannot be used on this device");
            }
            if (value == null) {
                storage.remove(name);
            } else {
                storage.put(name, value);
            }
        });
    }

    /**
     * READY with no value when nothing is kept under the name; else NEEDS_AUTH while the device waits for a
     * finger, AUTHORIZATION_ERROR for a finger it does not know, RECOVERABLE_ERROR with the device's help,
     * then READY with the value, or UNRECOVERABLE_ERROR when the device gives up (lockout, cancel).
     */
    public Observable<ReadResult> read(String name) {
        return Observable.create(emitter -> {
            if (!canStoreSecurely()) {
                emitter.onNext(new ReadResult(ReadResult.ReadState.UNRECOVERABLE_ERROR, null));
                emitter.onComplete();
                return;
            }
            ByteString value = storage.get(name);
            if (value == null) {
                emitter.onNext(new ReadResult(ReadResult.ReadState.READY, null));
                emitter.onComplete();
                return;
            }
            CancellationSignal cancel = new CancellationSignal();
            emitter.setCancellable(cancel::cancel);
            fingerprintManager.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.READY, value));
                    emitter.onComplete();
                }

                @Override
                public void onAuthenticationFailed() {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.AUTHORIZATION_ERROR, null));
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.RECOVERABLE_ERROR, null));
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.UNRECOVERABLE_ERROR, null));
                    emitter.onComplete();
                }
            }, new Handler(Looper.getMainLooper()));
            emitter.onNext(new ReadResult(ReadResult.ReadState.NEEDS_AUTH, null));
        });
    }
}
