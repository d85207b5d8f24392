package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.AnalyticsViewModel;

/**
 * Binding of self_remediation_get_started (ScanReceiptFragment): its buttons call the view model (type the receipt's
 * information, or scan its barcode).
 */
public abstract class SelfRemediationGetStartedBinding extends ViewDataBinding {

    @Nullable
    protected AnalyticsViewModel mGetStartedViewModel;

    protected SelfRemediationGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGetStartedViewModel(@Nullable AnalyticsViewModel getStartedViewModel);

    @NonNull
    public static SelfRemediationGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<SelfRemediationGetStartedBinding>inflateInternal(inflater, R.layout.self_remediation_get_started,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
