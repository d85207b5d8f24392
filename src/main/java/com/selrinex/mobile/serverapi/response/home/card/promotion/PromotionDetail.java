/*
 * Promotion modal content with title, header, image link, description and a nested CallToAction,
 * read from JSON by Gson. writeToParcel and the Parcel constructor use one field order, so the
 * object survives Android parceling.
 */
package com.selrinex.mobile.serverapi.response.home.card.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PromotionDetail implements Parcelable {
    public PromotionDetail() {
    }

    @SerializedName("modalTitle")
    public String modalTitle;

    @SerializedName("header")
    public String header;

    @SerializedName("imgURL")
    public String imgURL;

    @SerializedName("description")
    public String description;

    @SerializedName("cta")
    public CallToAction callToAction;

    // Parcelable stuff
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(modalTitle);
        dest.writeString(header);
        dest.writeString(imgURL);
        dest.writeString(description);
        // writeParcelable stores the nested object's class name before its data, and a null
        // callToAction is written as a null marker.
        dest.writeParcelable(callToAction, flags);
    }

    protected PromotionDetail(@NonNull Parcel in) {
        modalTitle = in.readString();
        header = in.readString();
        imgURL = in.readString();
        description = in.readString();
        // The CallToAction class loader lets the Parcel find CallToAction.CREATOR from the stored
        // class name. Reads must follow the write order above.
        callToAction = in.readParcelable(CallToAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<PromotionDetail> CREATOR = new Parcelable.Creator<PromotionDetail>() {
        @Override
        @NonNull
        public PromotionDetail createFromParcel(Parcel in) {
            return new PromotionDetail(in);
        }

        @Override
        @NonNull
        public PromotionDetail[] newArray(int size) {
            return new PromotionDetail[size];
        }
    };
}
