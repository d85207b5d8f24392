/*
 * Builds explicit intents for the two promotion detail screens. Each intent carries its payload
 * under a key that the target activity reads back with getParcelableExtra, so every key must stay
 * the same on both sides.
 */
package com.selrinex.mobile.selrinex.activity.promotion;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard;
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail;

public class PromotionIntents {
    /**
     * Package-private, so only classes in this package can use the key;
     * PromotionDetailActivity.onCreate reads it.
     */
    static final String EXTRA_PROMOTION_DETAIL = "com.selrinex.intent.extra.EXTRA_PROMOTION_DETAIL";

    /**
     * WebPromotionDetailActivity.onCreate reads this key to build its WebPromotionCardViewModel.
     */
    static final String EXTRA_WEB_PROMO_DETAIL = "com.selrinex.intent.extra.EXTRA_WEB_PROMO_DETAIL";

    @NonNull
    public static Intent createDetailIntent(@NonNull final Context context,
                                            @NonNull final PromotionDetail promotionDetail) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra(EXTRA_PROMOTION_DETAIL, promotionDetail);
        return intent;
    }

    @NonNull
    public static Intent createWebDetailIntent(@NonNull final Context context,
                                            @NonNull final WebPromotionCard webPromotionCard) {
        Intent intent = new Intent(context, WebPromotionDetailActivity.class);
        intent.putExtra(EXTRA_WEB_PROMO_DETAIL, webPromotionCard);
        return intent;
    }

}
