/*
 * Holds one page of home cards together with the server's address prompts.
 */
package com.selrinex.mobile.serverapi.response.home;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.models.account.AccountAddress;

import java.util.List;

public class HomeCardsResponse {

    @SerializedName(value = "addAddress")
    @Deprecated
    public boolean addAddressRequested;

    @SerializedName(value = "validateAddress")
    public AccountAddress validateAddress;

    /**
     * The list is declared with the base Card type, so subclass fields are present only when
     * subclass instances are created during parsing.
     */
    @SerializedName(value = "cards")
    public List<Card> cards;

    /**
     * Stays null when the JSON omits the key.
     */
    @SerializedName(value = "nextPageCookie")
    @Nullable
    public String nextPageCookie;
}
