package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;

/**
 * Concrete binding for view_pharmacy_header, the pharmacy club's first row (the adapter sets the row as variable
 * 33): prescriptions still needed, the credits, the punch card of prescriptions filled, the last update and the
 * expiring credits.
 */
public class RxExpiryCreditsBindingImpl extends RxExpiryCreditsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expiry_credits_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.credits_earned, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.value_text, 6);
    }

    public RxExpiryCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RxExpiryCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrinex.mobile.selrinex.activity.rewards.view.ExpandableRxExpiryCreditsView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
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
        if (variableId == 33) {
            pharmacyViewModel = (PharmacyHeaderViewModel) variable;
        } else if (variableId != 34 && variableId != 4) {
            return false;
        }
        invalidateAll();
        return true;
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
        PharmacyHeaderViewModel header = pharmacyViewModel;
        if (header == null) return;
        android.content.Context context = getRoot().getContext();
        firstLabel.setText(header.getHeaderTitle(context));
        secondLabel.setText(header.getCreditsText());
        thirdLabel.setText(header.getCreditsEarnedText(context));
        fourthLabel.setText(header.getLastUpdatedText(context));
        progressView.setProgress(header.getProgress3(), header.getTarget3());
        expiryCreditsView.setVisibility(header.getExpiringCreditsVisibility());
        expiryCreditsView.setExpiringcredit(header.getExpiringCredits());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
