/*
 * Binds a store header: endText shows the localized store title from WeeklyAdStoreHeaderViewModel,
 * and clicking startText calls onRefresh on the WeeklyAdViewListener. The setters store the
 * variable, set a dirty bit and request a rebind. executeBindings refreshes the title when the
 * view model changed, and attaches the click listener and accessibility grouping only on full
 * invalidation. The view model is not observed, so title changes need setViewModel or
 * invalidateAll.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.base.ui.AccessibilityBindings;
import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.weeklyad.generated.callback.ClickCallbackListener;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdStoreHeaderViewModel;

public class WeeklyAdSaveBinding extends WeeklyAdTitleBaseBinding2 implements ClickCallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with R.id.save_for_text is looked up by id and placed at index 3 of the array
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_for_text, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;
    public WeeklyAdSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: container 0, endText 1, startText 2 and the save_for_text view 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeeklyAdSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the base constructor's saveForText parameter, which it does not keep, so
        // that view has no field and gets no setTag(null) here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.startText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 remains, and it satisfies both the 0x4 and 0x5 masks, so the click
            // listener, the accessibility grouping and the title are all applied.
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
            setViewModel((WeeklyAdStoreHeaderViewModel) variable);
        }
        else if (8126481 == variableId) {
            setListener((WeeklyAdViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WeeklyAdStoreHeaderViewModel ViewModel) {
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
            // are 0, so no view changes, and the click path reads the new listener when it runs.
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
        WeeklyAdStoreHeaderViewModel viewModel = this.viewModel;
        // viewModel.storeTitle
        FormattedString viewModelStoreTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null view model the store title stays null and setLocalizedText receives
                // null.
                if (viewModel != null) {
                    // read viewModel.storeTitle
                    viewModelStoreTitle = viewModel.getStoreTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.startText.setOnClickListener(mCallback);
            // Only startText gets the click listener; the container gets accessibility grouping
            // instead.
            AccessibilityBindings.setAccessibilityGrouping(this.container, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            I18nBindingAdapters.setLocalizedText(this.endText, viewModelStoreTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        WeeklyAdViewListener listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set the click is ignored, and the view model is never passed.
        if (listenerJavaLangObjectNull) {


            listener.onRefresh();
        }
    }
}
