/*
 * Binds a MaterialCardView row that holds a switch, a note text and a divider, with no variables
 * or observed fields. The card root is kept here, and the three children go to the superclass.
 * Construction schedules one pass, and that pass only clears the dirty flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.selrinex.R;

public class MperksCheckoutCardBinding extends SwitchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView rootCardView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch takes slot 1, the note text slot 2 and the divider slot 3; the card fills
        // slot 0 through its layout tag.
        sViewsWithIds.put(R.id.link_to_mperks_switch, 1);
        sViewsWithIds.put(R.id.save_time_at_checkout, 2);
        sViewsWithIds.put(R.id.note_divider, 3);
    }

    public MperksCheckoutCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries hold the card root and its three children with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MperksCheckoutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes the views in the order switch, divider, text, so slot 3 precedes
        // slot 2 here.
        super(bindingComponent, root, 0
                , (SwitchMaterial) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootCardView = (MaterialCardView) bindings[0];
        // Clearing the card's layout tag lets setRootTag attach this binding to root without
        // clashing with it.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the binding counts as pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; whatever id is passed, true is returned and the value is
        // ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view properties depend on data, so a pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No slots were registered, so the method has nothing to react to and returns false.
        return false;
    }
}
