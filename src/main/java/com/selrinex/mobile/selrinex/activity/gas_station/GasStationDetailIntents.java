/*
 * Builds intents that open GasStationDetailActivity, optionally with a preselected store id and
 * nickname.
 */
package com.selrinex.mobile.selrinex.activity.gas_station;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class GasStationDetailIntents
{
    @NonNull
    public static Intent createIntent(@NonNull Context context)
    {

        return new Intent(context, GasStationDetailActivity.class);
    }

    @NonNull
    public static Intent createIntentWithStore(@NonNull Context context, int preselectedStoreId, String storeNickName)
    {
        Intent intent = createIntent(context);
        // The extras are stored under fixed string keys, so the receiving screen must read them
        // with the same keys.
        intent.putExtra("com.selrinex.intent.extra.EXTRA_GASSTATION_STORE_ID", preselectedStoreId);
        intent.putExtra("com.selrinex.intent.extra.EXTRA_GASSTATION_STORE_NAME", storeNickName);
        return intent;
    }
}
