/*
 * A concrete data binding for the print-options layout that has no variables or expressions, so it
 * only maps views and hands them to its parent binding class. The constructor fills a 15-slot
 * array from the id table and the root's tag. It passes the views to the parent in that
 * constructor's parameter order and then schedules one rebind pass, which does nothing. After that
 * first pass there is never anything pending, unless invalidateAll is called again.
 */
package com.selrinex.mobile.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.widget.UnauthContentView;
import com.selrinex.mobile.widget.UnauthFooterView;

public class PrintOptionsBinding extends PhotoLandingUnauthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are found by id. Slot 0 is the root ConstraintLayout, found by its tag,
        // which is why 15 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view,1);
        sViewsWithIds.put(R.id.prints_anytime,2);
        sViewsWithIds.put(R.id.main_image,3);
        sViewsWithIds.put(R.id.quick_print_title,4);
        sViewsWithIds.put(R.id.quick_print_description,5);
        sViewsWithIds.put(R.id.quick_print_image,6);
        sViewsWithIds.put(R.id.custom_print_title,7);
        sViewsWithIds.put(R.id.custom_print_description,8);
        sViewsWithIds.put(R.id.custom_print_image,9);
        sViewsWithIds.put(R.id.instore_pickup_title,10);
        sViewsWithIds.put(R.id.instore_pickup_description,11);
        sViewsWithIds.put(R.id.instore_pickup_image,12);
        sViewsWithIds.put(R.id.footer_view,13);
        sViewsWithIds.put(R.id.drop_shadow,14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrintOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrintOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. The first
        // view passed is slot 8, the custom print description, and the last is slot 1, the scroll
        // view.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[14]
            , (UnauthFooterView) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (UnauthContentView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ScrollView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root was located by tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; it only marks that a pass
                // is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false after the first executeBindings and stays false, because only
            // invalidateAll sets flags.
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
        // There are no observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
