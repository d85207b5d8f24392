/*
 * Writes StoreHeaderViewModel.getState() into stateTitle whenever a new model is set or a full
 * rebind is asked for. No observables are registered (local field count 0, onFieldChange always
 * false), so a change inside the model shows only after setStoreInfo or invalidateAll is called
 * again.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

public class MeijergolibStoreHeaderBindingImpl extends MeijergolibStoreHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the three-slot bindings array is found by its id; slot 0 is the root layout
        // and slot 1 is stateTitle.
        sViewsWithIds.put(R.id.state_name_background, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeijergolibStoreHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeijergolibStoreHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags by which these views were located; the view found by id at slot 2 is
        // not in this list.
        this.mboundView0.setTag(null);
        this.stateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.storeInfo == variableId) {
            setStoreInfo((mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreHeaderViewModel StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setStoreInfo during the bind sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeInfoState = null;
        mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreHeaderViewModel storeInfo = mStoreInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (storeInfo != null) {
                    // read storeInfo.state
                    storeInfoState = storeInfo.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTitle, storeInfoState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
