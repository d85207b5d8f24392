/*
 * Binds one image tile of the find feature. A ProductImageViewModel supplies the image URL, an
 * index label used as content description, and an ObservableFloat alpha for the card. An
 * ImageSelectionListener receives taps. The setters and the alpha observer OR bits into
 * mDirtyFlags and request a rebind, and executeBindings snapshots the bits and redoes only the
 * work whose masks they hit. A click listener created once in the constructor routes card taps to
 * _internalCallbackOnClick, which reads both variables at tap time and passes the view model's
 * index to the listener.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FindItemBindingImpl extends FindBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener0;

    public FindItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the frame layout root, the card and the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FindItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can watch, matching the single alpha
        // registration under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener0 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3. Every mask in executeBindings includes it, so a full rebind
                // reruns every branch.
                mDirtyFlags = 0x8L;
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
        // 33 and 34 are the same variable ids the two setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel) variable);
        }
        else if (34 == variableId) {
            setItemViewModel((com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel.ImageSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 falls in both masks 0xb and 0xa, so a new view model reloads the image, the
            // label and the alpha.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel.ImageSelectionListener itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 2 is in none of the executeBindings masks. The listener is only read when a tap
            // happens, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlphaObservable((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlphaObservable(androidx.databinding.ObservableFloat AlphaObservable, int fieldId) {
        // Field id 0 is the observable's whole value. Returning true tells the caller a rebind is
        // due, and bit 0 then reaches only the 0xb alpha branch.
        if (fieldId == 0) {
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
        float viewModelAlphaObservableGetValue = 0.0f;
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableFloat viewModelAlphaObservable = null;
        com.selrinex.mobile.core.i18n.FormattedString viewModelIndexLabel = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel viewModel = this.viewModel;
        // 0xb is bits 0, 1 and 3. For example, an alpha change alone gives 0x1, which passes this
        // test but fails 0xa. Only the alpha is then reread and applied, and the image is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                            // read viewModel.indexLabel
                            viewModelIndexLabel = viewModel.getIndexLabel();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlphaObservable = viewModel.getAlpha();
                }
                // Re-registers local field 0 on every pass. This moves the observer to the current
                // view model's alpha, or drops it when that alpha is null.
                updateRegistration(0, viewModelAlphaObservable);


                // With no view model or no alpha, the value stays 0.0f and the card is applied
                // fully transparent.
                if (viewModelAlphaObservable != null) {
                    // read viewModel.alpha.get()
                    viewModelAlphaObservableGetValue = viewModelAlphaObservable.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // View.setAlpha exists from API 11.
            if(getBuildSdkInt() >= 11) { this.cardView.setAlpha(viewModelAlphaObservableGetValue); }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, since the listener object never changes.
            this.cardView.setOnClickListener(clickListener0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When the view model is null, the index label and URL are both null and are still
            // passed to the adapters.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setContentDescription(this.iconImage, viewModelIndexLabel);
            com.selrinex.mobile.core.design.ImageViewBindings.loadImage(this.iconImage, viewModelImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel.ImageSelectionListener itemViewModel = this.itemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // viewModel
        com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductImageViewModel viewModel = this.viewModel;
        // itemViewModel != null && viewModel != null
        boolean itemViewModelJavaLangObjectNullViewModelJavaLangObjectNull = false;



        // A tap with either variable unset is ignored. The index comes from the view model current
        // at tap time, not the one from the last bind.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        itemViewModelJavaLangObjectNullViewModelJavaLangObjectNull = (itemViewModelJavaLangObjectNull) && ((viewModel) != (null));
        if (itemViewModelJavaLangObjectNullViewModelJavaLangObjectNull) {




            itemViewModel.onImageSelected(viewModel.getIndex());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alphaObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
