/*
 * Connects the cart bottom sheet to a CartViewModel: copies the model's observable values into the
 * sheet's views and sends two clicks back to the model. Each change only ORs a bit into
 * mDirtyFlags and requests a rebind. A change can be a new model via setItem, a set() on one of
 * its ten observables via onFieldChange, or invalidateAll. executeBindings later takes and clears
 * the flags under a lock, then re-reads and re-applies only the values whose bits are set. Bits
 * 0x1 to 0x200 map onto observable slots 0 to 9, 0x400 means the item itself changed, and 0x800
 * means a full refresh, the only case that also installs the click listeners.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two wrapper listeners call back into
 * _internalCallbackOnClick with their source ids.
 */
public class MeijergolibCartBottomsheetBindingImpl extends MeijergolibCartBottomsheetBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots 11 to 14 in the bindings
     * array, so the constructor can still pass them to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_image, 11);
        sViewsWithIds.put(R.id.cart_label, 12);
        sViewsWithIds.put(R.id.checkout_divider, 13);
        sViewsWithIds.put(R.id.checkout_estimated_subtotal_label, 14);
    }
    /**
     * Click wrapper with source id 2, attached to checkoutButton; built once in the constructor
     * and reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Click wrapper with source id 1, attached to cartTitleBar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x800 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public MeijergolibCartBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 15-slot array: slots 0 to 10 from
        // views tagged in the layout and slots 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeijergolibCartBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves one registration slot per observable, matching cases 0 to 9 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags bound views so mapBindings can find them; once mapping is done those
        // tags are reset to null.
        this.cartBottomSheet.setTag(null);
        this.cartItems.setTag(null);
        this.cartTitleBar.setTag(null);
        this.checkoutButton.setTag(null);
        this.checkoutEstimatedSavings.setTag(null);
        this.checkoutEstimatedSavingsLabel.setTag(null);
        this.checkoutEstimatedSubtotal.setTag(null);
        this.discountMsg.setTag(null);
        this.divider.setTag(null);
        this.emptyCartMsg.setTag(null);
        this.estimatedSubtotal.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Ensures the first executeBindings applies every value and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800; every mask in executeBindings includes it, so the next pass
                // re-reads all ten observables and reattaches the listeners. Assigning rather than
                // ORing is enough because this bit already covers every other case.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem, an observable change or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable this layout declares; any other id returns false so callers
        // know it was not applied.
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel Item) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new model.
        this.mItem = Item;
        synchronized(this) {
            // 0x400 is in every read and write mask except the listener one. A new model therefore
            // refreshes all ten values and moves every observer registration to the new model's
            // fields.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's item property, which @Bindable on mItem exposes.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; each
        // case casts to the type registered in that slot, so slot numbers and types must stay
        // paired with those calls.
        switch (localFieldId) {
            case 0 :
                return onCartHeaderDividerVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onCheckoutButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTotalChanged((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
            case 3 :
                return onCartListVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCartEstimatedSavingsVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onCartEstimatedTotalVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onSavingsChanged((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
            case 7 :
                return onCartEmptyViewVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onScanCartFlowUIVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onEstimatedTotalChanged((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
        }
        // Slots outside 0 to 9 are not registered here, so they never mark anything dirty.
        return false;
    }
    private boolean onCartHeaderDividerVisibilityChanged(androidx.databinding.ObservableInt CartHeaderDividerVisibility, int fieldId) {
        // A set() on these observables reports the whole value as changed with BR._all; other
        // field ids are ignored. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckoutButtonEnabledChanged(androidx.databinding.ObservableBoolean CheckoutButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 sets 0x2, which masks 0xc02 pick up to re-read and re-apply the
                    // checkout button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChanged(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> Total, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCartListVisibilityChanged(androidx.databinding.ObservableInt CartListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: cartListVisibility.set(View.GONE) arrives as slot 3, sets 0x8, and
                    // mask 0xc08 then hides both cartItems and discountMsg on the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCartEstimatedSavingsVisibilityChanged(androidx.databinding.ObservableInt CartEstimatedSavingsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCartEstimatedTotalVisibilityChanged(androidx.databinding.ObservableInt CartEstimatedTotalVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSavingsChanged(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> Savings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCartEmptyViewVisibilityChanged(androidx.databinding.ObservableInt CartEmptyViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onScanCartFlowUIVisibilityChanged(androidx.databinding.ObservableInt ScanCartFlowUIVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 8 sets 0x100; mask 0xd00 (0x800, 0x400, 0x100) then shows or hides the
                    // whole sheet.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEstimatedTotalChanged(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> EstimatedTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 9 sets 0x200, read and applied under mask 0xe00 for the
                    // estimatedSubtotal text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so the whole pass works from one model even if setItem runs meanwhile;
        // that call sets 0x400 again and causes a later pass.
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel item = mItem;
        // Defaults used when the item or an observable is null: visibility 0 (View.VISIBLE), false
        // for the checkout button, and null texts.
        int itemCartHeaderDividerVisibilityInt0IntGone = 0;
        androidx.databinding.ObservableInt itemCartHeaderDividerVisibility = null;
        boolean itemCheckoutButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean itemCheckoutButtonEnabled = null;
        int itemCartListVisibilityInt0IntGone = 0;
        com.selrinex.mobile.core.i18n.FormattedString itemTotalGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> itemTotal = null;
        int itemCartEmptyViewVisibilityInt0IntGone = 0;
        com.selrinex.mobile.core.i18n.FormattedString itemSavingsGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> itemSavings = null;
        androidx.databinding.ObservableInt itemCartListVisibility = null;
        int itemCartEstimatedTotalVisibilityInt0IntGone = 0;
        int itemCartEstimatedSavingsVisibilityInt0IntGone = 0;
        com.selrinex.mobile.core.i18n.FormattedString itemEstimatedTotalGet = null;
        int itemScanCartFlowUIVisibilityInt0IntGone = 0;
        androidx.databinding.ObservableInt itemScanCartFlowUIVisibility = null;
        androidx.databinding.ObservableInt itemCartEmptyViewVisibility = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> itemEstimatedTotal = null;
        androidx.databinding.ObservableInt itemCartEstimatedSavingsVisibility = null;
        androidx.databinding.ObservableInt itemCartEstimatedTotalVisibility = null;

        // 0xfff covers all twelve bits; with none set, the read phase is skipped entirely.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is refresh, item and slot 0: the divider visibility is re-read if the model
            // changed, all was invalidated, or that observable fired.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.getCartHeaderDividerVisibility()
                        itemCartHeaderDividerVisibility = item.getCartHeaderDividerVisibility();
                    }
                    // Moves slot 0's listener to the observable the current model returns; with a
                    // null item it is given null and the old registration is dropped.
                    updateRegistration(0, itemCartHeaderDividerVisibility);


                    // A null observable leaves the default of 0, so the divider stays visible.
                    if (itemCartHeaderDividerVisibility != null) {
                        // read item.getCartHeaderDividerVisibility().get()
                        itemCartHeaderDividerVisibilityInt0IntGone = itemCartHeaderDividerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (item != null) {
                        // read item.getCheckoutButtonEnabled()
                        itemCheckoutButtonEnabled = item.getCheckoutButtonEnabled();
                    }
                    updateRegistration(1, itemCheckoutButtonEnabled);


                    if (itemCheckoutButtonEnabled != null) {
                        // read item.getCheckoutButtonEnabled().get()
                        itemCheckoutButtonEnabledGet = itemCheckoutButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (item != null) {
                        // read item.getTotal()
                        itemTotal = item.getTotal();
                    }
                    updateRegistration(2, itemTotal);


                    if (itemTotal != null) {
                        // read item.getTotal().get()
                        itemTotalGet = itemTotal.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (item != null) {
                        // read item.getCartListVisibility()
                        itemCartListVisibility = item.getCartListVisibility();
                    }
                    updateRegistration(3, itemCartListVisibility);


                    if (itemCartListVisibility != null) {
                        // read item.getCartListVisibility().get()
                        itemCartListVisibilityInt0IntGone = itemCartListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (item != null) {
                        // read item.getCartEstimatedSavingsVisibility()
                        itemCartEstimatedSavingsVisibility = item.getCartEstimatedSavingsVisibility();
                    }
                    updateRegistration(4, itemCartEstimatedSavingsVisibility);


                    if (itemCartEstimatedSavingsVisibility != null) {
                        // read item.getCartEstimatedSavingsVisibility().get()
                        itemCartEstimatedSavingsVisibilityInt0IntGone = itemCartEstimatedSavingsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (item != null) {
                        // read item.getCartEstimatedTotalVisibility()
                        itemCartEstimatedTotalVisibility = item.getCartEstimatedTotalVisibility();
                    }
                    updateRegistration(5, itemCartEstimatedTotalVisibility);


                    if (itemCartEstimatedTotalVisibility != null) {
                        // read item.getCartEstimatedTotalVisibility().get()
                        itemCartEstimatedTotalVisibilityInt0IntGone = itemCartEstimatedTotalVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (item != null) {
                        // read item.getSavings()
                        itemSavings = item.getSavings();
                    }
                    updateRegistration(6, itemSavings);


                    if (itemSavings != null) {
                        // read item.getSavings().get()
                        itemSavingsGet = itemSavings.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (item != null) {
                        // read item.getCartEmptyViewVisibility()
                        itemCartEmptyViewVisibility = item.getCartEmptyViewVisibility();
                    }
                    updateRegistration(7, itemCartEmptyViewVisibility);


                    if (itemCartEmptyViewVisibility != null) {
                        // read item.getCartEmptyViewVisibility().get()
                        itemCartEmptyViewVisibilityInt0IntGone = itemCartEmptyViewVisibility.get();
                    }
            }
            // 0xd00 is refresh, item and slot 8 (0x100).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (item != null) {
                        // read item.getScanCartFlowUIVisibility()
                        itemScanCartFlowUIVisibility = item.getScanCartFlowUIVisibility();
                    }
                    updateRegistration(8, itemScanCartFlowUIVisibility);


                    if (itemScanCartFlowUIVisibility != null) {
                        // read item.getScanCartFlowUIVisibility().get()
                        itemScanCartFlowUIVisibilityInt0IntGone = itemScanCartFlowUIVisibility.get();
                    }
            }
            // 0xe00 is refresh, item and slot 9 (0x200).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (item != null) {
                        // read item.getEstimatedTotal()
                        itemEstimatedTotal = item.getEstimatedTotal();
                    }
                    updateRegistration(9, itemEstimatedTotal);


                    if (itemEstimatedTotal != null) {
                        // read item.getEstimatedTotal().get()
                        itemEstimatedTotalGet = itemEstimatedTotal.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is only touched when
        // the value just read for it is current.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.cartBottomSheet.setVisibility(itemScanCartFlowUIVisibilityInt0IntGone);
        }
        // One observable drives both the item list and the discount message, so they always share
        // a visibility.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.cartItems.setVisibility(itemCartListVisibilityInt0IntGone);
            this.discountMsg.setVisibility(itemCartListVisibilityInt0IntGone);
        }
        // Only a full refresh (0x800) attaches the listeners. setItem does not need to, because
        // the wrappers look up mItem when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cartTitleBar.setOnClickListener(mCallback26);
            this.checkoutButton.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // With no model or no observable, the default false leaves checkout disabled.
            this.checkoutButton.setEnabled(itemCheckoutButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The savings FormattedString, possibly null, goes to
            // I18nBindingAdapters.setLocalizedText, which turns it into the view's text.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.checkoutEstimatedSavings, itemSavingsGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The savings value and its label share one visibility observable.
            this.checkoutEstimatedSavings.setVisibility(itemCartEstimatedSavingsVisibilityInt0IntGone);
            this.checkoutEstimatedSavingsLabel.setVisibility(itemCartEstimatedSavingsVisibilityInt0IntGone);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // checkoutEstimatedSubtotal shows getTotal, while estimatedSubtotal below shows
            // getEstimatedTotal.
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.checkoutEstimatedSubtotal, itemTotalGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.divider.setVisibility(itemCartHeaderDividerVisibilityInt0IntGone);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.emptyCartMsg.setVisibility(itemCartEmptyViewVisibilityInt0IntGone);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.estimatedSubtotal, itemEstimatedTotalGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.estimatedSubtotal.setVisibility(itemCartEstimatedTotalVisibilityInt0IntGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper: 1 from mCallback26 on cartTitleBar, 2 from
        // mCallback27 on checkoutButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The model is read at click time; if none is bound, the tap is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Header taps go to the view model.
                    item.onCartHeaderTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel item1 = mItem;
                // item != null
                boolean itemJavaLangObjectNull1 = false;



                // Same null check for the checkout click, again reading the current mItem.
                itemJavaLangObjectNull1 = (item1) != (null);
                if (itemJavaLangObjectNull1) {




                    // Checkout taps go to the view model; the button only receives them while
                    // enabled.
                    item1.onCheckoutTapped();
                }
                break;
            }
        }
    }
}
