package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

import com.selrinex.mobile.core.i18n.FormattedString;

/**
 * Interface for settings entities that are capable of resolving UI elements like title or subtitle
 */
public interface SettingsTextResolver {

    /**
     * The title and subtitle are formatted strings that are resolved later against a context.
     */
    FormattedString getTitle();
    FormattedString getSubtitle();
    /**
     * The icon and color are Android resource ids used when drawing the entry.
     */
    int getIconResId();
    int getColorResId();
    FormattedString getHint();
}
