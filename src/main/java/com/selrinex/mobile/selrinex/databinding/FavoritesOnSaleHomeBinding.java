/*
 * Connects a layout of cards built around a FavoritesOnSaleHomeViewModel to that view model.
 * mapBindings looks up the layout's views once, and three click sources are routed back to the
 * view model. On each rebind, the divider's background is set from a top-border drawable that the
 * view model builds from its color resource. mDirtyFlags is the shared state: bit 0x1 marks a new
 * view model and bit 0x2 marks the one-time setup of listeners and the heading. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and runs only the blocks those bits select.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.FavoritesOnSaleHomeViewModel;

public class FavoritesOnSaleHomeBinding extends FavoritesOnSaleBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slot in the bindings
        // array: title to 6, product_list to 7 and divider to 8. sIncludes stays null because no
        // other layout is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.product_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mCardLayout;
    @NonNull
    private final android.widget.ImageView mCardImage;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mActionListener;
    @Nullable
    private final android.view.View.OnClickListener mCardListener;
    @Nullable
    private final android.view.View.OnClickListener mCardTapListener;

    // Callback Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoritesOnSaleHomeViewModel viewModel = this.viewModel;



        // Source ids match the ids given to each ClickCallback in the constructor: 1 is the card
        // layout, 2 the action button and 3 the card image, so ids 1 and 3 both end in
        // onCardTapped. If the view model is null the click does nothing, and any other id falls
        // through to the empty default.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCardTapped()
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onActionButtonTapped()
                    viewModel.onActionButtonTapped();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCardTapped()
                    viewModel.onCardTapped();
                }
                break;
            }
            default: {

            }
        }
    }
    // Binding Impl

    public FavoritesOnSaleHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 9-slot array, indexes 0 to 8,
        // which the private constructor casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoritesOnSaleHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no local fields are observed, which is consistent with
        // onFieldChange always returning false. The views are passed in the superclass's parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that each bound view carries in the layout, the tag mapBindings used to
        // locate it.
        this.actionButton.setTag(null);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mCardLayout.setTag(null);
        this.mCardImage = (android.widget.ImageView) bindings[5];
        this.mCardImage.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mActionListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        mCardListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        mCardTapListener = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 3);
        // Runs last, after every field is assigned, so the first bind pass has all views and
        // listeners available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, which drops any earlier bits. 0x2 still
                // passes the 0x3 test, so a full invalidate also redraws the divider: 0x2 & 0x3 =
                // 0x2, which is nonzero.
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
        // Only variable id 33, the same id that setViewModel notifies, is accepted. Any other id
        // returns false and changes nothing.
        if (33 == variableId) {
            setViewModel((FavoritesOnSaleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoritesOnSaleHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the divider but does not attach the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setViewModel call that arrives
        // during the pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelGetTopBorder
        android.graphics.drawable.Drawable viewModelGetTopBorder = null;
        // viewModelGetColorResId
        int viewModelGetColorResId = 0;
        // viewModel
        FavoritesOnSaleHomeViewModel viewModel = this.viewModel;

        // Runs for a new view model or a full invalidate. With a null view model the drawable
        // stays null, so the divider's background is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getColorResId()
                    viewModelGetColorResId = viewModel.getColorResId();

                    // The color id must be read first because getTopBorder takes it as an
                    // argument, together with the root view's context.
                    viewModelGetTopBorder = viewModel.getTopBorder(getRoot().getContext(), viewModelGetColorResId);
                }
        }
        // Only a full invalidate sets bit 0x2, so the listeners and the accessibility heading on
        // titleView are set once rather than on every view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mActionListener);
            this.mCardLayout.setOnClickListener(mCardListener);
            this.mCardImage.setOnClickListener(mCardTapListener);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.titleView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelGetTopBorder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
