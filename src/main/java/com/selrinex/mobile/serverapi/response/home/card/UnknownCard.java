/*
 * A card fixed to UNKNOWN that adds no fields of its own.
 */
package com.selrinex.mobile.serverapi.response.home.card;

import com.selrinex.mobile.serverapi.response.home.Card;

public class UnknownCard extends Card {

    public UnknownCard() {
        super(Card.Type.UNKNOWN);
    }
}
