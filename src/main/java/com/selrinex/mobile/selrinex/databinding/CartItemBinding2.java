/*
 * Binds a cart item card layout whose inner ConstraintLayout includes a note layout, and keeps the
 * included note binding in step with this one. The constructor maps 21 slots and hands most views
 * to the parent constructor. It also registers the note binding as local field 0, so the note's
 * changes come back through onFieldChange. Invalidation, pending checks, execution and the
 * lifecycle owner are all passed on to the note binding, so callers only need to drive this outer
 * binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrinex.mobile.selrinex.R;

public class CartItemBinding2 extends CartListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"view_cart_item_note"}, new int[]{2}, new int[]{R.layout.view_cart_item_note});
        // Views found by id get fixed slots 3 to 20. Slots 0 to 2 come from layout tags and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_sale_badge, 3);
        sViewsWithIds.put(R.id.product_mperks_badge, 4);
        sViewsWithIds.put(R.id.badge_barrier, 5);
        sViewsWithIds.put(R.id.product_image, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.product_price, 8);
        sViewsWithIds.put(R.id.product_saved_price, 9);
        sViewsWithIds.put(R.id.product_total_price, 10);
        sViewsWithIds.put(R.id.product_see_savings, 11);
        sViewsWithIds.put(R.id.product_add_backup, 12);
        sViewsWithIds.put(R.id.ellipsis_action_button, 13);
        sViewsWithIds.put(R.id.cell_mask, 14);
        sViewsWithIds.put(R.id.stepper_view, 15);
        sViewsWithIds.put(R.id.note_barrier, 16);
        sViewsWithIds.put(R.id.top_line, 17);
        sViewsWithIds.put(R.id.bottom_line, 18);
        sViewsWithIds.put(R.id.start_line, 19);
        sViewsWithIds.put(R.id.end_line, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    /**
     * Bit 0x1 is set when the note binding reports a change, and bit 0x2 by invalidateAll. The -1
     * start value is overwritten during construction.
     */
    private long mDirtyFlags = -1L;

    public CartItemBinding2(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving the one observed slot that setContainedBinding
        // fills below. The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageButton) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (com.selrinex.mobile.selrinex.databinding.ButtonTextBinding) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (com.selrinex.mobile.core.design.widget.stepperview.CollapsibleStepperView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]);

        this.cardView.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach onFieldChange
        // and mark this binding dirty.
        setContainedBinding(this.cartItemNote);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // Any change of the included note binding marks this binding dirty.
    private boolean onCartItemNoteChanged(com.selrinex.mobile.selrinex.databinding.ButtonTextBinding CartItemNote, int index) {
        // Only index 0 counts as a change. Any other index is ignored and returns false.
        switch (index) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the note binding registered in the constructor. No other local field
        // exists.
        switch (localFieldId) {
            case 0:
                return onCartItemNoteChanged((com.selrinex.mobile.selrinex.databinding.ButtonTextBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression here depends on the flags, so every pass runs the note binding's pending
        // work. For example, after the note sets 0x1, the next pass executes the note's bindings.
        com.selrinex.mobile.selrinex.databinding.ButtonTextBinding cartItemNote = this.cartItemNote;

        executeBindingsOn(cartItemNote);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also reports pending work when only the note has some, so a caller that
        // checks just the outer binding still sees inner changes.
        if (cartItemNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the note binding as well, so the next pass rebinds both.
        cartItemNote.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        cartItemNote.setLifecycleOwner(lifecycleOwner);
    }
}
