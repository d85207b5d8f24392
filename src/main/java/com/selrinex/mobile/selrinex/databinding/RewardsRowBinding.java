package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding of the rewards lists' plain rows (section headers, the last-updated text, the
 * missing-purchase prompt, the credit card and pharmacy program cards): a title and a subtitle,
 * where the layout has them, from the row (variable 33); a tap goes to the page's listener (34).
 */
public class RewardsRowBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
    }

    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView subtitleText;
    @Nullable
    private Object item;
    @Nullable
    private Object rowListener;

    public RewardsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RewardsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        subtitleText = (TextView) bindings[2];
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
            item = variable;
        } else if (variableId == 34) {
            rowListener = variable;
        } else if (variableId != 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        final View root = getRoot();
        RewardRows.setText(titleText, RewardRows.title(item, root));
        RewardRows.setText(subtitleText, RewardRows.description(item, root));
        root.setOnClickListener(v -> RewardRows.onClick(item, rowListener, this));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
