package com.selrinex.mobile.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One of the fixed values a discrete preference (such as grocery substitutions) may take.
 * Parcelable: the account settings screen keeps the offered choices in its saved state.
 */
public class DiscretePreferenceChoice implements Parcelable {
    public static final Creator<DiscretePreferenceChoice> CREATOR = new Creator<DiscretePreferenceChoice>() {
        @Override
        public DiscretePreferenceChoice createFromParcel(Parcel in) {
            DiscretePreferenceChoice choice = new DiscretePreferenceChoice();
            choice.digitalPreferenceDiscreteChoiceValue = in.readString();
            return choice;
        }

        @Override
        public DiscretePreferenceChoice[] newArray(int size) {
            return new DiscretePreferenceChoice[size];
        }
    };

    @Nullable public String digitalPreferenceDiscreteChoiceValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(digitalPreferenceDiscreteChoiceValue);
    }
}
