/*
 * A card fixed to SHOP_AND_SCAN that carries two independent flags from the server, one for mobile
 * shopping and one for mobile payment.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.serverapi.response.home.Card;

public class ShopAndScanCard extends Card {

    @SerializedName(value = "isMobileShoppingEnabled")
    public boolean isMobileShoppingEnabled;

    @SerializedName(value = "isMobilePaymentEnabled")
    public boolean isMobilePaymentEnabled;

    public ShopAndScanCard() {
        super(Card.Type.SHOP_AND_SCAN);
    }
}
