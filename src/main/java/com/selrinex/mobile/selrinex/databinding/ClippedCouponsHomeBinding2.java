/*
 * Binds the clipped-coupons home card to a ClippedCouponsHomeViewModel. It shows the model's
 * observable header text, a divider background built from the model's colour resource, and three
 * click targets that forward to the model. mDirtyFlags records what changed: a header change, a
 * model replacement, or a full rebind. executeBindings then re-reads and applies only the values
 * those bits cover. setViewModel or a header change marks bits and asks for a rebind, and clicks
 * go through ClickCallback into _internalCallbackOnClick with a source id.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ClippedCouponsHomeViewModel;
import com.selrinex.mobile.selrinex.generated.callback.ClickCallback;

public class ClippedCouponsHomeBinding2 extends ClippedCouponsHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each ClickCallback reports its own source id to _internalCallbackOnClick. These listeners
     * are final and built once in the constructor, so every full rebind attaches the same
     * instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 means the header field changed, 0x2 means the view model was replaced, and 0x4 means
     * a full rebind was asked for by invalidateAll. The flags start at -1, with every bit set,
     * until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.clipped_coupon_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public ClippedCouponsHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots. Indexes 0 to 5 come from tagged views in the layout, and 6 to 8 come
        // from the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ClippedCouponsHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses. Slot 0 holds the view model's
        // header field once executeBindings registers it.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[8]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[3]
                , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[6]
                , (android.view.View) bindings[2]
        );
        // This clears the tag that marked the view for mapBindings.
        this.clipAllButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.emptyText.setTag(null);
        this.divider.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the property id of the view model variable. Any other id returns false, so the
        // caller learns the variable was not taken.
        if (33 == variableId) {
            setViewModel((ClippedCouponsHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClippedCouponsHomeViewModel ViewModel) {
        // Storing the model does not observe its header. The header field is registered in
        // executeBindings, so a new model's header is tracked only after the rebind requested
        // below.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onClippedCouponCountHeaderChange((ObservableField<FormattedString>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-field change sets 0x1, so the next executeBindings re-reads only the header text.
     * Returning true tells the binding to schedule that rebind, while any other field id is
     * ignored.
     */
    private boolean onClippedCouponCountHeaderChange(ObservableField<FormattedString> ClippedCouponCountHeader, int fieldId) {
        // 0 is the data binding id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set then marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> viewModelClippedCouponCountHeader = null;
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ClippedCouponsHomeViewModel viewModel = this.mViewModel;
        com.selrinex.mobile.core.i18n.FormattedString viewModelClippedCouponCountHeaderGet = null;
        android.graphics.drawable.Drawable viewModelGetTopBorderRootGetContextViewModelGetColorResIdInt0 = null;
        int viewModelGetColorResIdInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The colour and top border depend only on the model, so a header-only change skips
            // them. Example: if dirtyFlags is 0x1, then 0x1 & 0x6 is 0, so neither getColorResId
            // nor getTopBorder runs and the divider keeps its background.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.getColorResId()
                    viewModelGetColorResIdInt0 = (viewModel != null) ? viewModel.getColorResId() : 0;

                        // read viewModel.getTopBorder(root.getContext(), colorResId)
                        viewModelGetTopBorderRootGetContextViewModelGetColorResIdInt0 = (viewModel != null) ? viewModel.getTopBorder(getRoot().getContext(), viewModelGetColorResIdInt0) : null;
            }

                    // With a null model the header field is null, and the empty text is later set
                    // from a null value.
                    viewModelClippedCouponCountHeader = (viewModel != null) ? viewModel.getClippedCouponCountHeader() : null;


                    // This registers the field in observable slot 0, replacing any earlier one, so
                    // later changes reach onFieldChange. A null field drops the old registration.
                    updateRegistration(0, viewModelClippedCouponCountHeader);
                    if (viewModelClippedCouponCountHeader != null) {
                        viewModelClippedCouponCountHeaderGet = viewModelClippedCouponCountHeader.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The header text is applied on every rebind, since 0x7 covers all three bits.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.emptyText, viewModelClippedCouponCountHeaderGet);
        }
        // Only invalidateAll sets 0x4. So the listeners and the heading role are applied on the
        // first bind and on later full rebinds, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clipAllButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            com.selrinex.mobile.core.base.ui.AccessibilityBindings.setAccessibilityHeading(this.emptyText, true);
        }
        // The divider background follows a model replacement or a full rebind. With a null model
        // it is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, viewModelGetTopBorderRootGetContextViewModelGetColorResIdInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ClippedCouponsHomeViewModel viewModel = this.mViewModel;
        // Clicks with no view model are ignored.
        boolean viewModelIsNotNull = false;
        // The source ids match the ClickCallback ids: 1 is mboundView1 and 3 is mboundView5, and
        // both lead to onCardTapped. 2 is clipAllButton, which leads to onActionButtonTapped.
        switch(sourceId) {
            case 3: {


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {



                    viewModel.onCardTapped();
                }
                break;
            }
            case 1: {


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {



                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {


                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {



                    viewModel.onActionButtonTapped();
                }
                break;
            }
        }
    }
}
