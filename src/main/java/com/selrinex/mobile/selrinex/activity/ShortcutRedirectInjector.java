package com.selrinex.mobile.selrinex.activity;

/**
 * The activity component must implement this; BaseShortcutRedirectActivity casts to it in inject.
 */
public interface ShortcutRedirectInjector {

    /**
     * The injection for the ShortcutRedirectActivity.
     */
    void injectShortcutRedirect(ShortcutRedirectActivity shortcutRedirectActivity);
}
