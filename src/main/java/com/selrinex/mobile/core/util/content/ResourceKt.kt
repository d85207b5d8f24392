package com.selrinex.mobile.core.util.content

@Throws(Throwable::class)
public inline fun <T : Any?> Resource<T>.throwIfFailing(
    shouldFailWith: (Throwable?) -> Throwable? = { it }
): Resource<T> {
    // The callback runs even for non-failures, with null, so it can force a throw in any state;
    // returning null lets the resource through.
    if(this is Resource.Failure) {
        shouldFailWith(this@throwIfFailing.error)
            ?.also { throw it }
    } else {
        shouldFailWith(null)
            ?.also { throw it }
    }

    return this
}

public fun <T : Any?> Resource<T>?.toLoading(): Resource.Loading<T> = Resource.Loading(this?.data)

/**
 * The transform also runs for Loading and Failure, whose data may be null, so it must accept null
 * input when T is nullable.
 */
@Suppress("UNCHECKED_CAST")
public inline fun <T : Any?, R : Any?> Resource<T>.map(transform: (T) -> R): Resource<R> = when(this) {
    is Resource.Success -> Resource.Success(transform(data as T))
    is Resource.Loading -> Resource.Loading(transform(data as T))
    is Resource.Failure -> Resource.Failure(transform(data as T), error)
}

public fun <T : Any?> Resource<T>?.toFailure(error: Throwable): Resource.Failure<T> = Resource.Failure(this?.data, error)

/**
 * Like [map], for transforms that take and give the data as it may be (null while loading or
 * after a failure without data).
 */
public inline fun <T : Any?, R : Any?> Resource<T>.mapData(transform: (T?) -> R?): Resource<R?> = when (this) {
    is Resource.Success -> Resource.Success(transform(data))
    is Resource.Loading -> Resource.Loading(transform(data))
    is Resource.Failure -> Resource.Failure(transform(data), error)
}

/**
 * Replaces a Failure's error with the mapped one; a null from the mapper keeps the error as it was.
 */
public inline fun <T : Any?> Resource<T>.mapError(transform: (Throwable) -> Throwable?): Resource<T> = when (this) {
    is Resource.Failure -> Resource.Failure(data, transform(error) ?: error)
    else -> this
}
