/*
 * Binds a WeeklyAdImageViewModel to a single image inside a FrameLayout: executeBindings loads the
 * view model's URL into the inherited imageView, and a click on that image calls notifyClick on
 * the current view model. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * The model is not observed, so a changed URL shows only after setViewModel or invalidateAll runs
 * again.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdImageViewModel;

public class WeeklyAdPageBinding2 extends WeeklyAdImageBaseBinding implements ClickCallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 means the view model was set, 0x2 full invalidation. The constructor's
     * invalidateAll leaves 0x2 as the only bit.
     */
    private long mDirtyFlags = -1L;
    public WeeklyAdPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WeeklyAdPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image passed to the base class; index 0, the root FrameLayout, is kept
        // here as container.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 satisfies both the 0x2 and the 0x3 masks, so it attaches the click listener,
            // sets accessibility and loads the image.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126480 == variableId) {
            setViewModel((WeeklyAdImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeeklyAdImageViewModel ViewModel) {
        // This writes mViewModel, the field that both executeBindings and the click path read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WeeklyAdImageViewModel viewModel = this.mViewModel;
        // viewModel.url
        String viewModelUrl = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the URL
        // is re-read and loaded, while 0x1 & 0x2 is 0 and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUrl = viewModel.getUrl();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The image, not the frame, takes clicks and screen-reader focus.
            this.imageView.setOnClickListener(mCallback);
            AccessibilityBindings.setScreenReaderFocusable(this.imageView, true);
            AccessibilityBindings.setScreenReaderFocusable(this.container, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the URL stays null and loadImage receives null.
            ImageViewBindings.loadImage(this.imageView, viewModelUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WeeklyAdImageViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.notifyClick();
        }
    }
}
