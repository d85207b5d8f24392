package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsNavigator;

/**
 * Binding of self_remediation_success_dialog (SelfRemediationSuccessDialog): its buttons call the navigator (view the
 * receipt's status, add another receipt, done).
 */
public abstract class SelfRemediationSuccessDialogBinding extends ViewDataBinding {

    @Nullable
    protected ReceiptsNavigator mSelfRemediationViewModel;

    protected SelfRemediationSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelfRemediationViewModel(@Nullable ReceiptsNavigator selfRemediationViewModel);

    @Nullable
    public ReceiptsNavigator getSelfRemediationViewModel() {
        return mSelfRemediationViewModel;
    }

    @NonNull
    public static SelfRemediationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<SelfRemediationSuccessDialogBinding>inflateInternal(inflater, R.layout.self_remediation_success_dialog,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
