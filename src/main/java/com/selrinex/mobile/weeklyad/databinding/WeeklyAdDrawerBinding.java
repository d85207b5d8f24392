/*
 * Binds a drawer layout whose root is a DrawerLayout and that holds an app bar, a navigation view,
 * a selection list and a progress view. All of these are found through registered ids or tags, not
 * through bound expressions. The view model is accepted through setVariable, but setViewModel
 * stores and observes nothing, so the only dirty bit in use is the full-invalidate bit.
 * executeBindings does no more than reset the flags.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeeklyAdDrawerBinding extends WeeklyAdDrawerBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is tied to a slot from 2 to 5, matching the indexes cast in the private
        // constructor; slot 0 is the root and slot 1 is an inner ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.weeklyad.R.id.app_bar, 2);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.weeklyad.R.id.navigation, 3);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.weeklyad.R.id.weekly_ad_selection_list, 4);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.weeklyad.R.id.progress_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public WeeklyAdDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the inner ConstraintLayout and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WeeklyAdDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable local field, slot 0, which onFieldChange uses for the list view
        // model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.selrinex.mobile.widget.ProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The inner ConstraintLayout is kept privately because the base class has no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit the constructor leaves set, so hasPendingBindings stays true
                // until the first executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the view-model id even though setViewModel keeps nothing, so callers
        // see the variable as accepted.
        boolean variableSet = true;
        // 8126480 is the id of the viewModel variable
        if (8126480 == variableId) {
            setViewModel((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0, meaning the whole view model changed, sets bit 0x1; any other field id
            // is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads any bound value, so clearing the bits under the lock is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
