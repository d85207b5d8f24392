/*
 * Abstract Hilt ViewComponent base that also implements the help, custom and widget view injector
 * interfaces, so their injection goes through its concrete subclass.
 */
package com.selrinex.mobile.selrinex;

import com.selrinex.mobile.selrinex.activity.settings.view.HelpViewInjector;
import com.selrinex.mobile.widget.CustomViewInjector;
import com.selrinex.mobile.widget.WidgetViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SelrinexActivityComponentBase implements HelpViewInjector, CustomViewInjector, WidgetViewInjector,
        ViewComponent, GeneratedComponent {
}
