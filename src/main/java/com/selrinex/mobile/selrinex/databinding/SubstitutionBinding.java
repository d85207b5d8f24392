/*
 * Binds a substitution screen that has no variables or binding expressions. The constructor maps
 * the root CoordinatorLayout and sixteen views found by id (toolbar, product image and text,
 * dividers, guideline, list and update button) into the superclass fields. After that, rebinding
 * only sets and clears a single dirty bit.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class SubstitutionBinding extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every non-root view is found by id, in slots 1 to 16; none is bound to data.
        sViewsWithIds.put(R.id.substitute_app_bar_layout, 1);
        sViewsWithIds.put(R.id.substitute_toolbar, 2);
        sViewsWithIds.put(R.id.substitution_progress_view, 3);
        sViewsWithIds.put(R.id.substitution_screen, 4);
        sViewsWithIds.put(R.id.substitution_product_image, 5);
        sViewsWithIds.put(R.id.substitution_product_name, 6);
        sViewsWithIds.put(R.id.substitute_qty, 7);
        sViewsWithIds.put(R.id.substitute_product_price, 8);
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.substitution_divider, 10);
        sViewsWithIds.put(R.id.recyclerview_header, 11);
        sViewsWithIds.put(R.id.recycler_view_header2, 12);
        sViewsWithIds.put(R.id.substitution_divider2, 13);
        sViewsWithIds.put(R.id.suggested_products_list, 14);
        sViewsWithIds.put(R.id.bottom_divider, 15);
        sViewsWithIds.put(R.id.substitution_update_button, 16);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubstitutionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the root CoordinatorLayout and slots 1 to 16 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubstitutionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not the slot order; for example, slot
        // 15, the bottom divider, is its first view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
            , (com.selrinex.mobile.widget.ProgressView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Only the root carried a binding tag, so it is the one view whose tag is cleared.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 exists only so that hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while the single bit set by invalidateAll is still present.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
