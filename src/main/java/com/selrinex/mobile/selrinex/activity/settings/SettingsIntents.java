/*
 * Static factories that build an explicit Intent for each settings screen and a few related
 * screens from any Context. Most carry no extras. helpIntent, changeMPerksCardIntent and
 * passwordAccessIntent add extras under fixed string keys, so changing a key here means changing
 * it wherever that key is read. None add flags, so the caller's Context and task decide how the
 * screen stacks.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptsAndSavingsActivity;
import com.selrinex.mobile.selrinex.activity.orders.OrdersActivity;

public class SettingsIntents {

    public static @NonNull
    Intent phoneChangeIntent(@NonNull Context a_context) {
        return new Intent(a_context, SettingsPhoneChangeActivity.class);
    }

    public static @NonNull
    Intent changePinIntent(@NonNull Context a_context) {
        return new Intent(a_context, SettingsChangePinActivity.class);
    }

    public static @NonNull
    Intent fingerprintIntent(@NonNull Context a_context) {
        return new Intent(a_context, SettingsFingerprintActivity.class);
    }

    public static @NonNull
    Intent helpIntent(@NonNull Context a_context, boolean a_navigateToCartPage) {
        Intent intent = new Intent(a_context, HelpActivity.class);
        // Always set, so a reader sees false rather than a missing key when the help screen is not
        // opened from the cart.
        intent.putExtra("EXTRA_FROM_CART_PAGE", a_navigateToCartPage);

        return intent;
    }

    public static @NonNull
    Intent ordersIntent(@NonNull Context a_context) {
        return new Intent(a_context, OrdersActivity.class);
    }

    public static @NonNull
    Intent receiptsIntent(@NonNull Context a_context) {
        return new Intent(a_context, ReceiptsAndSavingsActivity.class);
    }

    public static @NonNull
    Intent walkthroughIntent(@NonNull Context context) {
        return new Intent(context, SectionWalkthroughActivity.class);
    }

    public static @NonNull
    Intent addMPerksCardIntent(@NonNull Context context) {
        return new Intent(context, AddMperksCardActivity.class);
    }

    public static @NonNull
    Intent changeMPerksCardIntent(@NonNull Context context, long cardNumber) {
        final Intent intent = new Intent(context, ChangeMperksCardActivity.class);
        // Stored as a long, so it must be read with getLongExtra; getIntExtra on this key returns
        // its default value.
        intent.putExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", cardNumber);
        return intent;
    }

    public static @NonNull
    Intent generalSettingsIntent(@NonNull Context context) {
        return new Intent(context, SettingsGeneralActivity.class);
    }

    public static @NonNull
    Intent manageAccountIntent(@NonNull Context context) {
        return new Intent(context, SettingsManageAccountActivity.class);
    }

    public static @NonNull
    Intent passwordAccessIntent(@NonNull Context context, @Nullable Intent nextIntent) {
        Intent intent = new Intent(context, SettingsPasswordAccessActivity.class);
        // With null the extra is simply left out. Otherwise the whole Intent is nested as a
        // Parcelable extra; for example, SettingsBaseActivity passes its own launch Intent here
        // for an unauthenticated user.
        if (nextIntent != null) {
            intent.putExtra("activity.settings.SettingsPasswordAccessActivity.NAV_TO_INTENT", nextIntent);
        }
        return intent;
    }

    public static @NonNull
    Intent preferencesIntent(@NonNull Context context) {
        return new Intent(context, SettingsPreferencesActivity.class);
    }
}
