package com.selrinex.mobile.content

import android.net.Uri
import java.util.Locale

class DeepLinkUriMapper(
    private val scheme: String,
    private val authority: String,
    private val fallbackAuthority: String,
) {

    /**
     * Example: "/UL/mperks/Coupon/index.html" lowercases, loses "ul/", ".html" and "/index" to
     * give "/mperks/coupon", and after "mperks" and the leading slash are dropped it becomes
     * "coupon". A path without "mperks" is kept whole.
     */
    fun mapToAppUri(universalDeepLink: Uri?): Uri = universalDeepLink?.path
        ?.lowercase()
        ?.replace("ul/", "")
        ?.replace(".html", "")
        ?.replace("/index", "")
        ?.substringAfter("mperks")
        ?.removePrefix("/")
        ?.let { deepLinkPath ->
            val isPersonalizedList = universalDeepLink.query?.contains("PersonalizedDiscover") == true

            Uri.Builder()
                .scheme(scheme)
                .run {
                    when {
                        deepLinkPath.contains("buy-again") ||
                            deepLinkPath.contains("favorites-on-sale") ||
                            isPersonalizedList -> {
                            authority("products")
                                .path("personalized")
                                .appendQueryParameter(
                                    "list",
                                    if (isPersonalizedList) {
                                        "discoverNew"
                                    } else {
                                        // Turns the dashed path into a camel-case list name, so
                                        // "favorites-on-sale" becomes "FavoritesOnSale".
                                        deepLinkPath.split("-")
                                            .joinToString("") { it.capitalize(Locale.ROOT) }
                                            .replaceFirstChar { char -> char.titlecase(Locale.ROOT) }
                                    }
                                )
                        }

                        // Checked only after the personalized cases, so a link that matches both
                        // maps to the personalized list.
                        universalDeepLink.query?.contains("HandpickedOffers") == true -> {
                            authority(authority).path("specialoffers")
                        }

                        deepLinkPath.contains("collections") -> {
                            authority("products").path("collections")
                                .also { builder ->

                                    if (universalDeepLink.queryParameterNames.isEmpty()) {
                                        // The last path segment becomes the collectionId only when
                                        // the link has no query parameters; "collections/summer"
                                        // gives collectionId=summer.
                                        builder.appendQueryParameter(
                                            "collectionId",
                                            deepLinkPath.split("/").last()
                                        )
                                    }
                                }
                        }

                        else -> {
                            // An empty normalized path, such as one from "/mperks/", routes to the
                            // fallback authority.
                            authority(if (deepLinkPath.isEmpty()) fallbackAuthority else authority)
                                .path(deepLinkPath)
                        }
                    }
                }
                .let { builder ->

                    when {
                        // These overrides replace the path chosen above but keep its authority,
                        // and only the first matching rule applies; "music/x" contains "c/" and so
                        // becomes path "c".
                        deepLinkPath.endsWith("coupon") -> {
                            builder.path("coupons")
                        }

                        deepLinkPath.endsWith("reward") -> {
                            builder.path("rewards")
                        }

                        deepLinkPath.contains("c/") && deepLinkPath.contains("collections").not() -> {
                            // shortCode and tagName come from the original URI's last segment, so
                            // their case is kept.
                            builder.path("c")
                                .appendQueryParameter("shortCode", universalDeepLink.pathSegments.last())
                        }

                        deepLinkPath.contains("coupon/tag/") -> {
                            builder.path("coupons/bundles")
                                .appendQueryParameter("tagName", universalDeepLink.pathSegments.last())
                        }

                        deepLinkPath == "manage/manageaccount/shipping" -> {
                            builder.path("address")
                        }
                    }

                    // Each distinct parameter name is handled once, with its first value. For
                    // example, "tab=Clipped" appends the segment "clipped", and "tag" appends
                    // "bundles" plus a tagName parameter.
                    universalDeepLink.queryParameterNames.orEmpty().forEach { param ->
                        when (param) {
                            "tab" -> builder.appendPath(universalDeepLink.getQueryParameter(param)?.lowercase())
                            "tag" -> builder.appendPath("bundles")
                                .appendQueryParameter("tagName", universalDeepLink.getQueryParameter(param))

                            else -> builder.appendQueryParameter(param, universalDeepLink.getQueryParameter(param))
                        }
                    }

                    // "#/Offers/" is appended as the segment "offers"; the fragments "receipts"
                    // and "tag" are dropped.
                    universalDeepLink.fragment?.let { fragment ->
                        fragment.lowercase()
                            .replace("/", "")
                            .takeIf { string ->
                                string !in listOf("receipts", "tag")
                            }?.let {
                                builder.appendPath(it)
                            }
                    }

                    builder
                }
        }
        ?.build()
        ?: Uri.parse("${scheme}://$fallbackAuthority")
}
