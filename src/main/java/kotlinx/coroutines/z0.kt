@file:JvmName("z0")

package kotlinx.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Suspends for the given number of milliseconds.
 * Returns at once when [timeMillis] is not positive.
 */
suspend fun a(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            // Long.MAX_VALUE never schedules, so the continuation resumes only through
            // cancellation. Otherwise the context's Delay, or the default one, resumes it after
            // the delay.
            cont.context.b().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

// The context's interceptor when it is a Delay, else the default one.
fun CoroutineContext.b(): Delay = get(ContinuationInterceptor) as? Delay ?: v0.a()
