/*
 * Concrete binding for the text input layout that maps views to slots and keeps a dirty-flag word.
 * It binds no variables, so executing bindings only clears the flags.
 */
package com.selrinex.mobile.core.design.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.R;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;

public class TextInputDataBindingImpl extends TextInputDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array that mapBindings fills; slot 0 holds the root,
        // so these ids use slots 1 to 4 and the array has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outer_input_layout, 1);
        sViewsWithIds.put(R.id.second_text_input, 2);
        sViewsWithIds.put(R.id.text_input_layout_view, 3);
        sViewsWithIds.put(R.id.first_text_input, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public TextInputDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TextInputDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in reverse: 4 is first_text_input, 3 is
        // text_input_layout_view, 2 is second_text_input and 1 is outer_input_layout.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[4]
            , (EnhancedTextInputLayoutView) bindings[3]
            , (TextInputEditText) bindings[2]
            , (EnhancedTextInputLayoutView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root layout's tag and then tagging root with this binding lets the library
        // find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags is all ones here, and
        // invalidateAll then sets it to 1, marking one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This class holds no variable state, so the value is discarded whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; there are no expressions to evaluate, so a requested rebind
        // leaves the views unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
