package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

// NOTE: Enum names must exactly match the serialized strings.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class NotifyCampaignTargetingType {
    /**
     * Gson maps these by constant name, so renaming one breaks parsing.
     */
    geofence_approach,
    beacon_area_of_interest,
    beacon_site
}
