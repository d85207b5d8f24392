/*
 * Builds an explicit Intent that opens ShopAndScanActivity from the given context, with no extras
 * or flags added.
 */
package com.selrinex.mobile.selrinex.activity.shopandscan;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ShopAndScanIntents {

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ShopAndScanActivity.class);
    }
}
