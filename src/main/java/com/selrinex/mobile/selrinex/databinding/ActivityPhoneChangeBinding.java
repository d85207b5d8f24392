/*
 * Gives typed access to the phone-number change screen. The phone number widget and the progress
 * indicator are kept in public final fields by the protected constructor. The inflate methods
 * build an instance from the activity_settings_phone_change layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.ChangePhoneNumberView;

public abstract class ActivityPhoneChangeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ChangePhoneNumberView phoneNumberView;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;

    protected ActivityPhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View settingsHeadingToolbar
        , ChangePhoneNumberView phoneNumberView
        , com.selrinex.mobile.widget.ProgressView progressView
    ) {
        // Forwards the component, root and observed-field count to ViewDataBinding before the two
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberView = phoneNumberView;
        this.progressView = progressView;
    }

    @NonNull
    public static ActivityPhoneChangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the app-wide default component, which may be
        // null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneChangeBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // There is no parent and the view is not attached, so the caller must add the root view to
        // its hierarchy.
        return (ActivityPhoneChangeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_phone_change, null, false, bindingComponent);
    }
}
