/*
 * Inflates the self-remediation screen where a number is typed into a ForcedKeyboardEditText, and
 * exposes that field along with an error TextView. inflateView inflates
 * fragment_self_remediation_enter_tm_number under an optional parent and returns this binding. The
 * short overload fetches the default component from DataBindingUtil.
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

public abstract class FragmentSelfRemediationEnterTmNumberBinding extends ViewDataBinding {
    @NonNull
    public final ForcedKeyboardEditText enterTmEditText;
    @NonNull
    public final TextView errorText;

    protected FragmentSelfRemediationEnterTmNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ForcedKeyboardEditText tmNumberEditText, ImageView layoutSelfRemediationMenuMainContent, TextView subtitleEntryPinError) {
        super(_bindingComponent, _root, _localFieldCount);
        // enterTmEditText comes from tmNumberEditText, and errorText from subtitleEntryPinError.
        this.enterTmEditText = tmNumberEditText;
        this.errorText = subtitleEntryPinError;
    }

    /**
     * root may be null. In that case attachToRoot has no parent to attach to, and the returned
     * view carries no layout parameters derived from a parent.
     */
    @NonNull
    public static FragmentSelfRemediationEnterTmNumberBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelfRemediationEnterTmNumberBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Uses the caller's component instead of the default one. Although deprecated, it is the
        // method that every inflateView call here ends on.
        return (FragmentSelfRemediationEnterTmNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_remediation_enter_tm_number, root, attachToRoot, _bindingComponent);
    }
}
