package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.HelpView;

/**
 * Binding of activity_help, the help screen (its concrete class is CustomerServiceHelpBindingImpl): the customer
 * service title, the help list and the drawer.
 */
public abstract class HelpBinding extends ViewDataBinding {
    @NonNull public final MaterialTextView titleText;
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final HelpView helpView;

    protected HelpBinding(Object bindingComponent, View root, int localFieldCount, View appBar,
            MaterialTextView titleText, DrawerLayout drawerLayout, HelpView helpView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.drawerLayout = drawerLayout;
        this.helpView = helpView;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return (HelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
