package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding for list_item_stores_find, one store of the store finder's list (also included once in
 * the finder, fragment_find_store): the views are found by id under the tagged root; no variables.
 */
public class EmptyStateBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.map_marker_id, 2);
        sViewsWithIds.put(R.id.selected_icon, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.miles_text, 5);
        sViewsWithIds.put(R.id.store_label, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView indexLabel;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView milesText;
    @NonNull
    public final TextView storeLabel;
    @NonNull
    public final View divider;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.indexLabel = (TextView) bindings[2];
        this.selectedIcon = (ImageView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.milesText = (TextView) bindings[5];
        this.storeLabel = (TextView) bindings[6];
        this.divider = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        return (EmptyStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_stores_find);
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
