/*
 * Pushes a StoreItem's name and address lines into three text views and routes taps on the row
 * container back to that item. A long of dirty flags records what must be redone: bit 0x1 when
 * setItem stores a new item, and bit 0x2 for a full invalidation. Both setters request a rebind,
 * and executeBindings later consumes the flags under the instance lock. The click listener is
 * created once and attached only on a full invalidation, while its handler reads the current item
 * at tap time.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.BR;
import mobile.selrinex.com.mfuel.fragments.stores.items.StoreItem;
import mobile.selrinex.com.mfuel.generated.callback.OnClickListener;

public class MfuelStoresSelectionListItemBindingImpl extends MfuelStoresSelectionListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MfuelStoresSelectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root container, 1 the title, 2 the first
        // address line and 3 the second address line. The private constructor passes them in the
        // order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MfuelStoresSelectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared so the views no longer carry the layout's binding markers, and the root
        // instead gets this binding through setRootTag.
        this.storeAddressLineTwo.setTag(null);
        this.storeCell.setTag(null);
        this.tvStoreAddressLineOne.setTag(null);
        this.tvStoreTitle.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener when it calls _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier bits. In the constructor this also
                // replaces the all-ones initial value with 0x2.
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
        if (BR.item == variableId) {
            setItem((StoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoreItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStoreCityStateZip = null;
        java.lang.String itemStoreStreetAddress = null;
        java.lang.String itemStoreName = null;
        StoreItem item = mItem;

        // Mask 0x3 means either a new item or a full invalidation refreshes the texts. A null item
        // sets all three texts to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.storeStreetAddress
                    itemStoreStreetAddress = item.storeStreetAddress();
                    // read item.storeCityStateZip
                    itemStoreCityStateZip = item.storeCityStateZip();
                    // read item.storeName
                    itemStoreName = item.storeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddressLineTwo, itemStoreCityStateZip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddressLineOne, itemStoreStreetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, itemStoreName);
        }
        // Only a full invalidation attaches the listener. After setItem the flags are 0x1, so this
        // step is skipped, while the constructor's 0x2 pass attaches the listener once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.storeCell.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemIsNotNull = false;
        StoreItem item = mItem;

        // Taps with no item do nothing.
        itemIsNotNull = (item) != (null);
        if (itemIsNotNull) {

            item.onStoreTapped();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
