/*
 * Binds a layout with several root views that has no binding expressions. The public constructor
 * maps eight views from the roots by their binding tags, and the private one hands four to the
 * superclass and keeps four in private fields. The dirty-flag methods only track whether the
 * single rebind requested at construction has run.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordProtectionBinding2 extends ViewSettingsChangeMperksCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no id lookups, so mapBindings finds all
        // eight views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView footerText2;

    public PasswordProtectionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and fills an eight-slot array indexed by each view's tag
        // number. roots[0] becomes the root passed to the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private PasswordProtectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.selrinex.mobile.widget.MPerksCardEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once it has been mapped, removing the binding tags that were
        // used to find it.
        this.checkBox.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.footerText2 = (android.widget.TextView) bindings[7];
        this.footerText2.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[0];
        this.logoImage.setTag(null);
        this.mperksCardInput.setTag(null);
        this.titleText.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[1];
        this.titleText3.setTag(null);
        // setRootTag marks each root with this binding so that DataBindingUtil.getBinding can find
        // it. invalidateAll then schedules the first bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because this layout has only the one
                // flag. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns true from construction until the first bind has cleared the
            // flags.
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
        // No local fields are registered (the count passed up is 0), so no change notification is
        // handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a bind only clears the flags, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
