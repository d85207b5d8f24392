package com.selrinex.mobile.storeinfo.api.model.errors

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import retrofit2.HttpException

/**
 * Shared [RuntimeException] for maneuvering known exception type defined in [StoreInfoApiError]s.
 */
class StoreInfoApiException(private val details: ApiError, override val cause: Throwable?) :
    RuntimeException(details.message, cause), ApiError {
  /**
   * This reports the API error's message instead of the one stored by RuntimeException.
   */
  override val message: String
    get() = details.message

  companion object {
    /**
     * Utility function to map error bodies to runtime exceptions.
     *
     * @param throwable The [Throwable] to map to an exception.
     * @param moshi For loading the error response body into a typed adapter.
     *
     * @return The [throwable] if not an API error, or a runtime exception for the API error if
     * it fits any of the types recognized by this client library.
     */
    fun from(throwable: Throwable, moshi: Moshi): Throwable {
      // Only an HttpException with a readable error body can be mapped; any other throwable, or a
      // body that fails to read, is returned unchanged.
      val errorBodyString = try {
        (throwable as? HttpException)
            ?.response()
            ?.errorBody()
            ?.string()
      } catch (e: IOException) {
        null
      } ?: return throwable

      // A body that parses to JSON null, has no errors array, or is not JSON at all gives an
      // empty list, so the original throwable is returned.
      val errors = try {
        moshi.adapter(Errors::class.java)
            .fromJson(errorBodyString)
            ?.errors
      } catch (e: IOException) {
        null
      } catch (e: JsonDataException) {
        null
      } ?: emptyList()
      // If any error has type "ValidationError", the whole list becomes a ValidationErrors,
      // including errors of other types. Otherwise only the first error is wrapped.
      return errors
          .takeIf { list -> list.any { it.type == "ValidationError" } }
          ?.let { validationErrors ->
            ValidationErrors(validationErrors, throwable)
          }
          ?: errors.firstOrNull()?.toException(throwable)
          ?: throwable
    }
  }
}
