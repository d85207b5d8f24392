/*
 * Binds a promotion card's image, title, description and action button to a PromotionCardViewModel
 * and routes the button's clicks back to it. setViewModel, or setVariable with id 33, stores the
 * model, sets a dirty bit and requests a rebind; executeBindings later snapshots and clears the
 * flags, reads the model's strings and pushes them into the views. The click listener is created
 * once in the constructor and attached during the first full rebind, and _internalCallbackOnClick
 * reads whatever model is current at click time. Dirty flags are read and written while
 * synchronized on this.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;

public class PromotionItemBinding2 extends PromotionItemBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only app_bar is found by id, in slot 5; slots 0 to 4 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the view model changed and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public PromotionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromotionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views before setRootTag ties the
        // root to this binding.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first rebind has a
        // listener to attach.
        mCallback1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 is the only variable; any other id returns false and leaves the binding unchanged.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit, so the next executeBindings updates the text and image but
            // does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 33 changed before the rebind is scheduled.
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes arriving during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCtaText = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelHeader = null;
        java.lang.String viewModelImageUrl = null;
        com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel viewModel = this.viewModel;

        // Either the model bit or the full-invalidation bit triggers a read; after the
        // constructor's 0x2 plus a setViewModel's 0x1 the flags are 0x3, and one pass handles
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, so the views get null text and a
                // null image URL.
                if (viewModel != null) {
                    // read viewModel.ctaText
                    viewModelCtaText = viewModel.getCtaText();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.imageView, viewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        // Only a full invalidation attaches the listener, so a later setViewModel alone, flags
        // 0x1, skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.selrinex.mobile.selrinex.activity.promotion.viewmodel.PromotionCardViewModel viewModel = this.viewModel;


        // The model is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCtaClicked();
        }
    }
}
