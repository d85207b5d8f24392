/*
 * Call-to-action button text, link and analytics labels, read from JSON by Gson. It can be passed
 * through an Android Parcel, so it can travel inside PromotionDetail.
 */
package com.selrinex.mobile.serverapi.response.home.card.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CallToAction implements Parcelable {
    public CallToAction() {
    }

    @SerializedName("ctaText")
    public String ctaText;

    @SerializedName("analyticAction")
    public String analyticAction;

    @SerializedName("analyticPage")
    public String analyticPage;

    @SerializedName("analyticSection")
    public String analyticSection;

    @SerializedName("ctaURL")
    public String ctaUrl;

    // Parcelable stuff
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in a fixed order. The Parcel constructor must read them back in this
     * same order, or the fields end up swapped.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(ctaText);
        dest.writeString(analyticAction);
        dest.writeString(analyticPage);
        dest.writeString(analyticSection);
        dest.writeString(ctaUrl);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. Adding a field means changing both
     * methods at the same place in the sequence.
     */
    protected CallToAction(@NonNull Parcel in) {
        ctaText = in.readString();
        analyticAction = in.readString();
        analyticPage = in.readString();
        analyticSection = in.readString();
        ctaUrl = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CallToAction> CREATOR = new Parcelable.Creator<CallToAction>() {
        @Override
        @NonNull
        public CallToAction createFromParcel(Parcel in) {
            return new CallToAction(in);
        }

        @Override
        @NonNull
        public CallToAction[] newArray(int size) {
            return new CallToAction[size];
        }
    };
}
