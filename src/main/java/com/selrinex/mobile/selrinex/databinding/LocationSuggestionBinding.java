/*
 * Binds a location suggestion item whose root is a MaterialCardView holding an icon and a
 * suggestion text, both found by id. It declares no variables or observed fields. executeBindings
 * therefore only clears the dirty flag, and this class writes nothing to the views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrinex.mobile.selrinex.R;

public class LocationSuggestionBinding extends com.selrinex.mobile.selrinex.databinding.AddressSearchSuggestionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root card, so these two ids make the bindings array 3 entries long.
        sViewsWithIds.put(R.id.location_item, 1);
        sViewsWithIds.put(R.id.suggestion_text, 2);
    }

    private long dirtyFlags = -1;
    public LocationSuggestionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The root card is passed as the superclass's card
        // field rather than being kept in a separate field here.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root card's lookup tag; the icon and text are found by id and keep their
        // tags.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and hasPendingBindings stays true from here until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
