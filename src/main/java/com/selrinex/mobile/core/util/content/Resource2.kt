package com.selrinex.mobile.core.util.content

public sealed class Resource2<T : Any?>(private val data: T?) {

    public open fun getData(): T? = data

    /**
     * Loading and Failure may hold stale data; only Success requires a value of T.
     */
    public data class Loading<T : Any?>(private val data: T? = null) : Resource2<T>(data)

    public data class Success<T : Any?>(private val data: T) : Resource2<T>(data)

    public data class Failure<T : Any?>(private val data: T? = null, val error: Throwable) : Resource2<T>(data)

    public companion object Factory {

        /**
         * Any Throwable from dataProvider, cancellation included, becomes a Failure carrying the
         * fallback data and the mapped error.
         */
        inline fun <reified T : Any?> catching(
            data: T? = null,
            errorProvider: (Throwable) -> Throwable = { it },
            dataProvider: () -> T
        ): Resource2<T> = try {
            Success(dataProvider())
        } catch (e: Throwable) {
            Failure(data, errorProvider(e))
        }
    }
}
