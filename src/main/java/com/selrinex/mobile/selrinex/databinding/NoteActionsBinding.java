/*
 * Binds a bottom-sheet layout with three action rows (remove, add note, cancel) under a
 * ConstraintLayout root. Each row is a TableRow with an icon and a MaterialTextView. No variables
 * or observed fields are declared, so the binding only exposes the views; executeBindings clears
 * the dirty flag and writes nothing.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class NoteActionsBinding extends com.selrinex.mobile.selrinex.databinding.FragmentCartBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row's section, icon and text take three consecutive slots from 1 to 9, after the
        // root at 0. That gives the array size of 10 used below.
        sViewsWithIds.put(R.id.remove_section, 1);
        sViewsWithIds.put(R.id.remove_icon, 2);
        sViewsWithIds.put(R.id.remove_text, 3);
        sViewsWithIds.put(R.id.add_note_section, 4);
        sViewsWithIds.put(R.id.add_note_icon, 5);
        sViewsWithIds.put(R.id.add_note_text, 6);
        sViewsWithIds.put(R.id.cancel_section, 7);
        sViewsWithIds.put(R.id.cancel_icon, 8);
        sViewsWithIds.put(R.id.cancel_text, 9);
    }

    private long dirtyFlags = -1;
    public NoteActionsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NoteActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. Add-note views come first (5, 4,
        // 6), then cancel (8, 7, 9), then the root container (0), then remove (2, 1, 3). Swapping
        // two indices here would put a view in the wrong field or throw a ClassCastException, for
        // example a TableRow cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TableRow) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TableRow) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TableRow) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only the root's lookup tag is cleared; the nine id-mapped views are found by id and keep
        // their tags.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, and hasPendingBindings reads true until
                // executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
