/*
 * Runs the Observable a subclass supplies, doing its work on the io scheduler and delivering
 * results on the Android main thread. Errors go to the caller's error consumer, first transformed
 * by the handler given to setHandler if one was set.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class AbstractCall<T> {

  private RetrofitExceptionHandler handler;

  protected abstract Observable<T> getObservable();

  public Disposable execute(Consumer<T> onNext, Consumer<RetrofitException> onError) {
    return getObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(onNext, e -> {
          // The handler field is read when the error arrives, not when execute is called, so a
          // handler set after execute still applies to that subscription.
          if (handler != null) {
            onError.accept(handler.onError((RetrofitException) e));
          } else {
            onError.accept((RetrofitException) e);
          }
        });
  }

  public void setHandler(RetrofitExceptionHandler handler) {
    this.handler = handler;
  }

  public interface RetrofitExceptionHandler{
    RetrofitException onError(RetrofitException e);
  }

}
