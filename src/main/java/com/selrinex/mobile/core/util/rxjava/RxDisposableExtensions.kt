/*
 * Adds a disposable to a container and returns that same disposable so calls can chain; disposedBy
 * and addTo just delegate to disposeWith.
 */
package com.selrinex.mobile.core.util.rxjava

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

fun <T: Disposable> T.disposeWith(disposables: DisposableContainer) = this.also(disposables::add)

fun <T: Disposable> T.disposedBy(disposables: DisposableContainer) = disposeWith(disposables)

fun <T: Disposable> T.addTo(disposables: DisposableContainer) = disposeWith(disposables)
