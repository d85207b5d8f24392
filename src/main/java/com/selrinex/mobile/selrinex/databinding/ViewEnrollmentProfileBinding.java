/*
 * Abstract binding for the view_enrollment_profile layout that exposes a title, a ScrollView, a
 * ProfileEntryForm view and an included footer button layout as a child binding. inflate builds
 * the concrete binding from that layout with the default component or a given one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.enrollment.view.ProfileEntryForm;

public abstract class ViewEnrollmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * This is an included layout, so its views are reached through this nested binding rather than
     * directly.
     */
    @NonNull
    public final IncludeFooterButtonBinding includedHeader;

    /**
     * ProfileEntryForm is a custom view from the enrollment package, held by reference like the
     * other views.
     */
    @NonNull
    public final ProfileEntryForm profileForm;

    @NonNull
    public final ScrollView scrollView;

    protected ViewEnrollmentProfileBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView titleText,
          IncludeFooterButtonBinding includedHeader, ProfileEntryForm profileForm,
          ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.includedHeader = includedHeader;
        this.profileForm = profileForm;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ViewEnrollmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEnrollmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view to it.
        return ViewDataBinding.<ViewEnrollmentProfileBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.view_enrollment_profile, root, attachToRoot, component);
    }

}
