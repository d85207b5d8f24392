package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.EnrollmentSpiffDialogItem;

/**
 * Concrete binding for dialog_enrollment_offer: the message names the item's masked email, contact us shows when the
 * item enables it, and the resend, contact us and close buttons call the item set last.
 */
public class EnrollmentOfferBindingImpl extends EnrollmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enrollment_offer_message, 1);
        sViewsWithIds.put(R.id.resend_email_button, 2);
        sViewsWithIds.put(R.id.contact_us_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }
    private final TextView message;
    private final View contactUsButton;
    private long mDirtyFlags = -1L;

    public EnrollmentOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EnrollmentOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        message = (TextView) bindings[1];
        contactUsButton = (View) bindings[3];
        ((View) bindings[2]).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onResendEmailClicked();
        });
        contactUsButton.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onContactUsClicked();
        });
        ((View) bindings[4]).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onCloseClicked();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnrollmentSpiffDialogItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        EnrollmentSpiffDialogItem viewModel = mViewModel;
        if (viewModel != null) {
            message.setText(getRoot().getContext().getString(R.string.enrollment_offer_message, viewModel.getMaskedEmail()));
            contactUsButton.setVisibility(viewModel.isContactUsEnabled() ? View.VISIBLE : View.GONE);
        }
    }
}
