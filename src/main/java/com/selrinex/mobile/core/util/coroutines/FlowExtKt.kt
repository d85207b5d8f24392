/*
 * Wraps Flow.catch so that an upstream error is logged with Timber before the given action handles
 * it.
 */
package com.selrinex.mobile.core.util.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

public inline fun <T> Flow<T>.catchOnError(crossinline action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    catch { cause ->
        Timber.e(cause)
        action(cause)
    }
