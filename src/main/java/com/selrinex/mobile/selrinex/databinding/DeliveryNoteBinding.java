/*
 * Binds a layout whose root is a ListCardView holding one delivery-note TextView, with no
 * variables or observed fields. The constructor finds both views, passes them to the superclass
 * and schedules one pass. That pass only clears the pending flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

public class DeliveryNoteBinding extends ListCardBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the note text has an id and lands in slot 1; the card root takes slot 0 through its
        // layout tag.
        sViewsWithIds.put(R.id.delivery_note, 1);
    }

    public DeliveryNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 entries, one for the root card and one for the note text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeliveryNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListCardView) bindings[0]
                , (TextView) bindings[1]
        );
        // The root card is also the superclass field listCard, so clearing its tag here clears the
        // root's layout tag before setRootTag stores this binding on root.
        this.listCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; any id returns true and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // No field slots were registered (0 in the super call), so this always returns false.
        return false;
    }
}
