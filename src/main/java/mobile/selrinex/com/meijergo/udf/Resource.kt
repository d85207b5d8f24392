/*
 * Models a load's state as one of five variants, each carrying data; only Success requires
 * non-null data, and only Failure can also carry a throwable.
 */
package mobile.selrinex.com.meijergo.udf

sealed class Resource<T>(open val data: T?) {

    data class Success<T>(override val data: T) : Resource<T>(data)
    data class Failure<T>(override val data: T?, val throwable: Throwable? = null) :
        Resource<T>(data)

    data class Loading<T>(override val data: T?) : Resource<T>(data)
    data class NotStarted<T>(override val data: T?) : Resource<T>(data)
    data class Finished<T>(override val data: T?) : Resource<T>(data)
}
