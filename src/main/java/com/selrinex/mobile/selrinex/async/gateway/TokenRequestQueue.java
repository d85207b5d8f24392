/*
 * Serialises token requests. The first subject enqueued while idle completes at once; later
 * subjects wait in a queue until completeAll or failAll settles them and clears the in-progress
 * flag. Example: A enqueued while idle emits an empty UserTokenResponse at once, then B and C are
 * queued, and completeAll(r) emits r to B and C and resets the flag.
 */
package com.selrinex.mobile.selrinex.async.gateway;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;

import io.reactivex.subjects.AsyncSubject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TokenRequestQueue {

    private final Queue<AsyncSubject<UserTokenResponse>> pendingRequests;
    private boolean requestInProgress;

    public TokenRequestQueue(@NonNull Context context) {
        this.pendingRequests = new ConcurrentLinkedQueue<>();
        this.requestInProgress = false;
    }

    public synchronized void enqueue(AsyncSubject<UserTokenResponse> subject) {
        if (pendingRequests.isEmpty() && !requestInProgress) {
            timber.log.Timber.d("Token gateway queue is empty, calling onNext");
            subject.onNext(new UserTokenResponse());
            subject.onComplete();
        } else {
            timber.log.Timber.d("Token gateway queue is NOT empty, enqueuing request");
            pendingRequests.add(subject);
        }
        // The flag is set on both paths, so subjects enqueued after an immediate completion also
        // wait.
        requestInProgress = true;
    }

    public synchronized void completeAll(UserTokenResponse response) {
        AsyncSubject<UserTokenResponse> subject = null;
        // This reaches only queued subjects; a subject that enqueue completed at once is never in
        // the queue.
        while ((subject = pendingRequests.poll()) != null) {
            timber.log.Timber.d("Emptying token gateway queue out");
            subject.onNext(response);
            subject.onComplete();
        }
        requestInProgress = false;
    }

    public synchronized void failAll(RetrofitException throwable) {
        AsyncSubject<UserTokenResponse> subject = null;
        while ((subject = pendingRequests.poll()) != null) {
            timber.log.Timber.d("Emptying token gateway queue out");
            subject.onError(throwable);
        }
        requestInProgress = false;
    }
}
