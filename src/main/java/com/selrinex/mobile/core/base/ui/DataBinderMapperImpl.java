/*
 * Serves data-binding lookups for a module with no bindings of its own: its tag, layout and
 * binding-id tables are empty except for the "_all" entry, so the binder lookups return null, and
 * collectDependencies names the androidx base-adapters mapper.
 */
package com.selrinex.mobile.core.base.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Never filled, so get returns 0 for every layout id.
     */
    private static final SparseIntArray tagRequiredBindings = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With the table empty this test is always true and null is returned; the throw is reached
        // only for a listed layout whose view has no tag.
        if (tagRequiredBindings.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read; otherwise the first view follows
        // the single-view tag rule.
        if (views == null || views.length == 0 || tagRequiredBindings.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Null and unknown tags both give 0, and with the empty map every tag is unknown.
        if (tag == null || (tmpVal = LayoutIdHolder.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Gives "_all" for id 0 and null for any other id.
        return BrIdHolder.brIdNames.get(localId);
    }

    /**
     * As a nested holder, this table is built only when first used.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
