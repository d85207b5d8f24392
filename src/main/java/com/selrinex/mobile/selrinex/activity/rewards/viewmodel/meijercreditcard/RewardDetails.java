/*
 * Carries a title, subtitle and description as public mutable strings and can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because a parcel holds only values and no field names. The CREATOR
 * field is what the platform calls to rebuild instances from a parcel.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RewardDetails implements Parcelable {

    public String title;

    public String subtitle;

    public String description;

    public RewardDetails()
    {

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents()
    {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags)
    {
        // The order title, subtitle, description must match the reads in the Parcel constructor,
        // or the fields come back swapped.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
    }

    protected RewardDetails(@NonNull Parcel in)
    {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
    }

    /**
     * Android finds this field by reflection, so it must stay public, static and named CREATOR.
     */
    public static final Creator<RewardDetails> CREATOR = new Creator<RewardDetails>()
    {
        @NonNull
        @Override
        public RewardDetails createFromParcel(Parcel source)
        {
            return new RewardDetails(source);
        }

        @NonNull
        @Override
        public RewardDetails[] newArray(int size)
        {
            return new RewardDetails[size];
        }
    };
}
