/*
 * A card fixed to PHARMACY_PROGRESS that holds progress toward a target as two integers, for
 * example 3 of 5; no check keeps progress at or below the target.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class PharmacyProgressCard extends Card {

    @SerializedName(value = "progressTarget")
    public int progressTarget;

    @SerializedName(value = "progress")
    public int progress;

    public PharmacyProgressCard() {
        super(Card.Type.PHARMACY_PROGRESS);
    }
}
