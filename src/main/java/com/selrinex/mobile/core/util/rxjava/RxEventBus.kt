package com.selrinex.mobile.core.util.rxjava

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus: anything posted reaches the subscribers registered for its class, on the
 * main thread. Events posted while nobody listens are dropped.
 */
class RxEventBus {

    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun <T : Any> subscribe(eventClass: Class<T>, onEvent: Consumer<T>): Disposable =
        subject.ofType(eventClass)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onEvent)

    fun <T : Any> subscribe(eventClass: Class<T>, onEvent: (T) -> Unit): Disposable =
        subscribe(eventClass, Consumer { onEvent(it) })
}
