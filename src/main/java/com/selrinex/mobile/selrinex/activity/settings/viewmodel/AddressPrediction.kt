/*
 * Holds one address autocomplete suggestion: its session token, place ID and two display texts.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

data class AddressPrediction(
    val sessionToken: AutocompleteSessionToken,
    val placeId: String,
    val primaryText: String,
    val secondaryText: String
)
