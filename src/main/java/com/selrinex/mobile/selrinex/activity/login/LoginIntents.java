/*
 * Static factories for the intents that open the sign-in landing, login and forgot-password
 * screens. The landing variants all start from createLandingIntent and then add one extra, either
 * the auto-logout flag or a dashboard link. The extra key strings written here are the same ones
 * LoginLandingActivity reads and forwards.
 */
package com.selrinex.mobile.selrinex.activity.login;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginIntents {

    @NonNull
    public static Intent createLandingIntent(@NonNull final Context context, final boolean isLaunchedOnStartup) {
        final Intent intent;

        // At startup, NEW_TASK and CLEAR_TASK start the landing screen in a fresh task, so nothing
        // earlier remains behind it; otherwise it is pushed onto the current task.
        if (isLaunchedOnStartup) {
            intent = new Intent(context, LoginLandingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = new Intent(context, LoginLandingActivity.class);
        }

        return intent;
    }

    @NonNull
    public static Intent createAutoLogoutIntent(@NonNull final Context context, final boolean isLaunchedOnStartup, final boolean autoLogout) {
        // LoginLandingActivity reads this flag in onCreate, where it defaults to false, and shows
        // the logged-out notice on resume.
        return createLandingIntent(context, isLaunchedOnStartup).putExtra("com.selrinex.intent.extra.AUTO_LOGOUT", autoLogout);
    }

    @NonNull
    public static Intent createDashboardLinkIntent(@NonNull Context context, final boolean isLaunchedOnStartup, final int dashboardLink) {
        // The link is stored as an int; after sign-in, LoginLandingActivity reads it with 0 as the
        // default when building the dashboard intent.
        return createLandingIntent(context, isLaunchedOnStartup).putExtra("com.selrinex.intent.extra.DASHBOARD_LINK", dashboardLink);
    }

    @NonNull
    public static Intent createForgotPasswordIntent(@NonNull final Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @NonNull
    public static Intent createForgotPasswordIntentWithContact(@NonNull final Context context, @Nullable final String phoneNumber, @Nullable final String emailAddress) {
        // Either contact value may be null and is stored as given. FINISH_NO_CONFIRM is always set
        // to true here.
        return createForgotPasswordIntent(context).putExtra("com.selrinex.intent.extra.PHONE_NUMBER", phoneNumber)
                .putExtra("com.selrinex.intent.extra.EMAIL_ADDRESS", emailAddress)
                .putExtra("com.selrinex.intent.extra.FINISH_NO_CONFIRM", true);
    }

    /**
     * The phone may be null, as on the email-only path of LoginLandingActivity.
     */
    @NonNull
    public static Intent createLoginIntent(@NonNull final Context context, @Nullable final String emailAddress, @Nullable final String phoneNumber) {
        return new Intent(context, LoginActivity.class).putExtra("com.selrinex.intent.extra.EMAIL_ADDRESS", emailAddress)
            .putExtra("com.selrinex.intent.extra.PHONE_NUMBER", phoneNumber);
    }
}
