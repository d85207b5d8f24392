/*
 * Binds a layout to a CouponListViewModel. Four view-model values drive two switches, a text view
 * and whether a button is enabled, and four clickable views pass taps on to view-model actions.
 * The constructor maps the inflated layout into a 23-slot array, hands most views to the
 * superclass, creates the click callbacks and marks everything dirty. Changes from the observed
 * view model set bits in mDirtyFlags. executeBindings later reads and clears those bits under the
 * lock and refreshes only the views whose bits are set. Clicks come back through ClickCallback
 * objects into _internalCallbackOnClick with a numeric source id.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;

public class CouponsFragmentBinding2 extends CouponsBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 10 to 22 are filled by
        // id lookup. Slots 0 to 9 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.app_bar, 10);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.filter_contents, 11);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.guideline_end, 12);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.sort_by_title, 13);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.sort_by_divider, 14);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.show_clipped_coupons_title, 15);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.show_clipped_coupons_divider, 16);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.show_category_headers_title, 17);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.filter_divider, 18);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.show_category_headers_barrier, 19);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.categories_recycler_view, 20);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.categories_group, 21);
        sViewsWithIds.put(com.selrinex.mobile.selrinex.R.id.progress_view, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public CouponsFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one more than the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CouponsFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and setViewModel registers the view model in
        // that slot 0. Each array slot is cast by position, so the argument order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.selrinex.mobile.widget.ProgressView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the views this class binds once the mapping above has used them.
        this.addButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.notifySwitch.setTag(null);
        this.detailLayout.setTag(null);
        this.autoApplySwitch.setTag(null);
        this.footerLayout.setTag(null);
        this.totalText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mCallback15 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        mCallback12 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCallback13 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 4);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first pass
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x20 full-refresh bit, means a bind pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            // A value of another type fails the cast with ClassCastException. Null is accepted and
            // binds the defaults: null text, unchecked switches and a disabled addButton.
            setViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel) variable);
        }
        else {
            // Any other id is reported as not handled and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel ViewModel) {
        // Puts the new view model in observer slot 0, replacing whatever was registered there, so
        // its property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes all four bound values. It
            // does not reattach click listeners, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property, id 33, changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration and holds the view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into a dirty bit and returns true so a rebind is requested.
     * Unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel ViewModel, int fieldId) {
        // Id 0 sets bit 0x1, the same bit setViewModel uses, so all four bound values are read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // sort type name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // show clipped coupons
            synchronized(this) {
                    // Example: a showClippedCoupons change sets 0x4. Of the masks 0x29, 0x25, 0x31
                    // and 0x23, only 0x25 contains it, so only autoApplySwitch is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // show category headers
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // has selected categories
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every block below uses the same view model even if setViewModel
        // runs at the same time.
        com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel viewModel = this.viewModel;
        // These defaults are applied when the view model is null. When a value's bits are clear,
        // its default is computed but never written to a view.
        java.lang.String viewModelSortTypeName = null;
        boolean viewModelShowCategoryHeaders = false;
        boolean viewModelShowClippedCoupons = false;
        boolean viewModelHasSelectedCategories = false;

        // 0x29 = 0x20 | 0x8 | 0x1: full refresh, new view model, or showCategoryHeaders changed.
        if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCategoryHeaders
                        viewModelShowCategoryHeaders = viewModel.isShowCategoryHeaders();
                    }
        }
        // 0x25 = 0x20 | 0x4 | 0x1: full refresh, new view model, or showClippedCoupons changed.
        if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClippedCoupons
                        viewModelShowClippedCoupons = viewModel.isShowClippedCoupons();
                    }
        }
        // 0x31 = 0x20 | 0x10 | 0x1: full refresh, new view model, or hasSelectedCategories
        // changed.
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedCategories
                        viewModelHasSelectedCategories = viewModel.hasSelectedCategories();
                    }
        }
        // 0x23 = 0x20 | 0x2 | 0x1: full refresh, new view model, or the sort type name changed.
        if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSortTypeName()
                        viewModelSortTypeName = viewModel.getSortTypeName();
                    }
        }
        // Uses the same 0x31 mask as the read above, so the button is touched only when its value
        // was actually read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.addButton.setEnabled(viewModelHasSelectedCategories);
        }
        // Only a full refresh reaches this block, so listeners and heading flags are set once per
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addButton.setOnClickListener(mCallback14);
            AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
            AccessibilityBindings.setAccessibilityHeading(this.subtitleText, true);
            this.summaryLayout.setOnClickListener(mCallback15);
            this.detailLayout.setOnClickListener(mCallback13);
            this.footerLayout.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // notifySwitch mirrors showCategoryHeaders, whose value changes through
            // summaryLayout's click, source 3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifySwitch, viewModelShowCategoryHeaders);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // autoApplySwitch mirrors showClippedCoupons, which changes through detailLayout's
            // click, source 4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoApplySwitch, viewModelShowClippedCoupons);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // totalText shows the sort type name; with no view model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelSortTypeName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CouponListViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        // Each source id matches one ClickCallback: 1 is footerLayout to showSortDialog, 2 is
        // addButton to clearCategories, 3 is summaryLayout to toggleCategoryHeaders, and 4 is
        // detailLayout to toggleClippedCoupons. An unknown id or a null view model makes the click
        // do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.clearCategories();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.toggleCategoryHeaders();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.showSortDialog();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.toggleClippedCoupons();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getSortTypeName()
        flag 2 (0x4L): viewModel.showClippedCoupons
        flag 3 (0x8L): viewModel.showCategoryHeaders
        flag 4 (0x10L): viewModel.hasSelectedCategories
        flag 5 (0x20L): null
    flag mapping end*/
}
