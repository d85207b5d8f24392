package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/** The substitution preference form (activity_substitution_preference_form): binds no variables, only the views its base names. */
public class SubstitutionPreferenceFormBindingImpl extends SubstitutionPreferenceFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.footer_background, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.empty_substitution_placeholder, 6);
        sViewsWithIds.put(R.id.empty_item_list, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public SubstitutionPreferenceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SubstitutionPreferenceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (View) bindings[2], (View) bindings[3],
            (MaterialButton) bindings[4], (ProgressView) bindings[5], (LinearLayout) bindings[6],
            (MaterialTextView) bindings[7], (NestedScrollView) bindings[8], (RecyclerView) bindings[9],
            (MaterialToolbar) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
