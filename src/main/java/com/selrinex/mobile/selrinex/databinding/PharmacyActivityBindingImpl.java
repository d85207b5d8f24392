package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyHeaderViewModel;

/**
 * Concrete binding for activity_pharmacy_reward: the pharmacy club's list, and the sticky header (shown while the
 * list's own header is scrolled away) with the program's title and credits.
 */
public class PharmacyActivityBindingImpl extends PharmacyActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.menu_button, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.item_list, 7);
    }

    public PharmacyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PharmacyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (com.selrinex.mobile.widget.ProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPharmacyViewModel(@Nullable PharmacyHeaderViewModel pharmacyViewModel) {
        mPharmacyViewModel = pharmacyViewModel;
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
        if (variable instanceof PharmacyHeaderViewModel) {
            setPharmacyViewModel((PharmacyHeaderViewModel) variable);
            return true;
        }
        return false;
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
        if (mPharmacyViewModel != null) {
            titleText.setText(mPharmacyViewModel.getHeaderTitle(getRoot().getContext()));
            subtitleText.setText(mPharmacyViewModel.getCreditsText() + " " + mPharmacyViewModel.getCreditsEarnedText(getRoot().getContext()));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
