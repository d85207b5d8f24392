/*
 * Carries a successful body together with the link header parsed into a map from rel to URL. The
 * next page number is derived from that map on demand.
 */
package com.radiusnetworks.flybuy.api.network.common

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import java.util.regex.Pattern

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Keep
data class ApiSuccessResponse<T>(
    override val code: Int,
    val body: T,
    val links: Map<String, String>,
) : ApiResponse<T>(code) {

    /**
     * Called by ApiResponse.fromResponse, and a missing header gives an empty map.
     */
    constructor(code: Int, body: T, linkHeader: String?) : this(
        code = code,
        body = body,
        links = linkHeader?.parseLinkHeader() ?: emptyMap()
    )

    /**
     * Computed once on first read, without locking. It is null when there is no next link, when
     * the link has no page= digits, or when the number exceeds Int range. For example, a next link
     * of /m/v1/sites?page=3&per=20 yields 3.
     */
    val nextPage: Int? by lazy(LazyThreadSafetyMode.NONE) {
        links[NEXT_LINK]?.let {
            PAGE_PATTERN.matcher(it).run {
                when {
                    find() && groupCount() == 1 -> {
                        try {
                            return@run group(1).toInt()
                        } catch (nfe: NumberFormatException) {
                            // do nothing
                        }
                    }
                }
                return@run null
            }
        }
    }

    companion object {
        private const val NEXT_LINK = "next"

        private val LINK_PATTERN =
            Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        // match anything wrapped in angle brackets, (group 1)
        // with optional whitespace between the brackets and semicolon
        // with a rel attribute, (group 2)

        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
        // match "page=" after a word boundary
        // followed by digits (group 1)

        private fun String.parseLinkHeader(): Map<String, String> {
            return parseLinks(this)
        }

        /**
         * Each <url>; rel="name" pair becomes an entry from name to url. A repeated rel keeps the
         * last url, and a rel containing characters other than letters and digits is not matched.
         */
        private fun parseLinks(linkHeader: String): Map<String, String> {
            val links = mutableMapOf<String, String>()
            LINK_PATTERN.matcher(linkHeader).run {
                while (find()) {
                    when {
                        groupCount() == 2 -> links[group(2)] = group(1)
                    }
                }
            }
            return links
        }
    }
}
