package com.selrinex.mobile.models.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.models.user.ReceiptEnrollment;

import java.util.List;
import java.util.Objects;

/**
 * The shopper's notification and email choices as shown on the settings screen. Compared by value,
 * so a copy taken before editing tells which choices changed.
 */
public class SettingsPreferences implements ReceiptEnrollment {
    public boolean hasSignedupForEmailReceipts;
    public boolean hasEnrolledInSelrinexNews;
    public boolean hasEnrolledInRewardsEmail;
    public boolean hasEnrolledInMobileNotifications;
    public boolean hasEnrolledInTextAlerts;
    @Nullable public String grocerySubstitutionChoice;
    /** When the shopper started digital receipts (a server timestamp); the receipts screen starts from it. */
    @Nullable public String firstEnrollInDigitalReceipts;

    @NonNull
    public SettingsPreferences createCopy() {
        SettingsPreferences copy = new SettingsPreferences();
        copy.hasSignedupForEmailReceipts = hasSignedupForEmailReceipts;
        copy.hasEnrolledInSelrinexNews = hasEnrolledInSelrinexNews;
        copy.hasEnrolledInRewardsEmail = hasEnrolledInRewardsEmail;
        copy.hasEnrolledInMobileNotifications = hasEnrolledInMobileNotifications;
        copy.hasEnrolledInTextAlerts = hasEnrolledInTextAlerts;
        copy.grocerySubstitutionChoice = grocerySubstitutionChoice;
        copy.firstEnrollInDigitalReceipts = firstEnrollInDigitalReceipts;
        return copy;
    }

    /** Reads the switches and the substitution choice from the service's preference list. */
    @NonNull
    public static SettingsPreferences fromPreferencesDataResponse(@NonNull List<CustomerPreference> preferences) {
        SettingsPreferences result = new SettingsPreferences();
        for (CustomerPreference preference : preferences) {
            switch (preference.preferenceType) {
                case MOBILE_NOTIFICATIONS:
                    result.hasEnrolledInMobileNotifications = Boolean.parseBoolean(preference.preferenceValue);
                    break;
                case ENROLLED_DIGITAL_RECEIPTS_EMAIL:
                    result.hasSignedupForEmailReceipts = Boolean.parseBoolean(preference.preferenceValue);
                    break;
                case SUBSTITUTIONS:
                    result.grocerySubstitutionChoice = preference.preferenceValue;
                    break;
                case FIRST_ENROLL_IN_DIGITAL_RECEIPTS:
                    result.firstEnrollInDigitalReceipts = preference.preferenceValue;
                    break;
            }
        }
        return result;
    }

    @Override
    public boolean getEnrolledForEmailReceipts() {
        return hasSignedupForEmailReceipts;
    }

    @Override
    public boolean getEnrolledForMobileNotifications() {
        return hasEnrolledInMobileNotifications;
    }

    @Override
    @Nullable
    public String getFirstEnrollInDigitalReceipts() {
        return firstEnrollInDigitalReceipts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingsPreferences)) return false;
        SettingsPreferences that = (SettingsPreferences) o;
        return hasSignedupForEmailReceipts == that.hasSignedupForEmailReceipts
            && hasEnrolledInSelrinexNews == that.hasEnrolledInSelrinexNews
            && hasEnrolledInRewardsEmail == that.hasEnrolledInRewardsEmail
            && hasEnrolledInMobileNotifications == that.hasEnrolledInMobileNotifications
            && hasEnrolledInTextAlerts == that.hasEnrolledInTextAlerts
            && Objects.equals(grocerySubstitutionChoice, that.grocerySubstitutionChoice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasSignedupForEmailReceipts, hasEnrolledInSelrinexNews, hasEnrolledInRewardsEmail,
            hasEnrolledInMobileNotifications, hasEnrolledInTextAlerts, grocerySubstitutionChoice);
    }
}
