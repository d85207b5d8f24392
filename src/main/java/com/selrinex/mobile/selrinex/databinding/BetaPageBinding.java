/*
 * Binds a layout that declares no variables. The public constructor has
 * ViewDataBinding.mapBindings collect the root and eight views, found by id, into a nine-slot
 * array; the private constructor casts each slot and passes it to ActivityBetaOptInBinding. The
 * only state is pendingFlags, read and written under the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. setVariable and onFieldChange act on nothing, so a binding pass only resets the flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public class BetaPageBinding extends ActivityBetaOptInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long pendingFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // these slots run from 1 to 8, and 9 is passed to mapBindings as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.beta_page_content, 3);
        sViewsWithIds.put(R.id.opt_in_switch, 4);
        sViewsWithIds.put(R.id.opt_in_whats_new_header_text, 5);
        sViewsWithIds.put(R.id.opt_in_tell_us_what_you_think_header_text, 6);
        sViewsWithIds.put(R.id.opt_in_give_feedback_button, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
    }

    public BetaPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the nine-slot array that the private constructor
        // casts.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound, so a pass only marks the bindings as up to date by zeroing the flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the flag starts at -1,
        // and again after each invalidateAll.
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock before requestRebind means a pass scheduled by that
            // call sees the dirty state.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    private BetaPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the ids put in sViewsWithIds; slot 0 is the root, cast to
        // CoordinatorLayout. The 0 is the number of observed local fields.
        super(bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[1],
                (ScrollView) bindings[3],
                (CoordinatorLayout) bindings[0],
                (MaterialButton) bindings[7],
                (SwitchMaterial) bindings[4],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5],
                (ProgressView) bindings[8],
                (MaterialToolbar) bindings[2]
        );
        // Clears the root layout's tag once the views have been mapped.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Any variable id is accepted and the value is ignored, so this always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed local fields, a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
