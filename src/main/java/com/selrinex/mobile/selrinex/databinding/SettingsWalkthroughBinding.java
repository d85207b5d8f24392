/*
 * Binds the section-walkthrough layout's five mapped views, rooted in a drawer layout, to the
 * fields of its superclass with no variables or expressions. mapBindings places the drawer layout
 * in slot 0, an inner linear layout found by its tag in slot 1, and the three id-listed views in
 * slots 2 to 4. The dirty-flag word only tells hasPendingBindings whether a rebind is pending, and
 * executeBindings clears it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class SettingsWalkthroughBinding extends SectionWalkthroughActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id; slots 0 and 1 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.view_section_walkthrough, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 counts as pending until then.
     */
    private long mDirtyFlags = -1L;

    public SettingsWalkthroughBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsWalkthroughBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.selrinex.mobile.widget.ProgressView) bindings[4]
            , (com.selrinex.mobile.selrinex.activity.settings.view.SectionWalkthroughView) bindings[3]
            );
        // Slot 1 is kept here rather than passed to the superclass; its tag and the drawer
        // layout's are cleared before setRootTag ties the root to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
