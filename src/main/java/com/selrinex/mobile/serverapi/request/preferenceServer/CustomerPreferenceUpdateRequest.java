package com.selrinex.mobile.serverapi.request.preferenceServer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.preferences.CustomerPreference;

/**
 * Body of a change of one customer preference of an account.
 */
public class CustomerPreferenceUpdateRequest {
    @SerializedName("owningProgramName") @NonNull public final String owningProgramName;
    @SerializedName("preferenceTypeName") @NonNull public final String preferenceTypeName;
    @SerializedName("preferenceValue") @Nullable public final String preferenceValue;
    @SerializedName("digitalAccountId") public final long digitalAccountId;

    public CustomerPreferenceUpdateRequest(@NonNull String owningProgramName, @NonNull String preferenceTypeName,
                                           @Nullable String preferenceValue, long digitalAccountId) {
        this.owningProgramName = owningProgramName;
        this.preferenceTypeName = preferenceTypeName;
        this.preferenceValue = preferenceValue;
        this.digitalAccountId = digitalAccountId;
    }

    public CustomerPreferenceUpdateRequest(@NonNull CustomerPreference preference, long digitalAccountId) {
        this(preference.owningProgramName, preference.preferenceType.getPreferenceTypeName(),
                preference.preferenceValue, digitalAccountId);
    }
}
