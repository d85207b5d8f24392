/*
 * Abstract binding for the fragment_self_remediation_enter_date_information layout that exposes a
 * ForcedKeyboardEditText and its label. Callers get it through inflate, which builds the concrete
 * binding from that layout with either the default binding component or a given one.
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

import com.selrinex.mobile.widget.ForcedKeyboardEditText;

public abstract class SelfRemediationEnterDateBinding extends ViewDataBinding {

    @NonNull
    public final ForcedKeyboardEditText enterDateEditText;

    @NonNull
    public final TextView label;

    protected SelfRemediationEnterDateBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ForcedKeyboardEditText searchEditText, ImageView searchIcon,
          TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        // enterDateEditText is set from the searchEditText argument, which is the edit text in the
        // constructor's view order.
        this.enterDateEditText = searchEditText;
        this.label = label;
    }

    @NonNull
    public static SelfRemediationEnterDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfRemediationEnterDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The fixed layout id decides which layout is inflated, so this binding always matches
        // that layout's views.
        return ViewDataBinding.<SelfRemediationEnterDateBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.fragment_self_remediation_enter_date_information, root, attachToRoot, component);
    }

}
