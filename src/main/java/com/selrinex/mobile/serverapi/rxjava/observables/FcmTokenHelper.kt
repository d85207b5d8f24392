/*
 * Wraps the asynchronous Firebase messaging token request in an RxJava Single, which emits the
 * token on success and FcmTokeFetchException otherwise.
 */
package com.selrinex.mobile.serverapi.rxjava.observables

import com.google.firebase.messaging.FirebaseMessaging
import com.selrinex.mobile.serverapi.rxjava.exceptions.FcmTokeFetchException

import io.reactivex.Single

class FcmTokenHelper(private val firebaseMessaging: FirebaseMessaging) {

    fun getFcmTokenSingle(): Single<String> {
        return Single.create { tokenSingleEmitter ->
            firebaseMessaging.getToken().addOnCompleteListener { task ->
                if (task.isSuccessful() && task.getResult() != null) {
                    tokenSingleEmitter.onSuccess(task.getResult())
                } else {
                    tokenSingleEmitter.onError(FcmTokeFetchException())
                }
            }
        }
    }
}
