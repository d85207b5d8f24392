package com.selrinex.mobile.serverapi.rxjava

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Runs a piece of blocking work (a database write, a file delete) off the main thread and reports
 * its end or its error.
 */
class CompletableAction(private val action: Action) {

    fun execute(onSuccess: Consumer<Unit>, onError: Consumer<Throwable>): Disposable =
        Completable.fromAction(action)
            .subscribeOn(Schedulers.io())
            .subscribe({ onSuccess.accept(Unit) }, onError)
}
