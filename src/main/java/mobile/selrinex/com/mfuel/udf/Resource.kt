/*
 * Wraps data with a state tag (success, failure, loading or finished), and every state carries
 * data of the same type.
 */
package mobile.selrinex.com.mfuel.udf

sealed class Resource<out T>(open val data: T) {
    data class Success<out T>(override val data: T) : Resource<T>(data)
    data class Failure<out T>(override val data: T) : Resource<T>(data)
    data class Loading<out T>(override val data: T) : Resource<T>(data)
    data class Finished<out T>(override val data: T) : Resource<T>(data)
}
