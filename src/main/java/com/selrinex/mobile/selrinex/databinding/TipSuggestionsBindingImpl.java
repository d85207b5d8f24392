/*
 * Binds the tip-the-shopper layout, which embeds five copies of the tip suggestion button layout
 * as included TipItemBinding children. One sits inside the content layout at slot 1 and four sit
 * inside the button row at slot 2. This binding has no variables of its own, so its job is to keep
 * the children in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to all five includes. Local observable ids 0 to 4 map to per-child dirty bits
 * 0x1 to 0x10, with 0x20 as the invalidate-all bit.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class TipSuggestionsBindingImpl extends TipShopperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The included layout inside the view at slot 1 fills slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"tip_suggestion_button_item"},
            new int[] {7},
            new int[] {R.layout.tip_suggestion_button_item});
        // The four included layouts under the view at slot 2 fill slots 3 to 6, in layout order.
        sIncludes.setIncludes(2, 
            new String[] {"tip_suggestion_button_item", "tip_suggestion_button_item", "tip_suggestion_button_item", "tip_suggestion_button_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.tip_suggestion_button_item, R.layout.tip_suggestion_button_item, R.layout.tip_suggestion_button_item,
                R.layout.tip_suggestion_button_item});
        // Ids for the plain views at slots 8 to 13. Slot 0 is the scroll view root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.iv_shopper_image, 9);
        sViewsWithIds.put(R.id.header_tv, 10);
        sViewsWithIds.put(R.id.message_tv, 11);
        sViewsWithIds.put(R.id.sub_total_tv, 12);
        sViewsWithIds.put(R.id.card_number_tv, 13);
    }

    public TipSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TipSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, one per included binding, matching the five
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (com.selrinex.mobile.selrinex.databinding.TipItemBinding) bindings[6]
            , (com.selrinex.mobile.selrinex.databinding.TipItemBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.selrinex.mobile.selrinex.databinding.TipItemBinding) bindings[7]
            , (com.selrinex.mobile.selrinex.databinding.TipItemBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.selrinex.mobile.selrinex.databinding.TipItemBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this binding the container of each child, so a rebind a child requests is
        // forwarded here.
        setContainedBinding(this.includedTip1);
        setContainedBinding(this.includedTip2);
        setContainedBinding(this.includedTip3);
        setContainedBinding(this.includedTip4);
        setContainedBinding(this.includedTip5);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.tipButtons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 5 alone. Nothing in executeBindings checks it, but any nonzero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so the next pass rebinds the whole tree.
        includedTip2.invalidateAll();
        includedTip4.invalidateAll();
        includedTip5.invalidateAll();
        includedTip1.invalidateAll();
        includedTip3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child with pending work returns true at once. The result is false only when
        // this binding and all five children are clean.
        if (includedTip2.hasPendingBindings()) {
            return true;
        }
        if (includedTip4.hasPendingBindings()) {
            return true;
        }
        if (includedTip5.hasPendingBindings()) {
            return true;
        }
        if (includedTip1.hasPendingBindings()) {
            return true;
        }
        if (includedTip3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports success for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on every child as well, so observers inside the includes follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedTip2.setLifecycleOwner(lifecycleOwner);
        includedTip4.setLifecycleOwner(lifecycleOwner);
        includedTip5.setLifecycleOwner(lifecycleOwner);
        includedTip1.setLifecycleOwner(lifecycleOwner);
        includedTip3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 to 4 dispatch to the handlers for tipSuggestion.0 to .4 in the flag
            // mapping below. Any other id returns false.
            case 0 :
                return onTipSuggestion0Changed((com.selrinex.mobile.selrinex.databinding.TipItemBinding) object, fieldId);
            case 1 :
                return onTipSuggestion1Changed((com.selrinex.mobile.selrinex.databinding.TipItemBinding) object, fieldId);
            case 2 :
                return onTipSuggestion2Changed((com.selrinex.mobile.selrinex.databinding.TipItemBinding) object, fieldId);
            case 3 :
                return onTipSuggestion3Changed((com.selrinex.mobile.selrinex.databinding.TipItemBinding) object, fieldId);
            case 4 :
                return onTipSuggestion4Changed((com.selrinex.mobile.selrinex.databinding.TipItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTipSuggestion0Changed(com.selrinex.mobile.selrinex.databinding.TipItemBinding TipSuggestion0, int fieldId) {
        // Field id 0 means the child as a whole changed, and returning true signals that a rebind
        // is needed. This handler and the four after it differ only in the bit they set: 0x1, 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipSuggestion1Changed(com.selrinex.mobile.selrinex.databinding.TipItemBinding TipSuggestion1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipSuggestion2Changed(com.selrinex.mobile.selrinex.databinding.TipItemBinding TipSuggestion2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipSuggestion3Changed(com.selrinex.mobile.selrinex.databinding.TipItemBinding TipSuggestion3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipSuggestion4Changed(com.selrinex.mobile.selrinex.databinding.TipItemBinding TipSuggestion4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since this binding updates no views itself.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, so the included buttons show current data in the
        // same pass as their container.
        executeBindingsOn(includedTip2);
        executeBindingsOn(includedTip4);
        executeBindingsOn(includedTip5);
        executeBindingsOn(includedTip1);
        executeBindingsOn(includedTip3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipSuggestion.0
        flag 1 (0x2L): tipSuggestion.1
        flag 2 (0x4L): tipSuggestion.2
        flag 3 (0x8L): tipSuggestion.3
        flag 4 (0x10L): tipSuggestion.4
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
