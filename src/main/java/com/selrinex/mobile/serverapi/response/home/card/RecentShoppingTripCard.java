/*
 * A card fixed to RECENT_SHOPPING_TRIP that holds the amount spent, the store name, and the
 * transaction date as raw text.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.serverapi.response.home.Card;

import java.util.Date;

public class RecentShoppingTripCard extends Card {

    /**
     * A double, so currency amounts carry binary floating-point rounding.
     */
    @SerializedName(value = "amountSpent")
    public double amountSpent;

    @Nullable
    @SerializedName(value = "storeName")
    public String storeName;

    /**
     * Kept as the server's string so that parsing happens only in getTransactionDate.
     */
    @Nullable
    @SerializedName(value = "transactionDate")
    @VisibleForTesting
    public String transactionDate;

    public RecentShoppingTripCard() {
        super(Type.RECENT_SHOPPING_TRIP);
    }

    /**
     * Parses the stored string with the shared transaction date format each time it is called; the
     * result is nullable.
     */
    @Nullable
    public Date getTransactionDate() {
        return DateUtils.parseDate(DateFormats.transactionDateFormat, transactionDate);
    }

}
