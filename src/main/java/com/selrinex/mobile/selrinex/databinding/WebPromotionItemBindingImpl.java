/*
 * Binds one web promotion card to a WebPromotionViewModel. The view model's background image URL
 * is loaded into the promo image, and an ObservableInt visibility controls the description text.
 * Setting the view model, or a change in that observable, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings reads and clears the bits and runs only the branches whose masks
 * match. Two click listeners built once in the constructor send card and button taps to
 * _internalCallbackOnClick, which tells them apart by source id and calls the view model present
 * at tap time.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public class WebPromotionItemBindingImpl extends WebPromotionBinding implements com.selrinex.mobile.selrinex.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title and barrier are found by id; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.image_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @Nullable
    private final android.view.View.OnClickListener clickListener0;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public WebPromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable id: the fallback visibility, registered as 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.selrinex.mobile.widget.FullWordEllipsisTextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.promoImage.setTag(null);
        this.descriptionText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener0 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 2);
        this.clickListener1 = new com.selrinex.mobile.selrinex.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. Every mask in executeBindings includes it, so a full rebind
                // rereads all values and reattaches the listeners.
                mDirtyFlags = 0x4L;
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
        // 33 is the same variable id setViewModel sends to notifyPropertyChanged. Any other id
        // returns false.
        if (33 == variableId) {
            setViewModel((com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 hits both masks 0x7 and 0x6, so a new view model reloads the image and rereads
            // the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFailedImageLoadFallbackVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailedImageLoadFallbackVisibility(androidx.databinding.ObservableInt FailedImageLoadFallbackVisibility, int fieldId) {
        // Only field id 0, the observable's whole value, counts. Bit 0 then reaches just the 0x7
        // visibility branch.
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
        int viewModelFailedImageLoadFallbackVisibilityGetValue = 0;
        java.lang.String viewModelBackgroundImageUrl = null;
        androidx.databinding.ObservableInt viewModelFailedImageLoadFallbackVisibility = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel viewModel = this.viewModel;
        // 0x7 is bits 0, 1 and 2. For example, a visibility change alone gives 0x1, which passes
        // here but fails 0x6. The URL is then not reread and the image is not reloaded.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.failedImageLoadFallbackVisibility
                    viewModelFailedImageLoadFallbackVisibility = viewModel.failedImageLoadFallbackVisibility;
                }
                // Re-registers local field 0 on each pass, so the observer follows the current
                // view model, or is removed when none is set.
                updateRegistration(0, viewModelFailedImageLoadFallbackVisibility);

                // Without a view model or observable, the value stays 0, which is View.VISIBLE, so
                // the description is shown.
                if (viewModelFailedImageLoadFallbackVisibility != null) {
                    // read viewModel.failedImageLoadFallbackVisibility.get()
                    viewModelFailedImageLoadFallbackVisibilityGetValue = viewModelFailedImageLoadFallbackVisibility.get();
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundImageUrl
                            viewModelBackgroundImageUrl = viewModel.getBackgroundImageUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects, so they are attached only on full invalidation.
            this.actionButton.setOnClickListener(clickListener0);
            this.constraintLayout.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model itself is passed as the last argument. It may be null, along with the
            // URL.
            com.selrinex.mobile.core.design.ImageViewBindings.loadImageWithCallback(this.promoImage, viewModelBackgroundImageUrl, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any of the three bits, using the value read above.
            this.descriptionText.setVisibility(viewModelFailedImageLoadFallbackVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.viewModel afresh and does nothing when it is null. A source id
        // other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Card tap, from the listener on the constraint layout.
                    viewModel.onCardTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WebPromotionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Action button tap.
                    viewModel.onActionButtonTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failedImageLoadFallbackVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
