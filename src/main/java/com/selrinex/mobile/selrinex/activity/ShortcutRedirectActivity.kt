package com.selrinex.mobile.selrinex.activity

import android.content.Intent
import android.os.Bundle
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity

/**
 * This [Activity] redirects to the proper location based on the shortcut id coming from the
 * [androidx.core.content.pm.ShortcutInfoCompat] shortcuts.
 */
class ShortcutRedirectActivity : BaseShortcutRedirectActivity() {

    /**
     * Assigned before onCreate runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selrinexIntent: SelrinexIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraShortcutId = intent.getStringExtra("com.selrinex.intent.extra.EXTRA_SHORTCUT_ID")
        var intentToOpen = selrinexIntent.intentForShortcut(this, extraShortcutId)
        val className = intentToOpen?.component?.className
        // Login landing opens as the root of a fresh task, clearing whatever stack launched the
        // shortcut.
        if (intentToOpen != null && className == LoginLandingActivity::class.java.name) {
            intentToOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Nothing more to start when the shortcut's destination has already been handled
        if (selrinexIntent.openDestination(selrinexIntent.destinationForShortcut(extraShortcutId!!))) {
            return
        }

        // With no shortcut intent, fall back to the default intent for the same shortcut id.
        startActivity(intentToOpen ?: selrinexIntent.defaultIntent(this, true, extraShortcutId))
    }
}
