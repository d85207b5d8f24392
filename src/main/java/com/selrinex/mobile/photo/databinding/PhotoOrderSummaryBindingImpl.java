/*
 * Drives the order-summary layout from a view model. The setters record which variable changed in
 * a bit mask and request a rebind; executeBindings later reads the view model's day, month, year,
 * total price, status text, color and icon and pushes them into the views. Clicks on the outer
 * layout go through a single listener that hands the view model's order to the item callback. The
 * mask is guarded by synchronizing on this, so no flags are lost between setters and a rebind
 * pass. Bit 0 marks the view model, bit 1 the callback and bit 2 a full refresh.
 */
package com.selrinex.mobile.photo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.generated.callback.ClickCallbackListener;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;
import com.selrinex.mobile.photo.viewmodel.PhotoOrderViewModel;

public class PhotoOrderSummaryBindingImpl extends PhotoOrderSummaryBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Slots 7 to 9 of the bindings array are views found by id. mapBindings fills the remaining
     * slots from tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline,7);
        sViewsWithIds.put(R.id.order_total_label,8);
        sViewsWithIds.put(R.id.order_next_item,9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public PhotoOrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 through 9. The private constructor then casts these
        // slots to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhotoOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (Guideline) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags do not remain
        // on them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Replaces the all-ones initial mask with only the full-refresh bit. Through the 0x5 and
        // 0x4 tests, the first pass then sets every view-model-driven view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are dropped. That loses
                // nothing, because 0x4 on its own already triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not handled return false, reporting that this layout has no such variable.
        // The two handled ids are the same ones passed to notifyPropertyChanged in the setters.
        boolean variableSet = true;
        // 8257537: viewModel, 8257538: itemViewModel
        if (8257537 == variableId) {
            setViewModel((PhotoOrderViewModel) variable);
        }
        else if (8257538 == variableId) {
            setItemViewModel((PhotoLandingViewModel.PhotoLandingViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules the view-model block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable PhotoLandingViewModel.PhotoLandingViewCallback ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is set, but no block in executeBindings tests it, so changing only the
            // callback rebinds nothing: with a mask of 0x2, both 0x2 & 0x5 and 0x2 & 0x4 are 0.
            // The new callback still takes effect, because the click handler reads the field on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8257538);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed as a local field, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock keeps flags that a setter raises during
        // this pass for the next pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoOrderViewModel viewModel = mViewModel;
        String viewModelTotalPriceText = null;
        String viewModelMonth = null;
        Drawable viewModelStatusIcon = null;
        int viewModelStatusColor = 0;
        FormattedString viewModelStatusText = null;
        Drawable androidxDatabindingConvertersColorToDrawableViewModelStatusColor = null;
        String viewModelDay = null;
        String viewModelYear = null;

        // 0x5 matches the view-model bit or the full-refresh bit. For example, after setViewModel
        // on a fresh binding the mask is 0x4 | 0x1 = 0x5, so both this block and the listener
        // block run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model every read is skipped: the texts, description and icon
                // stay null and the color stays 0.
                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.getStatusColor(getRoot().getContext())
                    viewModelStatusColor = viewModel.getStatusColor(getRoot().getContext());
                    // read viewModel.getTotalPriceText()
                    viewModelTotalPriceText = viewModel.getTotalPriceText();
                    // read viewModel.getMonth()
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.getYear()
                    viewModelYear = viewModel.getYear();
                    // read viewModel.getDay()
                    viewModelDay = viewModel.getDay();
                    // read viewModel.getStatusIcon(getRoot().getContext())
                    viewModelStatusIcon = viewModel.getStatusIcon(getRoot().getContext());
                }


                // read Converters.convertColorToDrawable(viewModel.getStatusColor(getRoot().getContext()))
                androidxDatabindingConvertersColorToDrawableViewModelStatusColor = Converters.convertColorToDrawable(viewModelStatusColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background is a drawable built from the status color, so a null view model gives
            // one built from color 0.
            ViewBindingAdapter.setBackground(this.rootLayout, androidxDatabindingConvertersColorToDrawableViewModelStatusColor);
            // titleText gets the day, subtitleText the month and priceText the year. labelText
            // gets the total price text further down.
            TextViewBindingAdapter.setText(this.titleText, viewModelDay);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMonth);
            TextViewBindingAdapter.setText(this.priceText, viewModelYear);
            // The status text is a FormattedString, so it goes through the i18n adapter rather
            // than a plain content-description setter.
            I18nBindingAdapters.setContentDescription(this.image, viewModelStatusText);
            ImageViewBindingAdapter.setImageDrawable(this.image, viewModelStatusIcon);
            TextViewBindingAdapter.setText(this.labelText, viewModelTotalPriceText);
        }
        // The listener is set only on a full refresh, because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    /**
     * Opens the order detail only when both the callback and the view model are set; if either is
     * null the click does nothing. The order is read from the view model when the click happens,
     * not taken from the last rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        PhotoOrderViewModel viewModel = mViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemViewModel
        PhotoLandingViewModel.PhotoLandingViewCallback itemViewModel = mItemViewModel;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {


                itemViewModel.openOrderDetail(viewModel.getOrder());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
