/*
 * Binds the coupon banner layout to a SpecialOffersViewModel2: it loads the image URL into one
 * ImageView, and sets the total text and its visibility on one TextView. It also drives the
 * contained toolbarLayout binding. The model's property notifications and the include's change
 * callback arrive through onFieldChange and set bits in mDirtyFlags; setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings takes and clears those bits,
 * rewrites only the views whose masks match them, then runs the contained binding. The constructor
 * ends with invalidateAll so that the first pass writes every view.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class CouponBannerBinding extends SpecialOffersActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at index 0 and views at 1 to 7. The one include is
        // nested in the view at index 2 and places the view_improve_shopping_interest_banner
        // binding at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"view_improve_shopping_interest_banner"},
            new int[] {4},
            new int[] {R.layout.view_improve_shopping_interest_banner});
        // Views found by resource id rather than by binding tag take slots 5 to 7, which, with the
        // include, fills every slot from 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.coupon_container, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bannerContainer;

    /**
     * The bits are 0x1 view model, 0x2 included banner, 0x4 image URL, 0x8 total text, 0x10 total
     * visibility and 0x20 full rebind. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public CouponBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CouponBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field ids, matching cases 0 and 1 in
        // onFieldChange. Each cast picks the mapped slot for one superclass argument, so
        // renumbering slots in the static tables needs matching changes here.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.selrinex.mobile.selrinex.databinding.MaterialCardButtonBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Registers the include as a child of this binding, which the invalidate, pending and
        // execute calls below rely on.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the other bound views
        // are cleared the same way below.
        this.rootLayout.setTag(null);
        this.bannerContainer = (android.widget.LinearLayout) bindings[2];
        this.bannerContainer.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last because it calls into the contained binding, which must already be
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is in every mask of executeBindings, so
                // it alone makes every view refresh.
                mDirtyFlags = 0x20L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked before the child, and the method returns at the first sign of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 33 leaves this false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 33 is the view model variable id
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2 ViewModel) {
        // Moves the observer for local field id 0 to the new model, or drops it when the model is
        // null, so that the model's notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model recomputes all three
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setViewModel and id 1 is the included banner. An
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2) object, fieldId);
            case 1 :
                return onChangeBanner((com.selrinex.mobile.selrinex.databinding.MaterialCardButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2 ViewModel, int fieldId) {
        // Field id 0 is the library's all-properties id, so it dirties everything through 0x1.
        // Each other handled id dirties only the bit of the one view it feeds, and an unhandled id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property feeding the image url
        else if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property feeding the total text
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property feeding the total visibility
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.selrinex.mobile.selrinex.databinding.MaterialCardButtonBinding Banner, int fieldId) {
        // Bit 0x2 is outside the 0x3d mask, so a banner change causes no model reads and only
        // leads to the child pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2 viewModel = this.viewModel;
        // These defaults stay when the model is null. The image loader and the text setter then
        // get null, and the visibility is 0, which is View.VISIBLE.
        java.lang.String viewModelGetTotalTextViewGetContextViewModelSelectedIndex = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelTotalVisibility = 0;
        int viewModelSelectedIndex = 0;

        // 0x3d is the union of the three masks below, so every model read is skipped when only bit
        // 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x25 is 0x20 | 0x4 | 0x1. For example, a change to property 30 sets only 0x4, so
            // this read and the image load run while the text and visibility blocks are skipped.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
            // 0x29 is 0x20 | 0x8 | 0x1. The selected index is read only here, as the argument to
            // getTotalText together with the root view's context.
            if((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = ((viewModel) != null) ? viewModel.getSelectedIndex() : 0;

                    if (viewModel != null) {
                        // read viewModel.getTotalText(getRoot().getContext(), viewModelSelectedIndex)
                        viewModelGetTotalTextViewGetContextViewModelSelectedIndex = viewModel.getTotalText(getRoot().getContext(), viewModelSelectedIndex);
                    }
            }
            // 0x31 is 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalVisibility
                    viewModelTotalVisibility = viewModel.getTotalVisibility();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.logoImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetTotalTextViewGetContextViewModelSelectedIndex);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.titleText.setVisibility(viewModelTotalVisibility);
        }
        // The contained binding runs after this layout's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the contained binding so that both observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
