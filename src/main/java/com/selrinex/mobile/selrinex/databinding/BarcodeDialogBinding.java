/*
 * Binds the barcode dialog layout. It locates seven views once and passes them to the
 * ActivityBarcodeBinding base. It declares no variables and no bound expressions, so a rebind only
 * clears its dirty flag. The constructor maps the views, clears the mapping tag, links the binding
 * to its root, then calls invalidateAll, which schedules that single pass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.MPerksBarcodeView;

public class BarcodeDialogBinding extends ActivityBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Maps view ids to slots 1 to 6 of the seven-slot bindings array. Slot 0 is the root
        // FrameLayout, which is found through its layout tag instead of an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_container, 1);
        viewsWithIds.put(R.id.mperks_image, 2);
        viewsWithIds.put(R.id.barcode_close_button, 3);
        viewsWithIds.put(R.id.barcode_view, 4);
        viewsWithIds.put(R.id.button_background, 5);
        viewsWithIds.put(R.id.action_button, 6);
    }

    public BarcodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private BarcodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[3]
            , (MPerksBarcodeView) bindings[4]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tag that was used to find this view during mapping, leaving the view's tag
        // free.
        this.barcodeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it marks a pending rebind, which requestRebind
                // then schedules.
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
        // Reports every variable id as accepted without storing anything, since no code here reads
        // a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass only resets the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
