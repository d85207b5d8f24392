/*
 * Binds an OrderSummaryViewState to the order summary screen: an included estimated-savings item,
 * a progress bar, a content group and the estimated total text. Eleven views are mapped in total.
 * Slot 4 comes from an included layout, slots 5 to 10 are located by id, and the rest are found by
 * binding tags. The dirty bits are 0x1 when the included binding reports a change, 0x2 for a new
 * viewState and 0x4 for invalidateAll. executeBindings reads the state only when 0x2 or 0x4 is
 * set, and on every pass it then runs the included binding's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to estimatedItem, so the parent and child
 * stay in step.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class ShopandscanOrderSummaryFragmentBindingImpl extends ShopandscanOrderSummaryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 11 slots. The entry on index 0, the root, says slot 4 is filled by an included
        // shopandscan_order_summary_item layout whose binding is stored there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] { "shopandscan_order_summary_item"},
            new int[] { 4},
            new int[] { mobile.selrinex.com.meijergo.R.layout.shopandscan_order_summary_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so they are located by id. For example,
        // rvTaxItems lands in slot 7, which the constructor passes as the RecyclerView.
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.tvHeaderSelrinexSavings, 5);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.tvHeaderTotal, 6);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.rvTaxItems, 7);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.tvEstimatedTotal, 8);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.tvFinalPricingMessage, 9);
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.btnCheckout, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public ShopandscanOrderSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must match the IncludedLayouts size and cover every index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopandscanOrderSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is estimatedItem, watched as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryItemBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one so that its changes and rebind requests reach
        // this binding.
        setContainedBinding(this.estimatedItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEstimatedTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included item is invalidated as well, so it redraws together with the parent.
        estimatedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending for this one too.
        if (estimatedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel.OrderSummaryViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel.OrderSummaryViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so that it observes the same
        // lifecycle.
        estimatedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, estimatedItem, is watched, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onEstimatedItemChanged((mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEstimatedItemChanged(mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryItemBinding EstimatedItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem androidxDatabindingViewDataBindingSafeUnboxViewStateEstimatedSavings = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewStateUiVisibility = 0;
        mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel.OrderSummaryViewState viewState = mViewState;
        int androidxDatabindingViewDataBindingSafeUnboxViewStateLoadingVisibility = 0;
        com.selrinex.mobile.core.i18n.FormattedString viewStateEstimatedTotal = null;

        // 0x6 covers viewState and invalidateAll. Example: flags 0x1, from a change in
        // estimatedItem, give 0x1 & 0x6 = 0, so the state is not read and only executeBindingsOn
        // below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewState != null) {
                // read viewState.estimatedSavings
                androidxDatabindingViewDataBindingSafeUnboxViewStateEstimatedSavings = viewState.getEstimatedSavings();
                // read viewState.uiVisibility
                androidxDatabindingViewDataBindingSafeUnboxViewStateUiVisibility = viewState.getUiVisibility();
                // read viewState.loadingVisibility
                androidxDatabindingViewDataBindingSafeUnboxViewStateLoadingVisibility = viewState.getLoadingVisibility();
                // read viewState.estimatedTotal
                viewStateEstimatedTotal = viewState.getEstimatedTotal();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The savings item is handed to the included binding, which renders it in its own
            // pass.
            this.estimatedItem.setItem(androidxDatabindingViewDataBindingSafeUnboxViewStateEstimatedSavings);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewStateLoadingVisibility);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewStateUiVisibility);
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.tvEstimatedTotalAmount, viewStateEstimatedTotal);
        }
        // Runs after the parent has set the item, so the included layout binds the newest value on
        // this same pass.
        executeBindingsOn(estimatedItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimatedItem
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
