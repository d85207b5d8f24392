/*
 * Binds a PumpItem to a pump row whose root view is the TextView itself. On each rebind it copies
 * the item's pump id, text colour, background resource and typeface onto that view. setItem marks
 * a dirty bit and requests a rebind; executeBindings reads and clears the bits under the lock,
 * then applies the values. Taps go through a callback object that calls _internalCallbackOnClick,
 * which forwards them to the item's onPumpTapped.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.BR;

public class MfuelPumpListItemBindingImpl extends MfuelPumpListItemBinding implements mobile.selrinex.com.mfuel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so the layout maps to a single slot holding
        // the root TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MfuelPumpListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MfuelPumpListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the item is a plain variable, not an observed field, so
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvPumpNumber.setTag(null);
        setRootTag(root);
        // Source id 1 marks this listener when it calls back into _internalCallbackOnClick. The
        // same listener object is kept for the life of the binding.
        mCallback3 = new mobile.selrinex.com.mfuel.generated.callback.OnClickListener(this, 1);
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
        // Only BR.item is accepted, and a value of another type under that id fails the cast with
        // ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's item property about the change;
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInt = 0;
        int typeFaceAsInt = 0;
        java.lang.String itemPumpId = null;
        int itemBackgroundResource = 0;
        mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem item = mItem;

        // Mask 0x3 covers the item bit and the invalidateAll bit. With a null item the defaults
        // are applied instead: colour 0, typeface 0, null text and background resource 0, which
        // clears the background.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getTypeFace()
                    typeFaceAsInt = item.getTypeFace();
                    // read item.getTextColor()
                    colorInt = item.getTextColor();
                    // read item.getPumpId()
                    itemPumpId = item.getPumpId();
                    // read item.getBackgroundResource()
                    itemBackgroundResource = item.getBackgroundResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mobile.selrinex.com.mfuel.utils.ViewBindingAdaptersKt.applyTextColor(this.tvPumpNumber, colorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPumpNumber, itemPumpId);
            this.tvPumpNumber.setBackgroundResource(itemBackgroundResource);
            mobile.selrinex.com.mfuel.utils.ViewBindingAdaptersKt.changeTypeface(this.tvPumpNumber, typeFaceAsInt);
        }
        // The listener is attached only on a full invalidation (bit 0x2). A later setItem sets
        // just 0x1, so the same listener stays attached and reads the new item when the row is
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPumpNumber.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap on a row whose item is null does nothing. sourceId is not consulted because the
        // row registers only one callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onPumpTapped();
        }
    }
}
