package com.selrinex.mobile.core.util.content

@Throws(Throwable::class)
public inline fun <T : Any?> Resource2<T>.throwIfFailing(
    shouldFailWith: (Throwable?) -> Throwable? = { it }
): Resource2<T> {
    // The callback runs even for non-failures, with null, so it can force a throw in any state;
    // returning null lets the resource through.
    if(this is Resource2.Failure) {
        shouldFailWith(this@throwIfFailing.error)
            ?.also { throw it }
    } else {
        shouldFailWith(null)
            ?.also { throw it }
    }

    return this
}

public fun <T : Any?> Resource2<T>?.toLoading(): Resource2.Loading<T> = Resource2.Loading(this?.getData())

/**
 * The transform also runs for Loading and Failure, whose data may be null, so it must accept null
 * input when T is nullable.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Any?, R : Any?> Resource2<T>.map(transform: (T) -> R): Resource2<R> = when(this) {
    is Resource2.Success -> Resource2.Success(transform(getData() as T))
    is Resource2.Loading -> Resource2.Loading(transform(getData() as T))
    is Resource2.Failure -> Resource2.Failure(transform(getData() as T), error)
}

public fun <T : Any?> Resource2<T>?.toFailure(error: Throwable): Resource2.Failure<T> = Resource2.Failure(this?.getData(), error)
