/*
 * Binds a store-selection row to a StoreViewModel: storeName, storeStreetAddress and
 * storeCityStateZip fill three TextViews, and a tap on the root ConstraintLayout calls
 * onStoreTapped on the bound model. setStoreInfo and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views tied to the bits that were set. The single click listener is built
 * once in the constructor and routes back through _internalCallbackOnClick, which reads whatever
 * model is bound at tap time.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class MeijergolibStoreSelectionRowBindingImpl extends MeijergolibStoreSelectionRowBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public MeijergolibStoreSelectionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array that the private constructor unpacks: index
        // 0 is the root, 1 the title, 2 the first address line and 3 the second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeijergolibStoreSelectionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the row only reads plain method results from the model
        // and never registers listeners; for the same reason onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.storeAddressLineOne.setTag(null);
        this.storeAddressLineTwo.setTag(null);
        this.storeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so looking up the binding from that view
        // later returns this instance.
        setRootTag(root);
        // listeners
        mCallback37 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener is attached even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // full-invalidation bit; the 0x3 mask in executeBindings also matches 0x2, so the
                // texts are rebound too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including the all-ones value held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.storeInfo is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.storeInfo == variableId) {
            setStoreInfo((mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreViewModel StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is not lost.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeInfoStoreStreetAddress = null;
        java.lang.String storeInfoStoreCityStateZip = null;
        java.lang.String storeInfoStoreName = null;
        mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreViewModel storeInfo = mStoreInfo;

        // Example: after only setStoreInfo, dirtyFlags is 0x1, so the texts are rebound while the
        // listener step at 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and the TextViews are bound to
                // null.
                if (storeInfo != null) {
                    // read storeInfo.storeStreetAddress()
                    storeInfoStoreStreetAddress = storeInfo.storeStreetAddress();
                    // read storeInfo.storeCityStateZip()
                    storeInfoStoreCityStateZip = storeInfo.storeCityStateZip();
                    // read storeInfo.storeName()
                    storeInfoStoreName = storeInfo.storeName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressLineOne, storeInfoStoreStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressLineTwo, storeInfoStoreCityStateZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTitle, storeInfoStoreName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model makes the tap do nothing.
        mobile.selrinex.com.meijergo.fragments.stores.viewmodels.StoreViewModel storeInfo = mStoreInfo;
        // storeInfo != null
        boolean storeInfoJavaLangObjectNull = false;



        storeInfoJavaLangObjectNull = (storeInfo) != (null);
        if (storeInfoJavaLangObjectNull) {




            storeInfo.onStoreTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
