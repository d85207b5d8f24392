/*
 * Wraps the shopping-list item edit dialog: a FrameLayout root around a content ConstraintLayout
 * with title, note and quantity inputs, a link button, a favorite toggle, delete and done buttons,
 * a cancel area, a divider and a barrier. Views are found by id and passed to the superclass.
 * There are no variables or observed fields, so executeBindings only clears the dirty mask. All
 * behavior of these views comes from the code that holds the binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.checkableimagebutton.CheckableImageButton;

public class ShoppingListItemEditBinding extends DialogShoppingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 and slot 0 is the root, hence the 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.cancel_view, 1);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.content_layout, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.title_label, 3);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.title, 4);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.link_button, 5);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.inputs_divider, 6);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.note, 7);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.bottom_section_barrier, 8);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.quantity_label, 9);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.quantity, 10);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.favorite_check_box, 11);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.delete_button, 12);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.done_button, 13);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the single bit
     * 0x1 and the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ShoppingListItemEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShoppingListItemEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are passed in the superclass's parameter order,
        // with the barrier in slot 8 first and the cancel view in slot 1 second. Any added view
        // must therefore go where that constructor expects it, not by index. cancel_view and
        // inputs_divider are cast only to View.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageButton) bindings[12]
            , (Button) bindings[13]
            , (CheckableImageButton) bindings[11]
            , (View) bindings[6]
            , (ImageButton) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (TextView) bindings[9]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root's tag is cleared here; the other views are found through the ids above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it, since this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the whole pass, since no view values are bound here.
            mDirtyFlags = 0;
        }
    }
}
