/*
 * Binds one weekly ad list entry: a WeeklyAdListItemViewModel supplies images, texts and
 * visibilities, and a WeeklyAdItemListener receives the selected item when the container is
 * clicked. The setters only store a value, set a dirty bit and request a rebind. executeBindings
 * copies the view model into locals and pushes them into the views, and the click path reads the
 * current fields at click time. The view model is not observed, so changes inside it reach the
 * views only when setViewModel is called again or invalidateAll runs.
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

import com.selrinex.mobile.core.design.ImageViewBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdItemListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public class WeeklyAdItemBinding extends WeeklyAdBaseBinding implements ClickCallbackListener.ClickHandler {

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
    private final TextView statusText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Dirty bits: 0x1 means the view model was set, 0x2 the listener was set, 0x4 full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public WeeklyAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeeklyAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot is used, which is why onFieldChange
        // returns false. The views map as primary 6, secondary 5, container 0, badge 1, title 2
        // and subtitle 3, with the status text at 4 kept only in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (FullWordEllipsisTextView) bindings[2]
            , (FullWordEllipsisTextView) bindings[3]
            );
        this.primaryImage.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.secondaryImage.setTag(null);
        this.itemContainer.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // mCallback, created just above with source id 1, is attached to the container by the
        // first bind this call schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 remains, and both masks in executeBindings (0x5 and 0x4) include it, so all
            // view data is loaded and the click listener is attached.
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
            setViewModel((WeeklyAdListItemViewModel) variable);
        }
        else if (8126481 == variableId) {
            setListener((WeeklyAdItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WeeklyAdListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126480);
        super.requestRebind();
    }
    public void setListener(@Nullable WeeklyAdItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Example: after setListener alone, mDirtyFlags is 0x2. Both 0x2 & 0x5 and 0x2 & 0x4
            // are 0, so the rebind changes no view, and the new listener is picked up when the
            // next click reads this.listener.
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
        // viewModel
        WeeklyAdListItemViewModel viewModel = this.viewModel;
        // viewModel.offerVisibility
        int viewModelOfferVisibility = 0;
        // viewModel.title
        String viewModelTitle = null;
        // viewModel.addedVisibility
        int viewModelAddedVisibility = 0;
        // viewModel.mediumImageUrl
        String viewModelMediumImageUrl = null;
        // viewModel.formattedPrice
        String viewModelFormattedPrice = null;
        // viewModel.validDatesText
        FormattedString viewModelValidDatesText = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null view model leaves the locals at 0 and null, so both image visibilities
                // become 0, the image load receives a null URL and the texts are set to null.
                if (viewModel != null) {
                    // read viewModel.validDatesText
                    viewModelValidDatesText = viewModel.getValidDates();
                    // read viewModel.offerVisibility
                    viewModelOfferVisibility = viewModel.getOfferVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getProductName();
                    // read viewModel.addedVisibility
                    viewModelAddedVisibility = viewModel.getAddedVisibility();
                    // read viewModel.mediumImageUrl
                    viewModelMediumImageUrl = viewModel.getMediumImageUrl();
                    // read viewModel.formattedPrice
                    viewModelFormattedPrice = viewModel.getFormattedPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mapping: primaryImage shows the added visibility, secondaryImage the offer
            // visibility, statusText the valid dates, badgeImage the medium image URL, titleText
            // the formatted price and subtitleText the product name.
            this.primaryImage.setVisibility(viewModelAddedVisibility);
            I18nBindingAdapters.setLocalizedText(this.statusText, viewModelValidDatesText);
            this.secondaryImage.setVisibility(viewModelOfferVisibility);
            ImageViewBindings.loadImage(this.badgeImage, viewModelMediumImageUrl);
            TextViewBindingAdapter.setText(this.titleText, viewModelFormattedPrice);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation, since mCallback never changes
            // and reads the variables itself when clicked.
            this.itemContainer.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WeeklyAdListItemViewModel viewModel = this.viewModel;
        // listener
        WeeklyAdItemListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click entry point ignores sourceId and the clicked view and works only from the
        // current fields.
        listenerJavaLangObjectNull = (listener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both the listener and the view model must be set; otherwise the click is dropped. The
        // listener receives viewModel.getItem(), not the view model itself.
        if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


            listener.onItemSelected(viewModel.getItem());
        }
    }
}
