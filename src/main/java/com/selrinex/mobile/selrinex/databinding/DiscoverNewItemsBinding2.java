/*
 * Connects a product-discovery card layout to a DiscoverNewItemsViewModel. The constructor finds
 * the views, creates three click callbacks and marks everything dirty. setViewModel sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings recomputes the top-border drawable when either
 * bit is set, and attaches the click listeners and the heading flag only when 0x2 is set. Clicks
 * from the card, the action button and the icon go through _internalCallbackOnClick, which reads
 * the current model each time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class DiscoverNewItemsBinding2 extends DiscoverNewItemsBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 6 to 8 are found by view id, and slots 0 to 5 by their binding tags.
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.product_list, 7);
        viewIdMap.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;

    public DiscoverNewItemsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private DiscoverNewItemsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never matches a case.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.actionButton.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The icon at slot 5 is kept in this class because it needs its own click listener and is
        // not passed to the superclass.
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        imageClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        actionClickListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        // Sets the flags to 0x2 so the first pass attaches the listeners and the border.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setViewModel running on another thread during a
        // bind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted. Any other id returns false and changes nothing.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel ViewModel) {
        this.discoverNewItemsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding of the change to variable 33, then schedules the
        // rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives mid-bind
            // schedules a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel viewModel = discoverNewItemsViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId = null;

        // For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, so the border is
        // rebuilt, while 0x1 & 0x2 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId = viewModel.getColorResId();
                    }
                    // getTopBorder receives the colour resource id read just above and the root
                    // view's Context. A null model leaves the drawable null.
                    if (viewModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId = viewModel.getTopBorder(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelColorResId);
                    }
        }
        // Listeners are attached only on a full invalidation. Because the callbacks read the model
        // when a click happens, they do not need reattaching when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.contentLayout.setOnClickListener(cardClickListener);
            this.iconView.setOnClickListener(imageClickListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleText, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable clears the background of emptyView when no model is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelGetTopBorderRootGetContextViewModelColorResId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // All three locals read the same field at the start of the click, so every branch sees the
        // same model.
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel viewModel1 = discoverNewItemsViewModel;
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel viewModel2 = discoverNewItemsViewModel;
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.DiscoverNewItemsViewModel viewModel = discoverNewItemsViewModel;

        switch(sourceId) {
            case 1: {
                // A card click with no model set does nothing.
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onCardTapped();
                }
                break;
            }
            case 2: {
                // The action button calls the model only when one is present.
                boolean jAVA_OBJECT_NULL = (viewModel2) != (null);
                if (jAVA_OBJECT_NULL) {
                    viewModel2.onActionButtonTapped();
                }
                break;
            }
            case 3: {
                // An icon click with no model breaks out without a call. Otherwise it calls
                // onCardTapped.
                boolean jAVA_OBJECT_NULL1 = (viewModel) != (null);
                boolean jAVA_OBJECT_NULL2 = !(jAVA_OBJECT_NULL1);
                if (jAVA_OBJECT_NULL2) {
                    break;
                }
                viewModel.onCardTapped();
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
