/*
 * Connects the scan screen to a ScanViewModel and a CartViewModel using the same dirty-bit scheme
 * as the checkout binding. Setters and observable callbacks set bits in mDirtyFlags, and
 * executeBindings consumes those bits to update the views. The scan model drives the scan content
 * and the visibility of the permission panel, through an ObservableInt registered in slot 2. The
 * cart model feeds both bottom sheets. The enable-camera button gets its click listener on full
 * passes, and the listener forwards each tap to whatever scan model is current at that moment.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

public class MeijergolibFragmentScanBindingImpl extends MeijergolibFragmentScanBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has eight slots: 0 is the coordinator root, 1 the permission panel, 2
        // the button, 3 to 5 the included layouts, and 6 and 7 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"meijergolib_scan_content", "meijergolib_cart_bottomsheet", "shopping_list_bottom_sheet"},
            new int[] {3, 4, 5},
            new int[] {R.layout.meijergolib_scan_content, R.layout.meijergolib_cart_bottomsheet, R.layout.shopping_list_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_permission_req_msg, 6);
        sViewsWithIds.put(R.id.camera_permission_icon, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Panel whose visibility follows the scan model's permission message visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public MeijergolibFragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeijergolibFragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (mobile.selrinex.com.meijergo.databinding.MeijergolibCartBottomsheetBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (mobile.selrinex.com.meijergo.databinding.MeijergolibScanContentBinding) bindings[3]
            , (mobile.selrinex.com.meijergo.databinding.ShoppingListBottomSheetBinding) bindings[5]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.cartContent);
        this.enableCameraPermission.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.scanContent);
        setContainedBinding(this.shoppingListContent);
        // Stores the binding on the root view so it can be looked up later.
        setRootTag(root);
        // listeners
        mCallback25 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        // The click callback is built before this first full pass, and that pass attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass redoes
                // everything, including attaching the click listener.
                mDirtyFlags = 0x40L;
        }
        scanContent.invalidateAll();
        cartContent.invalidateAll();
        shoppingListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in any of the three included bindings, counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scanContent.hasPendingBindings()) {
            return true;
        }
        if (cartContent.hasPendingBindings()) {
            return true;
        }
        if (shoppingListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Item and data are the only variable IDs handled here; any other ID returns false.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in masks 0x54 and 0x50, so a new scan model re-reads the panel
            // visibility and reaches the scan content, but not the sheets.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 only meets mask 0x60, so a new cart model reaches both sheets and changes
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so their live observables follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scanContent.setLifecycleOwner(lifecycleOwner);
        cartContent.setLifecycleOwner(lifecycleOwner);
        shoppingListContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to handler: 0 is the scan content, 1 the shopping list, 2 the panel visibility and
        // 3 the cart sheet, an order that differs from the include order.
        switch (localFieldId) {
            case 0 :
                return onScanContentChanged((mobile.selrinex.com.meijergo.databinding.MeijergolibScanContentBinding) object, fieldId);
            case 1 :
                return onShoppingListContentChanged((mobile.selrinex.com.meijergo.databinding.ShoppingListBottomSheetBinding) object, fieldId);
            case 2 :
                return onPermissionRequiredMsgVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onCartContentChanged((mobile.selrinex.com.meijergo.databinding.MeijergolibCartBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onScanContentChanged(mobile.selrinex.com.meijergo.databinding.MeijergolibScanContentBinding ScanContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShoppingListContentChanged(mobile.selrinex.com.meijergo.databinding.ShoppingListBottomSheetBinding ShoppingListContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPermissionRequiredMsgVisibilityChanged(androidx.databinding.ObservableInt PermissionRequiredMsgVisibility, int fieldId) {
        switch (fieldId) {
            // A set() on the ObservableInt arrives here as BR._all; bit 0x4 is in mask 0x54, so
            // the panel visibility is re-read.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCartContentChanged(mobile.selrinex.com.meijergo.databinding.MeijergolibCartBottomsheetBinding CartContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0, which is View.VISIBLE, when the item or its observable is null, so the
        // permission panel then shows.
        int permissionRequiredMsgVisibilityGet = 0;
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel item = mItem;
        androidx.databinding.ObservableInt permissionRequiredMsgVisibility = null;
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel data = mData;

        if ((dirtyFlags & 0x54L) != 0) {
                if (item != null) {
                    // read item.permissionRequiredMsgVisibility
                    permissionRequiredMsgVisibility = item.getPermissionRequiredMsgVisibility();
                }
                // Registering again on each pass moves the watch to the current item's observable,
                // or drops it when that is null.
                updateRegistration(2, permissionRequiredMsgVisibility);


                if (permissionRequiredMsgVisibility != null) {
                    // read item.permissionRequiredMsgVisibility.get()
                    permissionRequiredMsgVisibilityGet = permissionRequiredMsgVisibility.get();
                }
        }
        // For example, setData alone leaves 0x20; 0x20 & 0x60 is nonzero, so both sheets get the
        // new cart model, while the other three blocks are skipped.
        if ((dirtyFlags & 0x60L) != 0) {

            this.cartContent.setItem(data);
            this.shoppingListContent.setItem(data);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full invalidation, because it is the same object
            // every time.
            this.enableCameraPermission.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView1.setVisibility(permissionRequiredMsgVisibilityGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The scan content gets the item before executeBindingsOn below, so it binds the new
            // model in this same pass.
            this.scanContent.setItem(item);
        }
        executeBindingsOn(scanContent);
        executeBindingsOn(cartContent);
        executeBindingsOn(shoppingListContent);
    }
    /**
     * Calls the model held at tap time, not the one bound at the last pass; with no model set, the
     * tap has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onEnableCameraPermissionTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanContent
        flag 1 (0x2L): shoppingListContent
        flag 2 (0x4L): permissionRequiredMsgVisibility
        flag 3 (0x8L): cartContent
        flag 4 (0x10L): item
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
