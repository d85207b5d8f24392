package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * This annotation allows customizing the string [format] to use when converting date/time
 * objects to/from JSON.
 *
 * For example:
 *
 * ```
 *
 * @DateTimeJsonFormat("yyyy-MM-dd") localDate: LocalDate
 *
 * ```
 *
 * To use the annotation, you must add the [JsonAdapterFactory] to your [Moshi] builder.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateTimeJsonFormat(val format: String = "") {
    /**
     * Chooses a java.time-style adapter from the raw type of the property, with the pattern from
     * DateTimeJsonFormat when one is given.
     */
    object JsonAdapterFactory : JsonAdapter.Factory {
        val instance: JsonAdapterFactory get() = this

        override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>? =
            with(moshi) {
                // Only the first DateTimeJsonFormat in the set is used. With none, the adapters
                // fall back to their own default formatters.
                val annotation = annotations.firstOrNull { it is DateTimeJsonFormat }
                        as DateTimeJsonFormat?

                val formatter = annotation?.format?.ifBlank { null }
                        ?.let(DateTimeFormatter::ofPattern)

                // Generic types resolve to their raw class here, so the match below depends on the
                // class alone.
                val rawType = Types.getRawType(type)
                // The next adapter is looked up, but its result is not used
                Types.nextAnnotations(annotations, DateTimeJsonFormat::class.java)
                    ?.let { nextAdapter<Any>(this@JsonAdapterFactory, type, it) }

                // Types not listed give null, which lets Moshi ask the next factory. A blank
                // format passes a null formatter, so each adapter uses its default.
                when (rawType) {
                    LocalTime::class.java -> LocalTimeJsonAdapter(formatter)
                    LocalDate::class.java -> LocalDateJsonAdapter(formatter)
                    LocalDateTime::class.java -> LocalDateTimeJsonAdapter(formatter)
                    OffsetDateTime::class.java -> OffsetDateTimeJsonAdapter(formatter)
                    // ZoneId has no pattern to apply, so the formatter is not passed.
                    ZoneId::class.java -> ZoneIdJsonAdapter()
                    ZonedDateTime::class.java -> ZonedDateTimeJsonAdapter(formatter)
                    else -> null
                }
            }
    }
}
