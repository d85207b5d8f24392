/*
 * Binds one cart row's views to a CartItem and passes the same item to an included coupon binding.
 * Each of ten observable properties on the item is registered under a local field id from 0 to 9.
 * A change to one of them sets the matching bit in mDirtyFlags. Bit 10 means the item itself was
 * replaced, and bit 11 means a full refresh. requestRebind later runs executeBindings, which
 * copies and clears those bits, re-reads only the affected properties and pushes them into the
 * views. Button clicks come back through _internalCallbackOnClick, which calls the current item's
 * increment or decrement handler.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;

public class MeijergolibCartItemBindingImpl extends MeijergolibCartItemBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slots 0 to 10 hold views of this layout, and slot 11
        // receives the included coupon layout's binding, which sits under the root view at index
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"meijergolib_coupon"},
            new int[] {11},
            new int[] {mobile.selrinex.com.meijergo.R.layout.meijergolib_coupon});
        // No view is located by id alone. Every bound view is found through its binding tag, and
        // each of those tags is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included coupon layout. It is given the same item, and its pending bindings
     * are run at the end of executeBindings.
     */
    @Nullable
    private final mobile.selrinex.com.meijergo.databinding.MeijergolibCouponBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MeijergolibCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns twelve objects indexed by slot,
        // including the coupon binding in slot 11. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeijergolibCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local field ids available to updateRegistration, one
        // for each observable property read in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        // Tags that mapBindings used to find the views are cleared once each view is stored in its
        // field.
        this.decrementButton.setTag(null);
        this.includesDepositMsg.setTag(null);
        this.incrementButton.setTag(null);
        this.itemDescription.setTag(null);
        this.itemEstimatedPrice.setTag(null);
        this.itemQuantity.setTag(null);
        this.itemWasPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (mobile.selrinex.com.meijergo.databinding.MeijergolibCouponBinding) bindings[11];
        // Registering the included binding as contained routes the child's rebind requests through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.progressIndicator.setTag(null);
        this.teamDiscount.setTag(null);
        this.trashBinButton.setTag(null);
        // The root tag lets DataBindingUtil.getBinding on the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback4 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        mCallback5 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 3);
        mCallback3 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flag value with the full-refresh bit, so the first
        // pass binds every view.
        invalidateAll();
    }

    /**
     * Setting bit 11 alone is enough for a full refresh, because every mask tested in
     * executeBindings includes 0x800. The included binding keeps its own dirty bits, so it is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding or the included coupon binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the item variable belongs to this layout. Any other id returns false so the caller can
     * tell the variable was not set here. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 (0x400) is in every read mask, so a new item makes all ten observables be re-read and
     * re-registered. Bit 11 stays clear, so the click listeners are not attached again.
     * notifyPropertyChanged informs observers of this binding's bindable item, and the rebind is
     * only scheduled here, not run.
     */
    @Override
    public void setItem(@Nullable mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded so the included coupon binding uses the same one as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each slot maps
     * to bit 1 << slot. For example, a change to quantityText arrives as slot 5 and sets 0x20. The
     * next pass then re-reads it under mask 0xc20 and updates only itemQuantity's text. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markWasPriceVisibilityDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return markItemHasDepositVisibilityDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return markTrashBinVisibilityDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return markDecrementButtonVisibilityDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return markWasPriceBindingTextHelperDirty((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
            case 5 :
                return markQuantityTextDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markTeamMemberVisibilityDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return markItemAddingProgressIndicatorDirty((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return markQuantityEditableDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return markEstimatedPriceBindingTextHelperDirty((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable ints, booleans and fields report a changed value with BR._all, so only that id
     * marks the property dirty. Returning true makes the base class schedule a rebind. The nine
     * methods below follow the same pattern, each with its own bit.
     */
    private boolean markWasPriceVisibilityDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markItemHasDepositVisibilityDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markTrashBinVisibilityDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDecrementButtonVisibilityDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markWasPriceBindingTextHelperDirty(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markQuantityTextDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markTeamMemberVisibilityDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markItemAddingProgressIndicatorDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markQuantityEditableDirty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean markEstimatedPriceBindingTextHelperDirty(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Properties are read first and views updated afterwards, and both steps use the same masks.
     * Each mask is the property's own bit plus 0x400 (item replaced) and 0x800 (full refresh).
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while views are
        // being updated then set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item or one of its observables is null:
        // visibility 0, which is View.VISIBLE, false for enabled, and null text.
        int wasPriceVisibilityGetValue = 0;
        boolean quantityEditableGet = false;
        int itemHasDepositVisibilityGetValue = 0;
        int trashBinVisibilityGetValue = 0;
        int decrementButtonVisibilityGetValue = 0;
        java.lang.String quantityTextGet = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> wasPriceBindingTextHelper = null;
        androidx.databinding.ObservableInt wasPriceVisibility = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> estimatedPriceBindingTextHelper = null;
        int editTextEnabled = 0;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableBoolean quantityEditable = null;
        androidx.databinding.ObservableInt itemAddingProgressIndicator = null;
        int incrementQuantityVisibilityGetValue = 0;
        androidx.databinding.ObservableInt itemHasDepositVisibility = null;
        androidx.databinding.ObservableInt trashBinVisibility = null;
        com.selrinex.mobile.core.i18n.FormattedString wasPriceBindingTextHelperGet = null;
        com.selrinex.mobile.core.i18n.FormattedString estimatedPriceBindingTextHelperGet = null;
        // item is read once, so the whole pass uses the same instance even if setItem runs
        // meanwhile.
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
        androidx.databinding.ObservableField<java.lang.String> quantityText = null;
        int teamMemberVisibilityGetValue = 0;
        androidx.databinding.ObservableInt decrementButtonVisibility = null;
        androidx.databinding.ObservableInt teamMemberVisibility = null;
        int itemAddingProgressIndicatorGetValue = 0;

        // 0xfff covers bits 0 to 11, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.wasPriceVisibility
                        wasPriceVisibility = item.getWasPriceVisibility();
                    }
                    // Registration happens even when the value is null. Passing null drops the
                    // listener on the previous item's observable, so a replaced item stops
                    // triggering rebinds.
                    updateRegistration(0, wasPriceVisibility);


                    if (wasPriceVisibility != null) {
                        // read item.wasPriceVisibility.get()
                        wasPriceVisibilityGetValue = wasPriceVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (item != null) {
                        // read item.itemHasDepositVisibility
                        itemHasDepositVisibility = item.getItemHasDepositVisibility();
                    }
                    updateRegistration(1, itemHasDepositVisibility);


                    if (itemHasDepositVisibility != null) {
                        // read item.itemHasDepositVisibility.get()
                        itemHasDepositVisibilityGetValue = itemHasDepositVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (item != null) {
                        // read item.trashBinVisibility
                        trashBinVisibility = item.getTrashBinVisibility();
                    }
                    updateRegistration(2, trashBinVisibility);


                    if (trashBinVisibility != null) {
                        // read item.trashBinVisibility.get()
                        trashBinVisibilityGetValue = trashBinVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (item != null) {
                        // read item.decrementButtonVisibility
                        decrementButtonVisibility = item.getDecrementButtonVisibility();
                    }
                    updateRegistration(3, decrementButtonVisibility);


                    if (decrementButtonVisibility != null) {
                        // read item.decrementButtonVisibility.get()
                        decrementButtonVisibilityGetValue = decrementButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (item != null) {
                        // read item.wasPriceBindingTextHelper
                        wasPriceBindingTextHelper = item.getWasPriceBindingTextHelper();
                    }
                    updateRegistration(4, wasPriceBindingTextHelper);


                    if (wasPriceBindingTextHelper != null) {
                        // read item.wasPriceBindingTextHelper.get()
                        wasPriceBindingTextHelperGet = wasPriceBindingTextHelper.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (item != null) {
                        // read item.quantityText
                        quantityText = item.getQuantityText();
                    }
                    updateRegistration(5, quantityText);


                    if (quantityText != null) {
                        // read item.quantityText.get()
                        quantityTextGet = quantityText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (item != null) {
                        // read item.teamMemberVisibility
                        teamMemberVisibility = item.getTeamMemberVisibility();
                    }
                    updateRegistration(6, teamMemberVisibility);


                    if (teamMemberVisibility != null) {
                        // read item.teamMemberVisibility.get()
                        teamMemberVisibilityGetValue = teamMemberVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (item != null) {
                        // read item.itemAddingProgressIndicator
                        itemAddingProgressIndicator = item.getItemAddingProgressIndicator();
                    }
                    updateRegistration(7, itemAddingProgressIndicator);


                    if (itemAddingProgressIndicator != null) {
                        // read item.itemAddingProgressIndicator.get()
                        itemAddingProgressIndicatorGetValue = itemAddingProgressIndicator.get();
                    }
            }
            // Mask 0xd00 is bit 8 (0x100) for quantityEditable plus the item and full-refresh
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (item != null) {
                        // read item.quantityEditable
                        quantityEditable = item.getQuantityEditable();
                    }
                    updateRegistration(8, quantityEditable);


                    if (quantityEditable != null) {
                        // read item.quantityEditable.get()
                        quantityEditableGet = quantityEditable.get();
                    }
            }
            // Title, input type and increment visibility come from plain getters, not observables.
            // They are refreshed only when the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (item != null) {
                        titleGet = item.getTitle();
                        editTextEnabled = item.getEditTextEnabled();
                        // read item.incrementQuantityVisibility()
                        incrementQuantityVisibilityGetValue = item.incrementQuantityVisibility();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (item != null) {
                        // read item.estimatedPriceBindingTextHelper
                        estimatedPriceBindingTextHelper = item.getEstimatedPriceBindingTextHelper();
                    }
                    updateRegistration(9, estimatedPriceBindingTextHelper);


                    if (estimatedPriceBindingTextHelper != null) {
                        // read item.estimatedPriceBindingTextHelper.get()
                        estimatedPriceBindingTextHelperGet = estimatedPriceBindingTextHelper.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xd00L) != 0) {

                // The single editable flag enables or disables all three quantity buttons
                // together.
                this.decrementButton.setEnabled(quantityEditableGet);
                this.incrementButton.setEnabled(quantityEditableGet);
                this.trashBinButton.setEnabled(quantityEditableGet);
        }
        // Only invalidateAll sets bit 11. The listeners and the strike-through on the old price
        // are therefore applied once per full refresh, not on each item change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.decrementButton.setOnClickListener(mCallback3);
            this.incrementButton.setOnClickListener(mCallback5);
            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setStrikeThrough(this.itemWasPrice, true);
            this.trashBinButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.decrementButton.setVisibility(decrementButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.includesDepositMsg.setVisibility(itemHasDepositVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.incrementButton.setVisibility(incrementQuantityVisibilityGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, titleGet);
            // The coupon binding shows the same item and uses the same mask as the title, so it
            // follows each item replacement.
            this.mboundView01.setItem(item);
            // setInputType is guarded by API level 3. editTextEnabled is passed through unchanged
            // as the input type value.
            if (getBuildSdkInt() >= 3) {
                this.itemQuantity.setInputType(editTextEnabled);
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.itemEstimatedPrice, estimatedPriceBindingTextHelperGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, quantityTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.itemWasPrice, wasPriceBindingTextHelperGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.itemWasPrice.setVisibility(wasPriceVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.progressIndicator.setVisibility(itemAddingProgressIndicatorGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.teamDiscount.setVisibility(teamMemberVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.trashBinButton.setVisibility(trashBinVisibilityGetValue);
        }
        // Runs the coupon binding's pending work synchronously, so both layouts are up to date
        // when this pass returns.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem was copied to a local before this check, so a concurrent setItem cannot
                // null it between the check and the call. A click with no item is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Source 1 is the decrement button.
                    item.onDecrementItem();
                }
                break;
            }
            // Source 2 is attached to the trash bin button and, like the decrement button, calls
            // onDecrementItem.
            case 2: {
                // localize variables for thread safety
                // item
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onDecrementItem();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // Source 3 is the increment button.
                    item.onIncrementItem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.wasPriceVisibility
        flag 1 (0x2L): item.itemHasDepositVisibility
        flag 2 (0x4L): item.trashBinVisibility
        flag 3 (0x8L): item.decrementButtonVisibility
        flag 4 (0x10L): item.wasPriceBindingTextHelper
        flag 5 (0x20L): item.quantityText
        flag 6 (0x40L): item.teamMemberVisibility
        flag 7 (0x80L): item.itemAddingProgressIndicator
        flag 8 (0x100L): item.quantityEditable
        flag 9 (0x200L): item.estimatedPriceBindingTextHelper
        flag 10 (0x400L): item
        flag 11 (0x800L): null
    flag mapping end*/
}
