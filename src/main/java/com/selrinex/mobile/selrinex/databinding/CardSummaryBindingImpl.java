package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.listeners.PharmacyRewardBindingListener;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy.PharmacyRewardViewModel;

/**
 * Concrete binding for view_pharmacy_item, a pharmacy reward (the adapter sets the row as variable 33 and the
 * screen as 34): its title, description and credit cost; a tap on the card opens the reward, a tap on the cost
 * chooses it while it can still be clipped.
 */
public class CardSummaryBindingImpl extends CardSummaryBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.value_text, 7);
    }

    public CardSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (View) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        cardView.setOnClickListener(v -> {
            if (listener != null && viewModel != null) listener.onPharmacyRewardBound(viewModel.getReward(), this);
        });
        valueText.setOnClickListener(v -> {
            if (listener != null && viewModel != null && !viewModel.isAlreadyClipped()) listener.onPharmacyRewardSelected(viewModel);
        });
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
            viewModel = (PharmacyRewardViewModel) variable;
        } else if (variableId == 34) {
            listener = (PharmacyRewardBindingListener) variable;
        } else if (variableId != 4) {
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
        if (viewModel == null) return;
        android.content.Context context = getRoot().getContext();
        titleText.setText(viewModel.getTitle());
        subtitleText.setText(viewModel.getDescription());
        valueText.setText(viewModel.getActionText(context));
        valueText.setTextColor(viewModel.getActionColor(context));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
