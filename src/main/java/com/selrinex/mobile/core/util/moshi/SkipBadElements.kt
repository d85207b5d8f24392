package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for a `List<T?>` whose bad elements are to be filtered out.
 *
 * For example:
 *
 * ```
 *
 * @SkipBadElements list: List<Foo?>
 *
 * ```
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipBadElements
