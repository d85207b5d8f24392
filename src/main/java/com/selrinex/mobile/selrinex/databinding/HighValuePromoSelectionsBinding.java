/*
 * Maps the promo selections screen's 19 views into typed fields held by the base class. The public
 * constructor has mapBindings fill slots 0 to 18, and the private constructor passes all of them
 * on, including the root CoordinatorLayout in slot 0. There are no variables, observed fields or
 * included layouts, so one dirty flag is the only state: invalidateAll sets it and schedules a
 * pass, hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class HighValuePromoSelectionsBinding extends HighValuePromoBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so slots 1 to 18 all come from the view ids below.
        sIncludes = null;
        // The ids fill slots 1 to 18 without gaps; for example, R.id.progress_view goes to slot 17
        // and reaches the base class as the seventeenth argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.high_value_promo_selections_cl, 3);
        sViewsWithIds.put(R.id.high_value_promo_selections_sv, 4);
        sViewsWithIds.put(R.id.high_value_promo_selections_section_cl, 5);
        sViewsWithIds.put(R.id.high_value_promo_selections_iv, 6);
        sViewsWithIds.put(R.id.high_value_promo_selections_header_tv, 7);
        sViewsWithIds.put(R.id.high_value_promo_selections_subheader_tv, 8);
        sViewsWithIds.put(R.id.high_value_promo_selections_header_divider_v, 9);
        sViewsWithIds.put(R.id.high_value_promo_selections_section_rv, 10);
        sViewsWithIds.put(R.id.high_value_promo_selections_terms_and_conditions_tv, 11);
        sViewsWithIds.put(R.id.high_value_promo_selections_terms_and_conditions_title_tv, 12);
        sViewsWithIds.put(R.id.high_value_promo_selections_terms_and_conditions_divider_v, 13);
        sViewsWithIds.put(R.id.high_value_promo_selections_button_container_cl, 14);
        sViewsWithIds.put(R.id.high_value_promo_selections_button_divider_v, 15);
        sViewsWithIds.put(R.id.high_value_promo_selections_button, 16);
        sViewsWithIds.put(R.id.progress_view, 17);
        sViewsWithIds.put(R.id.high_value_promo_selections_apply_button, 18);
    }

    public HighValuePromoSelectionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HighValuePromoSelectionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike in FeatureFlagsBinding, slot 0 is passed to the base class, which exposes it as
        // coordinatorLayout; the argument order follows the base constructor's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.selrinex.mobile.widget.ProgressView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            );
        // The root's tag is cleared now that the root is held in a field, and setRootTag then
        // attaches the binding to the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and setting it marks the screen for one pass.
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
        // Accepts every variableId and returns true without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because with a local field count of 0 nothing is registered to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, so it leaves every view unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
