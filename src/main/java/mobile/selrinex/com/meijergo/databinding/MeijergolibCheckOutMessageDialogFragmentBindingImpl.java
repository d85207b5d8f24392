/*
 * Connects the checkout message dialog's button to its view model. The single click listener is
 * attached on a full refresh and, when pressed, calls onCheckoutButtonClicked on the item that is
 * current at that moment. No observable is registered, so changes inside the view model never lead
 * to a rebind. The message text view is held in a field but never bound.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class MeijergolibCheckOutMessageDialogFragmentBindingImpl extends MeijergolibCheckOutMessageDialogFragmentBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The message text view is found by its id into slot 2
        // rather than by a binding tag, which is why its tag is not cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.selrinex.com.meijergo.R.id.checkout_message, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MeijergolibCheckOutMessageDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeijergolibCheckOutMessageDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkoutButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit, and it is the only bit that attaches the
                // listener.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CheckoutMessageDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CheckoutMessageDialogViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as replaced, but executeBindings tests only bit 1, so a new
            // item changes no view. The listener picks up the new item when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full refresh, using the listener created in the constructor with
            // source id 1.
            this.checkoutButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CheckoutMessageDialogViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Source id 1 is the only callback, so sourceId is not checked. The local copy of mItem
        // keeps the null check and the call on the same object, and a click with no item does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onCheckoutButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
