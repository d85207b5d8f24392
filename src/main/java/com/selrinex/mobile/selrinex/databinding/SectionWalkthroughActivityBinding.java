package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.SectionWalkthroughView;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding of activity_section_walkthrough, the walkthroughs screen (its concrete class is SettingsWalkthroughBinding):
 * the drawer, the walkthroughs list and the progress.
 */
public abstract class SectionWalkthroughActivityBinding extends ViewDataBinding {
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final ProgressView progressView;
    @NonNull public final SectionWalkthroughView walkthroughView;

    protected SectionWalkthroughActivityBinding(Object bindingComponent, View root, int localFieldCount, View appBar,
            DrawerLayout drawerLayout, ProgressView progressView, SectionWalkthroughView walkthroughView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.progressView = progressView;
        this.walkthroughView = walkthroughView;
    }

    @NonNull
    public static SectionWalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return (SectionWalkthroughActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_section_walkthrough, null, false, DataBindingUtil.getDefaultComponent());
    }
}
