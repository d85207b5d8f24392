package com.selrinex.mobile.models.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One customer preference as the preferences service keeps it: a typed name owned by a program,
 * with its value as a string ("true"/"false" for switches, the choice value for discrete ones).
 */
public class CustomerPreference {

    public enum PreferenceType {
        MOBILE_NOTIFICATIONS("MobileNotifications", "Selrinex"),
        ENROLLED_DIGITAL_RECEIPTS_EMAIL("EnrolledDigitalReceiptsEmail", "Selrinex"),
        SUBSTITUTIONS("Substitutions", "Selrinex"),
        FIRST_ENROLL_IN_DIGITAL_RECEIPTS("FirstEnrollInDigitalReceipts", "Selrinex");

        @NonNull public final String preferenceTypeName;
        @NonNull public final String owningProgramName;

        PreferenceType(@NonNull String preferenceTypeName, @NonNull String owningProgramName) {
            this.preferenceTypeName = preferenceTypeName;
            this.owningProgramName = owningProgramName;
        }

        @NonNull
        public String getPreferenceTypeName() {
            return preferenceTypeName;
        }

        @Nullable
        public static PreferenceType fromName(@Nullable String name) {
            for (PreferenceType type : values()) {
                if (type.preferenceTypeName.equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    @NonNull public final PreferenceType preferenceType;
    @NonNull public final String owningProgramName;
    @Nullable public final String preferenceValue;

    public CustomerPreference(@NonNull PreferenceType preferenceType, @Nullable String preferenceValue) {
        this.preferenceType = preferenceType;
        this.owningProgramName = preferenceType.owningProgramName;
        this.preferenceValue = preferenceValue;
    }
}
