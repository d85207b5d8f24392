/*
 * Wires the checkout layout's views to a CheckoutViewModel through a dirty-bit scheme. Setters and
 * change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model, passes it to the two
 * included bindings and sets the progress bar's visibility, then runs the included bindings' own
 * passes. The progress visibility is an ObservableInt owned by the model and registered in local
 * slot 2, so its changes come back through onFieldChange.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

public class MeijergolibFragmentCheckoutBindingImpl extends MeijergolibFragmentCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped array has eight slots: 0 is the container, 1 the progress bar, 2 and 3 the
        // included layouts, and 4 to 7 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"shopandscan_checkout_result_content", "meijergolib_camera_permission_req_content"},
            new int[] {2, 3},
            new int[] {R.layout.shopandscan_checkout_result_content, R.layout.meijergolib_camera_permission_req_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.scanner_cutout, 6);
        sViewsWithIds.put(R.id.qrCodeHintIMV, 7);
    }

    public MeijergolibFragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeijergolibFragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (mobile.selrinex.com.meijergo.databinding.ShopandscanCheckoutResultContentBinding) bindings[2]
            , (mobile.selrinex.com.meijergo.databinding.MeijergolibCameraPermissionReqContentBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (mobile.selrinex.com.meijergo.views.CutoutView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tag used while mapping so the view's tag is free for other use.
        this.checkoutContainer.setTag(null);
        setContainedBinding(this.checkoutResult);
        setContainedBinding(this.permissionsReq);
        this.progressIndicator.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass so every view gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is part of every mask in executeBindings,
                // so the next pass redoes all the work, and it also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x10L;
        }
        checkoutResult.invalidateAll();
        permissionsReq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or in either included binding, means a rebind still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkoutResult.hasPendingBindings()) {
            return true;
        }
        if (permissionsReq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable ID leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls in both mask 0x18 and mask 0x1c, so a new item reaches the included
            // bindings and also causes the progress visibility to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their own observables follow that lifecycle
        // too.
        checkoutResult.setLifecycleOwner(lifecycleOwner);
        permissionsReq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCheckoutResultChanged((mobile.selrinex.com.meijergo.databinding.ShopandscanCheckoutResultContentBinding) object, fieldId);
            case 1 :
                return onPermissionsReqChanged((mobile.selrinex.com.meijergo.databinding.MeijergolibCameraPermissionReqContentBinding) object, fieldId);
            case 2 :
                return onCheckoutProgressVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCheckoutResultChanged(mobile.selrinex.com.meijergo.databinding.ShopandscanCheckoutResultContentBinding CheckoutResult, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications set the bit; returning true makes the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPermissionsReqChanged(mobile.selrinex.com.meijergo.databinding.MeijergolibCameraPermissionReqContentBinding PermissionsReq, int fieldId) {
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
    /**
     * A set() on the ObservableInt notifies with BR._all and lands here, setting 0x4; that bit is
     * in mask 0x1c, so the next pass re-reads the value.
     */
    private boolean onCheckoutProgressVisibilityChanged(androidx.databinding.ObservableInt CheckoutProgressVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 is View.VISIBLE, so with a null item or a null observable the progress bar
        // ends up visible.
        int checkoutProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt checkoutProgressVisibility = null;
        mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.CheckoutViewModel item = mItem;

        if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    // read item.checkoutProgressVisibility
                    checkoutProgressVisibility = item.getCheckoutProgressVisibility();
                }
                // This runs even with null, so a listener on a previous item's observable is
                // dropped and the new observable, if any, is watched.
                updateRegistration(2, checkoutProgressVisibility);


                if (checkoutProgressVisibility != null) {
                    // read item.checkoutProgressVisibility.get()
                    checkoutProgressVisibilityGet = checkoutProgressVisibility.get();
                }
        }
        // For example, after setItem alone the dirty value is 0x8; 0x8 & 0x18 is nonzero, so both
        // included bindings receive the item.
        if ((dirtyFlags & 0x18L) != 0) {

            this.checkoutResult.setItem(item);
            this.permissionsReq.setItem(item);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The bar is written only when bit 0x4, 0x8 or 0x10 was set, so a change in an
            // included binding alone leaves it as it is.
            this.progressIndicator.setVisibility(checkoutProgressVisibilityGet);
        }
        // The included bindings run after receiving the item above, so they bind the new model in
        // this same pass.
        executeBindingsOn(checkoutResult);
        executeBindingsOn(permissionsReq);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkoutResult
        flag 1 (0x2L): permissionsReq
        flag 2 (0x4L): checkoutProgressVisibility
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
