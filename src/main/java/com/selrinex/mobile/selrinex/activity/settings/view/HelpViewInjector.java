/*
 * Declares one method through which a HelpView receives its dependencies.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

public interface HelpViewInjector {
    void inject(HelpView helpView);
}
