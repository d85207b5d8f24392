/*
 * Concrete binding for a reward points view that shows a title, a subtitle and a value from a
 * RewardViewModel, with the title and value colours also taken from it. setViewModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, reads all five values from the model
 * once if either bit is set, and then writes them to the three TextViews.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;

@SuppressWarnings("unchecked")
public class RewardPointsBinding extends RewardsBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 4 to 6; slots 0 to
        // 3 come from the bound views' tags, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.reward_points_horizontal_divider, 4);
        sViewsWithIds.put(R.id.reward_points_footer_center_divider, 5);
        sViewsWithIds.put(R.id.reward_points_remaining_copy, 6);
    }

    public RewardPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // These tags are the binding markers that mapping relied on; they are cleared once the
        // views have been collected.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and it is routed to setViewModel; any other id changes
        // nothing and returns false.
        if (33 == variableId) {
            setViewModel((RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; notifyPropertyChanged(33) then informs
            // property-change listeners before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardViewModel viewModel = this.viewModel;
        int viewModelTitleColor = 0;
        java.lang.String viewModelTitle = null;
        // Both 0x1 (new model) and 0x2 (invalidateAll) mean every text and colour must be
        // refreshed. After construction and one setViewModel call the flags are 0x2 | 0x1 = 0x3,
        // so the mask is nonzero and all five values are written.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String viewModelValue;
        int viewModelValueColor;
        java.lang.String viewModelSubtitle;
        // A null model skips all five getters, so the three texts are then set to null and both
        // colours to 0.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelTitleColor = viewModel.getTitleColor(getRoot().getContext());
            viewModelSubtitle = viewModel.getSubtitle(getRoot().getContext());
            viewModelTitle = viewModel.getTitle();
            viewModelValue = viewModel.getValue(getRoot().getContext());
            viewModelValueColor = viewModel.getValueColor(getRoot().getContext());
        } else {
            viewModelSubtitle = null;
            viewModelValue = null;
            viewModelValueColor = 0;
        }
        // When neither bit is set nothing is written, and a rebind with clean flags leaves the
        // views as they are.
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelTitleColor);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.valueText, viewModelValue);
            this.valueText.setTextColor(viewModelValueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
