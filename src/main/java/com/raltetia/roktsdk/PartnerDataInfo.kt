/*
 * Parcelable record of one execution's identifiers and options, so it can be written to a Parcel.
 * Only executeId and viewName are required. The rest default to null or false.
 */
package com.raltetia.roktsdk

import android.os.Parcelable
import fs.PartnerAppConfigMode
import fs.PartnerCacheConfig
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("LongParameterList")
data class PartnerDataInfo(
    val executeId: String,
    val viewName: String,
    val attributes: Map<String, String>? = null,
    val timeStampedViewName: String? = null,
    val isOverlay: Boolean = false,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
    val partnerCacheConfig: PartnerCacheConfig? = null,
) : Parcelable
