/*
 * A card fixed to WEB_PROMOTION that holds an image URL and a detail URL, and it can be passed
 * through an Android Parcel. The parcel carries only those two strings, written and read in the
 * same order, while the parcel constructor restores the type.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class WebPromotionCard extends Card implements Parcelable {

    /**
     * The value ends with an empty tierId parameter, so text appended to it becomes that
     * parameter's value.
     */
    public static final String COLORFUL_PLANET_COLLECTION_URL = "https://www.store.example/catalog/search_command.cmd?keyword=colorful+planet&tierId=";

    @SerializedName(value = "cardImage")
    public String cardImageUrl;

    @SerializedName(value = "link")
    public String detailViewUrl;

    /**
     * The Android framework uses this creator to rebuild cards from a Parcel and to size arrays of
     * them.
     */
    public static final Creator<WebPromotionCard> CREATOR = new Creator<WebPromotionCard>() {
        @Override
        @NonNull
        public WebPromotionCard createFromParcel(Parcel in) {
            return new WebPromotionCard(in);
        }

        @Override
        @NonNull
        public WebPromotionCard[] newArray(int size) {
            return new WebPromotionCard[size];
        }
    };

    public WebPromotionCard() {
        super(Type.WEB_PROMOTION);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Only the two URL strings are written; canBeDismissed and cardReason are left out, so a
     * recreated card has false and null for them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(cardImageUrl);
        dest.writeString(detailViewUrl);
    }

    /**
     * The strings must be read in the same order writeToParcel writes them, or the two URLs swap
     * places.
     */
    protected WebPromotionCard(@NonNull Parcel in) {
        super(Type.WEB_PROMOTION);
        cardImageUrl = in.readString();
        detailViewUrl = in.readString();
    }
}
