/*
 * Binds the password sign-in form. The public constructor maps seven views from several roots,
 * three by id and four by binding tag. The private constructor gives six of them to the superclass
 * and keeps the form layout itself. There are no binding expressions, so the dirty flag only
 * records whether the bind scheduled at construction or after invalidateAll has run.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class SignInFormBinding extends ViewPasswordProtectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The heading, call link and password field are found by id into slots 4, 5 and 6. Slots 0
        // to 3 are found by tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_form_heading, 4);
        sViewsWithIds.put(R.id.password_protection_error_call_link, 5);
        sViewsWithIds.put(R.id.password_protection_password_field, 6);
    }
    @NonNull
    private final android.widget.LinearLayout formLayout;

    public SignInFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and fills a seven-slot array; roots[0] becomes the
        // binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SignInFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The two Button slots, 3 and 2, fill different superclass fields by position, so their
        // indices must stay in this order.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[3]
            , (com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView) bindings[1]
            , (com.selrinex.mobile.widget.CallLink) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only the four views found by tag have their tags cleared: the cancel button, the form
        // layout, the password layout and the save button.
        this.cancelButton.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[0];
        this.formLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed because there is a single flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so no change notification is handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind only clears the flag, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
