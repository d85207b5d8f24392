/*
 * Binds one product list item: it fills the views declared by ViewProductListItemBinding from a
 * ProductDecorator view model. The public constructor maps the inflated root into a 15-slot array.
 * The private constructor passes those slots to the superclass, clears the binding tags and marks
 * everything dirty. setViewModel, or setVariable with id 33, records a change in mDirtyFlags and
 * requests a rebind. executeBindings then reads the model once and pushes texts, the image and
 * visibility into the views. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.core.design.widget.stepperview.CollapsibleStepperView;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator;
import com.selrinex.mobile.utils.bindingadapter.VisibilityBindingAdapters;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class FindProductItemBinding extends ViewProductListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 14 of the bindings array. Slots 0 to 8 are filled by mapBindings
     * from binding tags, so only the remaining views need an id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the view model changed and bit 0x4 means a full invalidation. The starting
     * value of -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.badge_barrier, 9);
        ids.put(R.id.product_special_buy_label, 10);
        ids.put(R.id.sponsored_product_label, 11);
        ids.put(R.id.stock_status, 12);
        ids.put(R.id.cell_mask, 13);
        ids.put(R.id.stepper_view, 14);
    }


    public FindProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. It must exceed the highest slot index used, which
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FindProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. If a slot holds a different kind
        // of view, construction fails here with ClassCastException.
        super(bindingComponent, root, 0, (Barrier) bindings[9], (FrameLayout) bindings[13], (MaterialCardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[8], (MaterialTextView) bindings[2], (FullWordEllipsisTextView) bindings[4], (TextView) bindings[5], (MaterialTextView) bindings[1], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[11], (CollapsibleStepperView) bindings[14], (TextView) bindings[12], (TextView) bindings[6]);
        // Clears the binding tags on the views that receive expressions, now that those views are
        // held in fields.
        this.productCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productSubtitle.setTag(null);
        this.productDescription.setTag(null);
        this.productPrice.setTag(null);
        this.productBrand.setTag(null);
        this.productQuantity.setTag(null);
        this.productBadge.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first pass runs even if no view model is ever set. With
        // a null model, every bound view gets its empty default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit. That is harmless because 4
            // alone already selects the full rebind in executeBindings (4 & 0x5 is not 0).
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Id 33 is the same id that setViewModel passes to notifyPropertyChanged. Any id other
        // than 33 or 1 returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setViewModel((ProductDecorator) variable);
        }
        else if (1 == variableId) {
            setLifecycleOwner((StyleableIds) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable StyleableIds lifecycleOwner) {
    }

    @Override
    public void setViewModel(@Nullable ProductDecorator viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps an earlier pending invalidation bit. For example, flags of 4 become 5,
            // and a single executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock. A setter that runs during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDecorator viewModel = this.mViewModel;
        
        boolean tempBoolean = false;
        boolean tempBoolean1 = false;
        FormattedString tempFormattedString = null;
        String tempString = null;
        FormattedString tempFormattedString1 = null;
        String tempString1 = null;
        FormattedString tempFormattedString2 = null;
        FormattedString tempFormattedString3 = null;
        String tempString2 = null;
        int tempInt = 0;
        boolean viewModelIsSpecialBuy = false;
        // 0x5 covers both the view-model bit and the invalidation bit. With a null model, the
        // temporaries keep their defaults (null texts, false flags, image resource 0), so the
        // views are cleared and hidden.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (viewModel != null) {
                viewModelIsSpecialBuy = viewModel.isSpecialBuy();
                tempBoolean1 = viewModel.isStockVisible();
                tempFormattedString1 = viewModel.getBadgeText();
                tempString = viewModel.getContentDescription();
                tempString1 = viewModel.getDescriptionText();
                tempFormattedString2 = viewModel.getQuantityText();
                tempFormattedString3 = viewModel.getPriceText();
                tempFormattedString = viewModel.getNameText();
                tempInt = viewModel.getErrorImageRes();
                tempString2 = viewModel.getImageUrl();
            }


            // Name visibility follows whether a name text exists. For example, a null getNameText
            // hides productName instead of showing it empty.
            tempBoolean = tempFormattedString != null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
             // The content description is applied only when the build SDK is 4 or later. All other
             // bindings below run at any level.
             if (getBuildSdkInt() >= 4) {
                this.productImage.setContentDescription(tempString);
            }
            ImageViewBindings.loadErrorImage(this.productImage, tempString2, tempInt);
            I18nBindingAdapters.setLocalizedText(this.productName, tempFormattedString);
            VisibilityBindingAdapters.setIsVisible(this.productName, tempBoolean);
            // productSubtitle visibility comes from isSpecialBuy, and productBrand visibility from
            // isStockVisible, as read above.
            VisibilityBindingAdapters.setIsVisible(this.productSubtitle, viewModelIsSpecialBuy);
            TextViewBindingAdapter.setText(this.productDescription, tempString1);
            I18nBindingAdapters.setLocalizedText(this.productPrice, tempFormattedString3);
            VisibilityBindingAdapters.setIsVisible(this.productBrand, tempBoolean1);
            I18nBindingAdapters.setLocalizedText(this.productQuantity, tempFormattedString2);
            I18nBindingAdapters.setLocalizedText(this.productBadge, tempFormattedString1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and there is
        // never a field change to handle.
        return false;
    }
}
