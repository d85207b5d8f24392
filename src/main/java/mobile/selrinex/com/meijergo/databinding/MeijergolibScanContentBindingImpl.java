/*
 * Connects the scan screen's views to a ScanViewModel held in mItem, keeping seven observable
 * fields of that model in step with view visibility, the cart count text and a switch. Setting the
 * model, or a change in one of its observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the affected
 * observables, registers them again by local field id and writes the values to the views. Clicks
 * go through seven OnClickListener objects that call _internalCallbackOnClick with a fixed source
 * id, which forwards to whatever model is set at the moment of the click.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.selrinex.com.meijergo.BR;
import mobile.selrinex.com.meijergo.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can hand its
 * click back here together with its source id.
 */
public class MeijergolibScanContentBindingImpl extends MeijergolibScanContentBinding implements mobile.selrinex.com.meijergo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. The number is their slot in the
        // bindings array, so cutout_guide reaches the base constructor as bindings[13] and
        // belritraLabel as bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cutout_guide, 13);
        sViewsWithIds.put(R.id.belritraLabel, 14);
    }
    /**
     * Field numbers do not match source ids: mCallback12 carries id 1 and so on up to mCallback18
     * with id 7, and _internalCallbackOnClick chooses the view-model method by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * The slot count 15 covers bindings[0] to bindings[14]; the tagged views fill slots 0 to 12
     * and the two id-only views from sViewsWithIds fill 13 and 14.
     */
    public MeijergolibScanContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeijergolibScanContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the base is the number of local observable slots, matching ids 0 to 6
        // used by updateRegistration and onFieldChange; each cast must match the view type at that
        // slot or a ClassCastException is thrown.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (mobile.selrinex.com.meijergo.views.CutoutView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags by which mapBindings located these views; the two views listed in
        // sViewsWithIds were found by id and are not in this list.
        this.barcodeImage.setTag(null);
        this.cameraChangeIcon.setTag(null);
        this.cartItemQuantity.setTag(null);
        this.disableScannerToggle.setTag(null);
        this.enterPlu.setTag(null);
        this.progressIndicator.setTag(null);
        this.progressIndicatorLabel.setTag(null);
        this.resumeScanning.setTag(null);
        this.resumeScanningLabel.setTag(null);
        this.scanContainer.setTag(null);
        this.scanTitleBar.setTag(null);
        this.scannerCutout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 2);
        mCallback14 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 3);
        mCallback12 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 1);
        mCallback15 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 4);
        mCallback16 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 5);
        mCallback17 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 6);
        mCallback18 = new mobile.selrinex.com.meijergo.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind and replaces the all-ones start value of mDirtyFlags with
        // just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setItem((mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel) variable);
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnableScannerButtonVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNumberOfItemsInCartVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onScanLookupProgressVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPersistentScanToggleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onScanForegroundVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onScanFlowUIVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onNumberOfItemsInCartChanged((androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when fieldId is BR._all, the id these
     * observables report when set() changes the value; any other fieldId is ignored and returns
     * false.
     */
    private boolean onEnableScannerButtonVisibilityChanged(androidx.databinding.ObservableInt mItemEnableScannerButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNumberOfItemsInCartVisibilityChanged(androidx.databinding.ObservableInt mItemNumberOfItemsInCartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onScanLookupProgressVisibilityChanged(androidx.databinding.ObservableInt mItemScanLookupProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPersistentScanToggleVisibilityChanged(androidx.databinding.ObservableInt mItemPersistentScanToggleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onScanForegroundVisibilityChanged(androidx.databinding.ObservableInt mItemScanForegroundVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onScanFlowUIVisibilityChanged(androidx.databinding.ObservableInt mItemScanFlowUIVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNumberOfItemsInCartChanged(androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> mItemNumberOfItemsInCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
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
        // These start at 0, which is View.VISIBLE, so with a null item or a null observable the
        // matching views are shown.
        int itemScanFlowUIVisibilityGet = 0;
        int itemPersistentScanToggleVisibilityGet = 0;
        int itemEnableScannerButtonVisibilityGet = 0;
        int itemScanForegroundVisibilityGet = 0;
        int itemNumberOfItemsInCartVisibilityGet = 0;
        int itemScanLookupProgressVisibilityGet = 0;
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel item = mItem;
        com.selrinex.mobile.core.i18n.FormattedString itemNumberOfItemsInCartItem = null;
        androidx.databinding.ObservableField<com.selrinex.mobile.core.i18n.FormattedString> itemNumberOfItemsInCart = null;
        androidx.databinding.ObservableInt itemNumberOfItemsInCartVisibility = null;
        androidx.databinding.ObservableInt itemEnableScannerButtonVisibility = null;
        androidx.databinding.ObservableInt itemScanForegroundVisibility = null;
        androidx.databinding.ObservableInt itemScanLookupProgressVisibility = null;
        androidx.databinding.ObservableInt itemPersistentScanToggleVisibility = null;
        androidx.databinding.ObservableInt itemScanFlowUIVisibility = null;

        // 0x1ff covers all nine bits; each inner block then tests its own bit together with 0x180,
        // the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change in enableScannerButtonVisibility sets 0x1; 0x1 & 0x181 is nonzero,
            // so only this block and the resumeScanning visibility block with the same mask below
            // run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.enableScannerButtonVisibility
                        itemEnableScannerButtonVisibility = item.getEnableScannerButtonVisibility();
                    }
                    // Registers this observable under local id 0 so its changes come back as
                    // onFieldChange case 0; the call runs even when item is null and passes the
                    // null observable.
                    updateRegistration(0, itemEnableScannerButtonVisibility);


                    if (itemEnableScannerButtonVisibility != null) {
                        // read item.enableScannerButtonVisibility.get()
                        itemEnableScannerButtonVisibilityGet = itemEnableScannerButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (item != null) {
                        // read item.numberOfItemsInCartVisibility
                        itemNumberOfItemsInCartVisibility = item.getNumberOfItemsInCartVisibility();
                    }
                    updateRegistration(1, itemNumberOfItemsInCartVisibility);


                    if (itemNumberOfItemsInCartVisibility != null) {
                        // read item.numberOfItemsInCartVisibility.get()
                        itemNumberOfItemsInCartVisibilityGet = itemNumberOfItemsInCartVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (item != null) {
                        // read item.scanLookupProgressVisibility
                        itemScanLookupProgressVisibility = item.getScanLookupProgressVisibility();
                    }
                    updateRegistration(2, itemScanLookupProgressVisibility);


                    if (itemScanLookupProgressVisibility != null) {
                        // read item.scanLookupProgressVisibility.get()
                        itemScanLookupProgressVisibilityGet = itemScanLookupProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (item != null) {
                        // read item.persistentScanToggleVisibility
                        itemPersistentScanToggleVisibility = item.getPersistentScanToggleVisibility();
                    }
                    updateRegistration(3, itemPersistentScanToggleVisibility);


                    if (itemPersistentScanToggleVisibility != null) {
                        // read item.persistentScanToggleVisibility.get()
                        itemPersistentScanToggleVisibilityGet = itemPersistentScanToggleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (item != null) {
                        // read item.scanForegroundVisibility
                        itemScanForegroundVisibility = item.getScanForegroundVisibility();
                    }
                    updateRegistration(4, itemScanForegroundVisibility);


                    if (itemScanForegroundVisibility != null) {
                        // read item.scanForegroundVisibility.get()
                        itemScanForegroundVisibilityGet = itemScanForegroundVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (item != null) {
                        // read item.scanFlowUIVisibility
                        itemScanFlowUIVisibility = item.getScanFlowUIVisibility();
                    }
                    updateRegistration(5, itemScanFlowUIVisibility);


                    if (itemScanFlowUIVisibility != null) {
                        // read item.scanFlowUIVisibility.get()
                        itemScanFlowUIVisibilityGet = itemScanFlowUIVisibility.get();
                    }
            }
            // The cart count text stays null when item or the field is null and is passed on
            // unchanged to setLocalizedText.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (item != null) {
                        // read item.numberOfItemsInCart
                        itemNumberOfItemsInCart = item.getNumberOfItemsInCart();
                    }
                    updateRegistration(6, itemNumberOfItemsInCart);


                    if (itemNumberOfItemsInCart != null) {
                        // read item.numberOfItemsInCart.get()
                        itemNumberOfItemsInCartItem = itemNumberOfItemsInCart.get();
                    }
            }
        }
        // onToggleSwitch receives the whole model, so it reruns only on a new item or a full
        // rebind, never on a change in a single observable.
        if ((dirtyFlags & 0x180L) != 0) {

            mobile.selrinex.com.meijergo.utils.ViewBindingAdaptersKt.onToggleSwitch(this.disableScannerToggle, item);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.scannerCutout.setVisibility(itemScanForegroundVisibilityGet);
        }
        // Listeners are attached only on a full rebind; each carries the source id noted at the
        // callback fields.
        if ((dirtyFlags & 0x100L) != 0) {

            this.barcodeImage.setOnClickListener(mCallback13);
            this.cameraChangeIcon.setOnClickListener(mCallback15);
            this.enterPlu.setOnClickListener(mCallback18);
            this.resumeScanning.setOnClickListener(mCallback16);
            this.resumeScanningLabel.setOnClickListener(mCallback17);
            this.scanTitleBar.setOnClickListener(mCallback12);
            this.title.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters.setLocalizedText(this.cartItemQuantity, itemNumberOfItemsInCartItem);
        }
        // Visibility uses its own bit (0x2) apart from the text bit (0x40), so a count change does
        // not reset visibility, and a visibility change does not reset the text.
        if ((dirtyFlags & 0x182L) != 0) {

            this.cartItemQuantity.setVisibility(itemNumberOfItemsInCartVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.disableScannerToggle.setVisibility(itemPersistentScanToggleVisibilityGet);
        }
        // One value drives both the progress bar and its label, so the two show and hide together.
        if ((dirtyFlags & 0x184L) != 0) {

            this.progressIndicator.setVisibility(itemScanLookupProgressVisibilityGet);
            this.progressIndicatorLabel.setVisibility(itemScanLookupProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.resumeScanning.setVisibility(itemEnableScannerButtonVisibilityGet);
            this.resumeScanningLabel.setVisibility(itemEnableScannerButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.scanContainer.setVisibility(itemScanFlowUIVisibilityGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel item = mItem;

        switch(sourceId) {
            case 1: {
                // item != null
                if (item != null) {


                    // item.onScanHeaderTapped()
                    item.onScanHeaderTapped();
                }
                break;
            }
            case 2: {
                // item != null
                if (item != null) {


                    // item.onScanHeaderTapped()
                    item.onScanHeaderTapped();
                }
                break;
            }
            case 3: {
                // item != null
                if (item != null) {


                    // item.onScanHeaderTapped()
                    item.onScanHeaderTapped();
                }
                break;
            }
            case 4: {
                // item != null
                if (item != null) {


                    // item.onChangeCameraPref()
                    item.onChangeCameraPref();
                }
                break;
            }
            case 5: {
                // item != null
                if (item != null) {


                    // item.onEnableScannerTapped()
                    item.onEnableScannerTapped();
                }
                break;
            }
            case 6: {
                // item != null
                if (item != null) {


                    // item.onEnableScannerTapped()
                    item.onEnableScannerTapped();
                }
                break;
            }
            case 7: {
                // item != null
                if (item != null) {


                    // item.onKeyInCodeTapped()
                    item.onKeyInCodeTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.enableScannerButtonVisibility
        flag 1 (0x2L): item.numberOfItemsInCartVisibility
        flag 2 (0x4L): item.scanLookupProgressVisibility
        flag 3 (0x8L): item.persistentScanToggleVisibility
        flag 4 (0x10L): item.scanForegroundVisibility
        flag 5 (0x20L): item.scanFlowUIVisibility
        flag 6 (0x40L): item.numberOfItemsInCart
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
