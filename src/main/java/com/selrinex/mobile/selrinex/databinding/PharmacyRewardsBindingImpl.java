/*
 * Concrete binding of activity_pharmacy_reward_detail (PharmacyRewardsDetailActivity over the tree's
 * PharmacyRewardViewModel): the reward's image, title, description and terms, and its button with the credits it
 * costs (or clipped), which tells the listener the reward was chosen unless it is clipped or unavailable. Written from
 * PharmacyRewardsBinding and the view model; the tree's PharmacyRewardBinding2 is another version (it reads view
 * model members the tree's PharmacyRewardViewModel lacks).
 */
package com.selrinex.mobile.selrinex.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyViewModelListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;
import com.selrinex.mobile.widget.ProgressView;

public class PharmacyRewardsBindingImpl extends PharmacyRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.pharmacy_reward_image_divider, 7);
        sViewsWithIds.put(R.id.pharmacy_reward_icon, 8);
        sViewsWithIds.put(R.id.pharmacy_reward_caption, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
    }
    private long mDirtyFlags = -1L;

    public PharmacyRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PharmacyRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[6], null, null, null, null,
            (TextView) bindings[2], (TextView) bindings[3], null, (TextView) bindings[4], (TextView) bindings[9],
            (Button) bindings[5], null, (ImageView) bindings[1], (ImageView) bindings[8], (View) bindings[7], null,
            (ProgressView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        logoImage.setTag(null);
        headingText.setTag(null);
        bodyText.setTag(null);
        detailText.setTag(null);
        actionButton.setTag(null);
        actionButton.setOnClickListener(v -> {
            if (pharmacyListener != null && pharmacyViewModel != null && !pharmacyViewModel.isAlreadyClipped()) {
                pharmacyListener.onPharmacyRewardSelected(pharmacyViewModel);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (33 == variableId) {
            setPharmacyViewModel((PharmacyRewardViewModel) variable);
        } else if (34 == variableId) {
            setPharmacyListener((PharmacyViewModelListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPharmacyViewModel(@Nullable PharmacyRewardViewModel pharmacyViewModel) {
        this.pharmacyViewModel = pharmacyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPharmacyListener(@Nullable PharmacyViewModelListener pharmacyListener) {
        this.pharmacyListener = pharmacyListener;
        notifyPropertyChanged(34);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmacyRewardViewModel viewModel = this.pharmacyViewModel;
        if ((dirtyFlags & 0x5L) == 0 || viewModel == null) return;
        Context context = getRoot().getContext();
        headingText.setText(viewModel.getTitle());
        bodyText.setText(viewModel.getDescription());
        detailText.setText(viewModel.getTermsAndConditions());
        actionButton.setText(viewModel.getActionText(context));
        actionButton.setTextColor(viewModel.getActionColor(context));
        ImageViewBindings.loadImage(logoImage, viewModel.getImageUrl());
    }
}
