/*
 * Declares paged remote site lookups by area or by text query, delivering sites or an error
 * through an optional callback.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion

interface RemoteSitesRepository {
    fun fetch(
        region: CircularRegion,
        page: Int? = null,
        per: Int? = null,
        callback: ((PaginatedSites?, SdkError?) -> Unit)? = null
    )

    /**
     * With every argument left out, fetch() resolves to this overload.
     */
    fun fetch(
        query: String? = null,
        page: Int? = null,
        callback: ((PaginatedSites?, SdkError?) -> Unit)? = null
    )
}
