/*
 * Binds the self-remediation screen where a time is typed. It exposes the ForcedKeyboardEditText
 * and the message TextView. The three-argument inflate adds the default binding component, and the
 * four-argument inflate inflates fragment_self_remediation_enter_time_information through
 * ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ForcedKeyboardEditText;

public abstract class FragmentSelfRemediationEnterTimeInformationBinding extends ViewDataBinding {
    @NonNull
    public final ForcedKeyboardEditText enterTimeEditText;

    @NonNull
    public final TextView messageText;

    /**
     * The time field arrives as timeEditText and is stored as enterTimeEditText. Search for the
     * field name, not the argument name, when tracing uses.
     */
    protected FragmentSelfRemediationEnterTimeInformationBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ForcedKeyboardEditText timeEditText, ImageView icon,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterTimeEditText = timeEditText;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentSelfRemediationEnterTimeInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelfRemediationEnterTimeInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. Either way the binding is
        // returned, and its getRoot is the layout's own root view, not the parent.
        return ViewDataBinding.<FragmentSelfRemediationEnterTimeInformationBinding>inflateInternal(inflater, R.layout.fragment_self_remediation_enter_time_information, root, attachToRoot, component);
    }
}
