/*
 * Bundles the account, vehicle details and grocery substitution choices together with the selected
 * substitution preference, which may be null.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.models.preferences.DiscretePreferenceChoice

data class GeneralSettingsResponse(
    val selrinexAccount: Account,
    val vehicleInfo: GetVehicleInformationResponse,
    val grocerySubstitutionOptions: List<DiscretePreferenceChoice>,
    val grocerySubstitutionPreference: String?
)
