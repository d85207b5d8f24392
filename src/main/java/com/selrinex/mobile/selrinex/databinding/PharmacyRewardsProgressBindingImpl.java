/*
 * Concrete binding of pharmacy_rewards_inprogress_home_card (the home's PharmacyRewardsInProgressViewModel, variable
 * 33 as HomeAdapter sets it): the card's top border in its colour, the prescriptions to go and their dots; the card
 * calls the view model's onCardTapped, the button its onActionButtonTapped. Written from PharmacyRewardsProgressBinding
 * and the view model; the tree does not hold it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.PharmacyRewardsInProgressViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.view.PointProgressView;
import com.selrinex.mobile.utils.bindingadapter.ProgressBindingAdapters;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class PharmacyRewardsProgressBindingImpl extends PharmacyRewardsProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pharmacy_progress_logo, 6);
        sViewsWithIds.put(R.id.pharmacy_progress_name, 7);
        sViewsWithIds.put(R.id.pharmacy_progress_detail, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    private final View divider;
    private final FullWordEllipsisTextView statusText;
    private long mDirtyFlags = -1L;

    public PharmacyRewardsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PharmacyRewardsProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (Barrier) bindings[9],
            (FullWordEllipsisTextView) bindings[8], (View) bindings[2], (ImageView) bindings[6],
            (PointProgressView) bindings[5], (FullWordEllipsisTextView) bindings[7],
            (FullWordEllipsisTextView) bindings[3], (View) bindings[1]);
        divider = (View) bindings[2];
        statusText = (FullWordEllipsisTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        progressContainer.setTag(null);
        divider.setTag(null);
        statusText.setTag(null);
        actionButton.setTag(null);
        pointProgress.setTag(null);
        progressContainer.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCardTapped();
        });
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onActionButtonTapped();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (variableId != 33) return false;
        viewModel = (PharmacyRewardsInProgressViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
        return true;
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
        PharmacyRewardsInProgressViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            divider.setBackground(viewModel.getTopBorder(getRoot().getContext(), viewModel.getColorResId()));
            I18nBindingAdapters.setText(statusText, viewModel.getPharmacyInProgressHeader());
            ProgressBindingAdapters.setPointProgress(pointProgress, viewModel.getProgressPoints(), viewModel.getTotalProgressPoints());
        }
    }
}
