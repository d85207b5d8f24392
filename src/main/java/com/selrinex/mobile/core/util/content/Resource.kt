package com.selrinex.mobile.core.util.content

public sealed class Resource<T : Any?>(open val data: T?) {

    /**
     * Loading and Failure may hold stale data; only Success requires a value of T.
     */
    public data class Loading<T : Any?>(override val data: T? = null) : Resource<T>(data)

    public data class Success<T : Any?>(override val data: T) : Resource<T>(data)

    public data class Failure<T : Any?>(override val data: T? = null, val error: Throwable) : Resource<T>(data)

    public companion object Factory {

        /**
         * Any Throwable from dataProvider, cancellation included, becomes a Failure carrying the
         * fallback data and the mapped error.
         */
        inline fun <T : Any?> catching(
            data: T? = null,
            errorProvider: (Throwable) -> Throwable = { it },
            dataProvider: () -> T
        ): Resource<T> = try {
            Success(dataProvider())
        } catch (e: Throwable) {
            Failure(data, errorProvider(e))
        }

        inline fun <T : Any?> attempt(
            value: T? = null,
            errorMapper: (Throwable) -> Throwable = { it },
            dataProvider: () -> T
        ): Resource<T> = catching(value, errorMapper, dataProvider)

        inline fun <T : Any?> of(
            mapError: (Throwable) -> Throwable = { it },
            dataProvider: () -> T
        ): Resource<T> = catching(null, mapError, dataProvider)

        inline fun <T : Any?> factory(
            data: T?,
            errorProvider: (Throwable) -> Throwable,
            dataProvider: () -> T
        ): Resource<T> = catching(data, errorProvider, dataProvider)
    }
}
