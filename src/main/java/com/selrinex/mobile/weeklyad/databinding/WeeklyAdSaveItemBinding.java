/*
 * Binds one selection item: WeeklyAdSelectionItemViewModel fills the dates text, the icon image,
 * the subtitle visibility and the value text, and a click anywhere on the container sends the view
 * model to WeeklyAdViewListener.onViewStateChanged. The setters store the variable, set a dirty
 * bit and request a rebind. executeBindings copies the view model into locals and applies them,
 * while the listener and accessibility setup run only on full invalidation. The view model is not
 * observed, so its changes appear only after another setViewModel or invalidateAll.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdSelectionItemViewModel;

public class WeeklyAdSaveItemBinding extends WeeklyAdSaveBaseBinding implements ClickCallbackListener.ClickHandler {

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
    private final ConstraintLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 means the view model was set, 0x2 the listener was set, 0x4 full
     * invalidation. invalidateAll in the constructor leaves just 0x4.
     */
    private long mDirtyFlags = -1L;
    public WeeklyAdSaveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeeklyAdSaveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views map as title 4, icon 1, subtitle 2 and value 3, with the root container at 0
        // kept in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // mCallback, created just above with source id 1, is attached to the container on the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both the 0x4 and 0x5 masks, so the first pass attaches the listener,
            // sets the focus rules and applies all view model values.
            mDirtyFlags = 4L;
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
            setViewModel((WeeklyAdSelectionItemViewModel) variable);
        }
        else if (8126481 == variableId) {
            setListener((WeeklyAdViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WeeklyAdSelectionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }
    public void setListener(@Nullable WeeklyAdViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Example: after setListener alone, the flags are 0x2. Both 0x2 & 0x4 and 0x2 & 0x5
            // are 0, so executeBindings changes nothing, and the click path picks up the new
            // listener itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126481);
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
        // viewModel.visibility
        int viewModelVisibility = 0;
        // viewModel.title
        String viewModelTitle = null;
        // viewModel
        WeeklyAdSelectionItemViewModel viewModel = this.viewModel;
        // viewModel.image
        String viewModelImage = null;
        // viewModel.validDatesText
        String viewModelValidDatesText = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null view model the visibility stays 0, the image load gets null and both
                // texts are set to null. The local named image holds getDescription(), and that
                // value is what loadImage receives for the icon.
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getValidityVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.image
                    viewModelImage = viewModel.getDescription();
                    // read viewModel.validDatesText
                    viewModelValidDatesText = viewModel.getValidDatesText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback);
            // Only the container is screen-reader focusable, so the four child views are not
            // focused one by one.
            AccessibilityBindings.setScreenReaderFocusable(this.container, true);
            AccessibilityBindings.setScreenReaderFocusable(this.titleText, false);
            AccessibilityBindings.setScreenReaderFocusable(this.iconImage, false);
            AccessibilityBindings.setScreenReaderFocusable(this.subtitleText, false);
            AccessibilityBindings.setScreenReaderFocusable(this.valueText, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText shows the valid dates text, subtitleText takes only the validity
            // visibility, and valueText shows the title.
            TextViewBindingAdapter.setText(this.titleText, viewModelValidDatesText);
            ImageViewBindings.loadImage(this.iconImage, viewModelImage);
            this.subtitleText.setVisibility(viewModelVisibility);
            TextViewBindingAdapter.setText(this.valueText, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        WeeklyAdViewListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel
        WeeklyAdSelectionItemViewModel viewModel = this.viewModel;



        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is checked. The view model is passed as read at click time, so
        // onViewStateChanged can receive null when no view model is set.
        if (listenerJavaLangObjectNull) {


            listener.onViewStateChanged(viewModel);
        }
    }
}
