/*
 * Base for settings screens that require a signed-in user. It marks the window secure and sends
 * unauthenticated users to the password access screen. In onCreate the redirect forwards the
 * current Intent. In onResume, after the app was in the background or auth was lost, it relaunches
 * manage account and then password access for re-entry. A subclass can override
 * shouldSkipAuthRedirect to opt out of both redirects.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;

import timber.log.Timber;

public abstract class SettingsBaseActivity extends SelrinexBaseActivity {

    @Override
    protected void onCreate (@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tell the OS that this app window has flags marking it as secure, like FLAG_SECURE.
        final Window window = getWindow();
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview. It is
        // set before the auth check so it applies even when this screen is about to finish.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        if (!userManager.isAuthenticated()) {
            if (shouldSkipAuthRedirect()) {
                return;
            }
            Timber.d("user is not authed for settings, redirecting to login");
            // finish does not stop the subclass: its onCreate keeps running after super.onCreate
            // returns, so subclass setup still happens for a screen that is closing.
            startActivity(SettingsIntents.passwordAccessIntent(this, getIntent()));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Either condition triggers the re-entry path; for example, an authenticated user who
        // returns from the background is still sent through password access.
        if (appBackgroundManager.isReturningFromBackground() || !userManager.isAuthenticated()) {
            if (shouldSkipAuthRedirect()) {
                return;
            }

            Intent passwordAccessIntent = new Intent(this, SettingsPasswordAccessActivity.class);
            passwordAccessIntent.putExtra("com.selrinex.intent.extra.reentry.access", true);
            passwordAccessIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent manageAccountIntent = new Intent(this, SettingsManageAccountActivity.class);
            manageAccountIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Order matters: manage account starts first and password access second, so password
            // access ends up on top. CLEAR_TOP on both closes anything above an existing instance
            // of either.
            startActivity(manageAccountIntent);
            startActivity(passwordAccessIntent);
            finish();
        }
    }

    /**
     * Defaults to false, so every subclass gets the redirects unless it overrides this.
     */
    protected boolean shouldSkipAuthRedirect() {
        return false;
    }
}
