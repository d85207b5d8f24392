/*
 * Static facade with no state: every method forwards its arguments unchanged to the method of the
 * same name on a2 and returns that method's result, so behaviour, exceptions and null handling are
 * all a2's.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public final class z1 {
    public static final b0 a(w1 parent) {
        return a2.a(parent);
    }

    /**
     * Same shape as a plus an int and an Object, which reach a2.b untouched; z1 reads neither.
     */
    public static b0 b(w1 parent, int mask, Object marker) {
        return a2.b(parent, mask, marker);
    }

    public static final void c(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException) {
        a2.c(context, cancellationException);
    }

    public static final void d(w1 job, String message, Throwable cause) {
        a2.d(job, message, cause);
    }

    /**
     * The extra int and Object here, as in f and i, are passed to a2 as given.
     */
    public static void e(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException, int mask, Object marker) {
        a2.e(context, cancellationException, mask, marker);
    }

    public static void f(w1 job, String message, Throwable cause, int mask, Object marker) {
        a2.f(job, message, cause, mask, marker);
    }

    /**
     * Returns the Object result of a2.g as is, so the caller sees exactly what a2.g produces for
     * this continuation.
     */
    public static final Object g(w1 job, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a2.g(job, continuation);
    }

    public static final void h(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException) {
        a2.h(context, cancellationException);
    }

    public static void i(kotlin.coroutines.CoroutineContext context, CancellationException cancellationException, int mask, Object marker) {
        a2.i(context, cancellationException, mask, marker);
    }

    public static final e1 j(w1 job, e1 handle) {
        return a2.j(job, handle);
    }

    public static final void k(kotlin.coroutines.CoroutineContext context) {
        a2.k(context);
    }

    public static final void l(w1 job) {
        a2.l(job);
    }

    public static final w1 m(kotlin.coroutines.CoroutineContext context) {
        return a2.m(context);
    }

    public static final boolean n(kotlin.coroutines.CoroutineContext context) {
        return a2.n(context);
    }
}
