/*
 * Implements the payment card binding. It copies fields of the current PaymentItem and its card
 * decorator into the check mark, card icon and card name views, and routes taps on the root to the
 * item. Changes are tracked in a bitmask: setItem sets bit 0x1, invalidateAll sets bit 0x2, and
 * each of them requests a rebind. executeBindings later snapshots and clears the mask under the
 * instance lock, then applies only the parts that the set bits call for. Clicks on the root reach
 * _internalCallbackOnClick through a callback object created once in the constructor.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.mfuel.BR;

public class MfuelPaymentCardViewBindingImpl extends MfuelPaymentCardViewBinding implements mobile.selrinex.com.mfuel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MfuelPaymentCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array. As the constructor below reads them,
        // index 0 is the root, 1 the card icon, 2 the card name and 3 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MfuelPaymentCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's tag after mapping; setRootTag then tags the root so the
        // library can find this binding from it.
        this.ivCheck.setTag(null);
        this.ivCreditCardIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobile.selrinex.com.mfuel.generated.callback.OnClickListener(this, 1);
        // Marks 0x2 so that the first executeBindings also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts as all ones, and this replaces it with
                // only the invalidate bit, which the 0x3 mask also covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setItem or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false. A variable that is not a
        // PaymentItem fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, so the next executeBindings refreshes the view contents but
            // leaves the click listener as installed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the item change before the rebind is requested.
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
            // Snapshot and clear happen under the lock, so a setItem that runs during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDecoratorLastFour = null;
        mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator itemDecorator = null;
        int itemDecoratorCardText = 0;
        int itemCheckVisibility = 0;
        mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem item = mItem;
        int itemDecoratorCardIcon = 0;

        // Example: right after construction and one setItem, the mask is 0x3, so both the value
        // branch and the listener branch run. A later setItem alone gives 0x1, so only the values
        // are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item or a null decorator, the defaults stay: visibility 0
                // (View.VISIBLE), icon resource 0 and a null last-four string.
                if (item != null) {
                    // read item.decorator
                    itemDecorator = item.getDecorator();
                    // read item.checkVisibility
                    itemCheckVisibility = item.getCheckVisibility();
                }


                if (itemDecorator != null) {
                    // read item.decorator.lastFour
                    itemDecoratorLastFour = itemDecorator.getLastFour();
                    // read item.decorator.cardText
                    itemDecoratorCardText = itemDecorator.getCardText();
                    // read item.decorator.cardIcon
                    itemDecoratorCardIcon = itemDecorator.getCardIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCheck.setVisibility(itemCheckVisibility);
            // A resource id of 0 clears the background, which is what a null item or a null
            // decorator produces.
            this.ivCreditCardIcon.setBackgroundResource(itemDecoratorCardIcon);
            mobile.selrinex.com.mfuel.utils.ViewBindingAdaptersKt.applyFormattedString(this.tvCardName, itemDecoratorCardText, itemDecoratorLastFour);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on invalidate. The same callback object is reused, so the listener is
            // never swapped per item.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        mobile.selrinex.com.mfuel.fragments.payment.items.PaymentItem item = mItem;



        // The item is read when the tap arrives, not when the listener was set, so a tap calls
        // onPaymentTapped on the current item. sourceId is not checked, since this layout has a
        // single callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onPaymentTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
