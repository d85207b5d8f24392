/*
 * Concrete binding of personalized_product_nested_item (one product of the home's favorites on sale and discover
 * carousels, a PersonalizedProductNestedItem, variable 33 as HomeNestedAdapter sets it): the product's image (its
 * fallback when it has none), name, good-through date and price; a tap calls the item's onItemTapped. Written from
 * PersonalizedProductNestedItemBinding and the item's members; the tree does not hold it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.PersonalizedProductNestedItem;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class PersonalizedProductNestedItemBindingImpl extends PersonalizedProductNestedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
    }
    private long mDirtyFlags = -1L;

    public PersonalizedProductNestedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PersonalizedProductNestedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FullWordEllipsisTextView) bindings[1], (ImageView) bindings[2],
            (FullWordEllipsisTextView) bindings[3], (FullWordEllipsisTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setOnClickListener(v -> {
            if (mNestedItem != null) mNestedItem.onItemTapped();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        mNestedItem = (PersonalizedProductNestedItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PersonalizedProductNestedItem item = mNestedItem;
        if (item == null) return;
        nameText.setText(item.getProductName());
        productImage.setContentDescription(item.getProductName());
        ImageViewBindings.loadErrorImage(productImage, item.getImageUrl(), item.getImageUrlErrorFallBack());
        I18nBindingAdapters.setLocalizedText(descriptionText, item.getGoodThruDate());
        I18nBindingAdapters.setLocalizedText(priceText, item.getPriceText());
    }
}
