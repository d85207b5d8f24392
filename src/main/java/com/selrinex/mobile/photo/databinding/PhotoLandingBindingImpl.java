/*
 * Binds a PhotoLandingViewModel to the landing layout, using a set of dirty-flag bits to record
 * what changed; executeBindings reads and clears those bits and refreshes only the affected views.
 * setViewModel and property changes from the model, routed through onFieldChange to
 * onChangeViewModel, set bits and request a rebind. invalidateAll sets the full-rebind bit, which
 * also attaches the three click listeners. Clicks arrive at _internalCallbackOnClick with a source
 * id of 1, 2 or 3 and are forwarded to the current view model if one is set.
 */
package com.selrinex.mobile.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinex.mobile.base.ui.util.ExpandableBindingKt;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;

/**
 * An implementation of {@link PhotoLandingBinding}
 * bound to the corresponding layout.
 */
public class PhotoLandingBindingImpl extends PhotoLandingBinding implements com.selrinex.mobile.photo.generated.callback.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;

        // Maps layout IDs of views without bound expressions to their slots in the bindings array;
        // slots 0 to 5 hold the root and the five views whose tags the constructor clears, so
        // these start at 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.photo_landing_main_content, 6);
        viewIdMap.put(R.id.img_plus, 7);
        viewIdMap.put(R.id.add_photo, 8);
        viewIdMap.put(R.id.order_history_icon, 9);
        viewIdMap.put(R.id.order_history_list, 10);
        viewIdMap.put(R.id.progress_view, 11);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener footerClickListener;
    @Nullable
    private final android.view.View.OnClickListener addPhotoClickListener;
    @Nullable
    private final android.view.View.OnClickListener orderHistoryClickListener;

    public PhotoLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each index 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    /**
     * Maps a change of property fieldId on the observed model to one dirty bit: 0 (the whole
     * object) to 0x1, and the three specific ids to 0x2, 0x4 and 0x8; any other id returns false,
     * so no rebind is requested for it.
     */
    private boolean onChangeViewModel(PhotoLandingViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bit 0x2 feeds only the expanded state, because it is part of mask 0x13 but not of 0x15
        // or 0x19.
        if (fieldId == 8257536) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Bit 0x4 belongs only to mask 0x15, which reloads the order count and footer text.
        if (fieldId == 8257539) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Bit 0x8 belongs only to mask 0x19, which reloads the footer visibility.
        if (fieldId == 8257540) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the three listeners built in the constructor: 1 for the top frame, 2
        // for the body layout and 3 for the footer; a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // The field is read once into a local, so the null check and the call use the same
                // reference even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddPhotoClicked();
                }
                break;
            }
            // Body and footer clicks (ids 2 and 3) both toggle the same expanded state.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 3: {
                com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes made while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoLandingViewModel viewModel = this.viewModel;
        String statusText = null;
        int orderCount = 0;
        int statusVisibility = 0;
        boolean expanded;
        // 0x10 is a full rebind; 0x1 to 0x8 track changes of the view model and its properties
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each value is read only when its own mask matches. With flags of 0x8 alone, 0x19
            // matches but 0x13 does not, so expanded falls back to false here while the icon is
            // left untouched below.
            statusVisibility = (dirtyFlags & 0x19L) != 0 && viewModel != null ? viewModel.getFooterVisibility() : 0;
            expanded = (dirtyFlags & 0x13L) != 0 && viewModel != null ? !viewModel.isCollapsed() : false;
            // The count is read first because getFooterText takes it as an argument; with no model
            // the text stays null and the count stays 0.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    orderCount = viewModel.getOrderCount();
                }
                if (viewModel != null) {
                    statusText = viewModel.getFooterText(getRoot().getContext(), orderCount);
                }
            }
        } else {
            expanded = false;
        }
        // Listeners are attached only on a full rebind (bit 0x10), which invalidateAll sets, so
        // ordinary model changes do not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topFrame.setOnClickListener(addPhotoClickListener);
            this.bodyLayout.setOnClickListener(orderHistoryClickListener);
            this.footerLayout.setOnClickListener(footerClickListener);
        }
        // Mask 0x15 covers a new model, a full rebind and the 0x4 property change.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        // Mask 0x19 covers a new model, a full rebind and the 0x8 property change.
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusLabel.setVisibility(statusVisibility);
        }
        // Mask 0x13 covers a new model, a full rebind and the 0x2 property change, the only bits
        // that alter the expanded state.
        if ((dirtyFlags & 0x13L) != 0) {
            ExpandableBindingKt.setExpanded(this.iconView, expanded);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with the full-rebind bit; since 0x10 is part of every mask in
        // executeBindings, each view and listener is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel ViewModel) {
        // Registers the new model at local field 0, so its property changes reach onFieldChange
        // and those of the previous model no longer do.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8257537 is the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so changes reported for any other slot
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PhotoLandingViewModel) object, fieldId);
    }

    /**
     * Returns false for any variable id other than the view model's, which tells a caller this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8257537 == variableId) {
            setViewModel((com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private PhotoLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration made in setViewModel; the array
        // slots are cast in the order the parent constructor declares its views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.selrinex.mobile.widget.ProgressView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on the views reached through the bindings array are cleared now that typed
        // references are held.
        this.topFrame.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.statusLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.footerClickListener = new com.selrinex.mobile.photo.generated.callback.ClickCallbackListener(this, 3);
        this.addPhotoClickListener = new com.selrinex.mobile.photo.generated.callback.ClickCallbackListener(this, 1);
        this.orderHistoryClickListener = new com.selrinex.mobile.photo.generated.callback.ClickCallbackListener(this, 2);
        // Queues the first full pass, so the views get default values and listeners even if
        // setViewModel is never called.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
